package com.lorrerio.core.flights.form.api

/** Variant of the flight search (A/B test) the offers were searched with. */
enum class SharedVariant {
    /**
     * The variant of a search outside the test's shared group.
     */
    DEFAULT,
    SHARED
}
