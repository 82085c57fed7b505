package com.lorrerio.v2.presentation.userzone.travelers.adding;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.travelers.adding.screen.AddTravelerScreen;

/** The traveller form activity's graph: the base activity's fields and the form screen. */
public interface AddTravelerComponent extends BaseActivityComponent {
    /**
     * Within one component, every call returns the same cached screen.
     */
    AddTravelerScreen screen();
}
