/*
 * Shows the rating details in a RecyclerView with a single-item adapter. render puts a GeneralInfo
 * into the adapter's list, or nothing for NoRating. The holder then fills in the score, the
 * description and one inflated row per subrating.
 */
package com.lorrerio.v2.presentation.hotels.details.ratingsdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.v2.databinding.ViewHotelRatingDetailsModuleBinding
import com.lorrerio.v2.databinding.ViewHotelRatingGeneralInfoBinding
import com.lorrerio.v2.databinding.ViewHotelRatingGeneralInfoSubratingBinding
import com.lorrerio.v2.presentation.hotels.details.ratingsdetails.HotelRatingDetailsModule.View.ViewModel

class HotelRatingDetailsModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), HotelRatingDetailsModule.View {

    val binding: ViewHotelRatingDetailsModuleBinding = ViewHotelRatingDetailsModuleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * One adapter instance lives for the whole view; render only replaces its items.
     */
    private val adapter = GeneralInfoAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun render(viewModel: ViewModel) {
        // The safe cast gives null for NoRating, so the list holds either zero items or exactly
        // one.
        adapter.items = listOfNotNull(viewModel as? ViewModel.GeneralInfo)
        adapter.notifyDataSetChanged()
    }

    private class GeneralInfoAdapter : RecyclerView.Adapter<GeneralInfoHolder>() {
        var items: List<ViewModel.GeneralInfo> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GeneralInfoHolder(ViewHotelRatingGeneralInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: GeneralInfoHolder, position: Int) {
            val info = items[position]
            holder.binding.rating.setRating(info.rating, info.reviewsCount)
            holder.binding.description.text = info.description
            // Rows are removed before inflating because a recycled holder still carries the rows
            // of its last bind; two subratings then give exactly two rows.
            holder.binding.subratings.removeAllViews()
            info.subratings.forEach { subrating ->
                val row = ViewHotelRatingGeneralInfoSubratingBinding.inflate(
                    LayoutInflater.from(holder.binding.subratings.context), holder.binding.subratings, true
                )
                row.titleView.text = subrating.title
                // The one-argument setRating takes only the score; the category rows carry no
                // reviews count.
                row.ratingView.setRating(subrating.rating)
            }
        }
    }

    private class GeneralInfoHolder(val binding: ViewHotelRatingGeneralInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
