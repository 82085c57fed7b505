/*
 * Shows a searchable list of countries and hands the tapped one to a callback from the caller.
 * showCountries stores the list and the callback, and each change in the search field stores the
 * trimmed text. Both paths rebuild the rows through render, so the list can arrive before or after
 * typing and still be filtered.
 */
package com.lorrerio.v2.presentation.insurance.form.module.countrypicker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrerio.R
import com.lorrerio.insurance.infrastructure.InsuranceCountriesProvider.Country
import com.lorrerio.v2.databinding.ViewInsuranceFormCountryPickerModuleBinding

/**
 * The destination country picker: a search field over the insurable countries; the list shows the
 * countries whose name or code contains the typed text, and a tap on one picks it.
 */
class InsuranceFormCountryPickerModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    val binding = ViewInsuranceFormCountryPickerModuleBinding.inflate(LayoutInflater.from(context), this)

    private var countries: List<Country> = emptyList()
    /**
     * Trimmed search text. While it is empty every country matches, because contains with an empty
     * string is true.
     */
    private var phrase = ""
    private var onPick: (Country) -> Unit = {}

    init {
        binding.searchWidget.setHint(context.getString(R.string.insurance_country_picker_search))
        binding.searchWidget.setOnTextChanged { phrase = it.trim(); render() }
    }

    fun showCountries(countries: List<Country>, onPick: (Country) -> Unit) {
        this.countries = countries
        this.onPick = onPick
        render()
    }

    private fun render() {
        // Clears the previous rows so each render shows only the current matches.
        binding.optionsContainer.removeAllViews()
        // A country stays when its name contains the phrase or its code equals it, both ignoring
        // case: "ger" keeps a country named Germany, but a code matches only when it is typed in
        // full.
        countries.filter { it.name.contains(phrase, ignoreCase = true) || it.code.equals(phrase, ignoreCase = true) }
            .forEach { country ->
                binding.optionsContainer.addView(TextView(context).apply {
                    text = country.name
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    // 16dp converted to pixels: at density 2.0 this gives 32 px on every side.
                    val padding = (16 * resources.displayMetrics.density).toInt()
                    setPadding(padding, padding, padding, padding)
                    // Each row's listener captures its own country, so the callback gets the row
                    // that was tapped.
                    setOnClickListener { onPick(country) }
                })
            }
    }
}
