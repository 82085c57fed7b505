/*
 * Adapts ContactModule's screen-building method to Dagger's Factory interface. The instance holds
 * the module plus one provider per dependency, and each get() pulls current values from those
 * providers and hands them to the module. The static create and provideScreen methods let a
 * component either keep a factory object or call the module directly with values it already has.
 */
package com.lorrerio.v2.presentation.info.contact.screen;

import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.contact.screen.ContactScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_ProvideScreenFactory
		implements Factory<ContactScreen>
{
	private final ContactModule module;
	private final Provider<UIContext> uiContextProvider;
	private final Provider<ResourcesProvider> resourcesProvider;
	private final Provider<NetworkStateApi> networkStateProvider;

	public ContactModule_ProvideScreenFactory(
			ContactModule module,
			Provider<UIContext> uiContextProvider,
			Provider<ResourcesProvider> resourcesProvider,
			Provider<NetworkStateApi> networkStateProvider)
	{
		this.module = module;
		this.uiContextProvider = uiContextProvider;
		this.resourcesProvider = resourcesProvider;
		this.networkStateProvider = networkStateProvider;
	}

	/**
	 * Each call reads all three providers and asks the module for a screen; nothing is cached in
	 * this class.
	 */
	@Override
	public ContactScreen get()
	{
		return provideScreen(
				module, uiContextProvider.get(), resourcesProvider.get(), networkStateProvider.get());
	}

	public static ContactModule_ProvideScreenFactory create(
			ContactModule module,
			Provider<UIContext> uiContextProvider,
			Provider<ResourcesProvider> resourcesProvider,
			Provider<NetworkStateApi> networkStateProvider)
	{
		return new ContactModule_ProvideScreenFactory(
				module, uiContextProvider, resourcesProvider, networkStateProvider);
	}

	public static ContactScreen provideScreen(
			ContactModule instance,
			UIContext uiContext,
			ResourcesProvider resourcesProvider,
			NetworkStateApi stateApi)
	{
		// A null from createScreen raises an error here instead of passing null on into the graph.
		return Preconditions.checkNotNullFromProvides(instance.createScreen(uiContext, resourcesProvider, stateApi));
	}
}
