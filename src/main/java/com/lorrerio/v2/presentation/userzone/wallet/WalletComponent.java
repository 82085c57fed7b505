package com.lorrerio.v2.presentation.userzone.wallet;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.wallet.screen.WalletScreen;

/**
 * Activity-level component for the wallet web page, built on BaseActivityComponent.
 */
public interface WalletComponent extends BaseActivityComponent {
    /**
     * Member injection for the activity. screen() then returns the component's single
     * WalletScreen.
     */
    void inject(WalletActivity activity);

    WalletScreen screen();
}
