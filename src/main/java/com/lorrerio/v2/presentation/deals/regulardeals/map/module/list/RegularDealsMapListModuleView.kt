/*
 * Shows the deals as pages of a view pager, one plain text card per deal, with the city and the
 * price text. Each show call installs a new adapter over the given list, so the pages reflect only
 * the latest list.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.map.module.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewRegularDealsListMapListModuleBinding
import com.lorrerio.v2.presentation.deals.regulardeals.map.module.RegularDealsMapModule

/** The deals under the map, one card a page: the destination and the price; tapping a card picks the deal. */
class RegularDealsMapListModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewRegularDealsListMapListModuleBinding =
        ViewRegularDealsListMapListModuleBinding.inflate(LayoutInflater.from(context), this, true)

    fun show(deals: List<RegularDealsMapModule.DealPin>) {
        binding.regularDealsMapListViewPager.adapter = object : PagerAdapter() {
            // One page per deal; an empty list gives no pages.
            override fun getCount(): Int = deals.size

            // The page key returned by instantiateItem is the card view itself, so identity is
            // enough to match a view to its page.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val deal = deals[position]
                val card = TextView(container.context).apply {
                    // City on the first line, the price text on the second.
                    text = "${deal.cityName}\n${deal.priceFrom}"
                    setTextColor(ContextCompat.getColor(context, R.color.deals_text_dark))
                    setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
                    // setPadding takes pixels, so the padding is not scaled by screen density.
                    setPadding(32, 16, 32, 16)
                    // A tap runs the pin's select action, which sends the deal to the handler as
                    // DealSelected.
                    setOnClickListener { deal.selectAction() }
                }
                container.addView(card)
                return card
            }

            // Removes the card that instantiateItem added and returned for this page.
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
    }
}
