/*
 * Shows the deals in a vertical list of destination cards. setDeals swaps the adapter's list and
 * redraws every card. Each card binds the deal's names, departure information and price, gives its
 * image pager an adapter for the deal's single image, if there is one, and calls the deal's select
 * action on a tap.
 */
package com.lorrerio.v2.presentation.deals.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.lorrerio.v2.databinding.ViewDealsListBinding
import com.lorrerio.v2.databinding.ViewRegularDealsListDestinationBinding
import com.lorrerio.v2.databinding.ViewRegularDealsListDestinationImagePageBinding
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModule.View.DealItem

/** The list of deals: one card per destination with its image, names and the price from. */
class DealsListViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated layout to the frame.
     */
    private val binding = ViewDealsListBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = DealsAdapter()

    init {
        binding.dealsList.layoutManager = LinearLayoutManager(context)
        binding.dealsList.adapter = adapter
    }

    /**
     * Replaces the whole list; notifyDataSetChanged rebinds every visible card, without item
     * animations.
     */
    fun setDeals(deals: List<DealItem>) {
        adapter.deals = deals
        adapter.notifyDataSetChanged()
    }

    private class DealsAdapter : RecyclerView.Adapter<DealViewHolder>() {
        var deals: List<DealItem> = emptyList()

        /**
         * The card is inflated without attaching, since the list adds the card itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DealViewHolder(
            ViewRegularDealsListDestinationBinding.bind(
                LayoutInflater.from(parent.context).inflate(com.lorrerio.R.layout.view_regular_deals_list_destination, parent, false)
            )
        )

        override fun getItemCount(): Int = deals.size

        override fun onBindViewHolder(holder: DealViewHolder, position: Int) = holder.bind(deals[position])
    }

    private class DealViewHolder(private val binding: ViewRegularDealsListDestinationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(deal: DealItem) {
            binding.dealsListDestinationCityName.text = deal.cityName
            binding.dealsListDestinationCountryName.text = deal.countryName
            binding.dealsListDestinationDepartureInformation.text = deal.departureInformation
            binding.dealsListDestinationTripType.visibility = View.GONE
            binding.dealsListDestinationPriceFrom.text = deal.priceFrom
            // With a single nullable url the list holds zero or one image. Zero images show the
            // error image, and one image never shows the pager indicator, which needs more than
            // one.
            val images = listOfNotNull(deal.imageUrl)
            binding.errorImageView.root.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
            // Each bind creates a new pager adapter, since a recycled card may show another deal's
            // image.
            binding.dealsListDestinationImageViewPagerHorizontal.adapter = ImagesAdapter(images)
            binding.dealsListViewPagerIndicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE
            // Reset on each bind so that a recycled card calls its current deal's action.
            binding.root.setOnClickListener { deal.selectAction() }
        }
    }

    private class ImagesAdapter(private val urls: List<String>) : PagerAdapter() {
        override fun getCount(): Int = urls.size

        /**
         * Pages are identified by their own root view, which is the object that instantiateItem
         * returns.
         */
        override fun isViewFromObject(view: View, page: Any): Boolean = view === page

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = ViewRegularDealsListDestinationImagePageBinding.bind(
                LayoutInflater.from(container.context)
                    .inflate(com.lorrerio.R.layout.view_regular_deals_list_destination_image_page, container, false)
            )
            Glide.with(container).load(urls[position]).into(page.dealsListDestinationImage)
            // The pager contract requires adding the page to the container here and returning the
            // key that destroyItem later receives.
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
            container.removeView(page as View)
        }
    }
}
