/*
 * NavigationCommand with two optional strings, both null unless the caller supplies them.
 */
package com.lorrerio.v2.presentation.events

import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand

class NavigateToMyTripsCommand(
      val first: String? = null,
      val second: String? = null
) : NavigationCommand
