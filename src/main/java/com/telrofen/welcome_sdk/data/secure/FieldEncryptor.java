/*
 * Symmetric encryption and decryption of single string values. The constructor loads secrets
 * through SecretsHolder and builds one Cipher from a name produced by decode. encrypt gets a named
 * key through EncryptHelper, makes a new IV, and hands the ciphertext, IV and key name to
 * EncryptHelper.buildString. decrypt asks EncryptHelper to take key bytes, IV and ciphertext back
 * out of such a string. Algorithm and transformation names come from decode, which reads static
 * tables that the static initializer fills before any other use.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FieldEncryptor {
    private static int stepA;
    private static int stepB = 1;
    private static final String ALGORITHM;
    private static int counterA;
    private static int counterB = 1;
    /**
     * Supplies key material for encrypt and the string packing and unpacking used by both
     * directions.
     */
    private EncryptHelper encryptHelper;
    /**
     * One Cipher per instance, shared by encrypt and decrypt and guarded by synchronizing on the
     * instance itself.
     */
    private Cipher cipher;

    /**
     * Fills the offsets, seed and byte table that decode reads. It must run before the first
     * decode call.
     */
    static void initState() {
        keyOffset = 830233541;
        encodedBytes = new byte[]{};
        keySeed = -2005327798;
        seedOffset = 959463139;
    }

    /**
     * Sets the byte table and length that the four-argument decode and the name lookup at the
     * third reflective call rely on.
     */
    static void initTable() {
        tableBytes = new byte[]{};
        tableLength = 25;
    }

    /**
     * Both failures are only printed, so construction always completes. If init throws, cipher
     * keeps its default value.
     */
    public FieldEncryptor(Context context, EncryptHelper encryptHelper) {
        try {
            // Secrets must be loaded before init, because later key lookups in encrypt go through
            // EncryptHelper.
            SecretsHolder.load(context, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.encryptHelper = encryptHelper;
        try {
            init();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the transformation name from five values computed from platform calls and creates the
     * Cipher from it. Cipher.getInstance throws a GeneralSecurityException subtype when the name
     * is not supported.
     */
    private void init() throws GeneralSecurityException {
        int i = 2 % 2;
        int i1 = counterA + 85;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1190822933 - (android.os.Process.myTid() >> 22);
        short s = (short) (TextUtils.getOffsetBefore("", 0) + 126);
        byte b = (byte) Color.alpha(0);
        int i4 = 1320608116 - Drawable.resolveOpacity(0, 0);
        int i5 = -80 - (android.os.Process.myPid() >> 22);
        Object[] objArr = new Object[1];
        // decode writes its result into objArr[0] rather than returning it.
        decode(i3, s, b, i4, i5, objArr);
        cipher = Cipher.getInstance(((String) objArr[0]).intern());
        int i6 = counterA + 77;
        counterB = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns null when any caught cryptographic exception occurs. Other runtime exceptions
     * propagate to the caller.
     */
    public String encrypt(String s) {
        int i = 2 % 2;
        final String result;
        try {
            final Object[] args = new Object[1];
            // The key comes back as a SecretKeyInfo from EncryptHelper.dispatch, called with the
            // helper placed in args[0].
            final SecretKeyInfo secretKeyInfo = (SecretKeyInfo) EncryptHelper.dispatch(args, -1037009522, 1037009523,
                    System.identityHashCode(args[0] = encryptHelper));
            final String keyName = secretKeyInfo.getKeyName();
            final byte[] keyBytes = secretKeyInfo.getKeyBytes();
            // A new IV is requested on every call and is passed to buildString with the
            // ciphertext, so decrypt can recover it from the same string.
            final byte[] iv = EncryptHelper.randomBytes();
            final int i1 = TextUtils.indexOf("", "") + 1190822952;
            final short s2 = (short) (-89 - View.getDefaultSize(0, 0));
            final byte b = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
            final int i2 = 1320608116 + (ViewConfiguration.getTapTimeout() >> 16);
            final int i3 = TextUtils.indexOf("", '0') - 96;
            final Object[] algorithm = new Object[1];
            // Produces the key algorithm name for SecretKeySpec, separate from the transformation
            // name used for the Cipher.
            decode(i1, s2, b, i2, i3, algorithm);
            final SecretKeySpec key = new SecretKeySpec(keyBytes, ((String) algorithm[0]).intern());
            final IvParameterSpec params = new IvParameterSpec(iv);
            final byte[] bytes;
            // init and doFinal must run as one unit. Without the lock, another thread could
            // re-initialise the shared cipher between them.
            synchronized (cipher) {
                cipher.init(Cipher.ENCRYPT_MODE, key, params);
                // getBytes uses the platform default charset. decrypt rebuilds the string with the
                // same default, so the round trip depends on both sides sharing it.
                bytes = cipher.doFinal(s.getBytes());
            }
            // The key name travels with the output, which lets the reader identify the key the
            // value was encrypted under.
            result = encryptHelper.buildString(bytes, iv, keyName);
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException
                | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }
        int i1 = counterB + 69;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Expects a string produced by encrypt. Caught cryptographic failures, such as a wrong key or
     * a damaged payload causing BadPaddingException, yield null.
     */
    public String decrypt(String data) {
        int i = 2 % 2;
        String result;
        try {
            // Key bytes, IV and ciphertext are each extracted from the same input string by
            // separate EncryptHelper calls.
            byte[] bytes = EncryptHelper.decodeKey(data);
            byte[] iv = EncryptHelper.decodeIv(data);
            byte[] encryptedData = (byte[]) EncryptHelper.dispatch(new Object[]{data}, -2080647867, 2080647867,
                    (int) System.currentTimeMillis());

            int i1 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1190822952;
            short s2 = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 89);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte b = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            float maxVolume = AudioTrack.getMaxVolume();
            int i2 = 1320608115 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int i3 = -97 - KeyEvent.keyCodeFromString("");
            Object[] algorithm = new Object[1];
            // Same kind of call as in encrypt, giving the key algorithm name for SecretKeySpec.
            decode(i1, s2, b, i2, i3, algorithm);

            SecretKeySpec key = new SecretKeySpec(bytes, ((String) algorithm[0]).intern());
            IvParameterSpec params = new IvParameterSpec(iv);

            byte[] decrypted;
            // Locked for the same reason as in encrypt, because both methods reinitialise the one
            // shared cipher.
            synchronized (cipher) {
                cipher.init(Cipher.DECRYPT_MODE, key, params);
                decrypted = cipher.doFinal(encryptedData);
            }

            // Uses the platform default charset, matching getBytes in encrypt.
            result = new String(decrypted);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException
                | IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        }
        int i1 = counterB + 15;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * These initializers run before the static block below, which then overwrites tableBytes and
     * tableLength through initTable.
     */
    private static byte[] tableBytes = null;
    private static int keyOffset;
    private static short[] shortTable;
    private static byte[] encodedBytes;
    private static int tableLength = 0;
    private static int keySeed;
    private static int seedOffset;

    static {
        // The tables must be filled before decode is called further down in this block; reversing
        // the order would make decode read unset tables.
        initTable();
        stepA = 0;
        stepB = 1;
        counterA = 0;
        counterB = 1;
        initState();
        int i = Drawable.resolveOpacity(0, 0) + 1190822933;
        short s = (short) (126 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        byte b = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int i8 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1320608116;
        int i9 = -81 - ExpandableListView.getPackedPositionChild(0L);
        Object[] objArr = new Object[1];
        decode(i, s, b, i8, i9, objArr);
        // Interned so that equal names share one String instance.
        ALGORITHM = ((String) objArr[0]).intern();
        int i10 = counterA + 11;
        counterB = i10 % 128;
        if (i10 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    // Builds a string from the encoded tables and stores it in objArr[0].
    private static void decode(int i, short s, byte b, int i2, int i3, Object[] objArr) {
        try {
            int i4 = 2 % 2;
            // Holds the running index, the current and previous character, and a count across the
            // loop below.
            CharDecodeState state = new CharDecodeState();
            StringBuilder sb = new StringBuilder();
            int i5 = keySeed;
            Throwable failure;
            decoding: {
                int iIntValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = i5;
                    args[0] = i3;
                    // Reflective Method objects are looked up once and cached in
                    // LayoutInfo.methodCache under a fixed int key. Later calls reuse the cached
                    // Method instead of loading the class again.
                    Method method = (Method) LayoutInfo.methodCache.get(946907536);
                    if (method == null) {
                        int i6 = View.getDefaultSize(0, 0) + 236;
                        char c = (char) (37988 - KeyEvent.keyCodeFromString(""));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) LayoutInfo.loadClass(i6, c,
                                67 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(946907536, method);
                    }
                    // The result is either -1, which selects the table-driven length below, or the
                    // string length itself.
                    iIntValue = (Integer) method.invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decoding;
                }
                boolean z;
                if (iIntValue == -1) {
                    z = true;
                } else {
                    int i7 = stepB + 79;
                    stepA = i7 % 128;
                    int i8 = i7 % 2;
                    z = false;
                }
                // With the table path, the length is recomputed from table data. Otherwise the
                // value returned above is used directly as the character count.
                if (z) {
                    byte[] bArr = encodedBytes;
                    if (bArr != null) {
                        int i8 = stepB + 121;
                        stepA = i8 % 128;
                        int i9 = i8 % 2;
                        int length = bArr.length;
                        byte[] decoded = new byte[length];
                        for (int i10 = 0; i10 < length; i10++) {
                            byte b2 = bArr[i10];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b2};
                                Method byteMethod = (Method) LayoutInfo.methodCache.get(-1932467714);
                                if (byteMethod == null) {
                                    Class cls = (Class) LayoutInfo.loadClass(2206 - View.combineMeasuredStates(0, 0),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            29 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte b3 = (byte) 0;
                                    byte b4 = (byte) b3;
                                    Object[] nameHolder = new Object[1];
                                    // The byte arguments widen to the short, int, short overload
                                    // below, which builds the method name.
                                    decode(b3, b4, (byte) b4, nameHolder);
                                    byteMethod = cls.getMethod((String) nameHolder[0], int.class);
                                    LayoutInfo.methodCache.put(-1932467714, byteMethod);
                                }
                                byteValue = (Byte) byteMethod.invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            decoded[i10] = byteValue;
                        }
                        bArr = decoded;
                    }
                    // A non-null encodedBytes selects the byte table; otherwise shortTable
                    // supplies the length.
                    if (bArr != null) {
                        byte[] bArr2 = encodedBytes;
                        int i11 = keyOffset;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = i11;
                            args[0] = i;
                            Method integerMethod = (Method) LayoutInfo.methodCache.get(946907536);
                            if (integerMethod == null) {
                                integerMethod = ((Class) LayoutInfo.loadClass(236 - View.resolveSize(0, 0),
                                        (char) (37988 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        67 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(946907536, integerMethod);
                            }
                            index = (Integer) integerMethod.invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                        // The table entry and keySeed are each combined with the same 64-bit mask,
                        // truncated, and added to give the character count.
                        iIntValue = (byte) ((byte) (int) (bArr2[index] ^ 0x23f573708879202eL)
                                + (int) (keySeed ^ 0x23f573708879202eL));
                    } else {
                        iIntValue = (short) ((short) (int) (shortTable[i
                                + (int) (keyOffset ^ 0x23f573708879202eL)] ^ 0x23f573708879202eL)
                                + (int) (keySeed ^ 0x23f573708879202eL));
                    }
                }
                // For a count of zero or less, no characters are appended and objArr[0] receives
                // an empty result.
                if (iIntValue > 0) {
                    int i12 = i + iIntValue - 2 + (int) (keyOffset ^ 0x23f573708879202eL);
                    int i13;
                    if (z) {
                        int i14 = stepA + 87;
                        int i15 = stepB = i14 % 128;
                        int i16 = i14 % 2;
                        int i17 = i15 + 91;
                        stepA = i17 % 128;
                        int i18 = i17 % 2;
                        i13 = 1;
                    } else {
                        i13 = 0;
                    }
                    // Start position in the table for reading characters; one is added only on the
                    // table path.
                    state.index = i12 + i13;
                    int i14 = seedOffset;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = i14;
                        args[1] = i2;
                        args[0] = state;
                        // The first character comes from this reflective call, which fills
                        // state.current and returns the builder it is appended to.
                        Method method = (Method) LayoutInfo.methodCache.get(971443694);
                        if (method == null) {
                            Class cls = (Class) LayoutInfo.loadClass(Color.rgb(0, 0, 0) + 16779776,
                                    (char) (54007 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 89);
                            byte b2 = (byte) (tableLength & 7);
                            byte b3 = (byte) (b2 - 1);
                            Object[] nameHolder = new Object[1];
                            decode(b2, b3, (byte) b3, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(971443694, method);
                        }
                        appended = method.invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each later character is derived from the one before it, so previous must be
                    // updated before the loop starts.
                    state.previous = state.current;
                    byte[] bArr3 = encodedBytes;
                    if (bArr3 != null) {
                        int i15 = stepA + 111;
                        stepB = i15 % 128;
                        int length;
                        byte[] decoded;
                        if (i15 % 2 == 0) {
                            length = bArr3.length;
                            decoded = new byte[length];
                        } else {
                            length = bArr3.length;
                            decoded = new byte[length];
                        }
                        // Masked copy of encodedBytes; z2 only records whether a byte table
                        // exists, and the loop reads the table itself.
                        for (int i16 = 0; i16 < length; i16++) {
                            decoded[i16] = (byte) (int) (bArr3[i16] ^ 0x23f573708879202eL);
                        }
                        bArr3 = decoded;
                    }
                    boolean z2 = bArr3 != null;
                    state.count = 1;
                    // count starts at 1 because one character is already appended, so the loop
                    // adds iIntValue minus one more.
                    while (state.count < iIntValue) {
                        if (z2) {
                            int i18 = stepB + 107;
                            stepA = i18 % 128;
                            int i19;
                            if (i18 % 2 != 0) {
                                byte b2 = (byte) (int) (encodedBytes[state.index = state.index]
                                        / 2591104087784759342L);
                                i19 = state.previous / ((byte) (b2 >>> s) | b);
                            } else {
                                byte b2 = (byte) (int) (encodedBytes[state.index--]
                                        ^ 0x23f573708879202eL);
                                i19 = state.previous + ((byte) (b2 + s) ^ b);
                            }
                            state.current = (char) i19;
                        } else {
                            // Reads shortTable walking backward from state.index and adds the
                            // transformed entry to the previous character.
                            short s1 = (short) (int) (shortTable[state.index--]
                                    ^ 0x23f573708879202eL);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int i19 = stepA + 63;
                        stepB = i19 % 128;
                        int i20 = i19 % 2;
                    }
                }
                // The caller reads the decoded text from objArr[0].
                objArr[0] = sb.toString();
                return;
            }
            // Reflective calls wrap errors in InvocationTargetException, so the underlying cause
            // is rethrown when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a byte string whose length is 1 - 4*s2. Each byte is a running sum that starts at s +
     * 103 and advances by successive tableBytes entries.
     */
    private static void decode(short s, int i, short s2, Object[] objArr) {
        int i2 = s2 * 4;
        byte[] bArr = tableBytes;
        int i3 = s + 103;
        int i4 = 3 - i * 4;
        byte[] bArr2 = new byte[1 - i2];
        int i5 = 0 - i2;
        int i6 = -1;
        if (bArr == null) {
            i3 += i4;
            i6 = -1;
        }
        while (true) {
            i4++;
            i6++;
            bArr2[i6] = (byte) i3;
            if (i6 == i5) {
                // This String constructor uses 0 as the high byte, so each byte maps to one char
                // in the range 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3 += bArr[i4];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure, the cast is unchecked at runtime, so any throwable is
        // rethrown as is. The return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
