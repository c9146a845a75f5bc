/*
 * Gives the same animation for every change of the suggestion content, including changes to or
 * from null, since the scope argument is never read. The new content slides down from above while
 * fading in, and the old content slides up while fading out.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel

private object CaptureContentTransition : (
        AnimatedContentTransitionScope<SuggestionBoxModel?>,
) -> ContentTransform {

    override fun invoke(
        @Suppress("UNUSED_PARAMETER")
        transitionScope: AnimatedContentTransitionScope<SuggestionBoxModel?>,
    ): ContentTransform {
        // A null sizeTransform means size changes between old and new content are not animated.
        return ContentTransform(
            targetContentEnter = slideInVertically(
                initialOffsetY = SlideInOffset,
            ) + fadeIn(),
            initialContentExit = slideOutVertically(
                targetOffsetY = SlideOutOffset,
            ) + fadeOut(),
            sizeTransform = null,
        )
    }
}
