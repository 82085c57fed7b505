package com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module

import com.lorrerio.v2.presentation.shared.components.UIModule

/**
 * The member pricing switch of the hotel results: members (signed-in users) see member prices; a
 * signed-out user sees it inactive.
 */
interface MemberPricingModule : UIModule<MemberPricingModule.View> {
    interface View {
        fun render(viewModel: ViewModel)

        sealed class ViewModel {
            data class State(val isActive: Boolean) : ViewModel()
        }
    }

    /**
     * Builds the switch states: the initial one, the one after a toggle to isActive, and the reset
     * one.
     */
    interface ViewModelFactory {
        fun createInitialState(): View.ViewModel

        fun createToggledState(isActive: Boolean): View.ViewModel

        fun createResetState(): View.ViewModel
    }
}
