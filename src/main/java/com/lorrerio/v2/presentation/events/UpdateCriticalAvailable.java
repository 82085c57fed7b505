package com.lorrerio.v2.presentation.events;

/**
 * Sticky bus event: a critical app update became available; the update pilot shows its dialog.
 */
public class UpdateCriticalAvailable {
}
