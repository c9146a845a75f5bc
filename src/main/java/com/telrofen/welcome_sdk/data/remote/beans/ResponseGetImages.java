/*
 * Holds a map from ImageType to a string and builds it from an HTTP response in parse, which reads
 * the body as a JSON object and keeps the value found under each ImageType constant's toString
 * key. getImage and getImages read that map, and toString prefixes the map's text with a string
 * built by decode. decode turns each input char into a long through two helper methods looked up
 * by reflection, caches them in LayoutInfo.methodCache under int keys, and takes their names from
 * decodeName. The static initializer must fill nameTable before decodeName reads it, and the
 * static flowIndex and flowState counters are shared and advanced by every instance method and by
 * parse.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.ImageType;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetImages {
    /**
     * Byte table that decodeName subtracts entries from; set only by initNameTable.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * Counters touched only inside decode's first loop, each kept in 0..127 by the modulo 128
     * step.
     */
    private static int decodeRound;
    private static int decodeTurn;
    /**
     * Shared with every public method; each update adds a constant and reduces modulo 128, so both
     * stay in 0..127.
     */
    private static int flowIndex;
    private static int flowState;
    private static long decodeKey;
    /**
     * Stays null after the no-argument constructor; getImage checks for that before any lookup.
     */
    private Map<ImageType, String> images;

    static {
        // Runs before the counter assignments so that the table exists before any decodeName call.
        initNameTable();
        decodeRound = 0;
        decodeTurn = 1;
        flowIndex = 0;
        flowState = 1;
        decodeKey = -4887763758910848586L;
    }

    public ResponseGetImages() {
    }

    /**
     * Keeps the caller's map reference; parse passes a freshly built HashMap.
     */
    public ResponseGetImages(Map<ImageType, String> images) {
        this.images = images;
    }

    public Map<ImageType, String> getImages() {
        int i = 2 % 2;
        int i1 = flowIndex + 107;
        int i2 = i1 % 128;
        flowState = i2;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Map<ImageType, String> map = this.images;
        i2 += 105;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return map;
    }

    /**
     * Returns null when no map is set or when the type has no entry, otherwise the mapped string.
     */
    public String getImage(ImageType imageType) {
        int i = 2 % 2;
        int i1 = flowState + 101;
        int i2 = i1 % 128;
        flowIndex = i2;
        if (i1 % 2 != 0) {
            Map<ImageType, String> map = this.images;
            int i3 = 95 / 0;
            if (map == null) {
                i2 += 37;
                flowState = i2 % 128;
                int i4 = i2 % 2;
                return null;
            }
        } else if (this.images == null) {
            i2 += 37;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        i2 += 93;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            String str = this.images.get(imageType);
            int i3 = 56 / 0;
            return str;
        }
        return this.images.get(imageType);
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        // The mirror lookup result plus a constant gives the key; decode narrows it to a char and
        // stores it as the state's starting key.
        int key = AndroidCharacter.getMirror('0') + 36761;
        Object[] objArr = new Object[1];
        decode("",
                key, objArr);
        // The decoded prefix is followed by the map's own toString and a closing brace.
        String str = sb.append(((String) objArr[0]).intern()).append(images).append('}').toString();
        int i2 = flowState + 51;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Throws IOException if the body can't be read and JSONException if the text is not a JSON
     * object.
     */
    public static ResponseGetImages parse(ResponseBody responseBody) throws IOException, JSONException {
        int i = 2 % 2;
        Map<ImageType, String> hashMap = new HashMap<>();
        // Reads the whole body into memory, so the body is consumed and parse can take it only
        // once.
        String body = responseBody.string();
        JSONObject jSONObject = new JSONObject(body);
        // Each enum constant is tried in declaration order, using its toString as the JSON key.
        ImageType[] imageTypes = ImageType.values();
        int length = imageTypes.length;
        for (int i1 = 0; i1 < length; i1++) {
            int i2 = flowState + 57;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                jSONObject.optString(imageTypes[i1].toString(), null);
                ((Object) null).hashCode();
                throw null;
            }
            ImageType imageType = imageTypes[i1];
            String str = jSONObject.optString(imageType.toString(), null);
            // A missing key yields the null fallback and is skipped, so the map holds only types
            // present in the response.
            if (str != null) {
                hashMap.put(imageType, str);
            }
        }
        ResponseGetImages responseGetImages = new ResponseGetImages(hashMap);
        int i3 = flowState + 85;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return responseGetImages;
    }

    // Decodes an encoded string through reflectively resolved helper methods; the result goes to out[0].
    private static void decode(String encoded, int key, Object[] out) {
        try {
            int i = 2 % 2;
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            state.key = (char) key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                // This loop never increments state.index itself, so it relies on the second
                // reflective call to move through the chars.
                if (state.index < chars.length) {
                    int i1 = decodeTurn + 37;
                    decodeRound = i1 % 128;
                    int i2 = i1 % 2;
                    int position = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Looked up once per process: on a cache miss the class comes from
                        // LayoutInfo.resolveClass, the name from decodeName, and the public method
                        // is stored under this int key; later calls reuse it.
                        Object method = LayoutInfo.methodCache.get(-1248953903);
                        if (method == null) {
                            Class cls = (Class) LayoutInfo.resolveClass(TextUtils.getTrimmedLength("") + 2714,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    40 - ExpandableListView.getPackedPositionChild(0L));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1248953903, method);
                        }
                        // Invoked with a null receiver, so the resolved method must be static; its
                        // Long result is unboxed here.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // Each raw long is XORed with decodeKey combined with a fixed mask before
                    // storage.
                    values[position] = longValue ^ (ResponseGetImages.decodeKey ^ 0xac5d80a40efe60b4L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(897521225);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class) LayoutInfo.resolveClass(2413
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    30 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(897521225, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    int i3 = decodeRound + 73;
                    decodeTurn = i3 % 128;
                    int i4 = i3 % 2;
                    continue;
                }
                // The second pass reuses the same state, so its index is reset to zero first.
                char[] result = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= chars.length) {
                        out[0] = new String(result);
                        return;
                    }
                    // The cast keeps only the low 16 bits of each long as the output char.
                    result[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(897521225);
                        if (method == null) {
                            Class cls = (Class) LayoutInfo.resolveClass(2413 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) View.MeasureSpec.getMode(0), TextUtils.indexOf("", "", 0) + 30);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(897521225, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
                break;
            }
            // Reflective calls wrap the target's exception in InvocationTargetException;
            // rethrowing the cause gives callers the underlying error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes checked throwables through unchanged without declaring them on decode.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the name table; the result goes to out[0].
    private static void decodeName(byte base, short count, int offset, Object[] out) {
        int i1 = offset + 4;
        byte[] table = nameTable;
        int i2 = count * 3;
        int value = base * 2 + 108;
        byte[] bytes = new byte[1 - i2];
        int last = 0 - i2;
        int pos;
        if (table == null) {
            // With no table, the starting value is derived from the last index and the offset
            // instead of from base.
            value = last + -i1;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            i1++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // This String constructor uses 0 as the high byte, so each char equals its byte
                // read as unsigned, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value += -table[i1];
        }
    }

    static void initNameTable() {
        // Sets an empty table together with the seed value.
        nameTable = new byte[]{};
        nameSeed = 172;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable escapes unwrapped; the
     * RuntimeException return type lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
