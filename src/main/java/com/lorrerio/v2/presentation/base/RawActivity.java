package com.lorrerio.v2.presentation.base;

/**
 * Base activity whose hooks do nothing by default.
 */
public abstract class RawActivity extends BaseActivity {

    /**
     * No pilot is set up or started for these activities.
     */
    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {

    }
}
