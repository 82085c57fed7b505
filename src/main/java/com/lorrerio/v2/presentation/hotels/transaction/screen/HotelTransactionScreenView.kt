package com.lorrerio.v2.presentation.hotels.transaction.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lorrerio.v2.databinding.ViewHotelTransactionScreenBinding

/** The hotel booking screen: its toolbar with the sign-in and sign-out buttons, the sign-in label and the booking page. */
class HotelTransactionScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the layout to this RelativeLayout, so the binding's views
     * become its children.
     */
    val binding: ViewHotelTransactionScreenBinding = ViewHotelTransactionScreenBinding.inflate(LayoutInflater.from(context), this)
}
