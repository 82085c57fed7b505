package com.lorrerio.v2.presentation.hotels.transaction.screen

import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.transaction.TransactionWebScreen

/** The booking page of the chosen hotel variant, in the transaction web view. */
class HotelTransactionScreen(
    uiContext: UIContext,
    cookieManager: UserZoneCookieManager,
) : TransactionWebScreen(uiContext, cookieManager)
