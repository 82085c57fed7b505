package com.lorrerio.service.flavorvariant

/**
 * The store build of the app: GMS builds have Google services (e.g. Google sign-in), HMS builds
 * don't.
 */
enum class FlavorVariant {
    GMS,
    /**
     * Features that depend on Google services cannot be offered in this build.
     */
    HMS,
}
