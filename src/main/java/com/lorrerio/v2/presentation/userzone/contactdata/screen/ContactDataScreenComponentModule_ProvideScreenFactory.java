/*
 * Builds the contact-data editor screen by resolving a UIContext and a ResourcesProvider and
 * passing them to ContactDataScreenComponentModule.provideScreen. get() fetches both dependencies,
 * then uses the static provideScreen, which callers holding ready dependencies can use directly.
 * create matches the constructor's argument order. No instance is kept, so repeated get() calls
 * reach the module again unless a caller adds memoization.
 */
package com.lorrerio.v2.presentation.userzone.contactdata.screen;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactDataScreenComponentModule_ProvideScreenFactory implements Factory<ContactDataEditorScreen> {
  private final ContactDataScreenComponentModule module;

  private final Provider<UIContext> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public ContactDataScreenComponentModule_ProvideScreenFactory(
      ContactDataScreenComponentModule module, Provider<UIContext> contextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ContactDataEditorScreen get() {
    // Providers are read in parameter order on every call; a failing provider prevents the module
    // from being reached.
    return provideScreen(module, contextProvider.get(), resourcesProvider.get());
  }

  public static ContactDataScreenComponentModule_ProvideScreenFactory create(
      ContactDataScreenComponentModule module, Provider<UIContext> contextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    // Static alias for the constructor with identical arguments and ordering.
    return new ContactDataScreenComponentModule_ProvideScreenFactory(module, contextProvider, resourcesProvider);
  }

  public static ContactDataEditorScreen provideScreen(ContactDataScreenComponentModule module,
      UIContext context, ResourcesProvider resourcesProvider) {
    // The module's screen is checked by Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.provideScreen(context, resourcesProvider));
  }
}
