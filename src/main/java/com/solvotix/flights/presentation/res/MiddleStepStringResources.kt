/*
 * Turns middle-step presentation models into localized display text using Compose string and
 * plural resources. The models covered are segment amenity variants, baggage and ticket-change
 * types, summary amenities, prices, stays and aircraft. Every function is @Composable because
 * stringResource and pluralStringResource read the current composition's configuration, so they
 * can only run during composition. getAmenityText picks a per-family helper from the amenity's
 * type, and that helper casts the variant to the family it expects, so type and variant must
 * agree. The price and aircraft helpers join several resolved strings with buildString into one
 * line of text.
 */
package com.solvotix.flights.presentation.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.solvotix.flights.presentation.R
import com.solvotix.flights.presentation.model.common.FlightType
import com.solvotix.flights.presentation.model.common.price.PaxType
import com.solvotix.flights.presentation.model.common.price.Price
import com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity.SegmentAmenity
import com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity.SegmentAmenityType
import com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity.SegmentAmenityVariant
import com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity.SegmentAmenityVariants.Beverages
import com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity.SegmentAmenityVariants.Cancellation
import com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity.SegmentAmenityVariants.Entertainment
import com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity.SegmentAmenityVariants.FreshFood
import com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity.SegmentAmenityVariants.PowerVariant
import com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity.SegmentAmenityVariants.TypeVariant
import com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity.SegmentAmenityVariants.WifiVariant
import com.solvotix.flights.presentation.model.middlestep.journey.segment.flightproperties.Aircraft
import com.solvotix.flights.presentation.model.middlestep.journey.segment.flightproperties.AircraftType
import com.solvotix.flights.presentation.model.middlestep.summary.amenity.MiddleStepAmenityType
import com.solvotix.flights.presentation.model.middlestep.summary.baggage.BaggageType
import com.solvotix.flights.presentation.model.middlestep.summary.ticketchanges.TicketChangesType

@Composable
internal fun getWifiVariantText(
    variant: SegmentAmenityVariant,
) = stringResource(
    when (variant as WifiVariant) {
        WifiVariant.Chance -> R.string.fsr_middlestep_wifi_chance
        WifiVariant.Netflix -> R.string.fsr_middlestep_wifi_netflix
        WifiVariant.SmartphoneDataRoam -> R.string.fsr_middlestep_wifi_smartphone_data_roam
        WifiVariant.Wifi -> R.string.fsr_middlestep_wifi_wifi
    },
)

@Composable
internal fun getCancellationText(
    variant: SegmentAmenityVariant,
) = stringResource(
    when (variant as Cancellation) {
        // Each cancellation policy maps to its own string; a non-Cancellation variant fails the
        // cast above with ClassCastException.
        Cancellation.RefundForFee -> R.string.fsr_middlestep_cancellation_refund_for_a_fee
        Cancellation.NonRefundable -> R.string.fsr_middlestep_cancellation_non_refundable
        Cancellation.FullRefund -> R.string.fsr_middlestep_cancellation_full_refund
    },
)

@Composable
internal fun getEntertainmentText(
    variant: SegmentAmenityVariant,
) = stringResource(
    when (variant as Entertainment) {
        // The cast target must be Entertainment; because this when expression has no else, adding
        // an Entertainment value breaks compilation until it gets a string here.
        Entertainment.LiveTV -> R.string.fsr_middlestep_entertainment_livetv
        Entertainment.Loop -> R.string.fsr_middlestep_entertainment_loop
        Entertainment.OnDemand -> R.string.fsr_middlestep_entertainment_on_demand
        Entertainment.Overhead -> R.string.fsr_middlestep_entertainment_overhead
        Entertainment.PreDownload -> R.string.fsr_middlestep_entertainment_pre_download
        Entertainment.Setback -> R.string.fsr_middlestep_entertainment_setback
        Entertainment.Streaming -> R.string.fsr_middlestep_entertainment_streaming
        Entertainment.Tablet -> R.string.fsr_middlestep_entertainment_tablet
    },
)

@Composable
internal fun getFreshFoodText(
    variant: SegmentAmenityVariant,
) = stringResource(
    when (variant as FreshFood) {
        // Meal and snack tiers each get a distinct resource; a variant from another amenity family
        // fails the cast.
        FreshFood.LightMeal -> R.string.fsr_middlestep_fresh_food_light_meal
        FreshFood.Meal -> R.string.fsr_middlestep_fresh_food_meal
        FreshFood.PremiumMeal -> R.string.fsr_middlestep_fresh_food_premium_meal
        FreshFood.PremiumSnack -> R.string.fsr_middlestep_fresh_food_premium_snack
        FreshFood.Snack -> R.string.fsr_middlestep_fresh_food_snack
    },
)

