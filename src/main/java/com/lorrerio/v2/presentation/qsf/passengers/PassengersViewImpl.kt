/*
 * Hosts the passenger-count picker. It inflates a data-bound layout, binds the widget fields, and
 * turns +/- taps on four counter widgets into count snapshots sent to a PassengersEventHandler.
 * The caller pushes state in through setViewModel, which copies the component model into local
 * observable objects, rebinds the layout and scrolls to the validation text when any flag is set.
 * Counter, cancel, confirm and contact-center taps do nothing until a view model has been set.
 */
package com.lorrerio.v2.presentation.qsf.passengers

import android.animation.LayoutTransition
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.lorrerio.R
import com.lorrerio.v2.databinding.E2PassengersBinding
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersComponent
import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersEventHandler
import com.lorrerio.v2.utils.ActionHelper
import com.lorrerio.v2.utils.StringUtils

class PassengersViewImpl : FrameLayout, PassengersComponent.View {
    /**
     * Null until setEventHandler runs, and every call goes through ?., so events fired before then
     * are dropped.
     */
    private var eventHandler: PassengersEventHandler? = null

    lateinit var binding: ViewDataBinding
    /**
     * Local mutable copy built by setViewModel. The counter handlers edit it in place, and the
     * caller's component model is never touched.
     */
    private var viewModel: ViewModel? = null

    @BindView(R.id.passengers_component_scroll)
    internal lateinit var componentScroll: NestedScrollView

    @BindView(R.id.passengers_component_container)
    internal lateinit var componentContainer: ViewGroup

    @BindView(R.id.passengers_container)
    internal lateinit var container: ViewGroup

    @BindView(R.id.passengers_adult)
    internal lateinit var adultPassenger: PassengersWidget

    @BindView(R.id.passengers_youth)
    internal lateinit var youthPassenger: PassengersWidget

    @BindView(R.id.passengers_child)
    internal lateinit var childPassenger: PassengersWidget

    @BindView(R.id.passengers_baby)
    internal lateinit var babyPassenger: PassengersWidget

    @BindView(R.id.passenger_validation_text)
    internal lateinit var validationText: TextView


    @BindView(R.id.passenger_group_flight_info)
    internal lateinit var groupFlightInfo: TextView

