/*
 * Holds the result of a facial recognition call: the pair passed to BaseResults plus a flag saying
 * whether the user already existed. parse builds an instance from a JSONObject by reading a nested
 * result object through JSONUtils.parseResult and a boolean field. Every JSON key and every
 * toString label is produced at runtime by decryptString. decryptString shifts each character by a
 * key and passes it through a method found by reflection and cached in LayoutInfo.methodCache,
 * then may rotate and reverse the array. The static counters hintSeed, hintIndex, toggleA and
 * toggleB are stepped modulo 128 by several methods and shared by all instances and threads
 * without locking.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class FacialRecognitionResults extends BaseResults {
    /**
     * Byte source read by buildDecodedString, filled by init$0 from the static initializer before
     * any other use.
     */
    private static byte[] stringTable;
    private static int toggleA;
    private static int toggleB;
    private static int hintSeed;
    private static int hintIndex;
    /**
     * Passed as the second int argument to the reflective per-character method, so every decoded
     * character depends on it as well as on the shift key.
     */
    private static int cipherKey;
    private static int stringSeed;
    /**
     * Comes from parse's optBoolean, so it is false when the key is absent or its value cannot be
     * read as a boolean.
     */
    private boolean mExistingUser;

    @Override
    public String toString() {
        int parity = 2 % 2;
        // Joins a decoded label, mExistingUser, a second decoded label, getOverallScore() and a
        // closing brace; each label's length, rotation and shift are computed from platform
        // queries combined with constants.
        StringBuilder builder = new StringBuilder();
        int childPos = ExpandableListView.getPackedPositionChild(0L) + 40;
        int mirror = 78 - AndroidCharacter.getMirror('0');
        int scrollFade = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 287;
        Object[] out;
        Object[] out1 = (Object[]) (out = (Object[]) new Object[1]);
        decryptString("", childPos, false, mirror, scrollFade, out);
        // intern() is applied to the string decryptString left in out[0], so repeated calls reuse
        // one pooled instance per label.
        StringBuilder appended = builder.append(((String) out1[0]).intern()).append(mExistingUser);
        int gid = android.os.Process.getGidForName("") + 17;
        float minVolume = AudioTrack.getMinVolume();
        int volumeKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
        int tidKey = 276 - (android.os.Process.myTid() >> 22);
        Object[] out2;
        Object[] out3 = (Object[]) (out2 = (Object[]) new Object[1]);
        decryptString("", gid, false, volumeKey, tidKey, out2);
        String result = appended.append(((String) out3[0]).intern()).append(getOverallScore()).append('}').toString();
        // Sets hintIndex to (hintSeed + 85) % 128; with hintSeed 0 it becomes 85, and hintSeed
        // itself is left unchanged here.
        int hintNext = hintSeed + 85;
        hintIndex = hintNext % 128;
        int hintParity = hintNext % 2;
        return result;
    }

    static {
        // init$0 must run first so stringTable is set before any decode can reach
        // buildDecodedString.
        init$0();
        toggleA = 0;
        toggleB = 1;
        hintSeed = 0;
        hintIndex = 1;
        cipherKey = -1737121767;
    }

    /**
     * Private, so instances come only from parse; pair is null when the nested result object was
     * missing.
     */
    private FacialRecognitionResults(final Pair<String, ResultsStatus> pair, final boolean mExistingUser) {
        super(pair);
        this.mExistingUser = mExistingUser;
    }

    public boolean isExistingUser() {
        final int i = 2 % 2;
        // Sets the shared hintIndex to (hintSeed + 43) % 128 before returning the flag.
        final int hintSeed = FacialRecognitionResults.hintSeed + 43;
        FacialRecognitionResults.hintIndex = hintSeed % 128;
        if (hintSeed % 2 == 0) {
            final int n = 49 / 0;
        }
        return this.mExistingUser;
    }

    public static FacialRecognitionResults parse(final JSONObject jsonObject) {
        int parity = 2 % 2;
        // The branch below is chosen by the parity of hintSeed + 121; with hintSeed 0 the sum is
        // 121, odd, so the else branch decodes the key.
        int next = FacialRecognitionResults.hintSeed + 121;
        FacialRecognitionResults.hintIndex = next % 128;
        int nextParity = next % 2;
        // The labeled block lets either branch break out before parseResult when the nested object
        // is absent, leaving pair null.
        Pair<String, ResultsStatus> pair = null;
        loop: {
            JSONObject object1;
            if (nextParity == 0) {
                int shiftA = 115 >>> KeyEvent.getDeadChar(0, 0);
                int shiftB = -16777209 >>> Color.rgb(0, 1, 0);
                int shiftC = ViewConfiguration.getTapTimeout() + 24886;
                Object[] out;
                Object[] out1 = (Object[]) (out = (Object[]) new Object[1]);
                decryptString("", shiftA, false, shiftB, shiftC, out);
                object1 = jsonObject.optJSONObject(((String) out1[0]).intern());
                if (object1 == null) {
                    break loop;
                }
            } else {
                int shiftA = 7 - KeyEvent.getDeadChar(0, 0);
                int shiftB = -16777209 - Color.rgb(0, 0, 0);
                int shiftC = 292 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] out;
                Object[] out1 = (Object[]) (out = (Object[]) new Object[1]);
                decryptString("", shiftA, true, shiftB, shiftC, out);
                object1 = jsonObject.optJSONObject(((String) out1[0]).intern());
                if (object1 == null) {
                    break loop;
                }
            }
            pair = JSONUtils.parseResult(object1);
            // Runs only after a successful parse: hintSeed becomes (hintIndex + 51) % 128, for
            // example 121 + 51 = 172, giving 44.
            int after = FacialRecognitionResults.hintIndex + 51;
            FacialRecognitionResults.hintSeed = after % 128;
            int afterParity = after % 2;
        }
        // The boolean key is decoded and read whether or not the nested result object was found.
        int shiftA = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
        float minVolume = AudioTrack.getMinVolume();
        int shiftB = (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 12;
        int shiftC = 291 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out;
        Object[] out1 = (Object[]) (out = (Object[]) new Object[1]);
        decryptString("", shiftA, true, shiftB, shiftC, out);
        final boolean optBoolean = jsonObject.optBoolean(((String)out1[0]).intern());
        return new FacialRecognitionResults(pair, optBoolean);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decryptString(String cipherText, int length, boolean flagA, int flagB, int key, Object[] out) {
        // The whole body sits in one try so any Throwable, checked or not, leaves through rethrow$
        // without a throws clause.
        try {
            int i = 2 % 2;
            char[] chars = null;
            if (cipherText != null) {
                try {
                    chars = cipherText.toCharArray();
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
            final char[] array = chars;
            DecodeState instance = new DecodeState();
            // The buffer size is the length argument, not the length of cipherText, and the loop
            // reads cipherText up to that size.
            char[] array2 = new char[length];
            instance.index = 0;
            Throwable error;
            loop:
            while (true) {
                if (instance.index < length) {
                    instance.current = array[instance.index];
                    // Adds key to the character and truncates to 16 bits; with key 300 and
                    // character 65 the stored value is 365.
                    array2[instance.index] = (char) (key + instance.current);
                    final int index = instance.index;
                    final char s4 = array2[index];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = FacialRecognitionResults.cipherKey;
                        args[0] = (int) s4;
                        // Each reflective method is looked up once per id and then reused from the
                        // shared LayoutInfo.methodCache.
                        Object method = LayoutInfo.methodCache.get(890498666);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 1087,
                                    (char) (AndroidCharacter.getMirror('0') + 35639),
                                    81 - (android.os.Process.myPid() >> 22));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            buildDecodedString(b, b1, (byte) b1, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class, int.class);
                            LayoutInfo.methodCache.put(890498666, method);
                        }
                        // The Character returned from the call replaces the shifted value at the
                        // same index.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable cause) {
                        error = cause;
                        break;
                    }
                    array2[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = instance;
                        args[0] = instance;
                        // Nothing in this method increments instance.index, so the loop ends only
                        // after this invoked call, given the DecodeState in both argument slots,
                        // changes it.
                        Object method = LayoutInfo.methodCache.get(405364170);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) LayoutInfo.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43))
                                    .getMethod("", Object.class, Object.class);
                            LayoutInfo.methodCache.put(405364170, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    }
                    catch (Throwable cause) {
                        // A failure of either call is held in error and handled after the loop,
                        // where a non-null cause, such as that of an InvocationTargetException, is
                        // thrown in place of the wrapper.
                        error = cause;
                    }
                    break;
                }
                // Rotate the decoded characters left by flagB positions.
                if (flagB > 0) {
                    final int toggleA = FacialRecognitionResults.toggleA + 63;
                    FacialRecognitionResults.toggleB = toggleA % 128;
                    final int n = toggleA % 2;
                    // flagB must not exceed length or the array copies throw; with length 5 and
                    // flagB 2, "abcde" becomes "cdeab".
                    instance.rotation = flagB;
                    final char[] def = new char[length];
                    System.arraycopy(array2, 0, def, 0, length);
                    System.arraycopy(def, 0, array2, length - instance.rotation, instance.rotation);
                    System.arraycopy(def, instance.rotation, array2, 0, length - instance.rotation);
                }
                // Reverse the decoded characters.
                if (flagA) {
                    // Fills a new array back to front, so "cdeab" becomes "baedc"; as above, the
                    // index advances only through the invoked call.
                    final char[] def2 = new char[length];
                    instance.index = 0;
                    final int toggleB = FacialRecognitionResults.toggleB + 69;
                    FacialRecognitionResults.toggleA = toggleB % 128;
                    final int n2 = toggleB % 2;
                    while (instance.index < length) {
                        def2[instance.index] = array2[length - instance.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = instance;
                            args[0] = instance;
                            Object method = LayoutInfo.methodCache.get(405364170);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        View.resolveSize(0, 0) + 43)).getMethod("", Object.class, Object.class);
                                LayoutInfo.methodCache.put(405364170, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable cause) {
                            error = cause;
                            break loop;
                        }
                    }
                    array2 = def2;
                }
                // The caller reads the result from out[0], since the method returns nothing.
                out[0] = new String(array2);
                return;
            }
            final Throwable cause2;
            if ((cause2 = error.getCause()) != null) {
                throw cause2;
            }
            throw error;
        }
        catch (Throwable undeclared$2) {
            throw rethrow$(undeclared$2);
        }
    }
    
    private static void buildDecodedString(final short n, final byte b, final short n2, final Object[] array) {
        // The start index is b * 2 + 4, the first value is n2 * 4 + 67, the output holds n * 3 + 1
        // bytes, and each later byte is the previous one minus the next table byte. With all
        // arguments 0, the one byte 67 is written and the loop exits before reading the table.
        final byte[] stringTable = FacialRecognitionResults.stringTable;
        int n3 = b * 2 + 4;
        int n4 = n2 * 4 + 67;
        final byte[] array2 = new byte[n * 3 + 1];
        int n5 = 0;
        // When the table is null the first value becomes n3 - n4 and reading starts one byte
        // later.
        if (stringTable == null) {
            n5 = 0;
            n4 = n3 + -n4;
            ++n3;
        }
        while (true) {
            array2[n5] = (byte)n4;
            if (n5 == array2.length - 1) {
                break;
            }
            ++n5;
            n4 += -stringTable[n3];
            ++n3;
        }
        // Uses the String(byte[], int hibyte) constructor, so each char is the byte with the high
        // byte 0.
        array[0] = new String(array2, 0);
    }
    
    static void init$0() {
        // Runs from the static initializer before the counters and cipherKey are assigned.
        FacialRecognitionResults.stringTable = new byte[] {  };
        FacialRecognitionResults.stringSeed = 62;
    }
    
    /**
     * T is inferred as RuntimeException at the call sites, so checked throwables pass undeclared;
     * the return type only lets callers write throw rethrow$(...), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }
}
