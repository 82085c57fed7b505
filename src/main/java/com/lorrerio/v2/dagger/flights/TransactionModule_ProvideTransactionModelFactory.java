/*
 * Creates the TransactionModel for Dagger by calling TransactionModule.provideTransactionModel
 * with a UIContext and a CreditCardScanner. get pulls both from their Providers, UIContext first,
 * and forwards them to the static provideInstance, which guards against a null model. The factory
 * holds only the module and the two providers and caches nothing, so every get builds the model
 * through the module again.
 */
package com.lorrerio.v2.dagger.flights;

import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.transaction.TransactionModel;
import com.lorrerio.v2.services.cardscanner.CreditCardScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionModule_ProvideTransactionModelFactory implements Factory<TransactionModel> {
  private final TransactionModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<CreditCardScanner> cardScannerProvider;

  public TransactionModule_ProvideTransactionModelFactory(TransactionModule module,
      Provider<UIContext> uiContextProvider, Provider<CreditCardScanner> cardScannerProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.cardScannerProvider = cardScannerProvider;
  }

  @Override
  public TransactionModel get() {
    // Arguments follow the module method's signature, UI context then card scanner; if the
    // UIContext provider throws, the scanner provider is never called.
    return provideInstance(module, uiContextProvider.get(), cardScannerProvider.get());
  }

  public static TransactionModule_ProvideTransactionModelFactory create(TransactionModule module,
      Provider<UIContext> uiContextProvider, Provider<CreditCardScanner> cardScannerProvider) {
    return new TransactionModule_ProvideTransactionModelFactory(module, uiContextProvider, cardScannerProvider);
  }

  public static TransactionModel provideInstance(TransactionModule module, UIContext uiContext,
      CreditCardScanner cardScanner) {
    // Throws NullPointerException rather than returning null if provideTransactionModel yields
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideTransactionModel(uiContext, cardScanner));
  }
}
