/*
 * Builds the flight transaction screen's model from the screen's UI context and the credit card
 * scanner, creating a new model on every call.
 */
package com.lorrerio.v2.dagger.flights

import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.transaction.TransactionModel
import com.lorrerio.v2.services.cardscanner.CreditCardScanner

/** Provides the flight transaction screen's model. */
class TransactionModule {

    fun provideTransactionModel(uiContext: UIContext, cardScanner: CreditCardScanner): TransactionModel =
        TransactionModel(uiContext, cardScanner)
}
