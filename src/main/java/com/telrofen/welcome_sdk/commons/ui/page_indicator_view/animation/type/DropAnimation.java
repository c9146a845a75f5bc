package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

/** The page indicator's drop animation; only the kinds of value it animates are used in this build. */
public class DropAnimation {
    enum AnimationType {WIDTH, HEIGHT, RADIUS}
}
