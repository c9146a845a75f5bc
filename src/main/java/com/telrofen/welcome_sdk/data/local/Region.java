/*
 * Holds an immutable region record of label, code and emoji, with linear lookups by code over a
 * list. toString assembles the record's text by calling decode three times for the literal
 * prefixes, each with constant arguments shifted by platform calls, and interns each result.
 * decode resolves helper methods through LayoutInfo.resolveClass and reflection, caches them in
 * LayoutInfo.methodCache by integer key, and reads the static tables and keys set in the static
 * initializer. decodeName supplies the reflective method names from nameBytes.
 */
package com.telrofen.welcome_sdk.data.local;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.List;

public class Region {
    /**
     * Static state read by decode and decodeName, both private, so class initialization has always
     * set these before either runs.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    private static short[] shortTable;
    private static int indexKey;
    private static byte[] byteTable;
    private static int baseKey;
    private static int charKey;

    static {
        // nameSeed is zeroed first and then overwritten by initNames, so its final value is 81,
        // which decode later masks with 7.
        nameSeed = 0;
        initNames();
        indexKey = -1423116094;
        // byteTable is a non-null empty array, so every null check on it in decode takes the
        // byte-table branch rather than the shortTable one.
        byteTable = new byte[]{};
        baseKey = -2005327825;
        charKey = 584070501;
    }

    private final String label;
    private final String code;
    private final String emoji;

    /**
     * No argument is checked; nulls are stored as given, and a null code simply never matches in
     * findByIsoCode.
     */
    public Region(String label, String code, String emoji) {
        this.label = label;
        this.code = code;
        this.emoji = emoji;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public String getEmoji() {
        return emoji;
    }

    @Override
    public String toString() {
        // Output is the decoded label prefix, the label and a quote, then the same for code and
        // emoji, closed with "'}".
        StringBuilder builder = new StringBuilder();

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Each decode argument is a fixed constant adjusted by a platform call; the decoded text
        // comes back in the single-slot array and is interned before appending.
        int labelStart = -592828651 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        short labelOffset = (short) (-84 - android.os.Process.getGidForName(""));
        byte labelMask = (byte) (-103 - TextUtils.indexOf("", '0'));
        int labelKey = 1431759623 + View.MeasureSpec.getMode(0);
        int labelLength = (ViewConfiguration.getTouchSlop() >> 8) + 13;
        Object[] labelPrefix = new Object[1];
        decode(labelStart, labelOffset, labelMask, labelKey, labelLength, labelPrefix);
        StringBuilder withLabel = builder.append(((String) labelPrefix[0]).intern()).append(label).append('\'');

        int codeStart = -592828639 - ExpandableListView.getPackedPositionType(0L);
        short codeOffset = (short) (-40 - TextUtils.indexOf("", '0', 0, 0));
        byte codeMask = (byte) (TextUtils.indexOf("", "") + 41);
        int codeKey = 1431759585 - ExpandableListView.getPackedPositionGroup(0L);
        int codeLength = 7 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] codePrefix = new Object[1];
        decode(codeStart, codeOffset, codeMask, codeKey, codeLength, codePrefix);
        StringBuilder withCode = withLabel.append(((String) codePrefix[0]).intern()).append(code).append('\'');

        int emojiStart = (ViewConfiguration.getJumpTapTimeout() >> 16) - 592828632;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        short emojiOffset = (short) (97 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        byte emojiMask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28);
        int emojiKey = 1431759585 - (KeyEvent.getMaxKeyCode() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        int emojiLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
        Object[] emojiPrefix = new Object[1];
        decode(emojiStart, emojiOffset, emojiMask, emojiKey, emojiLength, emojiPrefix);
        return withCode.append(((String) emojiPrefix[0]).intern()).append(emoji).append("'}").toString();
    }

    /**
     * Returns the first region whose code equals isoCode, so with duplicate codes the earlier
     * entry wins; an empty list gives null, and a null isoCode throws NullPointerException once
     * the list has an element.
     */
    public static Region findByIsoCode(List<Region> list, String isoCode) {
        for (Region region : list) {
            if (isoCode.equals(region.code)) {
                return region;
            }
        }
        return null;
    }

    /**
     * Same scan, but returns fallback instead of null when no code matches, including for an empty
     * list.
     */
    public static Region findByIsoCode(List<Region> list, String isoCode, Region fallback) {
        for (Region region : list) {
            if (isoCode.equals(region.code)) {
                return region;
            }
        }
        return fallback;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(int start, short offset, byte mask, int key, int lengthSeed, Object[] out) {
        // Any failure from a reflective step jumps out of the labelled block, and the outer
        // handler rethrows it unchecked through sneakyThrow.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int seedKey = baseKey;
            Throwable failure;
            decoding: {
                int length;
                // The length comes from a reflectively invoked static (int, int) method given
                // lengthSeed and baseKey; a result of -1 switches to deriving it from the tables.
                try {
                    Object[] args = new Object[2];
                    args[1] = seedKey;
                    args[0] = lengthSeed;
                    // The Method is looked up once and cached under a key shared with the index
                    // lookup below, so whichever call resolves it first serves both.
                    Object method = LayoutInfo.methodCache.get(946907536);
                    if (method == null) {
                        method = ((Class) LayoutInfo.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 236,
                                (char) (37988 - View.getDefaultSize(0, 0)),
                                67 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(946907536, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                boolean fromTable = length == -1;
                if (fromTable) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Each table byte is mapped through another reflective static (int) method
                        // returning a Byte; with an empty table the loop does nothing and the copy
                        // stays an empty non-null array.
                        for (int index = 0; index < tableLength; index++) {
                            byte value;
                            try {
                                Object[] args = {(int) table[index]};
                                Object method = LayoutInfo.methodCache.get(-1932467714);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass(2206 - KeyEvent.normalizeMetaState(0),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            29 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte seed = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(seed, seed, seed, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(-1932467714, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = value;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] staticTable = byteTable;
                        int currentIndexKey = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentIndexKey;
                            args[0] = start;
                            Object method = LayoutInfo.methodCache.get(946907536);
                            if (method == null) {
                                int classSeed = 235 - TextUtils.indexOf("", '0');
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) LayoutInfo.resolveClass(classSeed,
                                        (char) (37989 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        67 - View.combineMeasuredStates(0, 0))).getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(946907536, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // The table byte and baseKey are each XORed with the same long constant
                        // and narrowed, so only their low bits count; the sum is narrowed to a
                        // byte again, giving a length between -128 and 127.
                        length = (byte) ((byte) (int) (staticTable[tableIndex] ^ 0x23f573708879202eL)
                                + (int) (baseKey ^ 0x23f573708879202eL));
                    } else {
                        // Same derivation from shortTable when there is no byte table, narrowed to
                        // short instead.
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (indexKey ^ 0x23f573708879202eL)] ^ 0x23f573708879202eL)
                                + (int) (baseKey ^ 0x23f573708879202eL));
                    }
                }
                // A length of zero or less skips all appending, so out[0] receives an empty
                // string.
                if (length > 0) {
                    int position = start + length - 2 + (int) (indexKey ^ 0x23f573708879202eL);
                    // Characters are read backwards from this position, and the byte-table path
                    // starts one slot further along.
                    state.position = position + (fromTable ? 1 : 0);
                    int currentCharKey = charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = currentCharKey;
                        args[1] = key;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(971443694);
                        if (method == null) {
                            int classSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 2560;
                            char classKey = (char) (54006 - (byte) KeyEvent.getModifierMetaStateMask());
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) LayoutInfo.resolveClass(classSeed, classKey,
                                    90 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            // nameSeed is 81 after initialization, so seed is 81 & 7 = 1 and count
                            // is 0, which makes decodeName emit a single byte.
                            byte seed = (byte) (nameSeed & 7);
                            byte count = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeName(seed, count, count, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(971443694, method);
                        }
                        // The first character comes from this four-argument call, which receives
                        // the state and builder; its return value is cast to StringBuilder and
                        // state.current, as left after the call, is appended.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x23f573708879202eL);
                        }
                        table = decoded;
                    }
                    boolean useBytes = table != null;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more.
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x23f573708879202eL);
                            // Each character is the previous one plus the table value shifted by
                            // offset and XORed with mask, so every output depends on all earlier
                            // ones; for example, a previous 'A' (65) with value + offset = 3 and
                            // mask 1 gives 65 + 2 = 67, 'C'.
                            state.current = (char) (state.previous + ((byte) (value + offset) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0x23f573708879202eL);
                            state.current = (char) (state.previous + ((short) (value + offset) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps errors in InvocationTargetException, so the cause, when present,
            // is rethrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameBytes into out[0].
    private static void decodeName(short first, int count, short start, Object[] out) {
        // value starts at first + 103 and each later byte adds nameBytes[index] to the running
        // value; the output holds count * 3 + 1 bytes.
        int value = first + 103;
        byte[] bytes = nameBytes;
        int last = count * 3;
        // index is incremented before every read, so the first read is at 4 - 2 * start; with
        // count 0, as both calls in decode pass, last is 0 and the loop returns after one byte
        // without reading the table.
        int index = 3 - start * 2;
        byte[] chars = new byte[last + 1];
        int position = 0;
        if (bytes == null) {
            value += index;
        }
        while (true) {
            chars[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to the char
                // with its value masked to 0-255.
                out[0] = new String(chars, 0);
                return;
            }
            value = bytes[index] + value;
            position = next;
        }
    }

    /**
     * Package-private; calling it again resets nameBytes and nameSeed to these same values.
     */
    static void initNames() {
        nameBytes = new byte[]{};
        nameSeed = 81;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
