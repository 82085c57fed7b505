package com.lorrerio.v2.mvi

/** Marker for what an MVI screen reports to its view model. */
interface UiEvent
