/*
 * Builds its static string values when the class loads. The static initializer fills a char table,
 * then cuts it into adjacent segments and turns each into a string with decodeString. Each string
 * becomes a public field, an element of a three-item list, or the message of a shared exception.
 * Each character passes through two methods found by reflection and stored in
 * LayoutInfo.methodCache, and a third reflective call moves the shared IndexCounter forward, so
 * decoding depends on LayoutInfo resolving all three. The nested classes repeat the pattern on a
 * smaller scale, each static block seeding its own tables or keys and updating small step
 * counters.
 */
package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IndexCounter;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException;
import com.telrofen.welcome_sdk.modules.IdScan;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Everything here is static, so the values below exist only after the static initializer has run
 * to its end. Any throwable escaping that block makes class initialization fail, and later uses of
 * the class then fail as well.
 */
public class Constants {

    /**
     * decodeMethodName reads its per-byte deltas from this array. This declaration runs before the
     * static block because field initializers and static blocks run in textual order. The block's
     * initBytes call then replaces the null, so the declaration must stay above the block.
     */
    private static byte[] encodedBytes = null;
    private static int initMarker = 0;
    /**
     * Passed unchanged to the per-character transform for every character decoded. It is set by
     * initCharTable, so decodeString must not run before that call.
     */
    private static long previewKey;
    public static String decodedCancel;
    public static String decodedHint;
    public static String decodedState;
    /**
     * decodeString reads this table at offset + index. In the static block, the segments start at
     * 1432, and the last one ends at 1624, which is exactly the table length set by initCharTable.
     * A longer or later segment would raise ArrayIndexOutOfBoundsException.
     */
    private static char[] decodedChars;
    /**
     * Step counters shared by the static block and decodeString. decodeString rewrites stateB from
     * stateA at each stage, and nothing shown changes stateA after the block sets it to 0. During
     * one decode, stateB therefore becomes 95, then 49 for each copied char, then 33 at the end.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    public static String decodedOne;
    public static String serverUrl;
    public static String DEFAULT_API_URL;
    /**
     * Backed by the three-element array from Arrays.asList, so the list has a fixed size: set
     * works, but add or remove throw UnsupportedOperationException.
     */
    public static List<String> stageServerUrls;
    public static final IdScan.AutocaptureUXMode captureMode;
    public static final DeviceEnvironmentException deviceEnvironmentException;
    public static String sharedValue;

