package com.lorrerio.v2.presentation.actions;

import com.lorrerio.markets.capabilities.Market;

/**
 * Bus event: the user picked the market (language) of a row in the language chooser.
 */
public class OnLanguageSelectedAction {
    /**
     * Unlike the other actions, this one is not Serializable; it carries a Market.
     */
    public final Market market;

    public OnLanguageSelectedAction(Market market) {
        this.market = market;
    }
}
