/*
 * Models one video conference chat message as text content, a millisecond timestamp and an author
 * enum, and converts it to and from a JSON string with two keys. Every literal used, both the JSON
 * key names and the pieces of toString, comes from decodeString. decodeString maps a slice of the
 * static keyChars table through three methods that it finds by reflection and caches in
 * LayoutInfo.methodCache under fixed int keys. The names for those lookups come from
 * buildDecodedString, which reads keyBytes. The static initializer must run before any of this,
 * because it fills keyBytes, keyChars and keyMask.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable holder whose three public fields are read and written directly, with no validation or
 * defensive copying in the code shown.
 */
public class VideoConferenceChatMessage {
    public String content;
    /**
     * When the object is built by fromMessage, this is the local parse time from new
     * Date().getTime() in milliseconds since the epoch, not a value carried in the JSON.
     */
    public long timestamp;
    public VideoConferenceChatMessageAuthor author;

    /**
     * Stores the three references exactly as given, with no null checks, so a null content or
     * author is kept and only shows up later in toString or toMessage.
     */
    public VideoConferenceChatMessage(String content, long timestamp, VideoConferenceChatMessageAuthor author) {
        this.content = content;
        this.timestamp = timestamp;
        this.author = author;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder();
        // Shifting right by 16 keeps only the high bits of the delay, so any delay below 65536 ms
        // gives an offset of 0.
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        int length = 36 - (ViewConfiguration.getScrollBarSize() >> 8);
        char key = (char) (Color.alpha(0) + 42378);
        Object[] decoded = new Object[1];
        // The helper returns its result through decoded[0], so the one-element array must exist
        // before the call.
        decodeString(offset, length, key, decoded);
        StringBuilder withContent = builder.append(((String) decoded[0]).intern()).append(this.content).append('\'');
        int offset2 = (android.os.Process.myPid() >> 22) + 36;
        int length2 = 11 - android.os.Process.getGidForName("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Only the sign of the uptime is used: for any positive elapsedRealtime the key is 1 - 1 =
        // 0, and an uptime of exactly 0 gives (char) -1, which is 0xFFFF.
        char key2 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        Object[] decoded2 = new Object[1];
        decodeString(offset2, length2, key2, decoded2);
        StringBuilder withTimestamp = withContent.append(((String) decoded2[0]).intern()).append(this.timestamp);
        // indexOf on an empty string over the empty range 0..0 finds nothing and returns -1, so
        // offset3 is 47 - (-1) = 48.
        int offset3 = 47 - TextUtils.indexOf("", '0', 0, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The comparison is against -1, so any thread time of 0 or more gives 10 - 1 = 9 chars,
        // and only a time of exactly -1 would give 10.
        int length3 = 10 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        // getOffsetAfter at the end of an empty string returns 0, which leaves the key at 56522.
        char key3 = (char) (56522 - TextUtils.getOffsetAfter("", 0));
        Object[] decoded3 = new Object[1];
        decodeString(offset3, length3, key3, decoded3);
        // The author is appended through its own toString, and null is printed as the text null
        // instead of failing.
        String result = withTimestamp.append(((String) decoded3[0]).intern()).append(this.author).append('}').toString();
        // Advances the two static counters that fromMessage and toMessage also update; the % 128
        // keeps each in 0..127, so from the initial stateCounterB of 1 this sets stateCounterA to
        // 70.
        int i2 = stateCounterB + 69;
        stateCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Returns null when the text is not a JSON object or either key is missing, because getString
     * throws JSONException in both cases. It returns null too when a key's value is JSON null.
     */
    public static VideoConferenceChatMessage fromMessage(String message) {
        int i = 2 % 2;
        String content;
        String author;
        try {
            JSONObject json = new JSONObject(message);
            // These arguments match toMessage's first key, offset 57, length 7 and key 11853,
            // because the long-press timeout shifted right by 16 is 0 and getDeadChar(0, 0)
            // returns 0. So the reader decodes the same key name the writer used.
            int offset = 57 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int length = TextUtils.getCapsMode("", 0, 0) + 7;
            char key = (char) (11853 - KeyEvent.getDeadChar(0, 0));
            Object[] decoded = new Object[1];
            decodeString(offset, length, key, decoded);
            content = json.getString(((String) decoded[0]).intern());
            // The second key also matches toMessage: lastIndexOf on an empty string gives -1, so
            // the offset is 64 and the length 6. A positive maximum volume gives a key of 8661 - 1
            // = 8660.
            int offset2 = TextUtils.lastIndexOf("", '0', 0) + 65;
            int length2 = Color.alpha(0) + 6;
            float maxVolume = AudioTrack.getMaxVolume();
            char key2 = (char) (8661 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] decoded2 = new Object[1];
            decodeString(offset2, length2, key2, decoded2);
            author = json.getString(((String) decoded2[0]).intern());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // Any timestamp in the payload is ignored. toMessage never writes one, so a round trip
        // replaces the original time with the time of parsing.
        VideoConferenceChatMessage chatMessage = new VideoConferenceChatMessage(content, new Date().getTime(),
                VideoConferenceChatMessageAuthor.valueOf(author));
        int i2 = stateCounterA + 67;
        stateCounterB = i2 % 128;
        int i3 = i2 % 2;
        return chatMessage;
    }

    /**
     * Writes only content and author. fromMessage reads the author back with valueOf, so the text
     * JSONObject produces for the enum value must equal the constant's name.
     */
    public String toMessage() {
        int i = 2 % 2;
        JSONObject json = new JSONObject();
        try {
            int offset = 57 - Color.alpha(0);
            int length = 7 - View.resolveSizeAndState(0, 0, 0);
            char key = (char) (KeyEvent.getDeadChar(0, 0) + 11853);
            Object[] decoded = new Object[1];
            decodeString(offset, length, key, decoded);
            // With a null content, JSONObject.put removes the key instead of storing null, so
            // fromMessage would later fail on the missing key and return null.
            json.put(((String) decoded[0]).intern(), this.content);
            int offset2 = 64 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int length2 = TextUtils.lastIndexOf("", '0') + 7;
            char key2 = (char) (8660 - ExpandableListView.getPackedPositionType(0L));
            Object[] decoded2 = new Object[1];
            decodeString(offset2, length2, key2, decoded2);
            json.put(((String) decoded2[0]).intern(), this.author);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = json.toString();
        int i2 = stateCounterA + 109;
        stateCounterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Decodes length chars of keyChars starting at offset; the per-char transforms are looked up
    // reflectively once and cached in LayoutInfo.methodCache
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            int i = 2 % 2;
            // The cursor's position is moved only by the reflectively invoked advance step;
            // nothing else in this method increments it, so both loops depend on that call to end.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.position = 0;
            try {
                // Both branches do the same three steps with the same cache keys and differ only
                // in the arguments used to find the classes on a cache miss. After the first
                // lookup both use the cached Method objects.
                while (cursor.position < length) {
                    int i2 = sequenceCounter + 89;
                    sequenceIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        int index = cursor.position;
                        // Requires offset + length <= keyChars.length. An index past the end
                        // throws ArrayIndexOutOfBoundsException, which is rethrown to the caller
                        // unchecked.
                        char source = keyChars[offset + cursor.position];
                        Object[] charArgs = {(int) source};
                        // On a cache miss the class comes from LayoutInfo.resolveClass and the
                        // method name from buildDecodedString. The result is stored so later
                        // characters and later calls skip the reflective lookup.
                        Object charMethod = LayoutInfo.methodCache.get(-555297448);
                        if (charMethod == null) {
                            Class<?> type = (Class<?>) LayoutInfo.resolveClass(670 - View.resolveSize(0, 0),
                                    (char) TextUtils.getCapsMode("", 0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 62);
                            Object[] name = new Object[1];
                            buildDecodedString(2, (byte) 0, (short) -1, name);
                            charMethod = type.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, charMethod);
                        }
                        long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                        // The mix step combines the char's value, its position, the shared keyMask
                        // and the caller's key into one long per position, which is kept in values
                        // until the second pass.
                        Object[] mixArgs = {charValue, (long) cursor.position, keyMask, (int) key};
                        Object mixMethod = LayoutInfo.methodCache.get(50966674);
                        if (mixMethod == null) {
                            int classId = TextUtils.lastIndexOf("", '0') + 3234;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> type = (Class<?>) LayoutInfo.resolveClass(classId,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    32 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                            Object[] name = new Object[1];
                            buildDecodedString(0, (byte) 0, (short) -1, name);
                            mixMethod = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, mixMethod);
                        }
                        values[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                        // The same cursor object is passed as both arguments to the advance step.
                        Object[] advanceArgs = {cursor, cursor};
                        Object advanceMethod = LayoutInfo.methodCache.get(703274637);
                        if (advanceMethod == null) {
                            int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1527;
                            long uptime = SystemClock.uptimeMillis();
                            float friction = ViewConfiguration.getScrollFriction();
                            Class<?> type = (Class<?>) LayoutInfo.resolveClass(classId,
                                    (char) (22371 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                    31 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                            Object[] name = new Object[1];
                            buildDecodedString(3, (byte) 0, (short) -1, name);
                            advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } else {
                        int index = cursor.position;
                        char source = keyChars[offset + cursor.position];
                        Object[] charArgs = {(int) source};
                        Object charMethod = LayoutInfo.methodCache.get(-555297448);
                        if (charMethod == null) {
                            Class<?> type = (Class<?>) LayoutInfo.resolveClass(
                                    670 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    61 - TextUtils.lastIndexOf("", '0', 0));
                            Object[] name = new Object[1];
                            buildDecodedString(2, (byte) 0, (short) -1, name);
                            charMethod = type.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, charMethod);
                        }
                        long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                        Object[] mixArgs = {charValue, (long) cursor.position, keyMask, (int) key};
                        Object mixMethod = LayoutInfo.methodCache.get(50966674);
                        if (mixMethod == null) {
                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> type = (Class<?>) LayoutInfo.resolveClass(
                                    3234 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                    ImageFormat.getBitsPerPixel(0) + 32);
                            Object[] name = new Object[1];
                            buildDecodedString(0, (byte) 0, (short) -1, name);
                            mixMethod = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, mixMethod);
                        }
                        values[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                        Object[] advanceArgs = {cursor, cursor};
                        Object advanceMethod = LayoutInfo.methodCache.get(703274637);
                        if (advanceMethod == null) {
                            int classId = 1526 - TextUtils.getOffsetBefore("", 0);
                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> type = (Class<?>) LayoutInfo.resolveClass(classId,
                                    (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 22369),
                                    ExpandableListView.getPackedPositionType(0L) + 30);
                            Object[] name = new Object[1];
                            buildDecodedString(3, (byte) 0, (short) -1, name);
                            advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    }
                    // Advances the static sequence counters modulo 128; they select which branch
                    // the next character takes but do not change the decoded output.
                    int i3 = sequenceIndex + 125;
                    sequenceCounter = i3 % 128;
                    int i4 = i3 % 2;
                }
                // The second pass narrows each long to char, keeping only the low 16 bits, so a
                // value of 0x10041 becomes 0x0041.
                char[] chars = new char[length];
                // The reset is needed because the first pass left position equal to length, which
                // would skip the second loop entirely.
                cursor.position = 0;
                while (cursor.position < length) {
                    int i3 = sequenceIndex + 37;
                    sequenceCounter = i3 % 128;
                    int i4 = i3 % 2;
                    chars[cursor.position] = (char) values[cursor.position];
                    Object[] advanceArgs = {cursor, cursor};
                    Object advanceMethod = LayoutInfo.methodCache.get(703274637);
                    if (advanceMethod == null) {
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass(
                                1526 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                (char) (TextUtils.getOffsetAfter("", 0) + 22370),
                                30 - View.getDefaultSize(0, 0));
                        Object[] name = new Object[1];
                        buildDecodedString(3, (byte) 0, (short) -1, name);
                        advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(703274637, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }
                out[0] = new String(chars);
            } catch (Throwable e) {
                // Reflective failures surface as the underlying exception
                Throwable cause = e.getCause();
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so the cause is rethrown one level unwrapped.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler,
            // so checked exceptions reach the callers without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs first in the static initializer, so keyBytes is set before buildDecodedString can read
     * it.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 181;
    }

    /**
     * sequenceIndex and sequenceCounter are shared by all decodeString calls, and each update
     * keeps them in 0..127.
     */
    private static int sequenceIndex;
    private static int sequenceCounter;
    /**
     * stateCounterA and stateCounterB are shared by toString, fromMessage and toMessage, and are
     * also kept in 0..127 by % 128.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    private static byte[] keyBytes;
    private static int keyOffset;
    private static char[] keyChars;
    /**
     * Passed unchanged as the third argument of the mix step for every character of every decoded
     * string.
     */
    private static long keyMask;

    static {
        initKeys();
        sequenceIndex = 0;
        sequenceCounter = 1;
        stateCounterA = 0;
        stateCounterB = 1;
        keyChars = new char[]{};
        keyMask = 8582192815773137543L;
    }

    // Builds a method name from keyBytes by running differences
    private static void buildDecodedString(int base, byte start, short index, Object[] out) {
        byte[] source = keyBytes;
        // For the start value 0 used by every call here, span and end are 0 and the result array
        // holds a single byte.
        int span = start * 2;
        // With base 2 the first byte is 2 + 97 = 99; the loop writes it and returns at once,
        // because position 0 already equals end 0.
        int value = base + 97;
        int cursor = index + 4;
        byte[] result = new byte[1 - span];
        int end = 0 - span;
        int position;
        if (source == null) {
            position = 0;
            value += -end;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == end) {
                // With hibyte 0, this String constructor maps each byte to a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            cursor++;
            position++;
            // Later bytes each subtract one table entry. Because cursor is incremented first, an
            // index of -1 makes the first entry read keyBytes[4].
            value += -source[cursor];
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, without
        // wrapping.
        throw (T) thrown;
    }
}
