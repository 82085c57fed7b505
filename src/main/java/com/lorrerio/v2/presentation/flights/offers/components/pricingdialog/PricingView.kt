package com.lorrerio.v2.presentation.flights.offers.components.pricingdialog

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The price line of the offers screen: the price of the offer chosen, empty until one is. */
class PricingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)
