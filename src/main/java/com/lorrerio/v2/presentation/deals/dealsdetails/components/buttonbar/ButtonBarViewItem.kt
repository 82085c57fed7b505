package com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar

import androidx.annotation.DrawableRes

/** One button of a button bar; [counter] above 0 is shown on the button (e.g. active filters). */
class ButtonBarViewItem(
    val title: String,
    @DrawableRes val icon: Int?,
    val counter: Int,
    val selectAction: () -> Unit,
)
