/*
 * NavigationCommand carrying departure and arrival places as maps from string to CodeType; both
 * parameters require HashMap instances, not a read-only Map.
 */
package com.lorrerio.v2.presentation.events

import com.lorrerio.v2.services.navigation.capabilities.NavigationCommand
import com.lorrerio.v2.services.navigation.queries.CodeType
import java.util.HashMap

class  NavigateToRegularDealsCommand(
    val departurePlaces: HashMap<String, CodeType>,
    val arrivalPlaces: HashMap<String, CodeType>
) : NavigationCommand
