/*
 * Speaks text through the accessibility service when a screen reader with touch exploration is
 * active. Callers can pass either a string or a string resource id.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class TalkBackUtil(
    private val accessibilityManager: AccessibilityManager,
    private val context: Context
) {
    fun isTalkBackEnabled(): Boolean {
        return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    }

    fun announce(text: String) {
        // Nothing is sent unless accessibility and touch exploration are both enabled.
        if (!isTalkBackEnabled()) {
            return
        }

        // API 30 and later use the constructor, while older levels get the event from the obtain
        // pool.
        val event = if (Build.VERSION.SDK_INT >= 30) AccessibilityEvent() else AccessibilityEvent.obtain()

        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        event.className = event.javaClass.name
        event.packageName = context.packageName
        event.text.add(text)
        accessibilityManager.sendAccessibilityEvent(event)
    }

    fun announceResource(resId: Int) {
        val text = context.getString(resId)
        announce(text)
    }
}
