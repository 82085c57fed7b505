package com.lorrerio.v2.presentation.deals.promoteddeals.module

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The promoted deals shown under the deals search form. */
class PromotedDealsModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
