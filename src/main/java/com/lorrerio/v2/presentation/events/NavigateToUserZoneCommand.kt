/*
 * NavigationCommand with an optional zone string, null by default, and a flag that defaults to
 * true.
 */
package com.lorrerio.v2.presentation.events

import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand

class NavigateToUserZoneCommand(
        val zone: String? = null,
        val flag: Boolean = true
) : NavigationCommand
