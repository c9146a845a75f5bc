package com.telrofen.welcome_sdk;

/** Position holder of a hidden-string decoder (phone_number's SendOtpAction); it decodes nothing. */
public class getModuleTypeName {

    public int OverlayImagePainter;
}
