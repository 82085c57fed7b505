/*
 * Supplies the language settings model by passing the UI context from its provider to
 * SettingsModule.provideLanguageSettingsModel. The static method lets a caller that already holds
 * a UIContext build the model without the factory.
 */
package com.lorrerio.v2.dagger.modules.data;

import com.lorrerio.v2.presentation.settings.LanguageSettingsModel;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the language settings model; the UI context is resolved on each get().
 */
public final class SettingsModule_ProvideLanguageSettingsModelFactory implements Factory<LanguageSettingsModel> {
  private final SettingsModule module;

  private final Provider<UIContext> uiContextProvider;

  public SettingsModule_ProvideLanguageSettingsModelFactory(SettingsModule module,
      Provider<UIContext> uiContextProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public LanguageSettingsModel get() {
    // Nothing is cached, so each call builds a new model, with markets read from whatever UI
    // context the provider returns at that moment.
    return provideLanguageSettingsModel(module, uiContextProvider.get());
  }

  public static SettingsModule_ProvideLanguageSettingsModelFactory create(SettingsModule module,
      Provider<UIContext> uiContextProvider) {
    return new SettingsModule_ProvideLanguageSettingsModelFactory(module, uiContextProvider);
  }

  public static LanguageSettingsModel provideLanguageSettingsModel(SettingsModule instance,
      UIContext uiContext) {
    // A null model throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageSettingsModel(uiContext));
  }
}
