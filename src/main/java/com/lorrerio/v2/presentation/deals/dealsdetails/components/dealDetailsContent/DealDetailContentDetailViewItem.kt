/*
 * A horizontal row that inflates its icon-and-text layout into itself and binds both views. Only
 * the text is set here; the icon stays as the layout or a caller leaves it.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.dealDetailsContent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.widget.ThemedTextView

/** One detail row of the deal content: an icon and its text. */
class DealDetailContentDetailViewItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @BindView(R.id.icon)
    lateinit var icon: ImageView
    @BindView(R.id.content)
    lateinit var content: ThemedTextView

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_deal_details_content_detail_item, this, true)
        // Binding must follow the inflate call, because the bound views only exist after it.
        ButterKnife.bind(this)
    }

    fun setText(text: String) {
        content.text = text
    }
}
