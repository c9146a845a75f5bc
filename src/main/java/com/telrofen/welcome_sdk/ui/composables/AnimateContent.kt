package com.telrofen.welcome_sdk.ui.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows content for targetState, animating with transition each time the state changes. */
@Composable
fun <S> AnimateContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transition: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    content: @Composable AnimatedContentScope.(S) -> Unit
) {
    AnimatedContent(
        targetState = targetState,
        modifier = modifier,
        transitionSpec = transition,
        label = "AnimateContent",
        content = content
    )
}

/** The new screen slides in from the end while the old one slides out to the start. */
fun <S> slideInSlideOut(): AnimatedContentTransitionScope<S>.() -> ContentTransform = {
    slideInHorizontally { width -> width } togetherWith slideOutHorizontally { width -> -width }
}
