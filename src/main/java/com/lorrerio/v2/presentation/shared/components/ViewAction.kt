package com.lorrerio.v2.presentation.shared.components

/** A button a view model offers: its label and what a tap does. */
class ViewAction(val label: String, val action: () -> Unit)
