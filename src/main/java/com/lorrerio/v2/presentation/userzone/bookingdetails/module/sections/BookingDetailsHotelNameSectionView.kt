/*
 * Shows the hotel name section: a header, the hotel name, and, when present, the address and a
 * star category. bindSection always sets the header and the name. It touches the address and
 * category views only when the view model supplies a value, calling show on each one it fills.
 * When a value is null, that view keeps the state the layout gives it.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule
import com.lorrerio.v2.widget.RatingStars

class BookingDetailsHotelNameSectionView : FrameLayout {
    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
    }

    @BindView(R.id.booking_details_section_hotel_name_header)
    internal lateinit var header: TextView

    @BindView(R.id.booking_details_section_hotel_name_of_hotel)
    internal lateinit var hotelName: TextView

    @BindView(R.id.booking_details_section_hotel_address)
    internal lateinit var hotelAddress: TextView

    @BindView(R.id.booking_details_section_hotel_category)
    internal lateinit var hotelCategory: RatingStars

    private fun inflateLayout() {
        inflate(context, R.layout.view_booking_details_section_hotel_name, this)
        // bind must follow inflate so that the annotated fields resolve to the inflated children.
        ButterKnife.bind(this)
    }

    fun bindSection(section: BookingDetailsModule.View.ViewModel.BookingDetails.Section.HotelSpecificSection.HotelNameSection) {
        header.text = section.header
        hotelName.text = section.hotelName
        // A null address skips both the text and the show call.
        section.address?.let {
            hotelAddress.text = it
            hotelAddress.show()
        }
        section.rating?.let {
            // setRating is given an Int. If rating is a Double or a Float, toInt drops the
            // fraction, so 4.5 gives 4 stars.
            hotelCategory.setRating(it.toInt())
            hotelCategory.show()
        }
    }
}
