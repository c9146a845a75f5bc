package com.telrofen.welcome_sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder of the SDK's hidden-code look-ups: the caches that its string decoders fill with the
 * reflectively found helper methods, and the look-ups by number of its hidden classes. The hidden
 * classes are not part of this build, so every look-up fails with {@link HiddenCodeException}.
 */
public final class LayoutInfo {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> reflectionCache = new HashMap<>();
    public static final Map<Integer, Object> descriptors = new HashMap<>();
    public static final Map<Integer, Object> accesstoDp_GaN1DYAjd_2 = new HashMap<>();

    private LayoutInfo() {
    }

    public static Object resolveClass(int id, char key, int length) {
        throw new HiddenCodeException(id);
    }

    public static Object loadClass(int id, char key, int length) {
        return resolveClass(id, key, length);
    }

    public static Object cancel(int id, char key, int length) {
        return resolveClass(id, key, length);
    }

    public static Object findClass(int id, char key, int length) {
        return resolveClass(id, key, length);
    }

    public static Object getClass(int id, char key, int length) {
        return resolveClass(id, key, length);
    }

    public static Object lookupClass(int id, char key, int length) {
        return resolveClass(id, key, length);
    }

    public static Object loadHelperClass(int id, char key, int length) {
        return resolveClass(id, key, length);
    }
}