@Composable
internal fun getBeveragesTextBy(
    variant: SegmentAmenityVariant,
): String = stringResource(
    when (variant as Beverages) {
        // Mixed drinks have their own resource rather than being shown as two separate labels.
        Beverages.Alcoholic -> R.string.fsr_middlestep_beverages_alcoholic
        Beverages.NonAlcoholic -> R.string.fsr_middlestep_beverages_nonalcoholic
        Beverages.AlcoholicAndNonAlcoholic -> R.string.fsr_middlestep_beverages_alcoholic_and_nonalcoholic
        Beverages.PremiumAlcoholic -> R.string.fsr_middlestep_beverages_premium_alcoholic
    },
)

@Composable
internal fun getPowerTextBy(
    variant: SegmentAmenityVariant,
): String = stringResource(
    when (variant as PowerVariant) {
        // Power socket and USB kinds, including each USB-A and USB-C combination, map one-to-one
        // to resources.
        PowerVariant.Adapter -> R.string.fsr_middlestep_power_adapter
        PowerVariant.Power -> R.string.fsr_middlestep_power_power
        PowerVariant.PowerUSB -> R.string.fsr_middlestep_power_power_usb
        PowerVariant.USB -> R.string.fsr_middlestep_power_usb
        PowerVariant.PowerUsbA -> R.string.fsr_middlestep_power_power_usb_a
        PowerVariant.PowerUsbC -> R.string.fsr_middlestep_power_power_usb_c
        PowerVariant.PowerUsbAUsbC -> R.string.fsr_middlestep_power_power_usb_a_usb_c
        PowerVariant.UsbA -> R.string.fsr_middlestep_power_usb_a
        PowerVariant.UsbC -> R.string.fsr_middlestep_power_usb_c
        PowerVariant.UsbAUsbC -> R.string.fsr_middlestep_power_usb_a_usb_c
    },
)

@Composable
internal fun getTypeTextBy(
    variant: SegmentAmenityVariant,
): String = stringResource(
    when (variant as TypeVariant) {
        // Both personal-item variants share a single string, so the user sees no difference
        // between them.
        TypeVariant.PersonalItem,
        TypeVariant.OnePersonalItem,
        -> R.string.fsr_middlestep_personal_item
    },
)

@Composable
internal fun getAmenityText(amenity: SegmentAmenity) = when (amenity.type) {
    SegmentAmenityType.Power -> getPowerTextBy(amenity.variant)
    SegmentAmenityType.Beverages -> getBeveragesTextBy(amenity.variant)
    SegmentAmenityType.Wifi -> getWifiVariantText(amenity.variant)
    SegmentAmenityType.FreshFood -> getFreshFoodText(amenity.variant)
    SegmentAmenityType.Entertainment -> getEntertainmentText(amenity.variant)
    SegmentAmenityType.Cancellation -> getCancellationText(amenity.variant)
    SegmentAmenityType.PersonalItem -> getTypeTextBy(amenity.variant)
}

@Composable
internal fun getBaggageLabelByType(type: BaggageType) = stringResource(
    when (type) {
        // The in-price and fee forms of each baggage kind resolve to the same label, so this text
        // names only the kind of bag and not whether it costs extra.
        BaggageType.PersonalItemInPrice, BaggageType.PersonalItemFee ->
            R.string.fsr_middlestep_summary_baggage_type_personal_item

        BaggageType.CarryOnBaggageInPrice, BaggageType.CarryOnBaggageFee ->
            R.string.fsr_middlestep_summary_baggage_type_carry_on_baggage

        BaggageType.CheckedBaggageInPrice, BaggageType.CheckedBaggageFee ->
            R.string.fsr_middlestep_summary_baggage_type_checked_baggage
    },
)

@Composable
internal fun getTicketChangeLabelByType(type: TicketChangesType) = stringResource(
    when (type) {
        // Unlike baggage, each ticket-change and cancellation state has its own resource, so
        // availability and fee status are part of the label itself.
        TicketChangesType.TicketChangeNotAvailable ->
            R.string.fsr_middlestep_summary_ticket_change_notavailable

        TicketChangesType.TicketChangeFee ->
            R.string.fsr_middlestep_summary_ticket_change_fee

        TicketChangesType.TicketChangeInPrice ->
            R.string.fsr_middlestep_summary_ticket_change_inprice

        TicketChangesType.TicketCancellationNotAvailable ->
            R.string.fsr_middlestep_summary_ticket_cancellation_notavailable

        TicketChangesType.TicketCancellationFee ->
            R.string.fsr_middlestep_summary_ticket_cancellation_fee

        TicketChangesType.TicketCancellationInPrice ->
            R.string.fsr_middlestep_summary_ticket_cancellation_inprice
    },
)

