/*
 * Implements AutocompleteModule.View: it turns user input into UIEvents for the listener and draws
 * each view model passed to render. Text changes and delete-on-empty from the search widget become
 * SearchPhraseChanged and LastSelectionDeletionAttempted. render handles BottomBar apart, touching
 * only the two bottom buttons. Every other view model first hides the error, info and list areas
 * and then shows the one it needs. List content goes into a RecyclerView whose adapter maps
 * header, nearby and place rows to their own holders.
 */
package com.lorrerio.v2.presentation.shared.autocomplete.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewAutocompleteModuleBinding
import com.lorrerio.v2.databinding.ViewAutocompleteResultHeaderBinding
import com.lorrerio.v2.databinding.ViewAutocompleteResultListItemBinding
import com.lorrerio.v2.databinding.ViewAutocompleteResultNearbyBinding
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModule
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModule.View.UIEvents
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModule.View.ViewModel
import com.lorrerio.v2.presentation.shared.error.ErrorView

/**
 * The autocomplete's view: the search field on top, then the list (section titles, the nearby
 * places' row that asks for the location, and places), or
 * the progress, an info box (nothing found, phrase too short) or an error box; close and confirm
 * buttons at the bottom as the bottom bar says.
 */
class AutocompleteModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AutocompleteModule.View {

    val binding = ViewAutocompleteModuleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A no-op until setEventListener runs, so input before that is dropped; only the last listener
     * set receives events.
     */
    private var listener: (UIEvents) -> Unit = {}
    /**
     * One adapter for the view's whole life; showRows swaps its rows.
     */
    private val adapter = RowsAdapter()

    init {
        // Rows are laid out as a vertical list.
        binding.searchResultList.layoutManager = LinearLayoutManager(context)
        binding.searchResultList.adapter = adapter
        // These lambdas call the field at event time, so they reach whichever listener is current.
        binding.searchWidget.setOnTextChanged { listener(UIEvents.SearchPhraseChanged(it)) }
        binding.searchWidget.setOnDeleteWhenEmpty { listener(UIEvents.LastSelectionDeletionAttempted) }
    }

    override fun setEventListener(listener: (UIEvents) -> Unit) {
        this.listener = listener
    }

    override fun render(viewModel: ViewModel) {
        // BottomBar returns early and leaves the progress, chips and content areas as the previous
        // render left them.
        if (viewModel is ViewModel.BottomBar) {
            binding.closeButton.visibility = if (viewModel.showClose) View.VISIBLE else View.GONE
            binding.choiceButton.visibility = if (viewModel.showConfirm) View.VISIBLE else View.GONE
            // Both click listeners are replaced on each BottomBar render, so the latest view
            // model's actions run.
            binding.closeButton.setOnClickListener { viewModel.closeAction() }
            binding.choiceButton.setOnClickListener { viewModel.confirmButtonAction() }
            return
        }
        // Chips change only for view models that carry selected items; other models keep the
        // current chips.
        if (viewModel is ViewModel.SelectedItemsViewModel) {
            binding.searchWidget.showChips(viewModel.selectedItems)
        }
        // Both progress marks show only for LoadingProgress; every other state hides both.
        val loading = viewModel is ViewModel.LoadingProgress
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.searchWidget.showProgress(loading)
        // All three content areas are hidden before the when, so each state shows at most one; a
        // view model that matches no branch leaves all three hidden.
        binding.errorView.visibility = View.GONE
        binding.informationDisplayContainer.visibility = View.GONE
        binding.searchResultList.visibility = View.GONE
        when (viewModel) {
            is ViewModel.InitialState -> {
                binding.searchWidget.setHint(viewModel.hint)
                // Flattens the sections into rows, each contributing an optional head and then its
                // results. Example: a nearby section with 2 results and a section titled Recent
                // with 3 give Nearby, 2 items, Header, 3 items, 7 rows in all. An untitled section
                // that is not the nearby one adds only its items.
                showRows(viewModel.sections.flatMap { section ->
                    val head = if (section is ViewModel.InitialStateSection.NearbySection) Row.Nearby(section) else section.title?.let { Row.Header(it) }
                    // The nearby row replaces the header, so a nearby section's title appears only
                    // in that row.
                    listOfNotNull(head) + section.autocompleteResults.map { Row.Item(it) }
                })
            }
            is ViewModel.AutocompleteResult -> showRows(viewModel.autocompleteResults.map { Row.Item(it) })
            is ViewModel.NoResultsFound -> showInfo(viewModel.title, viewModel.text, viewModel.resource.resourceId)
            is ViewModel.SearchTermTooShort -> showInfo(viewModel.title, null, viewModel.resource.resourceId)
            is ViewModel.Suggestion -> showInfo(viewModel.suggestion, null, 0)
            is ViewModel.ValidationError -> showInfo(viewModel.message, null, 0)
            is ViewModel.LoadingError -> {
                binding.errorView.visibility = View.VISIBLE
                binding.errorView.render(ErrorView.ViewModel.Error(viewModel.title, viewModel.text,
                    context.getString(R.string.autocomplete_retry), {
                        // Retry sends the input's current text again as a phrase change, so the
                        // module repeats the search for the same phrase; null text is sent as
                        // empty.
                        listener(UIEvents.SearchPhraseChanged(binding.searchWidget.binding.searchInput.text?.toString().orEmpty()))
                    }))
            }
        }
    }

