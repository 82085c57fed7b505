package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAmenitiesScreen;

/** The Amenities tab of the hotel details, built on top of the details' own component. */
public interface HotelDetailsAmenitiesComponent {
    /**
     * The tab's screen. The fragment binds its view, then starts and stops it.
     */
    HotelDetailsAmenitiesScreen getScreen();
}
