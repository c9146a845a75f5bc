package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import javax.inject.Inject;

import timber.log.Timber;

/**
 * Application-scoped holder for the app's file directories, one stored preference string and the
 * template table. Every file or directory name and preference key it uses is produced by
 * decodeString at call time.
 */
@ApplicationScope
public class LocalDataSource {
    /**
     * These four counters are shared by every instance and method. Each update takes the value
     * modulo 128, so they stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int callCounter;
    private static int callToggle;
    /**
     * This is the character table that decodeString reads from, and decodeKey is the key it
     * applies. Both are static, so every decoded string depends on the same pair.
     */
    private static char[] encodedChars;
    private static long decodeKey;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final CompositeDisposable disposables;

    @Inject
    public LocalDataSource(Application application, SharedPreferences preferences, WelcomeDatabase database) {
        this.application = application;
        this.preferences = preferences;
        this.database = database;
        disposables = new CompositeDisposable();
    }

    /**
     * Returns a named subdirectory of the external Pictures files directory, or null when it
     * cannot be created.
     */
    public final File getPicturesDirectory() {
        int unused = 2 % 2;
        int counter = callCounter + 49;
        callToggle = counter % 128;
        int parity = counter % 2;
        String type = Environment.DIRECTORY_PICTURES;
        int offset = KeyEvent.getMaxKeyCode() >> 16;
        int length = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char key = (char) TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        // The offset, length and key pick the slice of the table and the key, so they fix the
        // directory name. Changing any of them points to a different directory.
        decodeString(offset, length, key, result);
        File file = getExternalSubdirectory(type, ((String) result[0]).intern());
        int next = callCounter + 25;
        callToggle = next % 128;
        if (next % 2 == 0) {
            int trap = 21 / 0;
        }
        return file;
    }