    @BindView(R.id.passengers_choose)
    internal lateinit var passengersChose: Button

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr

    ) {
        init(context)
    }

    private fun init(context: Context) {
        inflateBinding(context)
        ButterKnife.bind(this)
        setupLayoutTransitions()
        setupPassengerHandlers()
        setPassengerRange(0, 10)
    }

    private fun inflateBinding(context: Context) {
        val inflater: LayoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        // Passing true attaches the inflated views as children of this FrameLayout, which is where
        // ButterKnife.bind(this) looks for them.
        binding = E2PassengersBinding.inflate(inflater, this, true)
    }

    private fun setupLayoutTransitions() {
        // When a child disappears, siblings start moving at once (zero start delay) instead of
        // waiting for the fade-out.
        componentContainer.layoutTransition = LayoutTransition().apply {
            setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
        }
        // Only CHANGING animates here, so children that resize in place are animated while added
        // or removed children are not.
        container.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
            disableTransitionType(LayoutTransition.APPEARING)
            disableTransitionType(LayoutTransition.DISAPPEARING)
            disableTransitionType(LayoutTransition.CHANGE_APPEARING)
            disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        }
    }

    /**
     * Each handler changes one count through its observable setter, which refreshes the bound
     * widget, then reports a full snapshot. The validation flags in that snapshot are the ones
     * from the last setViewModel, because nothing here recomputes them.
     */
    private fun setupPassengerHandlers() {
        adultPassenger.setHandler(object : PassengersWidget.WidgetEventHandler {
            override fun onDecrement() {
                viewModel?.apply {
                    // For example, adults going from 2 to 1 fires the property change, then
                    // onPassengersChanged receives adults=1 with the other counts unchanged.
                    passengers.adults--
                    eventHandler?.onPassengersChanged(toComponentModel())
                }
            }

            override fun onIncrement() {
                viewModel?.apply {
                    passengers.adults++
                    eventHandler?.onPassengersChanged(toComponentModel())
                }
            }
        })
        youthPassenger.setHandler(object : PassengersWidget.WidgetEventHandler {
            override fun onDecrement() {
                viewModel?.apply {
                    passengers.youth--
                    eventHandler?.onPassengersChanged(toComponentModel())
                }
            }

            override fun onIncrement() {
                viewModel?.apply {
                    passengers.youth++
                    eventHandler?.onPassengersChanged(toComponentModel())
                }
            }
        })
        childPassenger.setHandler(object : PassengersWidget.WidgetEventHandler {
            override fun onDecrement() {
                viewModel?.apply {
                    passengers.children--
                    eventHandler?.onPassengersChanged(toComponentModel())
                }
            }

            override fun onIncrement() {
                viewModel?.apply {
                    passengers.children++
                    eventHandler?.onPassengersChanged(toComponentModel())
                }
            }
        })
        babyPassenger.setHandler(object : PassengersWidget.WidgetEventHandler {
            override fun onDecrement() {
                viewModel?.apply {
                    passengers.babies--
                    eventHandler?.onPassengersChanged(toComponentModel())
                }
            }

            override fun onIncrement() {
                viewModel?.apply {
                    passengers.babies++
                    eventHandler?.onPassengersChanged(toComponentModel())
                }
            }
        })
    }


    private fun setPassengerRange(min: Int, max: Int) {
        adultPassenger.setRange(min, max)
        youthPassenger.setRange(min, max)
        childPassenger.setRange(min, max)
        babyPassenger.setRange(min, max)
    }

    /**
     * postDelayed queues the scroll on the UI thread 300 ms later, so it runs after setViewModel
     * has returned rather than during it.
     */
    private fun scheduleScrollToValidation() {
        postDelayed({
            // 130 = View.FOCUS_DOWN
            componentScroll.fullScroll(130)
        }, 300)
    }

    private fun scrollToValidationIfInvalid() {
        // This is true only when a model exists and at least one validation flag is set. A null
        // model never scrolls.
        if (viewModel?.validation?.isValid?.not() == true) {
            scheduleScrollToValidation()
        }
    }

    @OnClick(R.id.passengers_contact_center)
    fun callContactCenter() {
        // Dials only when the current validation requires the call center; otherwise the tap does
        // nothing.
        if (viewModel?.validation?.callCenterRequired == true) {
            viewModel?.callCenterNumber?.also {
                ActionHelper.callPhoneNumber(it, context)
            }
        }
    }

    @OnClick(R.id.passengers_cancel)
    fun cancelSelectionPressed() {
        // The lambda argument is unused; it only gates the callback so cancel is ignored before
        // setViewModel.
        viewModel?.also {
            eventHandler?.onCancel()
        }
    }

    @OnClick(R.id.passengers_choose)
    fun passengersConfirmedPressed() {
        viewModel?.also {
            // The snapshot includes any +/- edits made since the last setViewModel.
            eventHandler?.onConfirm(it.toComponentModel())
        }
    }

    override fun setEventHandler(handler: PassengersEventHandler) {
        eventHandler = handler
    }

    override fun setViewModel(model: PassengersComponent.ViewModel) {
        // Values are copied into new observable objects rather than kept as references, so later
        // edits stay local until they are reported.
        this.viewModel = ViewModel(
            passengers = PassengersViewModel().apply {
                adults = model.passengers.adults
                babies = model.passengers.babies
                children = model.passengers.children
                youth = model.passengers.youth
            },
            validation = ValidationViewModel().apply {
                callCenterRequired = model.status.callCenterRequired
                tooFewPassengers = model.status.tooFewPassengers
                tooManyPassengers = model.status.tooManyPassengers
            },
            callCenterNumber = model.callCenterNumber
        )
        // binding variable ids of the passengers and validation models
        binding.setVariable(9, this.viewModel?.passengers)
        binding.setVariable(11, this.viewModel?.validation)
        // Applies the new variables immediately instead of on the next frame, before the
        // validation scroll is considered.
        binding.executePendingBindings()
        scrollToValidationIfInvalid()

        // The resource string, a space and the formatted number are joined and parsed as HTML, so
        // markup in the resource is rendered. The text is rebuilt on every setViewModel.
        groupFlightInfo.text = Html.fromHtml(resources.getString(R.string.passengers_validation_group_flight) + " " + StringUtils.formatPhoneNumber(model.callCenterNumber))
    }
}
