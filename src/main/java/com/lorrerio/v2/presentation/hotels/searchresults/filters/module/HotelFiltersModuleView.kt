/*
 * Builds the hotel filters panel from a view model and sends every user action back through the
 * handler that came with it, without applying any filter itself. Each render of a Filters state
 * clears the container and rebuilds all groups in view model order, so the checkboxes and slider
 * positions come only from the view model's map of group key to chosen ids. A group of the range
 * type becomes a slider. Any other group becomes a title, its description lines and one row per
 * option.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.filters.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrerio.R
import com.jaygoo.widget.RangeSeekBar
import com.lorrerio.v2.databinding.ViewFilterImageDescriptionBinding
import com.lorrerio.v2.databinding.ViewFilterImageOptionBinding
import com.lorrerio.v2.databinding.ViewFilterRangeSliderBinding
import com.lorrerio.v2.databinding.ViewFilterStarOptionBinding
import com.lorrerio.v2.databinding.ViewFilterTextDescriptionBinding
import com.lorrerio.v2.databinding.ViewFilterTextOptionBinding
import com.lorrerio.v2.databinding.ViewHotelFiltersModuleBinding
import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelOfferPageResponse
import com.lorrerio.v2.presentation.hotels.searchresults.filters.module.HotelFiltersModule.UIEvents
import com.lorrerio.v2.presentation.hotels.searchresults.filters.module.HotelFiltersModule.View.ViewModel

/**
 * The filters: a block per group with its description lines and its options (stars as stars, image
 * options as their image, text options with their description lines), each with the count of hotels
 * it has; the price group is a range slider. The summary says how many hotels the filters leave.
 */
class HotelFiltersModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), HotelFiltersModule.View {

