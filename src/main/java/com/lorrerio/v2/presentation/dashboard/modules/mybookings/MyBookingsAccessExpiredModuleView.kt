/*
 * Android view that implements the my-bookings access-expired module's View contract. render makes
 * the panel visible and binds it, and hide collapses it with setGone. Both buttons forward their
 * clicks to actions taken from the last view model passed to render.
 */
package com.lorrerio.v2.presentation.dashboard.modules.mybookings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrerio.v2.databinding.ViewMyBookingsAccessExpiredModuleBinding
import com.lorrerio.v2.presentation.dashboard.modules.mybookings.accessexpired.MyBookingsAccessExpiredModule
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredModule

class MyBookingsAccessExpiredModuleView : ConstraintLayout, MyBookingsAccessExpiredModule.View {
    /**
     * The binding is inflated into this layout in a property initializer. That initializer runs
     * for every one of the three constructors, so the child views exist before render or hide is
     * called.
     */
    private val binding: ViewMyBookingsAccessExpiredModuleBinding =
        ViewMyBookingsAccessExpiredModuleBinding.inflate(LayoutInflater.from(getContext()), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun hide() {
        binding.view.setGone()
    }

    /**
     * The parameter has the broader AccessExpiredModule type. Any subtype other than AccessExpired
     * is still made visible, but nothing is bound to it.
     */
    override fun render(viewModel: AccessExpiredModule.View.ViewModel) {
        binding.view.show()

        when(viewModel) {
            is MyBookingsAccessExpiredModule.View.AccessExpired -> bindAccessExpired(viewModel)
        }
    }

    private fun bindAccessExpired(viewModel: MyBookingsAccessExpiredModule.View.AccessExpired) {
        binding.apply {
            myTrips.setVisibleOrGone(viewModel.showMyTrips())
            // Each render replaces the previous listeners, so clicks always use the most recent
            // view model.
            loginAction.setOnClickListener { v -> onPrimaryClick(viewModel, v) }
            checkBookingStatusButton.setOnClickListener { v -> onSecondaryClick(viewModel, v) }
        }
    }

    /**
     * The action is fetched from the view model at click time and run. The clicked view v is not
     * used.
     */
    private fun onPrimaryClick(viewModel: MyBookingsAccessExpiredModule.View.AccessExpired, v: View) {
        viewModel.primaryAction().invoke()
    }

    private fun onSecondaryClick(viewModel: MyBookingsAccessExpiredModule.View.AccessExpired, v: View) {
        viewModel.secondaryAction().invoke()
    }
}
