/*
 * A hotel details screen built as a custom RelativeLayout. It shows a shimmering skeleton as soon
 * as it is built, then draws whatever view model the presenter passes to render. An Info model
 * fills the tabs, header, price and a stack of info, amenity and nearby sections. An Error model
 * flips a switcher to an error view whose button brings back the skeleton and sends Retry. User
 * actions go out through a handler set by setUiEventsHandler, and the scroll offset of the app bar
 * fades in the toolbar, reporting its alpha to an optional listener.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewHotelDetailsScreenBinding
import com.lorrerio.v2.databinding.ViewHotelsSeparatorBinding
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.hotels.common.view.AmenitiesBoxView
import com.lorrerio.v2.presentation.hotels.common.view.InfoBoxView
import com.lorrerio.v2.presentation.hotels.common.view.NearbyBoxView
import com.lorrerio.v2.presentation.hotels.details.HotelDetailsFullMapActivity
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsScreenContract.Screen.View.ViewModel
import com.lorrerio.v2.presentation.hotels.variants.HotelVariantsActivity
import com.lorrerio.v2.presentation.shared.error.ErrorView
import com.lorrerio.v2.presentation.shared.fullscreengallery.FullScreenGalleryActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class HotelDetailsScreenView : RelativeLayout, HotelDetailsScreenContract.Screen.View {
    /**
     * Lateinit, so setUiEventsHandler must run before the variants button is clicked or the error
     * action fires, or reading it throws.
     */
    private lateinit var uiEventsHandler: (HotelDetailsScreenContract.Screen.UIEvents) -> Unit
    val binding: ViewHotelDetailsScreenBinding
    /**
     * Created on the first showSkeleton call and reused by show() on every later call.
     */
    private var skeletonScreen: ViewSkeletonScreen? = null
    private var toolbarAlphaListener: ToolbarAlphaListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Passing this as parent attaches the inflated layout as this view's children.
        binding = ViewHotelDetailsScreenBinding.inflate(LayoutInflater.from(context), this)
        // The switcher stays gone while the skeleton is up and is shown again by updateErrorState.
        binding.switcher.setGone()
        showSkeleton()
        setupAppBar()
        setupToolbar()
    }

    /**
     * Gets the toolbar title alpha, from 0 to 1, as the app bar scrolls past the fade threshold.
     */
    fun interface ToolbarAlphaListener {
        fun onAlphaChanged(alpha: Float)
    }

    fun setToolbarAlphaListener(listener: ToolbarAlphaListener) {
        toolbarAlphaListener = listener
    }

    override fun setUiEventsHandler(uiEventsHandler: (HotelDetailsScreenContract.Screen.UIEvents) -> Unit) {
        this.uiEventsHandler = uiEventsHandler
    }

    /**
     * Info rebuilds the whole content, Error swaps to the error view, and TabSelect only moves the
     * tab host to the given position.
     */
    override fun render(viewModel: ViewModel) {
        when (viewModel) {
            is ViewModel.Info -> {
                setupInfoTabs(viewModel.tabs)
                binding.hotelName.setText(viewModel.hotel.name)
                binding.toolbar.title = viewModel.hotel.name
                // A null or zero star count leaves the rating bar as it is. Stars are truncated,
                // so 4.6 shows as 4. setRating returns Unit, so also runs whenever a rating was
                // set.
                viewModel.hotel.stars?.toInt()?.takeIf { it != 0 }?.let(binding.ratingBar::setRating)?.also {
                    binding.ratingBar.show()
                }
                // A null price hides the price group; otherwise setText's Unit result lets also
                // show it.
                viewModel.price?.let(binding.price::setText)?.also {
                    binding.priceGroup.show()
                } ?: binding.priceGroup.setGone()
                addInfoSections(viewModel)
                showContent()
                // Set on every Info render, replacing the earlier listener.
                binding.showVariantsButton.setOnClickListener(::onShowVariantsClick)
            }
            is ViewModel.Error -> showError(viewModel)
            is ViewModel.TabSelect -> {
                binding.tabsHost.selectTab(viewModel.position)
            }
        }
    }

    /**
     * updateErrorState hides the skeleton and flips the switcher to the error view before that
     * view is filled.
     */
    private fun showError(error: ViewModel.Error) {
        updateErrorState(showError = true)
        binding.errorView.render(error.toErrorViewModel())
    }

    override fun openFullMap(hotelId: HotelId) =
        ContextCompat.startActivity(context, HotelDetailsFullMapActivity.createIntent(context, hotelId), null)

    override fun openVariants(hotelId: HotelId) =
        ContextCompat.startActivity(context, HotelVariantsActivity.createIntent(context, hotelId.value), null)

    override fun openFullScreenGallery(
        fullScreenGalleryImages: List<String>,
        selectedLabels: List<String>?,
        screenTitle: String,
        currentIndex: Int
    ) {
        context.startActivity(FullScreenGalleryActivity.createIntent(context, fullScreenGalleryImages, selectedLabels, screenTitle, currentIndex))
    }

    private fun onShowVariantsClick(view: View) {
        uiEventsHandler(HotelDetailsScreenContract.Screen.UIEvents.ShowVariants)
    }

    /**
     * The retry action puts the skeleton back before sending Retry, so the user sees loading while
     * the presenter reloads. A null animation gives no error image.
     */
    private fun HotelDetailsScreenContract.Screen.View.ViewModel.Error.toErrorViewModel() = ErrorView.ViewModel.Error(
        title = title,
        description = description,
        buttonLabel = buttonLabel,
        onErrorAction = {
            showSkeleton()
            uiEventsHandler(HotelDetailsScreenContract.Screen.UIEvents.Retry)
        },
        errorImage = animation?.let(ErrorView.ErrorImage::Animation)
    )

    /**
     * Adds a separator between boxes but not after the last one, so three items give box,
     * separator, box, separator, box.
     */
    private fun addAmenities(amenitiesData: List<AmenitiesBoxView.AmenityData>, visible: Boolean = true) {
        val views = amenitiesData.map { amenityData ->
            AmenitiesBoxView(context).apply { bind(amenityData, visible) }
        }
        views.forEachIndexed { index, view ->
            binding.sectionsContainer.addView(view)
            if (index != views.size - 1) {
                addSeparator()
            }
        }
    }

    /**
     * One separator closes the whole amenities block, so the nearby box that may follow is set
     * apart from it.
     */
    private fun addAmenitiesGroups(groups: List<ViewModel.Info.Grouped>) {
        addAmenities(groups.map(::toAmenitiesData))
        addSeparator()
    }

    private fun addInfoBox(infoData: InfoBoxView.InfoData) = binding.sectionsContainer.addView(
        InfoBoxView(context).apply { bind(infoData) }
    )

    private fun addInfo(info: ViewModel.Info.Info) = addInfoBox(toInfoData(info, InfoBoxView.Type.INFO))

    private fun addGreenInfo(info: ViewModel.Info.Info) = addInfoBox(toInfoData(info, InfoBoxView.Type.GREEN))

    private fun addNearbyGroup(group: ViewModel.Info.Grouped) {
        addNearbyBox(group.toNearbyModel())
        addSeparator()
    }

    private fun addNearbyBox(nearbyData: NearbyBoxView.NearbyData) = binding.sectionsContainer.addView(
        NearbyBoxView(context).apply { setData(nearbyData) }
    )

    /**
     * Inflated with attachToParent false and then added explicitly, so each call appends one new
     * separator.
     */
    private fun addSeparator() {
        binding.sectionsContainer.addView(ViewHotelsSeparatorBinding.inflate(LayoutInflater.from(context), binding.sectionsContainer, false).root)
    }

    private fun setupAppBar() {
        // Removing the state list animator drops the default elevation animation, so the fixed 8f
        // elevation set next stays in place.
        binding.appBarLayout.stateListAnimator = null
        ViewCompat.setElevation(binding.appBarLayout, 8f)
    }

    private fun setupInfoTabs(items: List<String>) {
        // Links the tab strip to the pager inside tabsHost, and titles come from items by page
        // index.
        TabLayoutMediator(binding.tabsView, binding.tabsHost.binding.pager) { tab: TabLayout.Tab, i: Int ->
            setTabTitle(items, tab, i)
        }.attach()
        binding.tabsView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reselecting or selecting a tab collapses the app bar (animated), so the new tab's
                // content is in view below the tabs.
                binding.appBarLayout.setExpanded(false, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {
                binding.appBarLayout.setExpanded(false, true)
            }
        })
    }

    /**
     * Clears earlier sections first so repeated Info renders don't stack duplicates. The order is
     * notes, then one shared separator if any note exists, then amenities, then nearby.
     */
    private fun addInfoSections(viewModel: ViewModel.Info) {
        binding.sectionsContainer.removeAllViews()
        viewModel.infoNote?.also(::addInfo)
        viewModel.greenNote?.also(::addGreenInfo)
        if (viewModel.infoNote != null || viewModel.greenNote != null) addSeparator()
        viewModel.amenities.takeIf { it.isNotEmpty() }?.let(::addAmenitiesGroups)
        viewModel.nearby?.takeIf { it.groups.isNotEmpty() }?.also(::addNearbyGroup)
    }

    /**
     * An index outside the list gives an empty title; with two titles and three pages, the third
     * tab is blank.
     */
    private fun setTabTitle(tabs: List<String>, tab: TabLayout.Tab, i: Int) =
        tab.setText(if (i < 0 || i > tabs.lastIndex) "" else tabs[i])

    private fun List<ViewModel.Info.Grouped.GroupInfo>.toAmenitiesData() = map { group ->
        AmenitiesBoxView.AmenityData.Group(section = group.name, amenities = group.items)
    }

    /**
     * The header title goes to amenities and the subtitle to title, the same field mapping
     * toNearbyModel uses.
     */
    private fun toAmenitiesData(it: ViewModel.Info.Grouped): AmenitiesBoxView.AmenityData.SectionedData =
        AmenitiesBoxView.AmenityData.SectionedData(
            amenities = it.header.title,
            title = it.header.subtitle,
            groups = it.groups.toAmenitiesData()
        )

    private fun toInfoData(it: ViewModel.Info.Info, type: InfoBoxView.Type): InfoBoxView.InfoData {
        return InfoBoxView.InfoData(
            text = it.text,
            label = it.label,
            type = type
        )
    }

    private fun ViewModel.Info.Grouped.toNearbyModel() = NearbyBoxView.NearbyData(
        amenities = header.title,
        title = header.subtitle,
        groups = groups.map {
            NearbyBoxView.NearbyData.Group(name = it.name, amenities = it.items)
        }
    )

    @Suppress("MagicNumber")
    private fun setupToolbar() {
        // A white background with alpha 0 keeps the toolbar transparent until the app bar scrolls.
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.toolbar.background.alpha = 0
        binding.toolbarTitle.alpha = 0f
        binding.appBarLayout.addOnOffsetChangedListener { layout, i -> onAppBarOffsetChanged(layout, i) }
    }

    // Fades the toolbar in once the app bar has scrolled past 20% of its range.
    @Suppress("MagicNumber")
    private fun onAppBarOffsetChanged(layout: AppBarLayout, i: Int) {
        // The fade starts at 20% of the scroll range and spans 70% of it. With totalScrollRange
        // 500, the start is 100 and the span 350. An offset of -275 gives (275-100)/350 = 0.5, so
        // the background alpha is 127 and the title alpha 0.5. From -450 on, both are clamped to
        // full.
        val relativeAnimationOffsetStart = (.2 * layout.totalScrollRange).toDouble()
        val relativeAnimationDuration = (.7 * layout.totalScrollRange).toDouble()
        if (abs(i) > relativeAnimationOffsetStart) {
            val alpha = min(255f, max(0f, ((abs(i) - relativeAnimationOffsetStart) / relativeAnimationDuration * 255f).toFloat()))
            val toolbarAlpha = min(1f, max(0f, ((abs(i) - relativeAnimationOffsetStart) / relativeAnimationDuration).toFloat()))
            binding.toolbar.background.alpha = alpha.toInt()
            binding.toolbarTitle.alpha = toolbarAlpha
            // The listener is called only in this branch, once the offset is past the start point.
            toolbarAlphaListener?.onAlphaChanged(toolbarAlpha)
        } else {
            // Below the threshold, both the background and the title are reset to fully
            // transparent.
            binding.toolbar.background.alpha = 0
            binding.toolbarTitle.alpha = 0f
        }
    }

    /**
     * Shared by showContent and showError. It hides the skeleton, brings back the switcher and app
     * bar, and hides goneOnError and the button wrapper while an error shows.
     */
    private fun updateErrorState(showError: Boolean) {
        binding.switcher.show()
        skeletonScreen?.hide()
        binding.appBarLayout.show()
        binding.goneOnError.isVisible = !showError
        binding.buttonWrapper.setVisibleOrGone(!showError)
        // showNext moves to the switcher's next child, so it is called only when the current child
        // doesn't match the wanted state.
        if ((binding.switcher.currentView == binding.errorView && !showError) ||
            binding.switcher.currentView != binding.errorView && showError
        ) {
            binding.switcher.showNext()
        }
    }

    /**
     * Reuses the existing skeleton or builds it once from the skeleton layout.
     */
    private fun showSkeleton() {
        skeletonScreen?.show() ?: kotlin.run {
            skeletonScreen = Skeleton.bind(binding.skeletonContainer)
                .load(R.layout.view_hotel_details_screen_skeleton)
                .color(R.color.e_white_80)
                .shimmer(true)
                .show()
        }
        // The app bar stays hidden until updateErrorState shows it again.
        binding.appBarLayout.isVisible = false
        // Moves off the error view so the next content render starts from the content child.
        if (binding.switcher.currentView == binding.errorView) {
            binding.switcher.showNext()
        }
    }

    /**
     * Content is the non-error branch of updateErrorState.
     */
    private fun showContent() {
        updateErrorState(showError = false)
    }
}
