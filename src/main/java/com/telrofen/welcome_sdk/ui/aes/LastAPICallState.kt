package com.telrofen.welcome_sdk.ui.aes

/** Marks the screen states of a network call in progress, which a lost connection can repeat. */
internal interface LastAPICallState
