/*
 * Open NavigationCommand with a single flag that defaults to true.
 */
package com.lorrerio.v2.presentation.events

import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand

open class NavigateHotelSearchFormOldCommand(val flag: Boolean = true) : NavigationCommand
