package com.runtime.reflection.cache;

import com.telrofen.welcome_sdk.LayoutInfo;

import java.util.HashMap;
import java.util.Map;

/** Registry of the SDK's hidden helper methods: a cache, and look-ups by number through {@link LayoutInfo}. */
public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object resolveClass(int id, char key, int length) {
        return LayoutInfo.resolveClass(id, key, length);
    }
}
