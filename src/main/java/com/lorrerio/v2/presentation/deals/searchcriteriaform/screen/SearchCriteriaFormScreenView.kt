package com.lorrerio.v2.presentation.deals.searchcriteriaform.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lorrerio.v2.databinding.ViewSearchCriteriaFormScreenBinding

/** The deals search form's screen: its toolbar, the form module and the promoted deals. */
class SearchCriteriaFormScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Inflated into this layout at construction, so the binding exists before the screen's
     * bindView reads it.
     */
    val binding: ViewSearchCriteriaFormScreenBinding =
        ViewSearchCriteriaFormScreenBinding.inflate(LayoutInflater.from(context), this, true)
}
