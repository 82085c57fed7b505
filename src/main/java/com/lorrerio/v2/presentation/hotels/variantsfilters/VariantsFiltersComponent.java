package com.lorrerio.v2.presentation.hotels.variantsfilters;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.hotels.variantsfilters.screen.VariantsFiltersScreen;

/** The variants filters screen's graph: the screen and the base activity's fields. */
public interface VariantsFiltersComponent extends BaseActivityComponent {
    /**
     * The activity reads this once, after injectActivity.
     */
    VariantsFiltersScreen getScreen();

    void injectActivity(BaseActivity activity);

    /** BaseActivity injects through inject; this graph names it injectActivity. */
    @Override
    default void inject(BaseActivity activity) {
        injectActivity(activity);
    }
}
