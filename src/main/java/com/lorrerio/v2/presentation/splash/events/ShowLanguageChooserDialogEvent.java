package com.lorrerio.v2.presentation.splash.events;

/**
 * Bus event: no market (language) has been chosen yet, so the language chooser is to be shown.
 */
public class ShowLanguageChooserDialogEvent {
}