    static {
        // initCharTable must run before the first decodeString call, because decodeString indexes
        // decodedChars and passes previewKey. initBytes supplies the array decodeMethodName reads
        // when it builds names longer than one char. The four state counters are set between these
        // calls, before any decode updates stateB.
        initBytes();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initCharTable();
        // Framework calls whose results are not used
        android.os.Process.getGidForName("");
        TextUtils.getOffsetBefore("", 0);
        Color.green(0);
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionType(0L);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollBarSize();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getMaximumDrawingCacheSize();
        Drawable.resolveOpacity(0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getMaximumFlingVelocity();
        View.getDefaultSize(0, 0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Color.red(0);
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getTouchSlop();
        Gravity.getAbsoluteGravity(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", "");
        Color.alpha(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getTapTimeout();
        android.os.Process.getGidForName("");
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.getDeadChar(0, 0);
        SystemClock.uptimeMillis();
        PointF.length(0.0f, 0.0f);
        PointF.length(0.0f, 0.0f);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionType(0L);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.myTid();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        View.getDefaultSize(0, 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollBarSize();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollFriction();
        Drawable.resolveOpacity(0, 0);
        Color.red(0);
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.normalizeMetaState(0);
        Color.red(0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getTouchSlop();
        SystemClock.uptimeMillis();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getZoomControlsTimeout();
        android.os.Process.getThreadPriority(0);
        SystemClock.currentThreadTimeMillis();
        AudioTrack.getMaxVolume();
        android.os.Process.getGidForName("");
        ViewConfiguration.getZoomControlsTimeout();
        AudioTrack.getMinVolume();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.getOffsetBefore("", 0);
        SystemClock.elapsedRealtime();
        SystemClock.elapsedRealtime();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ExpandableListView.getPackedPositionType(0L);
        PointF.length(0.0f, 0.0f);
        Color.alpha(0);
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.getElapsedCpuTime();
        Color.rgb(0, 0, 0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", '0');
        TextUtils.getTrimmedLength("");
        TextUtils.lastIndexOf("", '0');
        MotionEvent.axisFromString("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getMaximumFlingVelocity();
        TypedValue.complexToFloat(0);
        SystemClock.currentThreadTimeMillis();
        Color.blue(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.getGidForName("");
        Color.green(0);
        View.MeasureSpec.getSize(0);
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getTapTimeout();
        SystemClock.currentThreadTimeMillis();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        View.combineMeasuredStates(0, 0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getMinimumFlingVelocity();
        SystemClock.elapsedRealtimeNanos();
        TypedValue.complexToFloat(0);
        TextUtils.getOffsetBefore("", 0);
        Color.rgb(0, 0, 0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getScrollFriction();
        View.resolveSize(0, 0);
        AudioTrack.getMaxVolume();
        Color.red(0);
        ViewConfiguration.getJumpTapTimeout();
        TypedValue.complexToFloat(0);
        Color.red(0);
        Color.argb(0, 0, 0, 0);
        Color.rgb(0, 0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        View.MeasureSpec.getSize(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getZoomControlsTimeout();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getTouchSlop();
        TypedValue.complexToFloat(0);
        Gravity.getAbsoluteGravity(0, 0);
        View.resolveSize(0, 0);
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.myPid();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.getTrimmedLength("");
        View.MeasureSpec.getSize(0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getDoubleTapTimeout();
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getTapTimeout();
        PointF.length(0.0f, 0.0f);
        ViewConfiguration.getKeyRepeatTimeout();
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", "");
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.elapsedRealtime();
        SystemClock.currentThreadTimeMillis();
        KeyEvent.keyCodeFromString("");
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0');
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", "");
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getElapsedCpuTime();
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getKeyRepeatTimeout();
        Color.red(0);
        android.os.Process.myTid();
        TextUtils.lastIndexOf("", '0');
        android.os.Process.getGidForName("");
        Gravity.getAbsoluteGravity(0, 0);
        Color.blue(0);
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", '0', 0, 0);
        AudioTrack.getMaxVolume();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        // Each segment is chosen by an offset, a length and a char key computed from framework
        // calls. Suppose getMinVolume returns 0.0f, getFadingEdgeLength is below 65536 and
        // MeasureSpec.getMode(0) is 0. The first segment is then offset 1432, length 3, key 0,
        // covering table entries 1432 to 1434.
        float minVolume = AudioTrack.getMinVolume();
        int firstOffset = 1432 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
        int firstLength = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char firstKey = (char) View.MeasureSpec.getMode(0);
        Object[] firstResult = new Object[1];
        // decodeString writes its output into the one-slot array rather than returning it. intern
        // makes the stored string the pooled instance, so equal strings share identity.
        decodeString(firstOffset, firstLength, firstKey, firstResult);
        decodedOne = ((String) firstResult[0]).intern();
        serverUrl = "";
        // Suppose the two empty-text searches give 0 and -1, and the thread priority lies in the
        // -20 to 19 range. Then (priority + 20) >> 6 is 0, and this segment starts at 1435, right
        // after the first, with length 18 and key 64814.
        int secondOffset = 1435 - TextUtils.indexOf("", "", 0, 0);
        int secondLength = TextUtils.indexOf("", '0') + 19;
        char secondKey = (char) (64814 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] secondResult = new Object[1];
        decodeString(secondOffset, secondLength, secondKey, secondResult);
        DEFAULT_API_URL = ((String) secondResult[0]).intern();
        // The three list entries come from adjacent segments at offsets 1453, 1495 and 1542, with
        // lengths 42, 47 and 45, so each starts where the previous one ended. This holds as long
        // as the shifted timing values are 0 and getPackedPositionType(0L) is 0.
        String[] names = new String[3];
        int nameOffset0 = 1453 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int nameLength0 = 42 - ExpandableListView.getPackedPositionGroup(0L);
        char nameKey0 = (char) (Color.blue(0) + 25269);
        Object[] nameResult0 = new Object[1];
        decodeString(nameOffset0, nameLength0, nameKey0, nameResult0);
        names[0] = ((String) nameResult0[0]).intern();
        int nameOffset1 = ExpandableListView.getPackedPositionType(0L) + 1495;
        int nameLength1 = 47 - (ViewConfiguration.getPressedStateDuration() >> 16);
        // The key adds the sign of elapsedRealtimeNanos. A positive reading gives 35812, and a
        // zero or negative reading would change the key and therefore every char of this entry.
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        char nameKey1 = (char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 35811);
        Object[] nameResult1 = new Object[1];
        decodeString(nameOffset1, nameLength1, nameKey1, nameResult1);
        names[1] = ((String) nameResult1[0]).intern();
        // getPackedPositionForChild sets the top bit of the packed long, so the value is negative
        // and its sign is -1. The offset therefore becomes 1541 + 1 = 1542.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int nameOffset2 = 1541 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int nameLength2 = 45 - ExpandableListView.getPackedPositionType(0L);
        char nameKey2 = (char) (TextUtils.getOffsetAfter("", 0) + 34441);
        Object[] nameResult2 = new Object[1];
        decodeString(nameOffset2, nameLength2, nameKey2, nameResult2);
        names[2] = ((String) nameResult2[0]).intern();
        stageServerUrls = Arrays.asList(names);
        captureMode = new IdScan.AutocaptureUXMode.HoldStill();
        // With a positive elapsedRealtimeNanos the offset is 1587. getPackedPositionChild(0L)
        // returns -1 because 0L packs a group position, so the length is 37. The segment therefore
        // ends at 1624, the last entry of the table.
        long errorNanos = SystemClock.elapsedRealtimeNanos();
        int errorOffset = 1588 - (errorNanos < 0L ? -1 : errorNanos == 0L ? 0 : 1);
        int errorLength = 36 - ExpandableListView.getPackedPositionChild(0L);
        char errorKey = (char) (10625 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        Object[] errorResult = new Object[1];
        decodeString(errorOffset, errorLength, errorKey, errorResult);
        String message = ((String) errorResult[0]).intern();
        // Created once and held in a static final field, so every use shares this instance and the
        // stack trace recorded during class loading.
        deviceEnvironmentException = new DeviceEnvironmentException(message);
        // stateD is still 1 here, so finalStep is 6, stateC becomes 6, and the even remainder
        // skips the throw. An even stateD would make finalStep odd and class initialization would
        // fail.
        int finalStep = stateD + 5;
        stateC = finalStep % 128;
        if (finalStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes {@code length} characters of the encoded table starting at {@code offset}
     * and stores the resulting string in {@code result[0]}.
     */
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            int unusedParity = 2 % 2;
            // The cursor for both passes. The reflective advance call receives it in both argument
            // slots and is the only code that changes counter.index inside the loops. Each pass
            // therefore ends only if that call moves the index up to length.
            IndexCounter counter = new IndexCounter();
            // Holds one transformed long per output char. The first pass fills it in index order,
            // and the second pass copies it into chars.
            long[] values = new long[length];
            counter.index = 0;
            int step = stateA + 95;
            stateB = step % 128;
            int stepParity = step % 2;
            Throwable error;
            while (true) {
                // First pass: for each index below length, read decodedChars[offset + index] and
                // map it to a long. The long is then combined with the index, previewKey and key,
                // stored, and the cursor advanced. Once the index reaches length, the cursor is
                // reset and the copy pass begins.
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        // Second pass: when the cursor reaches length again, every slot of chars
                        // has been written, and the string is published through result[0].
                        if (counter.index >= length) {
                            String text = new String(chars);
                            int doneStep = stateA + 33;
                            stateB = doneStep % 128;
                            int doneParity = doneStep % 2;
                            result[0] = text;
                            return;
                        }
                        int copyStep = stateA + 49;
                        stateB = copyStep % 128;
                        int copyParity = copyStep % 2;
                        // The cast keeps only the low 16 bits, so a transformed value above 65535
                        // wraps into the char range.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = counter;
                            advanceArgs[0] = counter;
                            // The advance method is found on first use and stored under 703274637;
                            // the resolve path runs whenever get returns null. Suppose the shifted
                            // fade duration and getAbsoluteGravity(0, 0) are 0. The class
                            // arguments are then 1526, 22370 and Color.rgb(0, 0, 0) + 16777246,
                            // which is 30 because rgb(0, 0, 0) is -16777216.
                            Object method = LayoutInfo.methodCache.get(703274637);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass(1526 - Gravity.getAbsoluteGravity(0, 0),
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22370),
                                        Color.rgb(0, 0, 0) + 16777246);
                                byte nameSeed = (byte) 0;
                                byte nameIndex = (byte) (nameSeed + 3);
                                Object[] nameResult = new Object[1];
                                // Seed 0 with start 3 gives a one-char name. The third argument,
                                // nameIndex - 3, is position 0.
                                decodeMethodName(nameSeed, nameIndex, (byte) (nameIndex - 3), nameResult);
                                method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            // Any failure leaves both loops here with error set and reaches the
                            // rethrow code after the outer loop. This includes an
                            // InvocationTargetException from invoke and a failed class or method
                            // lookup.
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The slot for this char is taken before the transform calls, and the value is
                // stored into that slot before the cursor moves.
                int position = counter.index;
                char encoded = decodedChars[offset + counter.index];
                long encodedValue;
                try {
                    Object[] encodeArgs = {(int) encoded};
                    // The per-char transform takes the char as an int and must return a Long. Any
                    // other return type fails the cast inside this try and is rethrown like other
                    // errors.
                    Object method = LayoutInfo.methodCache.get(-555297448);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass(670 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (MotionEvent.axisFromString("") + 1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62);
                        byte nameSeed = (byte) 0;
                        byte nameIndex = (byte) (nameSeed + 2);
                        Object[] nameResult = new Object[1];
                        decodeMethodName(nameSeed, nameIndex, (byte) (nameIndex - 2), nameResult);
                        method = owner.getMethod((String) nameResult[0], int.class);
                        LayoutInfo.methodCache.put(-555297448, method);
                    }
                    encodedValue = (Long) ((Method) method).invoke(null, encodeArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long index = counter.index;
                long keyValue = previewKey;
                long decodedValue;
                try {
                    // The array is filled from the back, but the argument order is: transformed
                    // char, index as long, previewKey, and key as int. This order matches the
                    // long, long, long, int signature looked up below.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = keyValue;
                    decodeArgs[1] = index;
                    decodeArgs[0] = encodedValue;
                    Object method = LayoutInfo.methodCache.get(50966674);
                    if (method == null) {
                        // Suppose getMaxKeyCode is below 65536, PointF.length(0, 0) is 0.0, and
                        // uptimeMillis is positive. The class arguments are then 3233, char 0 and
                        // 31.
                        int classIndex = 3233 - (KeyEvent.getMaxKeyCode() >> 16);
                        float length0 = PointF.length(0.0f, 0.0f);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) LayoutInfo.resolveClass(classIndex, (char) (length0 > 0.0f ? 1 : length0 == 0.0f ? 0 : -1),
                                32 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte nameSeed = (byte) 0;
                        byte nameIndex = (byte) nameSeed;
                        Object[] nameResult = new Object[1];
                        // With seed, start and position all 0, decodeMethodName returns a
                        // single-char name built from 0 + 97.
                        decodeMethodName(nameSeed, nameIndex, (byte) nameIndex, nameResult);
                        method = owner.getMethod((String) nameResult[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(50966674, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                values[position] = decodedValue;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = counter;
                    advanceArgs[0] = counter;
                    Object method = LayoutInfo.methodCache.get(703274637);
                    if (method == null) {
                        // Same key as the first-pass lookup above, with class arguments that also
                        // come to 1526, 22370 and 30 when the shifted delay, getCapsMode and
                        // normalizeMetaState(0) are 0. Whichever site runs first fills the cache
                        // entry for both.
                        Class owner = (Class) LayoutInfo.resolveClass(1526 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (22370 - TextUtils.getCapsMode("", 0, 0)), 30 - KeyEvent.normalizeMetaState(0));
                        byte nameSeed = (byte) 0;
                        byte nameIndex = (byte) (nameSeed + 3);
                        Object[] nameResult = new Object[1];
                        decodeMethodName(nameSeed, nameIndex, (byte) (nameIndex - 3), nameResult);
                        method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(703274637, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Reached only when all three reflective calls succeed for this char; it
                    // starts the next char of the first pass.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Failures from invoke arrive wrapped, so the underlying cause is thrown when there is
            // one. Errors without a cause, such as a missing method or a failed cast, are thrown
            // as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow passes on any throwable unwrapped, including checked ones, although
            // decodeString declares none.
            throw rethrow(undeclared);
        }
    }

    static void initCharTable() {
        try {
            // ISO-8859-1 turns each char of the literal into exactly one byte, and asCharBuffer
            // reads those bytes in big-endian pairs. Filling 1624 chars therefore needs 3248
            // bytes. With fewer, get throws BufferUnderflowException, which rethrow passes on, and
            // Constants then fails to initialize.
            char[] chars = new char[1624];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1624);
            decodedChars = chars;
            // Set in the same call as the table, so the char data and its long key are ready
            // together before any decode.
            previewKey = -4957212382078690071L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the name of a reflectively looked-up method and stores it in {@code result[0]}.
     */
    private static void decodeMethodName(short seed, byte start, int position, Object[] result) {
        // The output holds 1 - 3 * seed bytes. Seed 0 gives one byte and a negative seed gives
        // more. A positive seed gives a size of zero or less, and new byte[] throws
        // NegativeArraySizeException for a negative size.
        int scaledSeed = seed * 3;
        // The first byte is start + 97. Each later byte is the previous value minus the next delta
        // from encodedBytes, read from index position * 3 + 4 upward.
        int current = start + 97;
        byte[] source = encodedBytes;
        int sourceIndex = position * 3 + 4;
        byte[] output = new byte[1 - scaledSeed];
        int lastIndex = 0 - scaledSeed;
        int outputIndex;
        if (source == null) {
            int nextIndex = sourceIndex;
            nextIndex++;
            current = lastIndex + -sourceIndex;
            sourceIndex = nextIndex;
            outputIndex = 0;
        } else {
            outputIndex = 0;
        }
        while (true) {
            output[outputIndex] = (byte) current;
            int nextOutput = outputIndex + 1;
            // The loop stops right after writing index lastIndex, which is -3 * seed. For seed 0
            // this happens on the first pass, so no delta is read; for example, start 3 yields the
            // single byte 100.
            if (outputIndex == lastIndex) {
                // This String constructor puts 0 in each char's high byte and the byte's unsigned
                // value in the low byte. A byte above 127 therefore becomes a char from 128 to
                // 255, not a negative code.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            current += -delta;
            outputIndex = nextOutput;
        }
    }

    /**
     * Called first in the static block, so encodedBytes is non-null before any name is built.
     */
    static void initBytes() {
        encodedBytes = new byte[]{};
        initMarker = 233;
    }

    /**
     * Throws its argument unchanged. The cast to T is erased, so the compiler lets a checked
     * Throwable out without a throws clause. The RuntimeException return type only lets callers
     * write throw rethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class LoginType {
        private static char[] charTable;
        private static char marker;
        private static int counter;
        private static int flag;

        static {
            // flag is set to 1 here, then overwritten below; initCharTable assigns marker and
            // charTable before the step arithmetic runs.
            flag = 1;
            initCharTable();
            ViewConfiguration.getFadingEdgeLength();
            View.getDefaultSize(0, 0);
            KeyEvent.getMaxKeyCode();
            View.MeasureSpec.getMode(0);
            // counter is still its default 0, so step is 75 and flag becomes 75. The odd remainder
            // skips the throw; an even step would make loading LoginType fail.
            int step = counter + 75;
            flag = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        static void initCharTable() {
            marker = '\u7df2';
            charTable = new char[]{};
        }
    }

    public static class Government {}

    public static class Prefs {
        private static long seed;
        private static char[] charTable;
        /**
         * This initializer runs before the static block below because of textual order. The final
         * step therefore sees flag as 1.
         */
        private static int flag = 1;
        private static int flagB;

        static {
            initCharTable();
            TextUtils.lastIndexOf("", '0', 0);
            SystemClock.uptimeMillis();
            ViewConfiguration.getKeyRepeatDelay();
            TextUtils.getTrimmedLength("");
            TextUtils.lastIndexOf("", '0', 0);
            android.os.Process.getGidForName("");
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getKeyRepeatTimeout();
            ViewConfiguration.getJumpTapTimeout();
            KeyEvent.getModifierMetaStateMask();
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getJumpTapTimeout();
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.getTrimmedLength("");
            KeyEvent.getModifierMetaStateMask();
            android.os.Process.getThreadPriority(0);
            SystemClock.uptimeMillis();
            Color.green(0);
            TextUtils.lastIndexOf("", '0');
            TextUtils.getOffsetBefore("", 0);
            ExpandableListView.getPackedPositionForGroup(0);
            ViewConfiguration.getLongPressTimeout();
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getEdgeSlop();
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getTouchSlop();
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getMinimumFlingVelocity();
            View.combineMeasuredStates(0, 0);
            AndroidCharacter.getMirror('0');
            android.os.Process.getElapsedCpuTime();
            TextUtils.indexOf("", "", 0, 0);
            KeyEvent.normalizeMetaState(0);
            SystemClock.elapsedRealtime();
            ViewConfiguration.getMinimumFlingVelocity();
            View.MeasureSpec.getMode(0);
            SystemClock.elapsedRealtime();
            android.os.Process.myTid();
            ViewConfiguration.getPressedStateDuration();
            ViewConfiguration.getZoomControlsTimeout();
            ViewConfiguration.getScrollBarFadeDuration();
            android.os.Process.getThreadPriority(0);
            ViewConfiguration.getEdgeSlop();
            View.getDefaultSize(0, 0);
            TextUtils.lastIndexOf("", '0');
            TextUtils.getTrimmedLength("");
            TypedValue.complexToFloat(0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            TextUtils.getOffsetBefore("", 0);
            KeyEvent.getMaxKeyCode();
            SystemClock.elapsedRealtime();
            AudioTrack.getMinVolume();
            MotionEvent.axisFromString("");
            Gravity.getAbsoluteGravity(0, 0);
            KeyEvent.getModifierMetaStateMask();
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getScrollDefaultDelay();
            Gravity.getAbsoluteGravity(0, 0);
            ViewConfiguration.getWindowTouchSlop();
            ViewConfiguration.getLongPressTimeout();
            TextUtils.indexOf("", "", 0);
            View.getDefaultSize(0, 0);
            ViewConfiguration.getTouchSlop();
            Color.blue(0);
            TextUtils.getOffsetBefore("", 0);
            SystemClock.currentThreadTimeMillis();
            TypedValue.complexToFloat(0);
            Gravity.getAbsoluteGravity(0, 0);
            KeyEvent.keyCodeFromString("");
            SystemClock.elapsedRealtimeNanos();
            TextUtils.getOffsetBefore("", 0);
            Color.argb(0, 0, 0, 0);
            ViewConfiguration.getLongPressTimeout();
            SystemClock.currentThreadTimeMillis();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ViewConfiguration.getTouchSlop();
            ViewConfiguration.getScrollDefaultDelay();
            ExpandableListView.getPackedPositionForGroup(0);
            ViewConfiguration.getMaximumFlingVelocity();
            TextUtils.lastIndexOf("", '0', 0);
            TextUtils.indexOf("", "", 0);
            TextUtils.indexOf("", '0', 0);
            Drawable.resolveOpacity(0, 0);
            TextUtils.getOffsetAfter("", 0);
            AudioTrack.getMinVolume();
            ImageFormat.getBitsPerPixel(0);
            ViewConfiguration.getWindowTouchSlop();
            android.os.Process.getGidForName("");
            ViewConfiguration.getKeyRepeatTimeout();
            AudioTrack.getMaxVolume();
            ViewConfiguration.getTouchSlop();
            TextUtils.lastIndexOf("", '0');
            TextUtils.lastIndexOf("", '0', 0, 0);
            Color.blue(0);
            Color.argb(0, 0, 0, 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            AudioTrack.getMaxVolume();
            ViewConfiguration.getJumpTapTimeout();
            ExpandableListView.getPackedPositionForChild(0, 0);
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getWindowTouchSlop();
            ViewConfiguration.getScrollFriction();
            View.MeasureSpec.getSize(0);
            ViewConfiguration.getScrollBarSize();
            KeyEvent.getModifierMetaStateMask();
            KeyEvent.getDeadChar(0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            Color.argb(0, 0, 0, 0);
            MotionEvent.axisFromString("");
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.getOffsetBefore("", 0);
            SystemClock.uptimeMillis();
            AudioTrack.getMinVolume();
            ViewConfiguration.getScrollBarSize();
            ViewConfiguration.getTouchSlop();
            KeyEvent.getDeadChar(0, 0);
            Color.blue(0);
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.lastIndexOf("", '0', 0);
            Color.green(0);
            ViewConfiguration.getPressedStateDuration();
            android.os.Process.myTid();
            View.resolveSizeAndState(0, 0, 0);
            ViewConfiguration.getMinimumFlingVelocity();
            ViewConfiguration.getMinimumFlingVelocity();
            ExpandableListView.getPackedPositionType(0L);
            android.os.Process.myTid();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ExpandableListView.getPackedPositionGroup(0L);
            SystemClock.uptimeMillis();
            ExpandableListView.getPackedPositionChild(0L);
            ExpandableListView.getPackedPositionType(0L);
            ViewConfiguration.getPressedStateDuration();
            ViewConfiguration.getTapTimeout();
            AndroidCharacter.getMirror('0');
            PointF.length(0.0f, 0.0f);
            android.os.Process.getElapsedCpuTime();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            TextUtils.indexOf("", "");
            ViewConfiguration.getZoomControlsTimeout();
            View.MeasureSpec.getMode(0);
            ExpandableListView.getPackedPositionType(0L);
            TextUtils.indexOf("", '0');
            ViewConfiguration.getTouchSlop();
            View.MeasureSpec.getMode(0);
            ExpandableListView.getPackedPositionForGroup(0);
            ViewConfiguration.getTouchSlop();
            ViewConfiguration.getFadingEdgeLength();
            SystemClock.uptimeMillis();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ViewConfiguration.getPressedStateDuration();
            SystemClock.elapsedRealtimeNanos();
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getWindowTouchSlop();
            View.MeasureSpec.getMode(0);
            View.MeasureSpec.getSize(0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            Color.alpha(0);
            TextUtils.indexOf("", "", 0);
            Color.alpha(0);
            TextUtils.indexOf("", '0');
            Drawable.resolveOpacity(0, 0);
            ViewConfiguration.getScrollDefaultDelay();
            TypedValue.complexToFloat(0);
            TextUtils.lastIndexOf("", '0', 0);
            android.os.Process.myTid();
            ExpandableListView.getPackedPositionChild(0L);
            ViewConfiguration.getScrollBarFadeDuration();
            View.resolveSizeAndState(0, 0, 0);
            SystemClock.uptimeMillis();
            TextUtils.lastIndexOf("", '0', 0);
            ViewConfiguration.getMinimumFlingVelocity();
            Gravity.getAbsoluteGravity(0, 0);
            TypedValue.complexToFloat(0);
            android.os.Process.getThreadPriority(0);
            ViewConfiguration.getMaximumFlingVelocity();
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getMinimumFlingVelocity();
            ViewConfiguration.getScrollBarSize();
            PointF.length(0.0f, 0.0f);
            ViewConfiguration.getDoubleTapTimeout();
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getWindowTouchSlop();
            android.os.Process.myTid();
            SystemClock.uptimeMillis();
            TypedValue.complexToFloat(0);
            Gravity.getAbsoluteGravity(0, 0);
            View.MeasureSpec.getSize(0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            ExpandableListView.getPackedPositionForChild(0, 0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getKeyRepeatTimeout();
            // With flag at 1, step is 24, so flagB becomes 24; flag itself is left at 1.
            int step = flag + 23;
            flagB = step % 128;
            int parity = step % 2;
        }

        static void initCharTable() {
            try {
                // Same layout as the outer table: 1192 chars need 2384 bytes of ISO-8859-1 data
                // read as big-endian pairs. Too few bytes make get throw BufferUnderflowException,
                // which rethrow passes on.
                char[] chars = new char[1192];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1192);
                charTable = chars;
                // Set together with charTable, so both are assigned once Prefs has loaded.
                seed = -7601922284442586866L;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Throws its argument unchanged, as the outer rethrow does. This lets initCharTable pass
         * on the checked UnsupportedEncodingException that getBytes declares.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static class CommonConfig {
            private static char[] charTable;
            private static char marker;
            private static int baseKey;
            private static int xorKey;
            private static int offsetKey;
            private static byte[] byteTable;
            private static int counter;
            private static int flag;

            static {
                // flag is set to 1 before initTables, then replaced by the step result below.
                flag = 1;
                initTables();
                ViewConfiguration.getPressedStateDuration();
                TypedValue.complexToFraction(0, 0.0f, 0.0f);
                KeyEvent.getMaxKeyCode();
                android.os.Process.getElapsedCpuTime();
                TextUtils.getOffsetBefore("", 0);
                ViewConfiguration.getEdgeSlop();
                TextUtils.indexOf("", "", 0);
                ExpandableListView.getPackedPositionForChild(0, 0);
                TypedValue.complexToFraction(0, 0.0f, 0.0f);
                ExpandableListView.getPackedPositionForGroup(0);
                android.os.Process.getGidForName("");
                TextUtils.lastIndexOf("", '0', 0, 0);
                TextUtils.indexOf("", "", 0, 0);
                AudioTrack.getMinVolume();
                KeyEvent.keyCodeFromString("");
                TextUtils.indexOf("", '0', 0);
                View.resolveSize(0, 0);
                ViewConfiguration.getEdgeSlop();
                ViewConfiguration.getMinimumFlingVelocity();
                TextUtils.lastIndexOf("", '0');
                MotionEvent.axisFromString("");
                TextUtils.lastIndexOf("", '0');
                TextUtils.lastIndexOf("", '0', 0);
                KeyEvent.normalizeMetaState(0);
                ViewConfiguration.getGlobalActionKeyTimeout();
                TextUtils.getOffsetAfter("", 0);
                KeyEvent.getMaxKeyCode();
                MotionEvent.axisFromString("");
                TextUtils.indexOf("", '0', 0, 0);
                KeyEvent.keyCodeFromString("");
                TextUtils.lastIndexOf("", '0');
                TextUtils.getOffsetBefore("", 0);
                Gravity.getAbsoluteGravity(0, 0);
                TextUtils.getOffsetBefore("", 0);
                ViewConfiguration.getMinimumFlingVelocity();
                // counter is still 0, so step is 105 and flag becomes 105; the remainder is only
                // computed.
                int step = counter + 105;
                flag = step % 128;
                int parity = step % 2;
            }

            /**
             * Assigns the marker, both tables and all three int keys in one call, so all of them
             * are set once CommonConfig has loaded.
             */
            static void initTables() {
                marker = '\u7df7';
                charTable = new char[]{};
                xorKey = -332198225;
                byteTable = new byte[]{};
                offsetKey = -2005327768;
                baseKey = -1253385290;
            }
        }

        public static class SessionConfig {
            private static int counter;
            private static long seedLong;
            private static int flag;

            static {
                flag = 1;
                initSeed();
                SystemClock.elapsedRealtime();
                Color.argb(0, 0, 0, 0);
                TypedValue.complexToFraction(0, 0.0f, 0.0f);
                SystemClock.elapsedRealtimeNanos();
                KeyEvent.normalizeMetaState(0);
                TextUtils.indexOf("", "", 0);
                Color.blue(0);
                View.getDefaultSize(0, 0);
                TextUtils.indexOf("", '0', 0, 0);
                // counter is still 0, so step is 51 and flag becomes 51. The odd remainder skips
                // the branch, which would make loading SessionConfig fail.
                int step = counter + 51;
                flag = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            static void initSeed() {
                // The only value SessionConfig sets, assigned before the step arithmetic in its
                // static block.
                seedLong = -5048979062731650255L;
            }
        }

        public static class ServerConfig {
            private static char maskChar;
            private static char shiftChar;
            private static char padChar;
            private static char seedChar;
            private static int flag = 1;
            private static int counter;

            static {
                initChars();
                ViewConfiguration.getMinimumFlingVelocity();
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ImageFormat.getBitsPerPixel(0);
                ViewConfiguration.getScrollBarSize();
                KeyEvent.normalizeMetaState(0);
                KeyEvent.normalizeMetaState(0);
                // flag starts at 1 from its initializer, so step is 72 and counter becomes 72.
                int step = flag + 71;
                counter = step % 128;
                int parity = step % 2;
            }

            static void initChars() {
                // All four chars are set in this one call, which the static block makes before any
                // other step.
                seedChar = '\u5f28';
                shiftChar = '\u4554';
                maskChar = '\u6495';
                padChar = '\u2706';
            }
        }
    }
}
