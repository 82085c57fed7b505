package com.lorrerio.v2.dagger;

import com.lorrerio.v2.presentation.base.BaseActivity;

/**
 * What every activity component offers: injection of the fields BaseActivity declares.
 */
public interface BaseActivityComponent {
    /**
     * Each activity component here implements this by setting only the fields BaseActivity
     * declares.
     */
    void inject(BaseActivity activity);
}
