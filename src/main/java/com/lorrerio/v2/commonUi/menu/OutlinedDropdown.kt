package com.lorrerio.v2.commonUi.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** One choice of a dropdown, shown by its text. */
data class Suggestion(val text: String)

/** An outlined box showing the selected item; a tap opens the list of items to pick from. */
@Composable
fun OutlinedDropdown(
    modifier: Modifier = Modifier,
    items: List<Suggestion>,
    selectedItem: Suggestion,
    onItemSelected: (Suggestion) -> Unit,
) {
    /**
     * Whether the menu is open is remembered here, not taken from the caller, so it starts closed
     * again whenever this leaves composition.
     */
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        // The button shows selectedItem as passed in. A pick changes the text only once the caller
        // passes the new item back.
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { expanded = true }) { Text(selectedItem.text) }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // The menu closes before the pick is reported. With no items, the menu opens empty.
            items.forEach { item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onItemSelected(item)
                }) { Text(item.text) }
            }
        }
    }
}
