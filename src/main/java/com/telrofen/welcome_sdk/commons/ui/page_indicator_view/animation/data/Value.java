package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data;

/** The state of an indicator animation at one frame. */
public interface Value {
}
