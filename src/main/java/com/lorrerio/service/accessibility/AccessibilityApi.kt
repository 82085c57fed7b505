package com.lorrerio.service.accessibility

/**
 * Tells whether the user runs the device with accessibility services on.
 */
interface AccessibilityApi {
    /** True when any accessibility service is enabled. */
    fun isAccessibilityEnabled(): Boolean

    /** True when a screen reader (touch exploration, e.g. TalkBack) is on. */
    fun isScreenReaderEnabled(): Boolean
}
