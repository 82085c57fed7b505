package com.lorrerio.v2.services.navigation.capabilities

/** A request to open one of the app's screens, posted by whatever decided where the user goes next. */
interface NavigationCommand
