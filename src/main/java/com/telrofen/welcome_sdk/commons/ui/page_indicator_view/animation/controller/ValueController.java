package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

/** Hands each frame's animation value to whoever draws the indicator. */
public class ValueController {
    public interface UpdateListener {
        void onValueUpdated(Value value);
    }
}
