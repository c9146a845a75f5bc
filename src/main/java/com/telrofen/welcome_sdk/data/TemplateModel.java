/*
 * Holds a template id together with its template text, with plain getters and setters and a
 * toString that joins both fields with labels produced at run time by decode. decode rebuilds
 * chars from an int array by running each pair of ints through a 16-round routine that works on
 * two 32-bit halves, using a key schedule derived from cipherKey. The per-key, per-round and
 * per-block steps are fetched by reflection from classes returned by LayoutInfo.loadClass and
 * cached in LayoutInfo.methodCache. buildMethodName builds those reflective method names from
 * methodNameBytes, which the static initializer fills first through initNameTable. The static
 * counters are shared by all instances and wrap modulo 128 without altering the stored fields.
 */
package com.telrofen.welcome_sdk.data;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;

import java.lang.reflect.Method;

public class TemplateModel {
    /**
     * Table of byte deltas that buildMethodName adds up, one per output char after the first; it
     * is filled by initNameTable.
     */
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    private static int decodeCounter;
    private static int decodeState;
    private static int accessCounter;
    private static int accessState;
    /**
     * Source of decode's key schedule; each entry passes through a reflective int-to-int method
     * before use, and the mapped length sets the schedule size.
     */
    private static int[] cipherKey;
    String template;
    String templateId;

    static {
        // This runs before the counters are set, so buildMethodName has its table in place before
        // decode can first be reached.
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        accessCounter = 0;
        accessState = 1;
        cipherKey = new int[]{};
    }

    public TemplateModel() {
    }

    /**
     * Argument order matters: the first string becomes the id and the second becomes the template
     * text.
     */
    public TemplateModel(String str, String str2) {
        this.templateId = str;
        this.template = str2;
    }

