package com.lorrerio.v2.presentation.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorrerio.R
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab

/**
 * The app's main screen, opened on one of its tabs. For now it only shows its container; the tabs
 * (search, my bookings, profile) come with the dashboard screen.
 */
class DashboardActivity : AppCompatActivity() {

    /** The tab the intent asked for; the search tab when none was given. */
    val selectedTab: DashboardTab
        get() = intent.getSerializableExtra(EXTRA_TAB) as? DashboardTab ?: DashboardTab.Search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
    }

    companion object {
        private const val EXTRA_TAB = "com.lorrerio.v2.presentation.dashboard.TAB"

        fun createIntent(context: Context, tab: DashboardTab): Intent =
            Intent(context, DashboardActivity::class.java).putExtra(EXTRA_TAB, tab)
    }
}
