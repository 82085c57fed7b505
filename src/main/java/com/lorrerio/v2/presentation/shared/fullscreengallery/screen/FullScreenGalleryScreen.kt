/*
 * Keeps the gallery's data until the activity starts, then hands it to the bound view. setGallery
 * stores the data, bindView keeps the view, and start passes both to the view's show. Before
 * bindView, start shows nothing.
 */
package com.lorrerio.v2.presentation.shared.fullscreengallery.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen

/** The gallery's photos, its title and the photo it opens at, shown by the bound view. */
class FullScreenGalleryScreen(
    @Suppress("unused") private val uiContext: UIContext,
    @Suppress("unused") private val resourcesProvider: ResourcesProvider,
) : Screen<FullScreenGalleryScreenView> {

    private var view: FullScreenGalleryScreenView? = null
    private var images: List<String> = emptyList()
    private var labels: List<String>? = null
    private var title: String = ""
    private var currentIndex = 0

    fun setGallery(images: List<String>, labels: List<String>?, title: String, currentIndex: Int) {
        this.images = images
        this.labels = labels
        this.title = title
        this.currentIndex = currentIndex
    }

    override fun bindView(view: FullScreenGalleryScreenView) {
        this.view = view
    }

    /**
     * Runs on every start, so the view is set up again from the stored data each time; stop keeps
     * that data.
     */
    override fun start() {
        view?.show(title, images, labels, currentIndex)
    }

    override fun stop() {
    }
}
