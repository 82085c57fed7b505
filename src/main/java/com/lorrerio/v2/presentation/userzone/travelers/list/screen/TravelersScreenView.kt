/*
 * Hosts the list module and the access-expired module and sets the toolbar title once. It starts
 * the activities the screen navigates to: the traveller form, given an id to edit or null for a
 * new one, and sign-in.
 */
package com.lorrerio.v2.presentation.userzone.travelers.list.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewTravelersScreenBinding
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.presentation.userzone.travelers.adding.AddTravelerActivity

/** The travellers screen: toolbar, the list module, or the access-expired module. */
class TravelersScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = ViewTravelersScreenBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.toolbarTitle.setText(R.string.travelers_title)
    }

    fun openTraveler(id: String?) {
        // The id is passed through to the form's intent unchanged, including null.
        context.startActivity(AddTravelerActivity.createIntent(context, id))
    }

    fun navigateToLogin() {
        context.startActivity(LoginActivity.createIntent(context))
    }
}
