package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JSONUtils {
    public static Map<String, Object> toMap(JSONObject jsonobj) throws JSONException {
        int zero = 2 % 2;
        Map<String, Object> map = new HashMap<String, Object>();
        int step = recordCounter + 43;
        recordIndex = step % 128;
        int parity = step % 2;
        for (Iterator<String> keys = jsonobj.keys(); keys.hasNext(); ) {
            int next = recordIndex + 19;
            recordCounter = next % 128;
            String key = keys.next();
            Object value = jsonobj.get(key);
            if (next % 2 != 0) {
                int trap = 37 / 0;
            }
            if (value instanceof JSONArray) {
                value = toListFromArray((JSONArray) value);
            } else if (value instanceof JSONObject) {
                int objectStep = recordCounter + 117;
                recordIndex = objectStep % 128;
                int objectParity = objectStep % 2;
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    private static List<Object> toListFromArray(JSONArray array) throws JSONException {
        return (List) arrayToList(new Object[]{array}, 1226081169, -1226081169, (int) System.currentTimeMillis());
    }

    public static LinkedHashMap<String, Pair<String, ResultsStatus>> parseResults(JSONArray mrzFields) {
        int zero = 2 % 2;
        LinkedHashMap<String, Pair<String, ResultsStatus>> linkedHashMap = new LinkedHashMap<>();
        int step = recordCounter + 109;
        recordIndex = step % 128;
        int parity = step % 2;
        for (int i = 0; i < mrzFields.length(); i++) {
            try {
                final JSONObject mrzField = mrzFields.getJSONObject(i);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float minVolume = AudioTrack.getMinVolume();
                Object[] fieldKey = new Object[1];
                decryptString("",
                        (char) (23865 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        1430527821 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        "\u0000\u0000\u0000\u0000",
                        "", fieldKey);
                String field = mrzField.optString(((String) fieldKey[0]).intern());
                Object[] fieldOCRKey = new Object[1];
                decryptString("",
                        (char) (55946 - TextUtils.getOffsetBefore("", 0)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2130563883,
                        "\u0000\u0000\u0000\u0000",
                        "", fieldOCRKey);
                String fieldOCR = mrzField.optString(((String) fieldOCRKey[0]).intern());
                Object[] statusKey = new Object[1];
                decryptString("", (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9910), ExpandableListView.getPackedPositionGroup(0L),
                        "\u0000\u0000\u0000\u0000", "", statusKey);
                String fieldResultStatus = mrzField.optString(((String) statusKey[0]).intern());
                linkedHashMap.put(field, new Pair<>(fieldOCR, ResultsStatus.valueOf(fieldResultStatus)));
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            } catch (JSONException e) {
                Timber.e(e);
            }
            int itemStep = recordCounter + 83;
            recordIndex = itemStep % 128;
            int itemParity = itemStep % 2;
        }
        return linkedHashMap;
    }

    public static Pair<String, ResultsStatus> parseResult(JSONObject mrzField) {
        int zero = 2 % 2;
        Pair<String, ResultsStatus> result;
        try {
            Object[] fieldKey = new Object[1];
            decryptString("", (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55946), 2130563883 - View.resolveSize(0, 0), "\u0000\u0000\u0000\u0000", "", fieldKey);
            String field = mrzField.optString(((String) fieldKey[0]).intern());

            Object[] statusKey = new Object[1];
            decryptString("", (char) (9910 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), -1 - MotionEvent.axisFromString(""), "\u0000\u0000\u0000\u0000", "", statusKey);
            String fieldResultStatus = mrzField.optString(((String) statusKey[0]).intern());
            result = new Pair<>(field, ResultsStatus.valueOf(fieldResultStatus));
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        int step = recordIndex + 23;
        recordCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    public static Pair<String, Pair<String, ResultsStatus>> parseNested(JSONObject mrzField) {
        int zero = 2 % 2;
        Pair<String, Pair<String, ResultsStatus>> result;
        try {
            Object[] fieldKey = new Object[1];
            decryptString("", (char) (TextUtils.getOffsetAfter("", 0) + 23864), 1430527821 - Color.red(0), "\u0000\u0000\u0000\u0000", "", fieldKey);
            String field = mrzField.optString(((String) fieldKey[0]).intern());
            Object[] fieldOCRKey = new Object[1];
            decryptString("", (char) (55945 - MotionEvent.axisFromString("")), 2130563882 - ExpandableListView.getPackedPositionChild(0L), "\u0000\u0000\u0000\u0000", "", fieldOCRKey);
            String fieldOCR = mrzField.optString(((String) fieldOCRKey[0]).intern());
            Object[] statusKey = new Object[1];
            decryptString("", (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 9910), ViewConfiguration.getMinimumFlingVelocity() >> 16, "\u0000\u0000\u0000\u0000", "", statusKey);
            String fieldResultStatus = mrzField.optString(((String) statusKey[0]).intern());
            result = new Pair<>(field, new Pair<>(fieldOCR, ResultsStatus.valueOf(fieldResultStatus)));
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        int step = recordCounter + 25;
        recordIndex = step % 128;
        int parity = step % 2;
        return result;
    }

    private static byte[] keyBytes = null;

    private static int keyOffset;

    static {
        init$0();
    }

    public static Object arrayToList(Object[] args, int i, int i2, int i3) {
        return toList(args);
    }

    private static Object toList(Object[] args) {
        try {
            JSONArray array = (JSONArray) args[0];
            int zero = 2 % 2;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                int step = recordIndex + 61;
                recordCounter = step % 128;
                int parity = step % 2;
                Object value = array.get(i);
                if (value instanceof JSONArray) {
                    value = (List) arrayToList(new Object[]{(JSONArray) value}, 1226081169, -1226081169, (int) System.currentTimeMillis());
                } else if (value instanceof JSONObject) {
                    int objectStep = recordCounter + 121;
                    recordIndex = objectStep % 128;
                    if (objectStep % 2 == 0) {
                        toMap((JSONObject) value);
                        throw null;
                    }
                    value = toMap((JSONObject) value);
                }
                list.add(value);
            }
            return list;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Builds a reflective member name from keyBytes into out[0].
    private static void decodeKeyString(byte seed, short start, byte count, Object[] out) {
        int value = 105 - seed;
        int length = count * 4;
        byte[] source = keyBytes;
        int offset = 4 + (start * 2);
        byte[] result = new byte[1 - length];
        int index = 0;
        int last = 0 - length;
        if (source == null) {
            value = last + (-offset);
            offset++;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            } else {
                index++;
                byte delta = source[offset];
                value += -delta;
                offset++;
            }
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(String encrypted, char xorKey, int shift, String tableSource, String keySource, Object[] out) {
        try {
            int zero = 2 % 2;
            char[] keyChars = keySource != null ? keySource.toCharArray() : null;
            char[] tableChars = tableSource != null ? tableSource.toCharArray() : null;
            char[] encryptedChars = encrypted != null ? encrypted.toCharArray() : null;
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            key[0] ^= xorKey;
            table[2] += (char) shift;
            int length = encryptedChars.length;
            char[] decrypted = new char[length];
            state.position = 0;
            while (state.position < length) {
                int step = guardCounter + 101;
                guardIndex = step % 128;
                int parity = step % 2;
                try {
                    Object indexMethod = LayoutInfo.methodCache.get(-1796422443);
                    if (indexMethod == null) {
                        Class owner = (Class) LayoutInfo.loadClass(KeyEvent.normalizeMetaState(0) + 558,
                                (char) (Color.green(0) + 41360), MotionEvent.axisFromString("") + 58);
                        byte nameSeed = (byte) keyBytes.length;
                        byte nameCount = (byte) (nameSeed - 4);
                        Object[] name = new Object[1];
                        decodeKeyString(nameSeed, nameCount, (byte) nameCount, name);
                        indexMethod = owner.getMethod((String) name[0], Object.class);
                        LayoutInfo.methodCache.put(-1796422443, indexMethod);
                    }
                    int tableIndex = (Integer) ((Method) indexMethod).invoke(null, new Object[]{state});

                    Object keyIndexMethod = LayoutInfo.methodCache.get(1273917515);
                    if (keyIndexMethod == null) {
                        Class owner = (Class) LayoutInfo.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 1307,
                                (char) (6704 - MotionEvent.axisFromString("")),
                                29 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte nameCount = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyString((byte) 7, nameCount, (byte) nameCount, name);
                        keyIndexMethod = owner.getMethod((String) name[0], Object.class);
                        LayoutInfo.methodCache.put(1273917515, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, new Object[]{state});

                    int keyProduct = key[state.position % 4] * 32718;
                    char tableChar = table[tableIndex];
                    Object updateMethod = LayoutInfo.methodCache.get(2143572733);
                    if (updateMethod == null) {
                        int classId = 3068 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) LayoutInfo.loadClass(classId,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                Color.rgb(0, 0, 0) + 16777261);
                        byte nameSeed = (byte) 3;
                        byte nameCount = (byte) (nameSeed - 3);
                        Object[] name = new Object[1];
                        decodeKeyString(nameSeed, nameCount, (byte) nameCount, name);
                        updateMethod = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        LayoutInfo.methodCache.put(2143572733, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, new Object[]{state, keyProduct, (int) tableChar});

                    int mixed = key[keyIndex] * 32718;
                    char tableValue = table[tableIndex];
                    Object mixMethod = LayoutInfo.methodCache.get(1369548521);
                    if (mixMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) LayoutInfo.loadClass(2207
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) KeyEvent.normalizeMetaState(0),
                                28 - ExpandableListView.getPackedPositionChild(0L));
                        byte nameSeed = (byte) 0;
                        byte nameCount = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeKeyString(nameSeed, nameCount, (byte) nameCount, name);
                        mixMethod = owner.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.methodCache.put(1369548521, mixMethod);
                    }
                    char charValue = (Character) ((Method) mixMethod).invoke(null, new Object[]{mixed, (int) tableValue});

                    table[keyIndex] = charValue;
                    key[keyIndex] = state.result;
                    int position = state.position;
                    char encryptedChar = encryptedChars[state.position];
                    decrypted[position] = (char) (int) (key[keyIndex] ^ encryptedChar
                            ^ (keyMask ^ 0xc530b4e3c066ac65L) ^ (int) (keyShift ^ 0xc530b4e3c066ac65L)
                            ^ (char) (int) (keyXor ^ 0xc530b4e3c066ac65L));
                    state.position++;
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            String result = new String(decrypted);
            int step = guardCounter + 43;
            guardIndex = step % 128;
            int parity = step % 2;
            out[0] = result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static long keyMask = -4237688359077106587L;
    private static int keyShift = -1067013019;
    private static char keyXor = 21613;

    // State counters driving the opaque branches.
    private static int guardCounter = 0;
    private static int guardIndex = 1;
    private static int recordCounter = 0;
    private static int recordIndex = 1;

    static void init$0() {
        keyBytes = new byte[]{};
        keyOffset = 78;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

}
