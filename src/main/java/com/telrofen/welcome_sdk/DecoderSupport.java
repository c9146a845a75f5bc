package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.LayoutInfo;

import java.util.HashMap;
import java.util.Map;

/** Registry of the SDK's hidden helper methods: a cache, and look-ups by number through {@link LayoutInfo}. */
public final class DecoderSupport {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadDecoderClass(int id, char key, int length) {
        return LayoutInfo.resolveClass(id, key, length);
    }
}
