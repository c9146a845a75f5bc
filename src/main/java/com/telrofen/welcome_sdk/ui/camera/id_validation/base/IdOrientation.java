package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/** How the ID lies in the frame. */
public enum IdOrientation {
    LANDSCAPE,
    PORTRAIT
}
