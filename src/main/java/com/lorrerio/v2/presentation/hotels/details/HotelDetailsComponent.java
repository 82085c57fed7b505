/*
 * Exposes the hotel details screen, the hotel details API and the TripAdvisor ratings API on top
 * of its three parent interfaces; getUiContext and getResourcesProvider, which child components
 * call, are not declared here and so must come from those parents.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.android.AndroidServices;
import com.lorrerio.v2.dagger.app.ApplicationUI;
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi;
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsScreen;

public interface HotelDetailsComponent extends BaseActivityComponent, AndroidServices, ApplicationUI {
    HotelDetailsScreen getScreen();

    HotelDetailsApi getHotelDetailsApi();

    TripAdvisorRatingsApi getTripAdvisorRatingsApi();
}
