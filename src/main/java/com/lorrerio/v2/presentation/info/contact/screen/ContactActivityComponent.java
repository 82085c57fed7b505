/*
 * Dagger component contract for the contact activity: injects its members and exposes the contact
 * screen it builds.
 */
package com.lorrerio.v2.presentation.info.contact.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.contact.screen.ContactScreen;

public interface ContactActivityComponent extends BaseActivityComponent
{
	void inject(ContactActivity activity);
	ContactScreen screen();
}
