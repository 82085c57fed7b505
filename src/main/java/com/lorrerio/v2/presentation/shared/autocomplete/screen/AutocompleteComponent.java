/*
 * Extends the base activity component with two entries: the autocomplete screen and a location
 * enabler.
 */
package com.lorrerio.v2.presentation.shared.autocomplete.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.autocomplete.screen.AutocompleteScreen;
import com.lorrerio.v2.thirdparties.location.shared.LocationEnabler;

public interface AutocompleteComponent extends BaseActivityComponent {

    AutocompleteScreen screen();
    LocationEnabler locationEnabler();
}
