package com.lorrerio.v2.presentation.hotels.variants.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewHotelVariantsScreenBinding
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi
import com.lorrerio.v2.hotels.v2.hotelvariants.capabilities.HotelVariants
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone
import com.lorrerio.v2.presentation.hotels.transaction.HotelTransactionActivity

class HotelVariantsScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: ViewHotelVariantsScreenBinding = ViewHotelVariantsScreenBinding.inflate(LayoutInflater.from(context), this)
    private var filtersListener: (Map<String, List<String>>) -> Unit = {}

    init {
        binding.toolbarTitle.setText(R.string.hotel_variants_title)
        showProgress(false)
        binding.filtersBottomSheet.setVisibleOrGone(false)
        binding.detailsBottomSheet.setVisibleOrGone(false)
    }

    fun setFiltersListener(listener: (Map<String, List<String>>) -> Unit) {
        filtersListener = listener
    }

    fun showProgress(show: Boolean) {
        binding.progressBackground.setVisibleOrGone(show)
        binding.progressBar.setVisibleOrGone(show)
    }

    fun openTransaction(url: String) {
        context.startActivity(HotelTransactionActivity.createIntent(context, url))
    }

    fun showBookingError() {
        Toast.makeText(context, R.string.hotel_details_error_description, Toast.LENGTH_LONG).show()
    }

    /** The filters sheet: a check box per value each filter can take, the chosen ones checked. */
    fun showFilters(variants: HotelVariants) {
        val sheet = binding.filtersBottomSheet
        sheet.removeAllViews()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.hotel_details_sheet_background)
        }
        val boxes = mutableListOf<Pair<Pair<String, String>, CheckBox>>()
        variants.filterOptions.filterValues { it.isNotEmpty() }.forEach { (filter, values) ->
            content.addView(TextView(context).apply { text = filterTitle(filter) })
            values.forEach { value ->
                val box = CheckBox(context).apply {
                    text = if (filter == HotelVariants.FILTER_FREE_CANCELLATION) resources.getString(R.string.hotel_details_free_cancellation) else value
                    isChecked = variants.filters[filter].orEmpty().contains(value)
                }
                boxes += (filter to value) to box
                content.addView(box)
            }
        }
        content.addView(Button(context).apply {
            setText(R.string.hotel_variants_apply_filters)
            setOnClickListener {
                val chosen = boxes.filter { it.second.isChecked }.map { it.first }
                    .groupBy({ it.first }, { it.second })
                sheet.setVisibleOrGone(false)
                filtersListener(chosen)
            }
        })
        sheet.addView(content)
        sheet.setVisibleOrGone(true)
    }

    private fun filterTitle(filter: String): String = resources.getString(
        when (filter) {
            HotelVariants.FILTER_MEAL_PLAN -> R.string.hotel_variants_filter_meal_plan
            HotelVariants.FILTER_PAYMENT_TYPE -> R.string.hotel_variants_filter_payment_type
            HotelVariantsApi.FREE_CANCELLATION, HotelVariants.FILTER_FREE_CANCELLATION -> R.string.hotel_variants_filter_cancellation
            else -> R.string.hotel_variants_filters
        }
    )
}
