package com.lorrerio.v2.presentation.shared.fullscreengallery;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.shared.fullscreengallery.screen.FullScreenGalleryScreen;

/** The full-screen gallery activity's graph: the base activity's fields and the gallery screen. */
public interface FullScreenGalleryComponent extends BaseActivityComponent {
    /**
     * The activity reads this after inject; it is the screen built by the same component.
     */
    FullScreenGalleryScreen getScreen();
}
