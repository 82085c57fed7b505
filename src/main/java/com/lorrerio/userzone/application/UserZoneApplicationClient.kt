package com.lorrerio.userzone.application

import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.userzone.access.infrastructure.AccessServiceClient
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository
import com.lorrerio.userzone.access.infrastructure.BiometricClient
import com.lorrerio.userzone.access.infrastructure.EncryptedEmailCredentialsRepository
import com.lorrerio.userzone.access.infrastructure.GoogleSignInClient
import com.lorrerio.userzone.access.service.BiometricEncryptionService
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.userzone.account.infrastructure.AccountDetailsProviderClient
import com.lorrerio.userzone.bookings.infrastructure.BookingsServiceGateway
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Everything the user-zone application services (access, account, bookings) are built on, handed
 * over in one piece.
 */
class UserZoneApplicationClient(
    val observableEventsStream: ObservableEventsStream,
    val accessServiceClient: AccessServiceClient,
    val accountDetailsProviderClient: AccountDetailsProviderClient,
    val authenticatedUserRepository: AuthenticatedUserRepository,
    val bookingsServiceGateway: BookingsServiceGateway,
    val crashLogger: CrashLogger,
    val googleSignInClient: GoogleSignInClient,
    val cookieManager: UserZoneCookieManager,
    val biometricClient: BiometricClient,
    val biometricEncryptionService: BiometricEncryptionService,
    val encryptedEmailCredentialsRepository: EncryptedEmailCredentialsRepository,
)
