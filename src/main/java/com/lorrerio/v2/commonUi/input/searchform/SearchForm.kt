package com.lorrerio.v2.commonUi.input.searchform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A search form: its fields one below the other, then [SearchFormScope.button]. */
@Composable
fun SearchForm(
    modifier: Modifier = Modifier,
    content: @Composable SearchFormScope.() -> Unit,
) {
    // Fields are 8dp apart. With extras() between the last field and the button, the gap becomes 8
    // + 8 spacer + 8 = 24dp.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SearchFormScope(this).content()
    }
}

/**
 * Delegating to the column's scope lets content use weight and align as it would inside a plain
 * Column.
 */
class SearchFormScope(column: ColumnScope) : ColumnScope by column {
    /** Sets what follows the fields (the search button) apart from them. */
    @Composable
    fun extras() {
        // Its height adds to the column's spacing on both sides instead of replacing it.
        Spacer(Modifier.height(8.dp))
    }

    /** The form's full-width action button. */
    @Composable
    fun button(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
        Button(modifier = modifier.fillMaxWidth(), onClick = onClick) { Text(text) }
    }
}
