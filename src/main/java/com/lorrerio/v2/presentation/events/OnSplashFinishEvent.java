package com.lorrerio.v2.presentation.events;

/**
 * Bus event: the splash has done its launch work and a market is chosen, so the app goes on to the
 * dashboard.
 */
public class OnSplashFinishEvent {
}
