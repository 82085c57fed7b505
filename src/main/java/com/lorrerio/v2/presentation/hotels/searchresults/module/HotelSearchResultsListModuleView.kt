/*
 * Shows the hotel results in a list that grows page by page. The presenter drives it through show
 * and setUiEventsHandler. A scroll listener asks for the next page once the last row is visible.
 * The canLoadNextPage flag allows one request per page: it is cleared when a request goes out and
 * set again only by an Offer page that is not the last. Offer pages are merged in the adapter. An
 * Empty state replaces the list with one not found row.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewHotelSearchResultsHotelNotFoundListItemBinding
import com.lorrerio.v2.databinding.ViewHotelSearchResultsListItemBinding
import com.lorrerio.v2.databinding.ViewHotelSearchResultsListModuleBinding
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewItem
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.UIEvents
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.View.HotelItem
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule.View.ViewModel
import com.lorrerio.v2.presentation.shared.error.ErrorView

/**
 * The hotels found, page by page (the next page is asked for when the list is scrolled to its
 * end), with the filters, sorting and map buttons; or the empty, loading and error states.
 */
class HotelSearchResultsListModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), HotelSearchResultsListModule.View {

    private val binding = ViewHotelSearchResultsListModuleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the rows shown; later pages are appended to its hotels.
     */
    private val adapter = HotelsAdapter()
    /**
     * Until a handler is set, taps are ignored.
     */
    private var uiEventsHandler: (UIEvents) -> Unit = {}
    /**
     * True only after an Offer page that is not the last, and false again as soon as a request is
     * sent.
     */
    private var canLoadNextPage = false

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // With 20 rows, reaching visible position 19 asks for the next page.
                if (canLoadNextPage && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    // Cleared before sending, so later scroll callbacks do not ask again before
                    // the page arrives.
                    canLoadNextPage = false
                    uiEventsHandler(UIEvents.GetNextPage)
                }
            }
        })
    }

    override fun setUiEventsHandler(uiEventsHandler: (UIEvents) -> Unit) {
        this.uiEventsHandler = uiEventsHandler
        // The buttons are drawn now, without the filters mark, so they work before the first state
        // arrives.
        setOptions(hasFilters = false)
    }

    override fun show(viewModel: ViewModel) = with(binding) {
        // Loading hides the list and PageLoading keeps it, while both show progress. Error shows
        // only the error view, and Empty and Offer show the list.
        progressBar.visibility = if (viewModel is ViewModel.Loading || viewModel is ViewModel.PageLoading) View.VISIBLE else View.GONE
        errorView.visibility = if (viewModel is ViewModel.Error) View.VISIBLE else View.GONE
        recyclerView.visibility = if (viewModel is ViewModel.Loading || viewModel is ViewModel.Error) View.GONE else View.VISIBLE
        // The skeleton is hidden in every state.
        recyclerViewSkeleton.visibility = View.GONE
        // Loading and PageLoading leave canLoadNextPage unchanged, so it stays false after a
        // request until a page arrives.
        when (viewModel) {
            is ViewModel.Loading, is ViewModel.PageLoading -> Unit
            is ViewModel.Error -> errorView.render(
                ErrorView.ViewModel.Error(
                    context.getString(R.string.hotels_results_error_title),
                    context.getString(R.string.hotels_results_error_description),
                    context.getString(R.string.hotels_results_retry),
                    { viewModel.uiEventsHandler(UIEvents.Retry) }
                )
            )
            is ViewModel.Empty -> {
                // An empty result stops paging and shows one not found row.
                canLoadNextPage = false
                setOptions(viewModel.withFilters)
                adapter.show(emptyList(), notFound = true, withFilters = viewModel.withFilters)
            }
            is ViewModel.Offer -> {
                setOptions(viewModel.hasFilters)
                // Page 1 replaces the rows; any later page is added after those shown. Pages of 20
                // and 20 give 40 rows.
                val hotels = if (viewModel.pageNumber == 1) viewModel.hotels else adapter.hotels + viewModel.hotels
                adapter.show(hotels, notFound = false, withFilters = viewModel.hasFilters)
                // Only a new first page jumps back to the top.
                if (viewModel.pageNumber == 1) recyclerView.scrollToPosition(0)
                // Set after the rows are updated, so the next scroll checks against the new row
                // count.
                canLoadNextPage = !viewModel.isLastPage
            }
        }
    }

    /**
     * Only the filters button gets 1 as its third argument, and only when filters are on; all
     * three buttons call the stored handler.
     */
    private fun setOptions(hasFilters: Boolean) {
        binding.optionsBar.setItems(
            listOf(
                ButtonBarViewItem(context.getString(R.string.hotels_results_filters), null, if (hasFilters) 1 else 0) { uiEventsHandler(UIEvents.FiltersSelected) },
                ButtonBarViewItem(context.getString(R.string.hotels_results_sort), null, 0) { uiEventsHandler(UIEvents.SortSelected) },
                ButtonBarViewItem(context.getString(R.string.hotels_results_map), null, 0) { uiEventsHandler(UIEvents.MapSelected) },
            )
        )
    }

    /**
     * Shows either the hotels or a single not found row, never both.
     */
    private inner class HotelsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var hotels: List<HotelItem> = emptyList()
            /**
             * Readable outside so show() can append the next page to it.
             */
            private set
        private var notFound = false
        private var withFilters = false

        fun show(hotels: List<HotelItem>, notFound: Boolean, withFilters: Boolean) {
            this.hotels = hotels
            this.notFound = notFound
            this.withFilters = withFilters
            // Every row is rebound after any change.
            notifyDataSetChanged()
        }

        /**
         * In the not found case the list has exactly one row, whatever hotels holds.
         */
        override fun getItemCount() = if (notFound) 1 else hotels.size

        override fun getItemViewType(position: Int) = if (notFound) TYPE_NOT_FOUND else TYPE_HOTEL

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_HOTEL) HotelHolder(ViewHotelSearchResultsListItemBinding.inflate(inflater, parent, false))
            else NotFoundHolder(ViewHotelSearchResultsHotelNotFoundListItemBinding.inflate(inflater, parent, false))
        }

        /**
         * The holder type picks the binding; not found rows need only the filters flag.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HotelHolder -> holder.bind(hotels[position])
                is NotFoundHolder -> holder.bind(withFilters)
            }
        }
    }

    private inner class HotelHolder(private val item: ViewHotelSearchResultsListItemBinding) : RecyclerView.ViewHolder(item.root) {
        /**
         * Rating, distance and the selected by user panel are hidden in every row of this list.
         */
        fun bind(hotel: HotelItem) = with(item) {
            hotelName.text = hotel.name
            ratingBar.setRating(hotel.stars ?: 0)
            regionInfo.text = hotel.region.orEmpty()
            priceValue.text = hotel.price
            priceDescription.text = context.getString(R.string.hotels_results_price_description)
            hotelRating.visibility = View.GONE
            distanceGroup.visibility = View.GONE
            selectedByUserPanel.visibility = View.GONE
            Glide.with(mainImage).load(hotel.imageUrl).into(mainImage)
            // The row and its button both send HotelSelected with this hotel's id.
            val select = View.OnClickListener { uiEventsHandler(UIEvents.HotelSelected(hotel.hotelId)) }
            root.setOnClickListener(select)
            goToButton.setOnClickListener(select)
        }
    }

    private inner class NotFoundHolder(private val item: ViewHotelSearchResultsHotelNotFoundListItemBinding) : RecyclerView.ViewHolder(item.root) {
        fun bind(withFilters: Boolean) = with(item) {
            title.text = context.getString(R.string.hotels_results_not_found)
            message.text = context.getString(if (withFilters) R.string.hotels_results_clear_filters else R.string.hotels_results_change_search)
            // Without filters a tap on this row does nothing.
            root.setOnClickListener { if (withFilters) uiEventsHandler(UIEvents.ClearFiltersSelected) }
        }
    }

    private companion object {
        /**
         * These values only tell the two row types apart.
         */
        const val TYPE_HOTEL = 0
        const val TYPE_NOT_FOUND = 1
    }
}
