package com.lorrerio.v2.presentation.flights.searchform.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;

/**
 * The flight search form activity's graph: the base activity's fields and the form's screen.
 */
public interface SearchCriteriaFormScreenComponent extends BaseActivityComponent {
    /**
     * The activity reads its screen here after injecting itself, because the screen is not a field
     * of the activity.
     */
    SearchCriteriaForm.Screen getScreen();
}
