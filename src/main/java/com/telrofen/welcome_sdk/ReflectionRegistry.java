package com.telrofen.welcome_sdk;

import java.util.HashMap;
import java.util.Map;

/** Registry of the SDK's hidden helper methods and classes: a cache, and look-ups by number through {@link LayoutInfo}. */
public final class ReflectionRegistry {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ReflectionRegistry() {
    }

    public static Object loadClass(int id, char key, int length) {
        return LayoutInfo.resolveClass(id, key, length);
    }

    public static Object resolveClass(int id, char key, int length) {
        return LayoutInfo.resolveClass(id, key, length);
    }
}