@Composable
internal fun getMiddleStepAmenityLabelByType(
    type: MiddleStepAmenityType,
) = stringResource(
    when (type) {
        // Each summary amenity type maps to a shared fsr_amenity resource rather than a
        // middle-step-specific one.
        MiddleStepAmenityType.SeatSelection -> R.string.fsr_amenity_seat_selection
        MiddleStepAmenityType.CheckInPriority -> R.string.fsr_amenity_check_in_priority
        MiddleStepAmenityType.LoungeAccess -> R.string.fsr_amenity_lounge_access
        MiddleStepAmenityType.BoardingPriority -> R.string.fsr_amenity_boarding_priority
    },
)

@Composable
internal fun getSubmitButtonText(isNextStep: Boolean): String {
    // isNextStep true resolves the common "next" resource and false resolves the "choose"
    // resource.
    return stringResource(
        if (isNextStep) {
            R.string.fsr_common_next
        } else {
            R.string.fsr_common_choose
        },
    )
}

@Composable
internal fun getPriceInfoText(price: Price): String {
    // The result is the per-passenger text, a space, the lowercased flight type, ". ", and then
    // the transaction-fee sentence, in that order.
    return buildString {
        // When paxType is set, a fixed per-type string is used and price.amount is ignored. When
        // paxType is null, the plural resource is chosen by amount and amount is also its format
        // argument; with amount 3, the quantity 3 selects the plural form and 3 fills the
        // placeholder.
        val paxText = price.paxType?.let { paxType ->
            stringResource(
                when (paxType) {
                    PaxType.Adult -> R.string.fsr_price_per_pax_adult
                    PaxType.Youth -> R.string.fsr_price_per_pax_youth
                    PaxType.Child -> R.string.fsr_price_per_pax_child
                    PaxType.Infant -> R.string.fsr_price_per_pax_infant
                },
            )
        } ?: pluralStringResource(
            R.plurals.fsr_price_per_pax,
            price.amount,
            price.amount,
        )
        append(paxText)

        val flightTypeText = when (price.flightType) {
            FlightType.RoundTrip -> R.string.fsr_flight_type_round_trip
            FlightType.OneWay -> R.string.fsr_flight_type_one_way
        }
        // lowercase() applies Kotlin's locale-independent lowering so the flight type reads
        // mid-sentence. The trailing ". " separates it from the fee sentence appended next.
        append(" ${stringResource(flightTypeText).lowercase()}. ")

        // price.transactionFee is passed as the format argument, so its value is inserted into the
        // translated sentence as given.
        val transactionFeeInfoText = stringResource(
            R.string.fsr_price_transaction_fee_not_included,
            price.transactionFee,
        )
        append(transactionFeeInfoText)
    }
}

/**
 * city is used twice: once as the plural quantity and once as the first format argument, with
 * cityName as the second. For example, city = 2 selects the quantity form for 2 and formats 2
 * together with the city name.
 */
@Composable
internal fun getStayText(
    city: Int,
    cityName: String,
): String = pluralStringResource(
    R.plurals.fsr_stay,
    city,
    city,
    cityName,
)

@Composable
internal fun combineNameAndType(aircraft: Aircraft): String {
    // The name is always appended first. The parenthesised type suffix is added only when
    // aircraft.type is non-null, so a null type yields the bare name, for example "X" instead of
    // "X ()".
    return buildString {
        append(aircraft.name)
        if (aircraft.type != null) {
            append(" (")
            append(
                when (aircraft.type) {
                    AircraftType.Bus -> stringResource(R.string.fsr_middlestep_aircraft_type_bus)
                    AircraftType.Helicopter -> stringResource(R.string.fsr_middlestep_aircraft_type_helicopter)
                    AircraftType.Jumbo -> stringResource(R.string.fsr_middlestep_aircraft_type_jumbo)
                    AircraftType.LargerRegionalJet -> stringResource(R.string.fsr_middlestep_aircraft_type_larger_regional_jet)
                    AircraftType.Narrowbody -> stringResource(R.string.fsr_middlestep_aircraft_type_narrowbody)
                    AircraftType.SmallerRegionalJet -> stringResource(R.string.fsr_middlestep_aircraft_type_smaller_regional_jet)
                    AircraftType.Train -> stringResource(R.string.fsr_middlestep_aircraft_type_train)
                    AircraftType.TurboProp -> stringResource(R.string.fsr_middlestep_aircraft_type_turbo_prop)
                    AircraftType.Widebody -> stringResource(R.string.fsr_middlestep_aircraft_type_widebody)
                },
            )
            // The closing parenthesis stays inside the null check, so opening and closing brackets
            // are always added together.
            append(')')
        }
    }
}
