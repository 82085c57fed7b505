package com.lorrerio.v2.presentation.hotels.variantsfilters;

import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.hotels.variantsfilters.screen.VariantsFiltersScreen;

/** The variants filters screen's graph: the screen and the base activity's fields. */
public interface VariantsFiltersComponent {
    VariantsFiltersScreen getScreen();

    void injectActivity(BaseActivity activity);
}
