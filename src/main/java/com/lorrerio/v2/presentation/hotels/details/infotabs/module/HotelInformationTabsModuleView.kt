/*
 * Hosts the information tabs in a ViewPager2 whose FragmentStateAdapter creates one fragment per
 * tab in the view model's list. The adapter is built at construction from the FragmentActivity
 * found by unwrapping the context, and is then set on the pager. render swaps the adapter's tab
 * list, and selectTab scrolls the pager with animation.
 */
package com.lorrerio.v2.presentation.hotels.details.infotabs.module

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorrerio.v2.databinding.ViewHotelInformationTabsModuleBinding
import com.lorrerio.v2.presentation.hotels.details.HotelDetailsAboutPropertyFragment
import com.lorrerio.v2.presentation.hotels.details.HotelDetailsAmenitiesFragment
import com.lorrerio.v2.presentation.hotels.details.HotelDetailsCheckInPoliciesFragment
import com.lorrerio.v2.presentation.hotels.details.HotelDetailsImportantInformationFragment
import com.lorrerio.v2.presentation.hotels.details.HotelDetailsRatingsFragment

/** The information tabs' pager: one page a tab, each page the fragment of its section's screen. */
class HotelInformationTabsModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), HotelInformationTabsModule.View {

    val binding: ViewHotelInformationTabsModuleBinding = ViewHotelInformationTabsModuleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Built after binding and before init, so construction throws an IllegalStateException if the
     * context chain holds no FragmentActivity.
     */
    private val adapter = SectionsAdapter(context.fragmentActivity())

    init {
        binding.pager.adapter = adapter
    }

    override fun render(viewModel: HotelInformationTabsModule.View.ViewModel) {
        // An equal list returns early, so repeated renders with the same tabs don't notify the
        // adapter.
        if (adapter.tabs == viewModel.tabs) return
        adapter.tabs = viewModel.tabs
        adapter.notifyDataSetChanged()
    }

    override fun selectTab(position: Int) {
        binding.pager.setCurrentItem(position, true)
    }

    private class SectionsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        var tabs: List<HotelInformationTabsModule.Tab> = emptyList()

        override fun getItemCount() = tabs.size

        /**
         * Item ids are the tab's ordinal, so an id stays with its tab when the list changes; for
         * example, RATINGS has id 4 wherever it sits.
         */
        override fun getItemId(position: Int) = tabs[position].ordinal.toLong()

        /**
         * Has to agree with getItemId, since FragmentStateAdapter uses it to decide which saved
         * fragments still belong to a tab.
         */
        override fun containsItem(itemId: Long) = tabs.any { it.ordinal.toLong() == itemId }

        override fun createFragment(position: Int): Fragment = when (tabs[position]) {
            HotelInformationTabsModule.Tab.ABOUT -> HotelDetailsAboutPropertyFragment()
            HotelInformationTabsModule.Tab.AMENITIES -> HotelDetailsAmenitiesFragment()
            HotelInformationTabsModule.Tab.POLICIES -> HotelDetailsCheckInPoliciesFragment()
            HotelInformationTabsModule.Tab.IMPORTANT_INFORMATION -> HotelDetailsImportantInformationFragment()
            HotelInformationTabsModule.Tab.RATINGS -> HotelDetailsRatingsFragment()
        }
    }

    /**
     * Follows baseContext through each ContextWrapper layer until it reaches a FragmentActivity; a
     * context that is neither throws.
     */
    private tailrec fun Context.fragmentActivity(): FragmentActivity = when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.fragmentActivity()
        else -> error("The information tabs need a FragmentActivity")
    }
}
