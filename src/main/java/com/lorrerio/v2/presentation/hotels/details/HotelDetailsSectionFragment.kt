/*
 * Hosts one tab of a hotel's details as a fragment and drives that tab's screen through the
 * fragment lifecycle. onCreateView asks the subclass to inflate its layout. It then builds the
 * tab's screen on the details activity's HotelDetailsComponent and binds it to the screen view.
 * onStart and onStop start and stop that screen. Each subclass ties one tab component's builder to
 * one layout binding, and the host must be a HotelDetailsActivity because the parent component is
 * read from it by a cast.
 */
package com.lorrerio.v2.presentation.hotels.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorrerio.v2.databinding.ViewHotelDetailsAboutPropertyFragmentBinding
import com.lorrerio.v2.databinding.ViewHotelDetailsAmenitiesFragmentBinding
import com.lorrerio.v2.databinding.ViewHotelDetailsCheckInPoliciesFragmentBinding
import com.lorrerio.v2.databinding.ViewHotelDetailsImportantInformationFragmentBinding
import com.lorrerio.v2.databinding.ViewHotelDetailsRatingsFragmentBinding
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * One tab of the hotel details: its screen is built by its own component on top of the details
 * activity's [HotelDetailsComponent], so every tab shares the hotel's APIs and their loaded data.
 */
abstract class HotelDetailsSectionFragment<VIEW> : Fragment() {

    /**
     * Null until onCreateView runs, so onStart and onStop do nothing for a fragment whose view was
     * never created.
     */
    private var screen: Screen<VIEW>? = null

    /**
     * Builds the tab's screen on the given parent component; it is called once per onCreateView.
     */
    protected abstract fun createScreen(parent: HotelDetailsComponent): Screen<VIEW>

    /** Inflates the tab's layout: its root and the screen view in it. */
    protected abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): Pair<View, VIEW>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The subclass returns both the root to hand back to the fragment and the view inside it
        // that the screen binds to.
        val (root, screenView) = inflate(inflater, container)
        // The cast throws ClassCastException if the fragment sits in any activity other than
        // HotelDetailsActivity. Each call builds a new component and screen, replacing the one
        // held from an earlier view.
        screen = createScreen((requireActivity() as HotelDetailsActivity).component).also { it.bindView(screenView) }
        return root
    }

    override fun onStart() {
        // The fragment is started first, then the screen; onStop undoes this in reverse order.
        super.onStart()
        screen?.start()
    }

    override fun onStop() {
        screen?.stop()
        super.onStop()
    }
}

/**
 * The about-property layout names its screen view aboutPropertyScreen, unlike the other tabs,
 * which use screenView.
 */
class HotelDetailsAboutPropertyFragment : HotelDetailsSectionFragment<com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAboutPropertyScreenView>() {
    override fun createScreen(parent: HotelDetailsComponent) =
        DaggerHotelDetailsAboutPropertyComponent.builder().component(parent).build().getScreen()

    /**
     * Passes false for attaching, since the fragment framework adds the returned root to the
     * container itself.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        ViewHotelDetailsAboutPropertyFragmentBinding.inflate(inflater, container, false).let { it.root to it.aboutPropertyScreen }
}

/**
 * Same pattern for amenities: the tab component built on the parent gives the screen, and the
 * binding's screenView is where it binds.
 */
class HotelDetailsAmenitiesFragment : HotelDetailsSectionFragment<com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAmenitiesScreenView>() {
    override fun createScreen(parent: HotelDetailsComponent) =
        DaggerHotelDetailsAmenitiesComponent.builder().component(parent).build().getScreen()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        ViewHotelDetailsAmenitiesFragmentBinding.inflate(inflater, container, false).let { it.root to it.screenView }
}

class HotelDetailsCheckInPoliciesFragment : HotelDetailsSectionFragment<com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsCheckInPoliciesScreenView>() {
    override fun createScreen(parent: HotelDetailsComponent) =
        DaggerHotelDetailsCheckInPoliciesComponent.builder().component(parent).build().getScreen()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        ViewHotelDetailsCheckInPoliciesFragmentBinding.inflate(inflater, container, false).let { it.root to it.screenView }
}

class HotelDetailsImportantInformationFragment : HotelDetailsSectionFragment<com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsImportantInformationsScreenView>() {
    override fun createScreen(parent: HotelDetailsComponent) =
        DaggerHotelDetailsImportantInformationComponent.builder().component(parent).build().getScreen()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        ViewHotelDetailsImportantInformationFragmentBinding.inflate(inflater, container, false).let { it.root to it.screenView }
}

class HotelDetailsRatingsFragment : HotelDetailsSectionFragment<com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsRatingsScreenView>() {
    override fun createScreen(parent: HotelDetailsComponent) =
        DaggerHotelDetailsRatingsComponent.builder().component(parent).build().getScreen()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        ViewHotelDetailsRatingsFragmentBinding.inflate(inflater, container, false).let { it.root to it.screenView }
}
