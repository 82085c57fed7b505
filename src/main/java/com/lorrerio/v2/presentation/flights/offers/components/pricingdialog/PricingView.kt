package com.lorrerio.v2.presentation.flights.offers.components.pricingdialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewOfferPriceDetailsBinding
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel

/**
 * The price details of the offers screen: for the trip chosen, its passengers' cost and its total
 * (the offer's prices hold the taxes, so no tax line); hidden until a trip's price is tapped and
 * again once closed.
 */
class PricingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated straight into this frame, so the binding's views are its children.
     */
    private val binding = ViewOfferPriceDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
        // The tax rows stay hidden for good, because the prices already hold the taxes.
        binding.taxDescription.visibility = View.GONE
        binding.taxValue.visibility = View.GONE
        // Closing only hides the view; the next show fills it again.
        binding.closeButton.setOnClickListener { visibility = View.GONE }
    }

    fun show(costs: ViewModel.CostsSummary) {
        binding.passengersDescription.text = costs.details
        binding.passengersCostValue.text = costs.price
        // The total equals the passengers' cost, since the summary carries one price with taxes
        // included.
        binding.priceTotalValue.text = costs.price
        visibility = View.VISIBLE
    }
}
