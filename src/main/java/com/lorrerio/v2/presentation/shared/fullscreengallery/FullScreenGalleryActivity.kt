/*
 * Opens the full-screen gallery from an intent built by createIntent. The extras are read into the
 * gallery screen, and the screen is bound to the screen view found in the layout. The screen then
 * shows the gallery on each start. The screen comes from the activity's component and is lateinit,
 * so initView throws if injectDependencies has not set it yet.
 */
package com.lorrerio.v2.presentation.shared.fullscreengallery

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewFullScreenGalleryActivityBinding
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.shared.fullscreengallery.screen.FullScreenGalleryScreen

/** Photos filling the screen, swiped one by one, opened at the photo the user tapped. */
class FullScreenGalleryActivity : RawActivity() {

    private lateinit var screen: FullScreenGalleryScreen

    override fun createComponent(): BaseActivityComponent =
        DaggerFullScreenGalleryComponent.builder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The as cast throws ClassCastException for any component that is not a
        // FullScreenGalleryComponent.
        screen = (component as FullScreenGalleryComponent).screen
    }

    override fun getLayoutId(): Int = R.layout.view_full_screen_gallery_activity

    override fun initView() {
        // Missing extras fall back to defaults: no images gives an empty gallery, no labels stays
        // null, no title gives an empty one, and index 0 opens the first photo.
        screen.setGallery(
            intent.getStringArrayListExtra(EXTRA_IMAGES).orEmpty(),
            intent.getStringArrayListExtra(EXTRA_LABELS),
            intent.getStringExtra(EXTRA_TITLE).orEmpty(),
            intent.getIntExtra(EXTRA_INDEX, 0)
        )
        // The first child of the window's content frame is bound as the activity layout, to reach
        // its gallery screen view.
        screen.bindView(ViewFullScreenGalleryActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).fullScreenGalleryScreen)
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    companion object {
        private const val EXTRA_IMAGES = "images"
        private const val EXTRA_LABELS = "labels"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_INDEX = "index"

        /**
         * The lists are copied into ArrayList because intent string-list extras need that type.
         * Null labels are stored as null and read back as null in initView.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            images: List<String>,
            selectedLabels: List<String>?,
            screenTitle: String,
            currentIndex: Int
        ): Intent = Intent(context, FullScreenGalleryActivity::class.java)
            .putStringArrayListExtra(EXTRA_IMAGES, ArrayList(images))
            .putStringArrayListExtra(EXTRA_LABELS, selectedLabels?.let(::ArrayList))
            .putExtra(EXTRA_TITLE, screenTitle)
            .putExtra(EXTRA_INDEX, currentIndex)
    }
}
