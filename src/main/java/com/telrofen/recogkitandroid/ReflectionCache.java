package com.telrofen.recogkitandroid;

import com.telrofen.welcome_sdk.HiddenCodeException;

import java.util.HashMap;
import java.util.Map;

/**
 * The recognition kit's registry of hidden helper methods and classes: caches, and look-ups by number that
 * resolve no class here (the hidden classes are not in this build).
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> methods = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object resolveClass(char key, int length, int id) {
        throw new HiddenCodeException(id);
    }

    public static Object loadClass(char key, int length, int id) {
        throw new HiddenCodeException(id);
    }
}
