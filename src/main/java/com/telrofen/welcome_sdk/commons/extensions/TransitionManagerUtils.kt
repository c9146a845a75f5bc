/*
 * Wraps TransitionManager.beginDelayedTransition so that a callback can run when the transition
 * ends, but only when the voice-over flag passed in is true. The two shorter overloads fill in
 * defaults and pass everything down. The first supplies a callback that notifies a subtree
 * accessibility change on the scene root, the second supplies an AutoTransition, and the third
 * attaches the listener and starts the transition.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

object TransitionManagerUtils {
  @JvmStatic
  fun beginDelayedTransition(
    sceneRoot: ViewGroup,
    isAccessibilityVoiceOverActive: Boolean,
  ) {
    beginDelayedTransition(sceneRoot, isAccessibilityVoiceOverActive, {
      sceneRoot.notifySubtreeAccessibilityStateChanged(sceneRoot, sceneRoot, 1)
    })
  }

  @JvmStatic
  fun beginDelayedTransition(
    sceneRoot: ViewGroup,
    isAccessibilityVoiceOverActive: Boolean,
    onEndCallback: () -> Unit,
  ) {
    beginDelayedTransition(
      sceneRoot = sceneRoot,
      transition = AutoTransition(),
      isAccessibilityVoiceOverActive = isAccessibilityVoiceOverActive,
      onEndCallback = onEndCallback,
    )
  }

  @JvmStatic
  fun beginDelayedTransition(
    sceneRoot: ViewGroup,
    transition: Transition,
    isAccessibilityVoiceOverActive: Boolean,
    onEndCallback: () -> Unit,
  ) {
    // The listener is attached before the transition is handed to TransitionManager, so it is
    // already in place when the transition runs; only the end event does anything.
    transition.addListener(object : Transition.TransitionListener {
      override fun onTransitionStart(transition: Transition) {
      }

      override fun onTransitionCancel(transition: Transition) {
      }

      override fun onTransitionPause(transition: Transition) {
      }

      override fun onTransitionResume(transition: Transition) {
      }

      override fun onTransitionEnd(transition: Transition) {
        // When the flag is false the callback never runs, so even the default accessibility
        // notification from the first overload is skipped.
        if (isAccessibilityVoiceOverActive) {
          onEndCallback()
        }
      }
    })
    TransitionManager.beginDelayedTransition(sceneRoot, transition)
  }
}
