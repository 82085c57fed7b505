package com.lorrerio.v2.presentation.hotels.transaction;

import com.lorrerio.v2.presentation.hotels.transaction.screen.HotelTransactionScreen;

/** Injects the hotel transaction activity and hands it its screen. */
public interface HotelTransactionComponent {
    void inject(HotelTransactionActivity activity);
    /**
     * The activity reads this once, after inject, and keeps it.
     */
    HotelTransactionScreen getScreen();
}
