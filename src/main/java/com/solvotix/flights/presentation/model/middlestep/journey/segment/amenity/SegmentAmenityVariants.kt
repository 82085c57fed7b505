/*
 * Groups, in one object, the enums that name the variants of segment amenities, one enum for each
 * kind of amenity. Every enum implements SegmentAmenityVariant, so a constant from any of them can
 * be stored or passed wherever that interface is expected, and code can branch on which concrete
 * enum it is.
 */
package com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity

/** The variants of each [SegmentAmenityType]. */
object SegmentAmenityVariants {
    enum class WifiVariant : SegmentAmenityVariant { Chance, Netflix, SmartphoneDataRoam, Wifi }

    enum class Cancellation : SegmentAmenityVariant { RefundForFee, NonRefundable, FullRefund }

    enum class Entertainment : SegmentAmenityVariant {
        LiveTV, Loop, OnDemand, Overhead, PreDownload, Setback, Streaming, Tablet,
    }

    enum class FreshFood : SegmentAmenityVariant { LightMeal, Meal, PremiumMeal, PremiumSnack, Snack }

    enum class Beverages : SegmentAmenityVariant { Alcoholic, NonAlcoholic, AlcoholicAndNonAlcoholic, PremiumAlcoholic }

    enum class PowerVariant : SegmentAmenityVariant {
        Adapter, Power, PowerUSB, USB, PowerUsbA, PowerUsbC, PowerUsbAUsbC, UsbA, UsbC, UsbAUsbC,
    }

    enum class TypeVariant : SegmentAmenityVariant { PersonalItem, OnePersonalItem }
}
