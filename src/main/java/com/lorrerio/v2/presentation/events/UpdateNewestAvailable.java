package com.lorrerio.v2.presentation.events;

/**
 * Sticky bus event: a newer (optional) app version became available; the update pilot shows its
 * dialog.
 */
public class UpdateNewestAvailable {
}
