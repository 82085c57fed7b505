package com.lorrerio.v2.dagger.app;

import com.lorrerio.v2.presentation.shared.UIContext;

/**
 * What a component offers the screens built under it: the UI context (schedulers, dispatchers,
 * application services, analytics, crash logger).
 */
public interface ApplicationUI {
    /**
     * A single object carrying the five dependencies that UIContextModule puts together.
     */
    UIContext getUiContext();
}
