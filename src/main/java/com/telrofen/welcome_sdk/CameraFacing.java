package com.telrofen.welcome_sdk;

/** Which camera a capture screen opens. */
public enum CameraFacing {
    FRONT, BACK
}
