package com.lorrerio.v2.presentation.userzone.contactdata.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;

/** The contact data editor's graph: the base activity's fields and the editor screen. */
public interface ContactDataScreenComponent extends BaseActivityComponent {
    /**
     * Every call returns the same editor, which the component caches.
     */
    ContactDataEditorScreen screen();
}
