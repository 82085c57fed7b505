package com.lorrerio.v2.presentation.splash.language

import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.DaggerSplashComponent
import com.lorrerio.v2.dagger.SplashComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.dagger.modules.data.SettingsModule
import com.lorrerio.v2.presentation.base.BaseActivity
import com.lorrerio.v2.presentation.dashboard.DashboardActivity
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.presentation.splash.SplashLanguageChooserPilot
import com.lorrerio.v2.utils.ResourceWrapper

/**
 * The language chooser the splash opens while no market has been chosen: its pilot shows the
 * languages in a dialog; once one is chosen (stored and applied) the app goes on to the dashboard.
 */
class LanguageChooserActivity : BaseActivity(), SplashLanguageChooserPilot.Host {

    lateinit var pilot: SplashLanguageChooserPilot

    /**
     * A new component per activity, built from the app-wide ServicesComponent; SettingsModule
     * reads this activity's resources.
     */
    override fun createComponent(): BaseActivityComponent =
        DaggerSplashComponent.builder()
            .servicesComponent(ServicesComponent.Companion.getInstance())
            .settingsModule(SettingsModule(ResourceWrapper(resources)))
            .build()

    override fun getLayoutId(): Int = R.layout.activity_language_chooser

    override fun injectDependencies(component: BaseActivityComponent) {
        (component as SplashComponent).inject(this)
    }

    override fun initPilot() {
        // The host is set first, so the pilot already has it when it is attached.
        pilot.setHost(this)
        attachPilot(pilot)
    }

    override fun initView() {
        // The layout must contain this id; otherwise findViewById returns null.
        attachView(pilot, findViewById<LanguageChooserView>(R.id.language_chooser_view))
    }

    /**
     * The pilot skips the change when the market already in use is picked, so before any choice
     * was stored that pick is stored here: the next launch then goes straight to the dashboard.
     */
    override fun onLanguageChosen() {
        val markets = uiContext.applicationServices().markets()
        if (!markets.isMarketChosen()) {
            markets.changeMarket(markets.currentMarket())
        }
        // Finishing keeps Back on the dashboard from returning to the chooser.
        startActivity(DashboardActivity.createIntent(this, DashboardTab.Search))
        finish()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LanguageChooserActivity::class.java)
    }
}
