package com.lorrerio.v2.presentation.deals.searchcriteriaform.module

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The deals search form: the places, the trip length and the confirm button. */
class SearchCriteriaFormModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
