package com.lorrerio.v2.presentation.insurance.transaction.screen

import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.transaction.TransactionWebScreen

/** The order page of the chosen insurance offer, in the transaction web view. */
class InsuranceTransactionScreen(
    uiContext: UIContext,
    cookieManager: UserZoneCookieManager,
) : TransactionWebScreen(uiContext, cookieManager)
