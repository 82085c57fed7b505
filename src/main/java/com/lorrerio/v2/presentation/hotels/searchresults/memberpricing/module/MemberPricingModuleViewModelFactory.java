/*
 * Builds member-pricing view states: the initial and reset states both carry false, while the
 * toggled state inverts the flag it is given.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module;

public final class MemberPricingModuleViewModelFactory implements MemberPricingModule.ViewModelFactory
{
    @Override
    public MemberPricingModule.View.ViewModel createInitialState() {
        return new MemberPricingModule.View.ViewModel.State(false);
    }

    @Override
    public MemberPricingModule.View.ViewModel createToggledState(boolean isActive) {
        // Inverts the current flag, so passing true yields State(false) and passing false yields
        // State(true).
        return new MemberPricingModule.View.ViewModel.State(!isActive);
    }

    @Override
    public MemberPricingModule.View.ViewModel createResetState() {
        return new MemberPricingModule.View.ViewModel.State(false);
    }
}