    private fun showRows(rows: List<Row>) {
        binding.searchResultList.visibility = View.VISIBLE
        adapter.rows = rows
        // Redraws every row; there is no diffing, so the whole list is rebound on each call.
        adapter.notifyDataSetChanged()
    }

    private fun showInfo(title: String?, text: String?, image: Int) {
        // Shown before it is filled; the title and text may be null, and the one-line states pass
        // null text.
        binding.informationDisplayContainer.visibility = View.VISIBLE
        binding.informationDisplayContainer.show(title, text, image)
    }

    /**
     * Sealed, so the whens in getItemViewType and onBindViewHolder cover all three row kinds
     * without an else.
     */
    private sealed class Row {
        class Header(val title: String) : Row()
        class Item(val item: ViewModel.AutocompleteItem) : Row()
        class Nearby(val section: ViewModel.InitialStateSection.NearbySection) : Row()
    }

    private class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Only showRows sets this, and it follows with notifyDataSetChanged; setting it without a
         * notify would leave the list out of step.
         */
        var rows: List<Row> = emptyList()

        /**
         * Maps each row class to its view-type constant, which onCreateViewHolder uses to choose
         * the layout.
         */
        override fun getItemViewType(position: Int) = when (rows[position]) {
            is Row.Header -> HEADER
            is Row.Nearby -> NEARBY
            is Row.Item -> ITEM
        }

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Any type other than HEADER or NEARBY, ITEM included, falls to the else branch and
            // makes a place row.
            return when (viewType) {
                HEADER -> HeaderHolder(ViewAutocompleteResultHeaderBinding.bind(inflater.inflate(R.layout.view_autocomplete_result_header, parent, false)))
                NEARBY -> NearbyHolder(ViewAutocompleteResultNearbyBinding.bind(inflater.inflate(R.layout.view_autocomplete_result_nearby, parent, false)))
                else -> ItemHolder(ViewAutocompleteResultListItemBinding.bind(inflater.inflate(R.layout.view_autocomplete_result_list_item, parent, false)))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder casts rely on getItemViewType having picked the holder for this same row
            // class; a mismatch throws ClassCastException.
            when (val row = rows[position]) {
                is Row.Header -> (holder as HeaderHolder).binding.title.text = row.title
                is Row.Nearby -> with((holder as NearbyHolder).binding) {
                    test.text = row.section.title
                    // Exactly one of the two containers shows: the granted one when the section is
                    // enabled, the other when it is not.
                    permissionsGrantedContainer.visibility = if (row.section.enabled) View.VISIBLE else View.GONE
                    permissionsNotGrantedContainer.visibility = if (row.section.enabled) View.GONE else View.VISIBLE
                    // The whole row runs the section action whether the section is enabled or not.
                    root.setOnClickListener { row.section.action() }
                }
                is Row.Item -> with((holder as ItemHolder).binding) {
                    val item = row.item
                    itemTitle.text = item.title
                    itemCode.text = item.code
                    itemSubtitle.text = item.subtitle
                    // The subtitle view is hidden when there is no subtitle, so a recycled row
                    // keeps no old text visible.
                    itemSubtitle.visibility = if (item.subtitle == null) View.GONE else View.VISIBLE
                    itemMainIndicator.visibility = if (item.selected) View.VISIBLE else View.GONE
                    root.isEnabled = item.enabled
                    // The listener is set even on disabled rows, but the enabled check at click
                    // time keeps their action from running.
                    root.setOnClickListener { if (item.enabled) item.action() }
                }
            }
        }

        private class HeaderHolder(val binding: ViewAutocompleteResultHeaderBinding) : RecyclerView.ViewHolder(binding.root)
        private class ItemHolder(val binding: ViewAutocompleteResultListItemBinding) : RecyclerView.ViewHolder(binding.root)
        private class NearbyHolder(val binding: ViewAutocompleteResultNearbyBinding) : RecyclerView.ViewHolder(binding.root)

        private companion object {
            /**
             * The three values only need to differ from each other.
             */
            const val HEADER = 0
            const val ITEM = 1
            const val NEARBY = 2
        }
    }
}
