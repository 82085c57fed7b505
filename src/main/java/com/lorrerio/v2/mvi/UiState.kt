package com.lorrerio.v2.mvi

/** Marker for the state an MVI screen renders. */
interface UiState