    /**
     * Decodes {@code length} characters of the shared encoded table, starting at {@code offset},
     * and stores the resulting string in {@code result[0]}.
     */
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Decoding takes two passes. All values are computed as longs first, and they are
            // narrowed to chars only after every position has been filled.
            long[] decoded = new long[length];
            cursor.position = 0;
            Throwable error;
            while (true) {
                if (cursor.position >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    int counter = decodeCounter + 7;
                    decodeToggle = counter % 128;
                    int parity = counter % 2;
                    while (true) {
                        if (cursor.position >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[cursor.position] = (char) (int) decoded[cursor.position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            // Each reflective method is looked up once and cached under a fixed
                            // id. Later calls in any branch reuse it, so every lookup for the same
                            // id must resolve the same method.
                            Object advance = LayoutInfo.methodCache.get(703274637);
                            if (advance == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class advanceClass = (Class) LayoutInfo.resolveClass(1527
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (22370 - Color.alpha(0)), TextUtils.lastIndexOf("", '0') + 31);
                                byte first = (byte) 3;
                                byte second = (byte) (first - 3);
                                Object[] methodName = new Object[1];
                                decodeName(first, second, (byte) second, methodName);
                                advance = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int counter = decodeToggle + 89;
                decodeCounter = counter % 128;
                if (counter % 2 != 0) {
                    // The index is read before the advance call at the end of the step, because
                    // that call moves cursor.position.
                    int index = cursor.position;
                    char encoded = encodedChars[offset / cursor.position];
                    long charValue;
                    try {
                        Object[] charArgs = {(int) encoded};
                        Object toValue = LayoutInfo.methodCache.get(-555297448);
                        if (toValue == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class valueClass = (Class) LayoutInfo.resolveClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 671,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62);
                            byte first = (byte) 2;
                            byte second = (byte) (first - 2);
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            toValue = valueClass.getMethod((String) methodName[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, toValue);
                        }
                        // Both reflective calls return a boxed Long, which is unboxed here. A null
                        // return would throw and end the loop through the catch.
                        charValue = (Long) ((Method) toValue).invoke(null, charArgs);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = cursor.position;
                    long key1 = LocalDataSource.decodeKey;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = key1;
                        decodeArgs[1] = position;
                        decodeArgs[0] = charValue;
                        Object decode = LayoutInfo.methodCache.get(50966674);
                        if (decode == null) {
                            Class decodeClass = (Class) LayoutInfo.resolveClass(3233 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    Gravity.getAbsoluteGravity(0, 0) + 31);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            decode = decodeClass.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, decode);
                        }
                        decodedValue = (Long) ((Method) decode).invoke(null, decodeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The stored value depends on the table character, the position, decodeKey and
                    // the key argument. The same inputs always give the same string.
                    decoded[index] = decodedValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object advance = LayoutInfo.methodCache.get(703274637);
                        if (advance == null) {
                            Class advanceClass = (Class) LayoutInfo.resolveClass(1526 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (View.combineMeasuredStates(0, 0) + 22370),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 31);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            advance = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    int index = cursor.position;
                    // Positions offset through offset + length - 1 are read from encodedChars, so
                    // that range must lie inside the table.
                    char encoded = encodedChars[offset + cursor.position];
                    long charValue;
                    try {
                        Object[] charArgs = {(int) encoded};
                        Object toValue = LayoutInfo.methodCache.get(-555297448);
                        if (toValue == null) {
                            Class valueClass = (Class) LayoutInfo.resolveClass(670 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    View.resolveSizeAndState(0, 0, 0) + 62);
                            byte first = (byte) 2;
                            byte second = (byte) (first - 2);
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            toValue = valueClass.getMethod((String) methodName[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, toValue);
                        }
                        charValue = (Long) ((Method) toValue).invoke(null, charArgs);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = cursor.position;
                    long key1 = LocalDataSource.decodeKey;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = key1;
                        decodeArgs[1] = position;
                        decodeArgs[0] = charValue;
                        Object decode = LayoutInfo.methodCache.get(50966674);
                        if (decode == null) {
                            int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3233;
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class decodeClass = (Class) LayoutInfo.resolveClass(classId, classKey,
                                    32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            decode = decodeClass.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, decode);
                        }
                        decodedValue = (Long) ((Method) decode).invoke(null, decodeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    decoded[index] = decodedValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object advance = LayoutInfo.methodCache.get(703274637);
                        if (advance == null) {
                            int classId = 1526 - (KeyEvent.getMaxKeyCode() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class advanceClass = (Class) LayoutInfo.resolveClass(classId,
                                    (char) (22370 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    View.resolveSize(0, 0) + 30);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            advance = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                break;
            }
            // A reflective invoke wraps anything the target throws in an
            // InvocationTargetException. Unwrapping it rethrows the target's own exception instead
            // of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // The call's result is thrown here so that every path visibly ends, and no value is
            // returned on failure.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a named subdirectory of the external Movies files directory, or null when it cannot
     * be created.
     */
    public final File getMoviesDirectory() {
        int unused = 2 % 2;
        int counter = callCounter + 13;
        callToggle = counter % 128;
        String type;
        Object name;
        if (counter % 2 == 0) {
            type = Environment.DIRECTORY_MOVIES;
            int offset = 47 % (byte) KeyEvent.getModifierMetaStateMask();
            int length = 82 / View.resolveSizeAndState(0, 0, 1);
            char key = (char) Gravity.getAbsoluteGravity(0, 1);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            name = result[0];
        } else {
            type = Environment.DIRECTORY_MOVIES;
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 7;
            int length = 22 - View.resolveSizeAndState(0, 0, 0);
            char key = (char) Gravity.getAbsoluteGravity(0, 0);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            name = result[0];
        }
        File file = getExternalSubdirectory(type, ((String) name).intern());
        int next = callCounter + 111;
        callToggle = next % 128;
        int parity = next % 2;
        return file;
    }

    /**
     * Returns a named subdirectory of the external Downloads files directory, or null when it
     * cannot be created.
     */
    public final File getDownloadsDirectory() {
        int unused = 2 % 2;
        int counter = callToggle + 1;
        callCounter = counter % 128;
        String type;
        Object name;
        if (counter % 2 != 0) {
            type = Environment.DIRECTORY_DOWNLOADS;
            int offset = View.getDefaultSize(0, 1);
            int length = 119 >> (android.os.Process.getThreadPriority(1) >>> 46) * 41;
            char key = (char) (ViewConfiguration.getScrollBarSize() + 13);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            name = result[0];
        } else {
            type = Environment.DIRECTORY_DOWNLOADS;
            int offset = View.getDefaultSize(0, 0);
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6;
            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            name = result[0];
        }
        File file = getExternalSubdirectory(type, ((String) name).intern());
        int next = callToggle + 69;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return file;
    }

    /**
     * Returns the named subdirectory of the app's external files directory of the given type,
     * creating it when missing, or null when it cannot be created.
     */
    private File getExternalSubdirectory(String type, String name) {
        int unused = 2 % 2;
        // getExternalFilesDir returns null when shared storage is unavailable. A File built with a
        // null parent holds only the name, as a relative path.
        File file = new File(application.getExternalFilesDir(type), name);
        // An existing path is returned as it is, with no check that it is a directory.
        if (!file.exists()) {
            int counter = callCounter + 9;
            callToggle = counter % 128;
            if (counter % 2 == 0) {
                file.mkdirs();
                ((Object) null).hashCode();
                throw null;
            }
            // mkdirs also creates any missing parents. When it fails, the failure is logged and
            // null is returned, so callers must handle null.
            if (!file.mkdirs()) {
                int offset = TextUtils.indexOf("", "", 0) + 28;
                int length = 27 - (ViewConfiguration.getScrollBarSize() >> 8);
                char key = (char) (android.os.Process.getGidForName("") + 1);
                Object[] result = new Object[1];
                decodeString(offset, length, key, result);
                // The decoded text is the format string, and the absolute path is its only
                // argument.
                Timber.e(((String) result[0]).intern(), file.getAbsolutePath());
                return null;
            }
        }
        int next = callCounter + 105;
        callToggle = next % 128;
        if (next % 2 == 0) {
            int trap = 33 / 0;
        }
        return file;
    }

    /**
     * Returns a named subdirectory of the app's internal files directory, creating it when
     * missing. It returns null when the directory cannot be created.
     */
    public final File getInternalSubdirectory() {
        int unused = 2 % 2;
        File filesDir = application.getFilesDir();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int length = TextUtils.indexOf("", '0') + 7;
        char key = (char) Color.alpha(0);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        String name = ((String) result[0]).intern();
        File file = new File(filesDir, name);
        if (!file.exists()) {
            int counter = callCounter + 21;
            callToggle = counter % 128;
            if (counter % 2 == 0) {
                file.mkdirs();
                throw null;
            }
            // The failure handling matches the external case: the path is logged and null is
            // returned.
            if (!file.mkdirs()) {
                int messageOffset = 54 - android.os.Process.getGidForName("");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int messageLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44;
                char messageKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                Object[] message = new Object[1];
                decodeString(messageOffset, messageLength, messageKey, message);
                Timber.e(((String) message[0]).intern(), file.getAbsolutePath());
                return null;
            }
        }
        int next = callToggle + 61;
        callCounter = next % 128;
        int parity = next % 2;
        return file;
    }

    /**
     * Reads the single stored string from the injected preferences. It returns null when nothing
     * has been saved under the key.
     */
    public final String getStoredString() {
        int unused = 2 % 2;
        int counter = callToggle + 53;
        callCounter = counter % 128;
        SharedPreferences prefs;
        Object prefKey;
        if (counter % 2 != 0) {
            prefs = this.preferences;
            int offset = 84 << android.os.Process.myTid() * 73;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) * 52;
            float complexToFraction = TypedValue.complexToFraction(1, 2.0F, 0.0F);
            char key = (char) (42000 % (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            prefKey = result[0];
        } else {
            prefs = this.preferences;
            int offset = 99 - (android.os.Process.myTid() >> 22);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42000);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            prefKey = result[0];
        }
        // The key is decoded on every call. It must decode to the same text as the key in
        // saveStoredString, or a saved value will never be found.
        String string = prefs.getString(((String) prefKey).intern(), null);
        int next = callToggle + 5;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 31 / 0;
        }
        return string;
    }

    /**
     * Stores the value under the same decoded key that getStoredString reads.
     */
    public final void saveStoredString(String value) {
        int unused = 2 % 2;
        int counter = callCounter + 65;
        callToggle = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = 99 - View.combineMeasuredStates(0, 0);
        int length = Color.alpha(0) + 21;
        char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 42000);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // following read sees the new value. Disk write errors are not reported. Passing null
        // removes the key.
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = callToggle + 57;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns every row of the template table through the DAO, with no filtering or ordering added
     * here.
     */
    public final List<TemplateModel> getAllTemplates() {
        int unused = 2 % 2;
        int counter = callToggle + 41;
        callCounter = counter % 128;
        int parity = counter % 2;
        List<TemplateModel> all = database.templateDao().getAll();
        int next = callCounter + 123;
        callToggle = next % 128;
        int nextParity = next % 2;
        return all;
    }

    /**
     * Returns the single template the DAO selects. Any null result is passed to the caller
     * unchanged.
     */
    public final TemplateModel getTemplate() {
        int unused = 2 % 2;
        int counter = callToggle + 49;
        callCounter = counter % 128;
        TemplateModel template;
        if (counter % 2 != 0) {
            template = database.templateDao().getTemplate();
            int trap = 65 / 0;
        } else {
            template = database.templateDao().getTemplate();
        }
        int next = callToggle + 99;
        callCounter = next % 128;
        int parity = next % 2;
        return template;
    }
}
