/*
 * Declares a UI module that drives the hotel filters view for variants: callers give it a hotel id
 * and a listener for outgoing events, and its nested factory supplies the view model.
 */
package com.lorrerio.v2.presentation.hotels.variants.filters.module;

import com.lorrerio.v2.domain.entities.HotelId;
import com.lorrerio.v2.hotels.v2.hotelvariants.capabilities.HotelVariants;
import com.lorrerio.v2.presentation.hotels.searchresults.filters.module.HotelFiltersModule;
import com.lorrerio.v2.presentation.shared.components.UIModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface VariantsFiltersModule extends UIModule<HotelFiltersModule.View> {
    interface ViewModelFactory {
        HotelFiltersModule.View.ViewModel createEmptyViewModel();
        /**
         * Hands UI events from the built view model to the given listener.
         */
        HotelFiltersModule.View.ViewModel createViewModel(
            HotelVariants variants,
            Function1<? super HotelFiltersModule.UIEvents, Unit> uiEventsListener);
    }
    void setHotelId(HotelId hotelId);
    void setOutgoingEventsListener(Function1<? super HotelFiltersModule.OutgoingEvents, Unit> listener);
}
