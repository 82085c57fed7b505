/*
 * Shows one action row of the booking details screen: a button whose label and click handler come
 * from an ActionSection, plus a separator line. Each constructor inflates the layout and binds the
 * views before returning, so the bound fields are ready by the time bindSection runs.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule

class BookingDetailsActionSectionView : FrameLayout {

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

    @BindView(R.id.booking_details_section_action_button)
    internal lateinit var button: Button

    @BindView(R.id.booking_details_section_action_separator)
    internal lateinit var separator: View

    private fun inflateLayout() {
        inflate(context, R.layout.view_booking_details_section_action, this)
        // bind must come after inflate, because the @BindView fields are looked up among the
        // children just added; binding first would leave the lateinit fields unset, and touching
        // them would throw.
        ButterKnife.bind(this)
    }

    fun bindSection(
        section: BookingDetailsModule.View.ViewModel.BookingDetails.Section.ActionSection,
        areSeparatorsHidden: Boolean
    ) {
        button.text = section.title
        // Each tap calls the section's action lambda. A later bind replaces this listener, because
        // a view holds only one click listener.
        button.setOnClickListener {
            section.action.invoke()
        }
        // Only the hidden case is acted on; a false flag leaves the separator as the layout or an
        // earlier bind left it.
        if (areSeparatorsHidden) {
            separator.setGone()
        }
    }
}