    /**
     * Inflating with this view as parent attaches the layout to it, so no addView is needed.
     */
    private val binding = ViewHotelFiltersModuleBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Set once here; render never changes the title.
        binding.title.text = context.getString(R.string.hotels_filters_title)
    }

    override fun render(viewModel: ViewModel) = with(binding) {
        // Only the Loading state shows the progress bar; every other state hides it.
        progressBar.visibility = if (viewModel is ViewModel.Loading) View.VISIBLE else View.GONE
        // Any state other than Filters only updates the progress bar and keeps whatever filters
        // were drawn before.
        if (viewModel !is ViewModel.Filters) return@with
        val handler = viewModel.uiEventsHandler
        // The view model chooses the summary string, which is formatted with the hotel count.
        filtersSummary.text = context.getString(viewModel.summaryRes, viewModel.hotelsCount)
        // Enabled whenever the selection map has any entry, in any group.
        clearAllFiltersButton.isEnabled = viewModel.selected.isNotEmpty()
        // Listeners are set again on every render so they call the handler of the latest view
        // model.
        clearAllFiltersButton.setOnClickListener { handler(UIEvents.ClearAll) }
        close.setOnClickListener { handler(UIEvents.Close) }
        // Everything below is rebuilt from scratch, so no view from an earlier render survives.
        filtersContainer.removeAllViews()
        viewModel.groups.forEach { group ->
            if (group.type == RANGE_GROUP) {
                filtersContainer.addView(range(group, viewModel.selected[group.key].orEmpty(), handler))
            } else {
                filtersContainer.addView(TextView(context).apply { text = group.name })
                group.description.forEach { filtersContainer.addView(descriptionLine(it)) }
                // These are the ids chosen in this group; a group missing from the map has nothing
                // checked.
                val selected = viewModel.selected[group.key].orEmpty()
                group.options.forEach { option -> filtersContainer.addView(option(group, option, option.id in selected, handler)) }
            }
        }
    }

    /** The range group as a slider over its bounds; letting go of a thumb filters by the range shown. */
    private fun range(group: HotelOfferPageResponse.FilterGroup, selected: List<String>, handler: (UIEvents) -> Unit): View {
        // Not attached here; render adds the returned root to the container.
        val item = ViewFilterRangeSliderBinding.inflate(LayoutInflater.from(context), binding.filtersContainer, false)
        // The unit label is the first option's name, for example "EUR"; it is empty when that name
        // is null.
        val unit = group.options.firstOrNull()?.name.orEmpty()
        // Only option ids that parse as numbers count, in option order; the first and last become
        // the slider ends. For ids "20" and "400", the labels read "20 EUR" and "400 EUR".
        val bounds = group.options.mapNotNull { it.id.toFloatOrNull() }
        // A saved selection is used only when exactly two of its values parse. ["50", "300"] puts
        // the thumbs at 50 and 300, while ["50"] falls back to the bounds.
        val values = selected.mapNotNull { it.toFloatOrNull() }.takeIf { it.size == 2 } ?: bounds
        item.filterTitle.text = group.name
        // The end labels are cut to whole numbers, so 19.9 shows as 19.
        item.valueFilterMinValue.text = "${bounds.first().toInt()} $unit"
        item.valueFilterMaxValue.text = "${bounds.last().toInt()} $unit"
        item.rangeBar.setOnRangeChangedListener(object : RangeSeekBar.OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // The range label changes while a thumb moves; nothing is sent to the handler
                // here.
                item.valueFilterRange.text = "${leftValue.toInt()} - ${rightValue.toInt()} $unit"
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}

            // The filter is sent only when a thumb is let go, with both thumbs cut to whole
            // numbers: 49.7 is sent as "49".
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) =
                handler(UIEvents.RangeChanged(group.key, view.leftValue.toInt().toString(), view.rightValue.toInt().toString()))
        })
        // The range is set before the progress so the thumbs are placed inside the new bounds.
        item.rangeBar.setRange(bounds.first(), bounds.last())
        item.rangeBar.setProgress(values.first(), values.last())
        // The group key becomes the slider's content description.
        item.rangeBar.contentDescription = group.key
        return item.root
    }

    /**
     * Builds one option row. Which layout it uses depends first on the image, then on the group
     * key.
     */
    private fun option(
        group: HotelOfferPageResponse.FilterGroup,
        option: HotelOfferPageResponse.FilterOption,
        checked: Boolean,
        handler: (UIEvents) -> Unit
    ): View {
        val row = LinearLayout(context)
        val inflater = LayoutInflater.from(context)
        // A tap only reports the group key and option id; the checked state shown comes back from
        // the next render.
        val toggle = { handler(UIEvents.OptionToggled(group.key, option.id)) }
        // A null count leaves the count text empty.
        val count = option.count?.toString().orEmpty()
        // An option with an image uses the image layout, even in the stars group.
        if (option.image != null) {
            val item = ViewFilterImageOptionBinding.inflate(inflater, row)
            Glide.with(item.icon).load(option.image).into(item.icon)
            item.description.text = option.name.orEmpty()
            item.count.text = count
            item.checkOption.isChecked = checked
            // The content description joins group key and option id, for example "stars:4".
            item.checkOption.contentDescription = "${group.key}:${option.id}"
            item.checkOption.setOnClickListener { toggle() }
        } else if (group.key == STARS_GROUP) {
            val item = ViewFilterStarOptionBinding.inflate(inflater, row)
            // The number of stars is the option id read as an integer; an id that is not a number
            // shows 0 stars.
            item.ratingBar.setRating(option.id.toIntOrNull() ?: 0)
            item.description.text = option.name.orEmpty()
            item.count.text = count
            item.checkOption.isChecked = checked
            item.checkOption.contentDescription = "${group.key}:${option.id}"
            item.checkOption.setOnClickListener { toggle() }
        } else {
            val item = ViewFilterTextOptionBinding.inflate(inflater, row)
            // When the option has no name, its id is shown.
            item.name.text = option.name ?: option.id
            // The option's own description lines go into its container, one view per line.
            option.description.forEach { item.filterDescriptionContainer.addView(descriptionLine(it)) }
            item.count.text = count
            item.checkOption.isChecked = checked
            item.checkOption.contentDescription = "${group.key}:${option.id}"
            item.checkOption.setOnClickListener { toggle() }
        }
        // The row wraps whichever layout was inflated into it.
        return row
    }

    /** A description line of a group or an option: its texts and images side by side. */
    private fun descriptionLine(elements: List<HotelOfferPageResponse.DescriptionElement>): View {
        // All elements of a line sit side by side in this layout, each in its own holder.
        val line = LinearLayout(context)
        val inflater = LayoutInflater.from(context)
        elements.forEach { element ->
            val holder = FrameLayout(context)
            // An element with an image shows only the image, even if it also has text.
            if (element.image != null) {
                val image = ViewFilterImageDescriptionBinding.inflate(inflater, holder).image
                Glide.with(image).load(element.image).into(image)
            } else {
                ViewFilterTextDescriptionBinding.inflate(inflater, holder).description.text = element.text
            }
            line.addView(holder)
        }
        return line
    }

    private companion object {
        /**
         * Compared with a group's key, not its type.
         */
        const val STARS_GROUP = "stars"
        /**
         * Compared with a group's type, not its key.
         */
        const val RANGE_GROUP = "RANGE"
    }
}
