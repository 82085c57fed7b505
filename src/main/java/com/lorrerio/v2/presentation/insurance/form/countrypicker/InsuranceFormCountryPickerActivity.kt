/*
 * Activity that lists the insurable countries and returns the chosen one to its caller. It reuses
 * the insurance form's component for the base activity fields and reaches the picker module
 * through two nested bindings. It loads the countries in a coroutine tied to the activity's
 * lifecycle. On a pick, it sets RESULT_OK with the country's code and name, then finishes.
 */
package com.lorrerio.v2.presentation.insurance.form.countrypicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lorrerio.R
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewInsuranceFormCountryPickerActivityBinding
import com.lorrerio.v2.presentation.base.BaseActivity
import com.lorrerio.v2.presentation.insurance.form.DaggerInsuranceFormComponent
import kotlinx.coroutines.launch

/**
 * Picks the insurance's destination country from the insurable countries (GraphQL
 * InsuranceCountries) and hands its code and name back to the form.
 */
class InsuranceFormCountryPickerActivity : BaseActivity() {

    override fun createComponent(): BaseActivityComponent =
        DaggerInsuranceFormComponent.newBuilder().setServicesComponent(ServicesComponent.Companion.getInstance()).build()

    override fun getLayoutId(): Int = R.layout.view_insurance_form_country_picker_activity

    override fun initPilot() {
    }

    override fun initView() {
        setToolbarTitle(R.string.insurance_country_picker_title)
        val content = findViewById<ViewGroup>(android.R.id.content)
        val picker = ViewInsuranceFormCountryPickerActivityBinding.bind(content.getChildAt(0))
            .countryPickerScreen.binding.countryPickerModule
        // The client comes straight from the shared ServicesComponent rather than from the
        // component built in createComponent.
        val client = ServicesComponent.Companion.getInstance().getInsuranceInfrastructureClient()
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            picker.showCountries(client.getCountries()) { country ->
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CODE, country.code).putExtra(EXTRA_NAME, country.name))
                finish()
            }
        }
    }

    override fun hasBackNavigation(): Boolean = true

    companion object {
        /**
         * Extra keys shared with InsuranceFormActivity.onActivityResult, which reads them through
         * these constants.
         */
        const val EXTRA_CODE = "insurance_country_code"
        const val EXTRA_NAME = "insurance_country_name"

        fun createIntent(context: Context): Intent = Intent(context, InsuranceFormCountryPickerActivity::class.java)
    }
}