    public String getTemplateId() {
        int i = 2 % 2;
        // Counter updates here only rewrite the shared statics; the returned value is the field as
        // stored.
        int i2 = accessCounter + 105;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        String str = this.templateId;
        int i4 = accessState + 3;
        accessCounter = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    public void setTemplateId(String str) {
        int i = 2 % 2;
        int i2 = accessState;
        int i3 = i2 + 31;
        accessCounter = i3 % 128;
        int i4 = i3 % 2;
        this.templateId = str;
        int i5 = i2 + 87;
        accessCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    public String getTemplate() {
        int i = 2 % 2;
        int i2 = accessCounter + 81;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        String str = this.template;
        int i4 = accessState + 73;
        accessCounter = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    public void setTemplate(String str) {
        int i = 2 % 2;
        int i2 = accessState;
        int i3 = i2 + 25;
        accessCounter = i3 % 128;
        int i4 = i3 % 2;
        // The field is stored before the parity check below, so it is already updated if that
        // branch is taken.
        this.template = str;
        int i5 = i2 + 21;
        accessCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        int[] iArr = {};
        // Shifting the touch slop right by 8 gives 0 for any slop under 256, which leaves a
        // requested length of 26 chars.
        int touchSlop = 26 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] objArr = new Object[1];
        decode(iArr, touchSlop, objArr);
        // The decoded label comes before the id, and a single quote closes the id value.
        StringBuilder sb2 = sb.append(((String) objArr[0]).intern()).append(this.templateId).append('\'');
        int[] iArr2 = {};
        // Shifting the max key code right by 16 gives 0 for any value under 65536, which leaves a
        // requested length of 12 chars.
        int maxKeyCode = 12 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] objArr2 = new Object[1];
        decode(iArr2, maxKeyCode, objArr2);
        // The template text is closed by a quote and a brace appended as a literal.
        String str = sb2.append(((String) objArr2[0]).intern()).append(this.template).append("'}").toString();
        int i2 = accessCounter + 115;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    // Decodes an encoded string of the given length into objArr[0]; the cipher steps are looked up
    // reflectively and cached in LayoutInfo.methodCache.
    private static void decode(int[] iArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            PreviewView previewView = new PreviewView();
            // cArr holds the four 16-bit halves of one block; cArr2 gets two chars per input int,
            // and the final String keeps only the first i of them.
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            int[] key = cipherKey;
            Throwable th;
            decoding: {
                // In this first pass only the length of the mapped array is used afterwards, to
                // size schedule.
                if (key != null) {
                    int i3 = decodeCounter + 73;
                    decodeState = i3 % 128;
                    int i4 = i3 % 2;
                    int length = key.length;
                    int[] mapped = new int[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        int i6 = decodeCounter + 29;
                        decodeState = i6 % 128;
                        int i7 = i6 % 2;
                        int i8 = key[i5];
                        int intValue;
                        try {
                            Object[] objArr2 = {i8};
                            // The cache key means the class load and the getMethod lookup run
                            // once, and later calls reuse the stored Method; the target passed to
                            // invoke is null, so the method must be static.
                            Object method = LayoutInfo.methodCache.get(1568636047);
                            if (method == null) {
                                Class cls = (Class) LayoutInfo.loadClass(2014 - KeyEvent.keyCodeFromString(""),
                                        (char) (AndroidCharacter.getMirror('0') + 64322),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 30);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                buildMethodName(b, b2, (byte) (b2 + 3), objArr3);
                                method = cls.getMethod((String) objArr3[0], int.class);
                                LayoutInfo.methodCache.put(1568636047, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            // Leaving the labelled block sends the failure to the handler after
                            // it, which unwraps and rethrows it.
                            break decoding;
                        }
                        mapped[i5] = intValue;
                    }
                    key = mapped;
                }
                // schedule takes its size from the first mapped key, while its contents come from
                // the second mapping pass below, copied in with arraycopy.
                int length = key.length;
                int[] schedule = new int[length];
                int[] key2 = cipherKey;
                if (key2 != null) {
                    int i3 = decodeState + 27;
                    decodeCounter = i3 % 128;
                    int[] mapped;
                    int length2;
                    // Both branches do the same work; only the counter update before them differs.
                    if (i3 % 2 != 0) {
                        length2 = key2.length;
                        mapped = new int[length2];
                    } else {
                        length2 = key2.length;
                        mapped = new int[length2];
                    }
                    for (int i4 = 0; i4 < length2; i4++) {
                        int i5 = decodeState + 55;
                        decodeCounter = i5 % 128;
                        int i6 = i5 % 2;
                        int i7 = key2[i4];
                        int intValue;
                        try {
                            Object[] objArr2 = {i7};
                            Object method = LayoutInfo.methodCache.get(1568636047);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i8 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2014;
                                char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64370);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) LayoutInfo.loadClass(i8, c,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                buildMethodName(b, b2, (byte) (b2 + 3), objArr3);
                                method = cls.getMethod((String) objArr3[0], int.class);
                                LayoutInfo.methodCache.put(1568636047, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            break decoding;
                        }
                        mapped[i4] = intValue;
                    }
                    key2 = mapped;
                }
                // Copies exactly length entries, so both mapping passes must yield arrays of the
                // same size.
                System.arraycopy(key2, 0, schedule, 0, length);
                // previewView carries the block index and both halves between steps, and each
                // reflective call receives it as an argument so it can read or change them.
                previewView.index = 0;
                blocks: while (true) {
                    // Each block consumes iArr[index] and iArr[index + 1], so iArr needs an even
                    // length. Nothing in this loop advances index; that is left to the per-block
                    // method invoked at the end.
                    if (previewView.index < iArr.length) {
                        cArr[0] = (char) (iArr[previewView.index] >> 16);
                        cArr[1] = (char) iArr[previewView.index];
                        cArr[2] = (char) (iArr[previewView.index + 1] >> 16);
                        cArr[3] = (char) iArr[previewView.index + 1];
                        // Rebuilds each 32-bit half from a high and a low char; for example, high
                        // 0x0001 and low 0x0002 give (1 << 16) + 2 = 65538.
                        previewView.left = (cArr[0] << 16) + cArr[1];
                        previewView.right = (cArr[2] << 16) + cArr[3];
                        // prepareKey runs on the schedule before the rounds and again after them,
                        // so every block starts from the state those calls leave.
                        PreviewView.prepareKey(schedule);
                        // Each round XORs the left half with schedule[round], scrambles it,
                        // combines the result through the reflective method, then moves right into
                        // left and puts the new value in right.
                        for (int round = 0; round < 16; round++) {
                            int i3 = decodeCounter + 13;
                            decodeState = i3 % 128;
                            int i4 = i3 % 2;
                            previewView.left ^= schedule[round];
                            int scrambled = PreviewView.scramble(previewView.left);
                            int intValue;
                            try {
                                Object[] objArr2 = new Object[4];
                                objArr2[3] = previewView;
                                objArr2[2] = previewView;
                                objArr2[1] = scrambled;
                                objArr2[0] = previewView;
                                Object method = LayoutInfo.methodCache.get(-1677818534);
                                if (method == null) {
                                    Class cls = (Class) LayoutInfo.loadClass(AndroidCharacter.getMirror('0') + 2395,
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 50980),
                                            30 - (android.os.Process.myPid() >> 22));
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    Object[] objArr3 = new Object[1];
                                    buildMethodName(b, b2, (byte) (b2 + 2), objArr3);
                                    method = cls.getMethod((String) objArr3[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    LayoutInfo.methodCache.put(-1677818534, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                th = th2;
                                // A failure inside a round leaves the block loop, and the handler
                                // after it rethrows the error.
                                break blocks;
                            }
                            previewView.left = previewView.right;
                            previewView.right = intValue;
                        }
                        // Reverses the swap made by the last round, then applies schedule[16] and
                        // schedule[17], so schedule must hold at least 18 entries.
                        int swap = previewView.left;
                        previewView.left = previewView.right;
                        previewView.right = swap;
                        previewView.right ^= schedule[16];
                        previewView.left ^= schedule[17];
                        int left = previewView.left;
                        int right = previewView.right;
                        cArr[0] = (char) (previewView.left >>> 16);
                        cArr[1] = (char) previewView.left;
                        cArr[2] = (char) (previewView.right >>> 16);
                        cArr[3] = (char) previewView.right;
                        PreviewView.prepareKey(schedule);
                        // Writes four chars starting at index * 2, matching two ints per block;
                        // the block at index 2 fills cArr2[4] through cArr2[7].
                        cArr2[previewView.index * 2] = cArr[0];
                        cArr2[(previewView.index * 2) + 1] = cArr[1];
                        cArr2[(previewView.index * 2) + 2] = cArr[2];
                        cArr2[(previewView.index * 2) + 3] = cArr[3];
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = previewView;
                            objArr2[0] = previewView;
                            Object method = LayoutInfo.methodCache.get(-1781649402);
                            if (method == null) {
                                // Once cached, this per-block method is the only call in the loop
                                // that moves to the next block.
                                int i3 = TextUtils.indexOf("", '0') + 2384;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) LayoutInfo.loadClass(i3,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        TextUtils.getOffsetBefore("", 0) + 30);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                buildMethodName(b, b2, (byte) b2, objArr3);
                                method = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1781649402, method);
                            }
                            ((Method) method).invoke(null, objArr2);
                            // Goes back to the index check for the next block.
                            continue;
                        } catch (Throwable th2) {
                            th = th2;
                            break;
                        }
                    }
                    // Keeps only the first i chars; an i larger than cArr2.length makes the String
                    // constructor throw StringIndexOutOfBoundsException.
                    objArr[0] = new String(cArr2, 0, i);
                    return;
                }
            }
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the real error.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th3) {
            // Lets checked throwables leave decode even though it declares no throws clause.
            throw sneakyThrow(th3);
        }
    }

    // Builds a reflective method name from the encoded byte table into objArr[0].
    private static void buildMethodName(int i, int i2, byte b, Object[] objArr) {
        // i3 is the read position in the table; it is pre-incremented, so the first delta read is
        // at 4 - 2 * i2.
        int i3 = 3 - (i2 * 2);
        int i4 = 68 - b;
        // The output is i * 3 + 1 bytes long; the first byte is 68 - b, with the length added to
        // it when the table is null.
        int i5 = (i * 3) + 1;
        byte[] bArr = methodNameBytes;
        byte[] bArr2 = new byte[i5];
        int i6;
        if (bArr == null) {
            i4 = i5 + i4;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            i3++;
            int i7 = i6 + 1;
            bArr2[i6] = (byte) i4;
            // The loop stops as soon as i5 bytes are written, so with i equal to 0 the table is
            // never read.
            if (i7 == i5) {
                // The String constructor that takes a high byte puts that byte in every char's
                // upper eight bits, so 0 here gives one char per stored byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            // Each later byte is the running value plus the next table delta, truncated to a byte
            // when stored.
            i4 += bArr[i3];
            i6 = i7;
        }
    }

    /**
     * Called from the static initializer; it sets the table that buildMethodName reads, together
     * with methodNameSeed.
     */
    static void initNameTable() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 252;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) th;
    }
}
