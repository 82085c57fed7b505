/*
 * Provides the logged-in user data provider and the user zone application client.
 */
package com.lorrerio.application.infrastructure;

import com.lorrerio.userzone.access.LoggedUserDataProvider;
import com.lorrerio.userzone.application.UserZoneApplicationClient;

public interface UserZoneInfrastructure {
    LoggedUserDataProvider getLoggedUserDataProvider();

    UserZoneApplicationClient getUserZoneApplicationClient();
}
