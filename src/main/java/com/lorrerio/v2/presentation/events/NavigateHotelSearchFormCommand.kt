/*
 * Open NavigationCommand for the hotel search form; flag defaults to true when omitted.
 */
package com.lorrerio.v2.presentation.events

import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand

open class NavigateHotelSearchFormCommand(val flag: Boolean = true) : NavigationCommand
