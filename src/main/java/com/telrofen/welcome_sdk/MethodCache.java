package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.LayoutInfo;

import java.util.HashMap;
import java.util.Map;

/** Registry of the SDK's hidden helper methods: a cache, and look-ups by number through {@link LayoutInfo}. */
public final class MethodCache {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> methods = new HashMap<>();

    public static Object loadClass(int id, char key, int length) {
        return LayoutInfo.resolveClass(id, key, length);
    }
}
