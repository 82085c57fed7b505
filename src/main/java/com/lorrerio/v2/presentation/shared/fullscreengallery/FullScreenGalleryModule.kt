/*
 * Creates the full-screen gallery screen from the UI context and resources provider it is given,
 * and each call returns a new screen.
 */
package com.lorrerio.v2.presentation.shared.fullscreengallery

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.fullscreengallery.screen.FullScreenGalleryScreen

/** Builds the full-screen gallery screen. */
class FullScreenGalleryModule {

    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): FullScreenGalleryScreen =
        FullScreenGalleryScreen(uiContext, resourcesProvider)
}
