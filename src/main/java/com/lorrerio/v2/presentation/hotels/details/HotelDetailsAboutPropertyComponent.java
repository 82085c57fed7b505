package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsAboutPropertyScreen;

/** The AboutProperty tab of the hotel details, built on top of the details' own component. */
public interface HotelDetailsAboutPropertyComponent {
    /**
     * The tab's screen. The fragment binds its view, then starts and stops it.
     */
    HotelDetailsAboutPropertyScreen getScreen();
}
