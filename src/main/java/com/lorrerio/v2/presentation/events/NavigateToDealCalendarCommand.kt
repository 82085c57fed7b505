/*
 * Final NavigationCommand naming a departure and an arrival airport code, both required.
 */
package com.lorrerio.v2.presentation.events

import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand

class NavigateToDealCalendarCommand(
    val departureAirportCode: String,
    val arrivalAirportCode: String
) : NavigationCommand
