/*
 * Answers both accessibility questions through one helper. The helper fetches the system
 * AccessibilityManager on each call and treats a missing manager or a thrown exception as false.
 */
package com.lorrerio.service.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * [AccessibilityApi] read from the system AccessibilityManager; a failed read is logged and
 * taken as "off".
 */
class AndroidAccessibilityService(
    private val crashLogger: CrashLogger,
    private val context: Context,
) : AccessibilityApi {

    private fun manager(): AccessibilityManager? =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

    /**
     * Inline, so each block runs inside this try; an exception is logged before false is returned.
     */
    private inline fun read(block: (AccessibilityManager) -> Boolean): Boolean = try {
        manager()?.let(block) ?: false
    } catch (e: Exception) {
        crashLogger.log(e)
        false
    }

    override fun isAccessibilityEnabled(): Boolean = read { it.isEnabled }

    override fun isScreenReaderEnabled(): Boolean = read { it.isEnabled && it.isTouchExplorationEnabled }
}
