/*
 * A search field built from an input, a clear button, a progress mark and a chip row. Each edit
 * goes through a TextWatcher, which toggles the clear button and passes the text to the listener
 * set with setOnTextChanged. A delete key on empty input is forwarded from the input to the
 * listener set with setOnDeleteWhenEmpty. showChips rebuilds the chip row from the chosen items,
 * and the caller drives the progress mark and hint.
 */
package com.lorrerio.v2.presentation.shared.autocomplete

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewAutocompleteSearchWidgetBinding
import com.lorrerio.v2.databinding.ViewAutocompleteSearchWidgetChipBinding
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteModule.View.ViewModel.SelectedItem

/**
 * The autocomplete's search field: the chosen places as chips (each with a remove button), the
 * typed text, a clear button while there is text and a progress mark while results load.
 */
class SearchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewAutocompleteSearchWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as a no-op, so edits made before a listener is set are dropped; setting a new
     * listener replaces the old one.
     */
    private var onTextChanged: (String) -> Unit = {}

    init {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Also runs for the clear button's setText, so clearing hides the button and
                // reports the empty text.
                binding.searchClearTextButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A null Editable is reported as an empty string, so the listener never receives
                // null.
                onTextChanged(s?.toString().orEmpty())
            }
        })
        binding.searchClearTextButton.setOnClickListener { binding.searchInput.setText("") }
        // The watcher only runs on changes, so the button's starting visibility has to be set
        // here.
        binding.searchClearTextButton.visibility = View.GONE
    }

    fun setOnTextChanged(listener: (String) -> Unit) {
        onTextChanged = listener
    }

    fun setOnDeleteWhenEmpty(listener: () -> Unit) {
        binding.searchInput.onDeleteWhenEmpty = listener
    }

    fun setHint(hint: CharSequence) {
        binding.searchInput.hint = hint
    }

    fun showProgress(show: Boolean) {
        binding.searchProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showChips(items: List<SelectedItem>) {
        // Removes every old chip first, so each call shows exactly the given list; an empty list
        // leaves no chips.
        binding.chipsContainer.removeAllViews()
        items.forEach { item ->
            val chip = ViewAutocompleteSearchWidgetChipBinding.inflate(LayoutInflater.from(context), binding.chipsContainer, false)
            // Shows the code when the item has no label.
            chip.chipText.text = item.label ?: item.code
            // The remove button only runs the item's own action; the chip stays on screen until a
            // later showChips call omits it.
            chip.cancelOption.setOnClickListener { item.chipRemoveAction() }
            binding.chipsContainer.addView(chip.root)
        }
    }
}
