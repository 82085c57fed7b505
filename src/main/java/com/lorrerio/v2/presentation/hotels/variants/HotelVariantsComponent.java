package com.lorrerio.v2.presentation.hotels.variants;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.hotels.variants.screen.HotelVariantsScreen;

/**
 * The hotel variants activity's graph: the base activity's fields and the variants screen.
 */
public interface HotelVariantsComponent extends BaseActivityComponent {
    /**
     * The activity takes this once, after inject, and keeps it.
     */
    HotelVariantsScreen screen();
}
