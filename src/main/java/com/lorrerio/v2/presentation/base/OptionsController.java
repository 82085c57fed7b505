/*
 * Default options-menu handling that adds no items and reports every selected item as unhandled by
 * returning false.
 */
package com.lorrerio.v2.presentation.base;

import android.view.Menu;
import android.view.MenuItem;

public class OptionsController {

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void createOptionsMenu(Menu menu) { }
}
