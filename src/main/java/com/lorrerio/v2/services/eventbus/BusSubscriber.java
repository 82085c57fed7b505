package com.lorrerio.v2.services.eventbus;

/**
 * Marks a class that registers on the {@link GreenBus}; its {@code public void onEvent(X)} methods
 * receive the posted events whose type is X (or a subtype of X).
 */
public interface BusSubscriber {
}
