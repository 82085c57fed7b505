/*
 * A ViewPager whose adapter creates one ImageView per page, shows a placeholder in it and lets
 * Glide load that page's URL into it. A counter over the pager follows the selected page.
 * setImages replaces the URL list, makes every page rebuild, and recomputes the counter for the
 * current page clamped to the new size.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.lorrerio.R
import com.lorrerio.v2.widget.ThemedTextView

/** A pager of photos with a "page/count" counter over it. */
class GalleryComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @BindView(R.id.gallery_component_pager)
    lateinit var gallery: ViewPager
    @BindView(R.id.gallery_component_counter_text)
    lateinit var counter: ThemedTextView

    private var urls: List<String> = emptyList()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_deal_details_gallery_component, this, true)
        ButterKnife.bind(this)
        gallery.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size

            // instantiateItem returns the page view itself, so an identity check is enough.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                // The placeholder shows until Glide replaces it with the loaded image.
                image.setImageResource(R.drawable.deals_image_placeholder)
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                Glide.with(container).load(urls[position]).into(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)

            // POSITION_NONE marks every page as gone on notifyDataSetChanged. Pages are then
            // rebuilt with the new URLs instead of keeping old images.
            override fun getItemPosition(item: Any) = POSITION_NONE
        }
        gallery.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateCounter(position)
        })
    }

    fun setImages(imageUrls: List<String>) {
        urls = imageUrls
        gallery.adapter?.notifyDataSetChanged()
        // Clamps the current page into the new range. If page 4 was showing and three URLs arrive,
        // position 2 is used, so the counter reads 3 of 3. With an empty list the position is 0
        // and the counter is hidden.
        updateCounter(gallery.currentItem.coerceAtMost((urls.size - 1).coerceAtLeast(0)))
    }

    private fun updateCounter(position: Int) {
        counter.visibility = if (urls.size > 1) VISIBLE else GONE
        // Position is zero-based but shown one-based: page 0 of five gives the arguments 1 and 5.
        counter.text = resources.getString(R.string.deal_details_gallery_counter, position + 1, urls.size)
    }
}
