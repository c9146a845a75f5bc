/*
 * Turns a JSON response body into a holder of four strings and renders them back as labelled text.
 * fromResponse reads the body, looks up four keys whose names come from decode, and passes the
 * values to the private constructor. The getters, toString and fromResponse each also step the
 * shared static accessCounter and accessParity pair. decode rebuilds each key and label from an
 * encoded char array, a byte offset and a length, using a digraph table, a row width obtained
 * through a reflective call, and a final XOR. Reflected Method objects are kept in
 * LayoutInfo.methodCache under fixed integer keys, so only the first lookup calls resolveClass and
 * decodeName.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetInterviewerInfo {
    /**
     * Byte deltas that decodeName adds to its running value, one for each output byte after the
     * first.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * decodeCounter and decodeParity are stepped by decode; each step adds a constant and keeps
     * the result below 128 with % 128.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * accessCounter and accessParity are stepped the same way by the getters, toString and
     * fromResponse, so their values depend on which of those ran before.
     */
    private static int accessCounter;
    private static int accessParity;
    /**
     * Passed through the cached reflective method to get the row width that decode uses in its row
     * * width + column index math.
     */
    private static char tableWidthKey;
    /**
     * decode maps each of these chars through the same reflective method into a fresh array before
     * indexing it, so this static array is never modified.
     */
    private static char[] decodeTable;

    /**
     * Set once by the constructor and never reassigned.
     */
    private String firstPart;
    private String secondPart;
    private String thirdPart;
    private String fourthPart;

    static {
        // Runs before the other assignments, so nameBytes and nameSeed are set first.
        initStatics();
        decodeCounter = 0;
        decodeParity = 1;
        accessCounter = 0;
        accessParity = 1;
        tableWidthKey = '\u7df7';
        decodeTable = new char[]{};
    }

    /**
     * Entry used by getThirdPart; the three int arguments are not read, and os[0] must hold the
     * instance whose third part is wanted.
     */
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        return readThirdPart(os);
    }

    /**
     * Private, so instances come only from fromResponse, whose optString and getString calls
     * return non-null strings.
     */
    private ResponseGetInterviewerInfo(String firstPart, String secondPart, String thirdPart, String fourthPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
    }

    public final String getFirstPart() {
        int i = 2 % 2;
        // With the initial accessParity of 1, i1 is 58, which is even, so accessCounter becomes 58
        // and firstPart is returned.
        int i1 = accessParity + 57;
        accessCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return firstPart;
    }

    public final String getSecondPart() {
        int i = 2 % 2;
        // Copies accessCounter into a local so both steps below start from the same value; with
        // the initial 0, accessParity becomes 107 and then 117.
        int accessCounter = ResponseGetInterviewerInfo.accessCounter;
        int i1 = accessCounter + 107;
        accessParity = i1 % 128;
        int i2 = i1 % 2;
        String secondPart = this.secondPart;
        int i3 = accessCounter + 117;
        accessParity = i3 % 128;
        int i4 = i3 % 2;
        return secondPart;
    }

    private static Object readThirdPart(Object[] os) {
        // A value in os[0] that is not a ResponseGetInterviewerInfo makes this cast throw
        // ClassCastException.
        ResponseGetInterviewerInfo info = (ResponseGetInterviewerInfo) os[0];
        int i = 2 % 2;
        int accessParity = ResponseGetInterviewerInfo.accessParity;
        // With the initial accessParity of 1, i1 is 44, which is even, so accessCounter becomes 44
        // and the read goes ahead.
        int i1 = accessParity + 43;
        accessCounter = i1 % 128;
        int i2 = i1 % 2;
        String s = info.thirdPart;
        if (i2 != 0) {
            throw null;
        }
        // This updates the local copy declared above, not the static field: 1 + 13 gives 14, so
        // accessCounter becomes 14 while the static accessParity keeps its value.
        accessParity += 13;
        accessCounter = accessParity % 128;
        if (accessParity % 2 != 0) {
            int i3 = 68 / 0;
        }
        return s;
    }

    public final String getFourthPart() {
        int i = 2 % 2;
        // With the initial accessCounter of 0, accessParity becomes 105 and then 47; 47 is odd, so
        // fourthPart is returned.
        int accessCounter = ResponseGetInterviewerInfo.accessCounter;
        int i1 = accessCounter + 105;
        accessParity = i1 % 128;
        int i2 = i1 % 2;
        String fourthPart = this.fourthPart;
        int i3 = accessCounter + 47;
        accessParity = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return fourthPart;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        // Each decode call supplies the text placed before one part, and a single quote follows
        // each of the first three parts; the final append("") adds nothing.
        StringBuilder builder = new StringBuilder();
        // Color.green(0) is 0, so b is 68; TextUtils.lastIndexOf on an empty string finds nothing
        // and returns -1, so decode gets a length of 44.
        byte b = (byte) (68 - Color.green(0));
        int i1 = TextUtils.lastIndexOf("", '0', 0) + 45;
        Object[] os = new Object[1];
        decode("",
                b, i1, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(firstPart).append('\'');
        // Gravity.getAbsoluteGravity(0, 0) and KeyEvent.getDeadChar(0, 0) both return 0 here,
        // giving a byte of 105 and a length of 18.
        byte b1 = (byte) (Gravity.getAbsoluteGravity(0, 0) + 105);
        int i2 = 18 - KeyEvent.getDeadChar(0, 0);
        Object[] os1 = new Object[1];
        decode("", b1,
                i2, os1);
        StringBuilder builder2 = builder1.append(((String) os1[0]).intern()).append(secondPart).append('\'');
        byte b2 = (byte) (1 - (ViewConfiguration.getScrollBarSize() >> 8));
        int i3 = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] os2 = new Object[1];
        decode("", b2, i3, os2);
        StringBuilder builder3 = builder2.append(((String) os2[0]).intern()).append(thirdPart).append('\'');
        byte b3 = (byte) (13 - (ViewConfiguration.getLongPressTimeout() >> 16));
        long uptimeMillis = SystemClock.uptimeMillis();
        // SystemClock.uptimeMillis counts from boot, so a positive uptime adds 1 and the length is
        // 17.
        int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16;
        Object[] os3 = new Object[1];
        decode("", b3, i4, os3);
        String s = builder3.append(((String) os3[0]).intern()).append(fourthPart).append("").toString();
        // When accessParity is 1, i5 is 36, which is even, so the built string is returned.
        int i5 = accessParity + 35;
        accessCounter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    public static ResponseGetInterviewerInfo fromResponse(ResponseBody body) throws IOException, JSONException {
        int i = 2 % 2;
        // ResponseBody.string reads the whole body, so the caller's body is consumed here; a read
        // failure surfaces as IOException and text that is not a JSON object as JSONException.
        String s = body.string();
        JSONObject object = new JSONObject(s);
        byte b = (byte) (63 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        // getPackedPositionForChild sets the top bit to mark a child position, so the value is
        // negative and i1 is 15.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16;
        Object[] os = new Object[1];
        decode("", b, i1, os);
        // optString gives an empty string when this key is absent, while the three getString calls
        // below throw JSONException for a missing key, so only the first part is optional.
        String s1 = object.optString(((String) os[0]).intern());
        // Color.blue(0) is 0, so b1 is 9.
        byte b1 = (byte) (Color.blue(0) + 9);
        int i2 = 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] os1 = new Object[1];
        decode("", b1, i2, os1);
        String string = object.getString(((String) os1[0]).intern());
        // getThreadPriority returns a nice value from -20 to 19, so adding 20 gives 0 to 39 and
        // the shift by 6 leaves 0, making b2 57.
        byte b2 = (byte) (57 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int i3 = (android.os.Process.myTid() >> 22) + 6;
        Object[] os2 = new Object[1];
        decode("", b2, i3, os2);
        String string1 = object.getString(((String) os2[0]).intern());
        byte b3 = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 119);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the length is 9.
        int i4 = 9 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] os3 = new Object[1];
        decode("", b3, i4, os3);
        String string2 = object.getString(((String) os3[0]).intern());
        // The third key's value becomes the fourth part and the fourth key's value the third part.
        ResponseGetInterviewerInfo info = new ResponseGetInterviewerInfo(s1, string, string2, string1);
        // With the initial accessCounter of 0, i5 is 27, which is odd, so info is returned.
        int i5 = accessCounter + 27;
        accessParity = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    // Decodes an encrypted string with a digraph substitution over the decode table and stores it in os[0].
    private static void decode(String s, byte b, int i, Object[] os) {
        // s supplies the encoded chars and i the output length; s must hold at least i chars,
        // since both the odd tail and the pairs index cs up to i - 1.
        try {
            int i1 = 2 % 2;
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            // The cursor carries the pair position, both chars and their rows and columns between
            // this method and the reflective helpers.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = ResponseGetInterviewerInfo.decodeTable;
            Throwable e;
            l1: {
                if (table != null) {
                    int length = table.length;
                    char[] cs1 = new char[length];
                    int i2 = 0;
                    while (i2 < length) {
                        // Both branches map the same char; only the else branch advances i2.
                        // decodeCounter is not changed in this loop, so i3 is the same on every
                        // pass: with decodeCounter 0 it is 61, which is odd, so the else branch
                        // runs each time.
                        int i3 = decodeCounter + 61;
                        decodeParity = i3 % 128;
                        if (i3 % 2 == 0) {
                            char c = table[i2];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                // Looks up the Method cached under -2051331786; on a miss the
                                // class comes from LayoutInfo.resolveClass and the name from
                                // decodeName, and the result is stored so later calls skip the
                                // lookup.
                                Object o = LayoutInfo.methodCache.get(-2051331786);
                                if (o == null) {
                                    int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 3143;
                                    char c1 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24490);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class c2 = (Class) LayoutInfo.resolveClass(i4, c1,
                                            31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 - 1), os2);
                                    o = c2.getMethod((String) os2[0], int.class);
                                    LayoutInfo.methodCache.put(-2051331786, o);
                                }
                                // A failure in the lookup or the invoke leaves the whole block
                                // through break l1 and is rethrown after it.
                                charValue = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i2] = charValue;
                        } else {
                            char c = table[i2];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                // Same cache key as above, so whichever branch or call runs first
                                // fills the shared entry; the platform values fed to resolveClass
                                // differ only in form.
                                Object o = LayoutInfo.methodCache.get(-2051331786);
                                if (o == null) {
                                    int i4 = 3191 - AndroidCharacter.getMirror('0');
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class c1 = (Class) LayoutInfo.resolveClass(i4,
                                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24490),
                                            ExpandableListView.getPackedPositionType(0L) + 31);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 - 1), os2);
                                    o = c1.getMethod((String) os2[0], int.class);
                                    LayoutInfo.methodCache.put(-2051331786, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i2] = charValue;
                            i2++;
                        }
                        int i4 = decodeCounter + 73;
                        decodeParity = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    table = cs1;
                }
                // charValue becomes the number of columns per row in every index computed below.
                char widthKey = ResponseGetInterviewerInfo.tableWidthKey;
                char charValue;
                try {
                    Object[] os1 = {(int) widthKey};
                    Object o = LayoutInfo.methodCache.get(-2051331786);
                    if (o == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class c = (Class) LayoutInfo.resolveClass(3144
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24489),
                                79 - AndroidCharacter.getMirror('0'));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 1);
                        Object[] os2 = new Object[1];
                        decodeName(b1, b2, (byte) (b2 - 1), os2);
                        o = c.getMethod((String) os2[0], int.class);
                        LayoutInfo.methodCache.put(-2051331786, o);
                    }
                    charValue = (Character) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // For an odd i the last char has no partner, so it is decoded alone by subtracting
                // b and the pair loop stops one char earlier; an i of 17 gives 8 pairs plus one
                // single char.
                char[] cs1 = new char[i];
                int i2;
                if (i % 2 != 0) {
                    int i3 = decodeCounter + 105;
                    decodeParity = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = i - 1;
                    cs1[i2] = (char) (cs[i2] - b);
                } else {
                    i2 = i;
                }
                // With fewer than two chars for pairs, only the single tail char and the XOR step
                // apply.
                if (i2 > 1) {
                    int i3 = decodeParity + 23;
                    decodeCounter = i3 % 128;
                    int i4 = i3 % 2;
                    cursor.position = 0;
                    while (cursor.position < i2) {
                        int i5 = decodeParity + 77;
                        decodeCounter = i5 % 128;
                        int i6 = i5 % 2;
                        cursor.firstChar = cs[cursor.position];
                        cursor.secondChar = cs[cursor.position + 1];
                        // A pair of equal chars skips the table and each char is simply lowered by
                        // b.
                        if (cursor.firstChar == cursor.secondChar) {
                            cs1[cursor.position] = (char) (cursor.firstChar - b);
                            cs1[cursor.position + 1] = (char) (cursor.secondChar - b);
                        } else {
                            int intValue;
                            try {
                                // The helper receives the cursor and the width; its int result is
                                // compared with secondColumn to choose the branch, and each branch
                                // reads rows and columns from the cursor.
                                Object[] os1 = new Object[13];
                                os1[12] = cursor;
                                os1[11] = (int) charValue;
                                os1[10] = cursor;
                                os1[9] = cursor;
                                os1[8] = (int) charValue;
                                os1[7] = cursor;
                                os1[6] = cursor;
                                os1[5] = (int) charValue;
                                os1[4] = cursor;
                                os1[3] = cursor;
                                os1[2] = (int) charValue;
                                os1[1] = cursor;
                                os1[0] = cursor;
                                Object o = LayoutInfo.methodCache.get(-921220283);
                                if (o == null) {
                                    int i7 = 1984 - TextUtils.indexOf("", '0');
                                    char c = (char) (ExpandableListView.getPackedPositionType(0L) + 37687);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class c1 = (Class) LayoutInfo.resolveClass(i7, c,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 28);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) b2, os2);
                                    o = c1.getMethod((String) os2[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    LayoutInfo.methodCache.put(-921220283, o);
                                }
                                intValue = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            if (intValue == cursor.secondColumn) {
                                // Both characters share a column.
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[11];
                                    os1[10] = cursor;
                                    os1[9] = (int) charValue;
                                    os1[8] = cursor;
                                    os1[7] = (int) charValue;
                                    os1[6] = (int) charValue;
                                    os1[5] = cursor;
                                    os1[4] = cursor;
                                    os1[3] = (int) charValue;
                                    os1[2] = (int) charValue;
                                    os1[1] = cursor;
                                    os1[0] = cursor;
                                    Object o = LayoutInfo.methodCache.get(1951280655);
                                    if (o == null) {
                                        o = ((Class) LayoutInfo.resolveClass(3340 - Color.red(0),
                                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                                47 - TextUtils.lastIndexOf("", '0')))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        LayoutInfo.methodCache.put(1951280655, o);
                                    }
                                    // The helper yields the first output index, while the second
                                    // is computed directly from the cursor below.
                                    intValue1 = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                // For a width of 5, secondRow 2 and secondColumn 3 give index 13.
                                int i7 = cursor.secondRow * charValue + cursor.secondColumn;
                                cs1[cursor.position] = table[intValue1];
                                cs1[cursor.position + 1] = table[i7];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                // Both characters share a row: shift each column back by one.
                                cursor.firstColumn = (cursor.firstColumn + charValue - 1) % charValue;
                                cursor.secondColumn = (cursor.secondColumn + charValue - 1) % charValue;
                                int i7 = cursor.firstRow * charValue + cursor.firstColumn;
                                int i8 = cursor.secondRow * charValue + cursor.secondColumn;
                                cs1[cursor.position] = table[i7];
                                cs1[cursor.position + 1] = table[i8];
                            } else {
                                // Rectangle case: swap the columns.
                                int i7 = cursor.firstRow * charValue + cursor.secondColumn;
                                int i8 = cursor.secondRow * charValue + cursor.firstColumn;
                                cs1[cursor.position] = table[i7];
                                cs1[cursor.position + 1] = table[i8];
                            }
                        }
                        // Steps a whole pair; the loop stays in bounds because i2 is even after
                        // the odd-length step above.
                        cursor.position += 2;
                    }
                }
                // The XOR covers all i output chars, the single tail char included, and is applied
                // after substitution, so table lookups and the b shift work on the values before
                // the XOR.
                for (int i3 = 0; i3 < i; i3++) {
                    cs1[i3] ^= 0x359a;
                }
                String s1 = new String(cs1);
                int i3 = decodeCounter + 55;
                decodeParity = i3 % 128;
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The method is void, so the string goes back through os[0].
                os[0] = s1;
                return;
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException,
            // so a present cause is thrown in place of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    public final String getThirdPart() {
        // identityHashCode and the two constants go to dispatch, which does not read them; the
        // result is the thirdPart field.
        return (String) dispatch(new Object[]{this}, -865998028, 865998028, System.identityHashCode(this));
    }

    // Builds a reflective member name from the name byte table and stores it in os[0].
    private static void decodeName(int i, int i1, byte b, Object[] os) {
        // Every call in this class passes i of 0 and b of 0: then bs1 has length 1 and i5 is 0, so
        // the loop stores i4, which is 121 - i1, once and returns.
        int i2 = 3 - i * 4;
        byte[] bs = nameBytes;
        int i3 = b * 4;
        int i4 = 121 - i1;
        // The output grows by four bytes for each unit of -b; i5 is its last index, and each later
        // byte adds the next nameBytes delta, read from index 4 - 4 * i onward.
        byte[] bs1 = new byte[1 - i3];
        int i5 = 0 - i3;
        int i6 = -1;
        if (bs == null) {
            i4 += i5;
        }
        while (true) {
            i6++;
            bs1[i6] = (byte) i4;
            if (i6 == i5) {
                // The two-argument String constructor takes a high byte; with 0 each char equals
                // the unsigned value of its byte.
                os[0] = new String(bs1, 0);
                return;
            }
            i2++;
            i4 += bs[i2];
        }
    }

    static void initStatics() {
        // With this empty array, only calls with b of 0, which read no delta, can succeed.
        nameBytes = new byte[]{};
        nameSeed = 150;
    }

    /**
     * The unchecked cast to the inferred T lets the compiler accept throwing a checked Throwable;
     * the same object is thrown unchanged, and the return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
