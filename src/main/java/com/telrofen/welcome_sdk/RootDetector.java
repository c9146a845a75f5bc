package com.telrofen.welcome_sdk;

/**
 * The root check runs in one of the SDK's hidden classes (looked up through {@link LayoutInfo});
 * this type names its listener.
 */
public final class RootDetector {
    private RootDetector() {
    }

    public interface RootDetectionListener extends com.telrofen.welcome_sdk.RootDetectionListener {
    }
}
