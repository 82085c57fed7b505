/*
 * Open NavigationCommand bundling a Destination, check-in and check-out dates, rooms and a flag;
 * nothing here checks the date order or that rooms is non-empty.
 */
package com.lorrerio.v2.presentation.events

import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand
import com.lorrerio.v2.services.navigation.queries.hotels.Room
import org.threeten.bp.LocalDate

open class NavigateHotelSearchResultsCommand(
    val destination: Destination,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val rooms: List<Room>,
    val flag: Boolean
) : NavigationCommand
