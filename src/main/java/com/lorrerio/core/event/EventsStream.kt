package com.lorrerio.core.event

/** The app's domain event stream; a [PublicEvent] is one the screens may observe. */
interface EventsStream {
    /** Marks an event published for the presentation layer. */
    interface PublicEvent
}
