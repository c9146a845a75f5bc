package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import timber.log.Timber;

// Preference helpers: values are stored in SharedPreferences, some of them encrypted
// and stored as the string form of their byte array.
@ApplicationScope
public class LocalDataSource {
    /**
     * flowCounter and flowState are static, so all instances share them; every update takes a
     * value modulo 128, so both stay within 0..127.
     */
    private static int flowCounter;
    private static int flowState;
    private static long flowSeed;
    private final SharedPreferences prefs;
    private final WelcomeDatabase database;
    private final CompositeDisposable disposables;

    /**
     * Reads the encrypted entry and turns its bracketed byte-list text back into a string. args[0]
     * must be the LocalDataSource. Returns null when the entry is absent or when any step throws,
     * and the exception is logged through Timber.
     */
    private static Object readCachedValue(Object[] args) {
        int index = 0;
        LocalDataSource source = (LocalDataSource) args[0];
        int zero = 2 % 2;
        int entryStep = flowCounter + 79;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        String stored;
        Exception error;
        try {
            SharedPreferences prefs = source.prefs;
            int keyOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 174;
            int keyLength = 10 - KeyEvent.normalizeMetaState(0);
            char keySeed = (char) TextUtils.getTrimmedLength("");
            Object[] keyOut = new Object[1];
            resolveString(keyOffset, keyLength, keySeed, keyOut);
            // The key goes through SecurityUtils.encodeKey, so only callers that encode the key
            // the same way find this entry. A lookup by the raw key misses it.
            stored = prefs.getString(SecurityUtils.encodeKey(((String) keyOut[0]).intern()),
                    null);
            if (stored == null) {
                return null;
            }
        } catch (Exception caught) {
            error = caught;
            Timber.e(error);
            return null;
        }
        int midStep = flowState + 39;
        flowCounter = midStep % 128;
        int midParity = midStep % 2;
        String[] parts;
        byte[] bytes;
        try {
            // Strip the surrounding brackets of the Arrays.toString form
            String inner = stored.substring(1, stored.length() - 1);
            int keyOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 184;
            int keyLength = 2 - TextUtils.getOffsetBefore("", 0);
            char keySeed = (char) TextUtils.getTrimmedLength("");
            Object[] keyOut = new Object[1];
            resolveString(keyOffset, keyLength, keySeed, keyOut);
            parts = inner.split(((String) keyOut[0]).intern());
            bytes = new byte[parts.length];
        } catch (Exception caught) {
            error = caught;
            Timber.e(error);
            return null;
        }
        int loopStep = flowState + 45;
        flowCounter = loopStep % 128;
        if (loopStep % 2 != 0) {
            int ignored = 2 / 5;
        }
        try {
            for (; index < parts.length; index++) {
                // Each part must be a plain decimal byte in -128..127. "128", an empty part or
                // leftover whitespace throws NumberFormatException, and the method returns null.
                // Example: parts "12", "-3" and "7" give bytes {12, -3, 7}.
                bytes[index] = Byte.parseByte(parts[index]);
            }
            // The parsed bytes and SecurityUtils.getCipherKey() go to SecurityUtils.dispatch. Its
            // result is cast to String, so a result of any other type throws, and the catch below
            // turns that into null.
            return (String) SecurityUtils.dispatch(new Object[]{bytes, SecurityUtils.getCipherKey()},
                    -1831671475, 1831671476, (int) System.currentTimeMillis());
        } catch (Exception caught) {
            error = caught;
        }
        Timber.e(error);
        return null;
    }

    /**
     * Null or empty values are written as given. Other values are encrypted and stored as the
     * Arrays.toString text of the resulting bytes. On a cipher exception the error is logged and
     * nothing is written.
     */
    public final void writeCachedValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowCounter + 9;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        Exception error;
        try {
            // These if (false) blocks never run. They only make the checked cipher exceptions
            // throwable here, which Java requires before the catch clause below may name them.
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (TextUtils.isEmpty(value)) {
                SharedPreferences.Editor editor = prefs.edit();
                int keyOffset = 174 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int keyLength = (ViewConfiguration.getTapTimeout() >> 16) + 10;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char keySeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                Object[] keyOut = new Object[1];
                resolveString(keyOffset, keyLength, keySeed, keyOut);
                // SharedPreferences treats putString with a null value as removal, so a null value
                // clears the entry. An empty string is stored as "", which readCachedValue later
                // turns into null.
                editor.putString(SecurityUtils.encodeKey(((String) keyOut[0]).intern()), value).apply();
                return;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
            error = caught;
            Timber.e(error);
            return;
        }
        int midStep = flowState + 7;
        flowCounter = midStep % 128;
        int midParity = midStep % 2;
        try {
            // Arrays.toString yields text such as "[12, -3, 7]", the bracketed form that the
            // readers strip and split. Changing this format means the stored entries no longer
            // parse.
            String encrypted = Arrays.toString(SecurityUtils.encrypt(value, SecurityUtils.getCipherKey()));
            SharedPreferences.Editor editor = prefs.edit();
            float maxVolume = AudioTrack.getMaxVolume();
            int keyOffset = 175 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int keyLength = 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char keySeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] keyOut = new Object[1];
            resolveString(keyOffset, keyLength, keySeed, keyOut);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. A read right after sees the new value, but the process ending before the
            // disk write can lose it.
            editor.putString(SecurityUtils.encodeKey(((String) keyOut[0]).intern()), encrypted).apply();
            return;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
            error = caught;
        }
        Timber.e(error);
    }

    @Deprecated
    public final String readEncodedValue() {
        int zero = 2 % 2;
        int index;
        String stored;
        Exception error;
        try {
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            SharedPreferences prefs = this.prefs;
            int keyOffset = (android.os.Process.myTid() >> 22) + 186;
            int keyLength = TextUtils.getTrimmedLength("") + 18;
            char keySeed = (char) (60142 - (ViewConfiguration.getScrollBarSize() >> 8));
            Object[] keyOut = new Object[1];
            resolveString(keyOffset, keyLength, keySeed, keyOut);
            index = 0;
            stored = prefs.getString(SecurityUtils.encodeKey(((String) keyOut[0]).intern()),
                    null);
            if (stored == null) {
                return null;
            }
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException caught) {
            error = caught;
            Timber.e(error);
            return null;
        }
        int midStep = flowState + 23;
        flowCounter = midStep % 128;
        int midParity = midStep % 2;
        String[] parts;
        byte[] bytes;
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            // Rejects "" and one-character values, for which substring(1, length - 1) would throw.
            if (stored.length() <= 1) {
                return null;
            }
            // Strip the surrounding brackets of the Arrays.toString form
            String inner = stored.substring(1, stored.length() - 1);
            int keyOffset = TextUtils.getOffsetBefore("", 0) + 184;
            int keyLength = 2 - Color.green(0);
            char keySeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] keyOut = new Object[1];
            resolveString(keyOffset, keyLength, keySeed, keyOut);
            parts = inner.split(((String) keyOut[0]).intern());
            bytes = new byte[parts.length];
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException caught) {
            error = caught;
            Timber.e(error);
            return null;
        }
        // Fills one byte per pass. When index reaches parts.length, every byte is set and the
        // result of SecurityUtils.dispatch is returned. A cipher exception leaves the loop for the
        // log-and-null exit below.
        while (true) {
            try {
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (InvalidKeyException) null;
                }
                if (false) {
                    throw (NoSuchPaddingException) null;
                }
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                if (index >= parts.length) {
                    return (String) SecurityUtils.dispatch(new Object[]{bytes,
                            SecurityUtils.getCipherKey()}, -1831671475, 1831671476,
                            (int) System.currentTimeMillis());
                }
            } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException caught) {
                error = caught;
                break;
            }
            int loopStep = flowState + 81;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            try {
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (InvalidKeyException) null;
                }
                if (false) {
                    throw (NoSuchPaddingException) null;
                }
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                bytes[index] = Byte.parseByte(parts[index]);
            } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException caught) {
                error = caught;
                break;
            }
            index++;
            int exitStep = flowCounter + 111;
            flowState = exitStep % 128;
            int exitParity = exitStep % 2;
        }
        Timber.e(error);
        return null;
    }

    @Deprecated
    public final void removeCachedValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowCounter + 33;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        Exception error;
        nonEmpty: {
            try {
                if (false) {
                    throw (NoSuchPaddingException) null;
                }
                if (false) {
                    throw (InvalidKeyException) null;
                }
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                if (!TextUtils.isEmpty(value)) {
                    // Leaves the labelled block and skips the removal, so only empty or null input
                    // reaches editor.remove.
                    break nonEmpty;
                }
                SharedPreferences.Editor editor = prefs.edit();
                int keyOffset = 186 - Color.green(0);
                int keyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                char keySeed = (char) (Color.green(0) + 60142);
                Object[] keyOut = new Object[1];
                resolveString(keyOffset, keyLength, keySeed, keyOut);
                editor.remove(SecurityUtils.encodeKey(((String) keyOut[0]).intern())).apply();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
                error = caught;
                Timber.e(error);
                return;
            }
            int removedStep = flowState + 59;
            flowCounter = removedStep % 128;
            int removedParity = removedStep % 2;
            return;
        }
        int midStep = flowState + 69;
        flowCounter = midStep % 128;
        int midParity = midStep % 2;
        try {
            String encrypted = Arrays.toString(SecurityUtils.encrypt(value, SecurityUtils.getCipherKey()));
            SharedPreferences.Editor editor = prefs.edit();
            int keyOffset = 186 - TextUtils.getOffsetBefore("", 0);
            int keyLength = 18 - Gravity.getAbsoluteGravity(0, 0);
            char keySeed = (char) (60142 - KeyEvent.getDeadChar(0, 0));
            Object[] keyOut = new Object[1];
            resolveString(keyOffset, keyLength, keySeed, keyOut);
            editor.putString(SecurityUtils.encodeKey(((String) keyOut[0]).intern()), encrypted).apply();
            return;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
            error = caught;
        }
        Timber.e(error);
    }

    /**
     * args[0] must be the LocalDataSource and args[1] the value. The value is written exactly as
     * given, without encryption, and the method returns null.
     */
    private static Object putEncryptedValue(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        int zero = 2 % 2;
        int entryStep = flowState + 21;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences.Editor editor = source.prefs.edit();
        int keyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 205;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int keyLength = 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char keySeed = (char) (21018 - ExpandableListView.getPackedPositionType(0L));
        Object[] keyOut = new Object[1];
        resolveString(keyOffset, keyLength, keySeed, keyOut);
        // This key is not passed through encodeKey, unlike the encrypted entries, so readers must
        // look it up unencoded.
        editor.putString(((String) keyOut[0]).intern(), value).apply();
        int exitStep = flowCounter + 125;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Returns the stored string unchanged, with no decryption. Returns null when nothing is stored
     * under this key.
     */
    public final String readStoredValue() {
        int zero = 2 % 2;
        int entryStep = flowState + 9;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences prefs = this.prefs;
        int keyOffset = TextUtils.indexOf("", "", 0, 0) + 223;
        int keyLength = 23 - KeyEvent.keyCodeFromString("");
        char keySeed = (char) (MotionEvent.axisFromString("") + 1);
        Object[] keyOut = new Object[1];
        resolveString(keyOffset, keyLength, keySeed, keyOut);
        String stored = prefs.getString(((String) keyOut[0]).intern(), null);
        int exitStep = flowState + 59;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return stored;
    }

    /**
     * Stores the value as given under an unencoded key. A null value removes the entry, as with
     * any putString.
     */
    public final void writeStoredValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowState + 35;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences.Editor editor = prefs.edit();
        int keyOffset = 223 - View.combineMeasuredStates(0, 0);
        int keyLength = 23 - TextUtils.indexOf("", "", 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        char keySeed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] keyOut = new Object[1];
        resolveString(keyOffset, keyLength, keySeed, keyOut);
        // apply() writes to disk asynchronously, but the in-memory value that readers see changes
        // at once.
        editor.putString(((String) keyOut[0]).intern(), value).apply();
        int exitStep = flowCounter + 49;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Stores the value as given, without encryption, under an unencoded key. A null value removes
     * the entry.
     */
    public final void writeLegacyValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowState + 7;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences.Editor editor = prefs.edit();
        int keyOffset = ExpandableListView.getPackedPositionChild(0L) + 247;
        int keyLength = 18 - TextUtils.indexOf("", "", 0);
        char keySeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] keyOut = new Object[1];
        resolveString(keyOffset, keyLength, keySeed, keyOut);
        editor.putString(((String) keyOut[0]).intern(), value).apply();
        int exitStep = flowCounter + 125;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int ignored = 34 / 0;
        }
    }

    /**
     * Stores the value as given, without encryption, under an unencoded key. A null value removes
     * the entry.
     */
    public final void writeRawValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowState + 7;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences.Editor editor = prefs.edit();
        int keyOffset = Gravity.getAbsoluteGravity(0, 0) + 264;
        int keyLength = TextUtils.indexOf("", '0') + 11;
        char keySeed = (char) (TextUtils.indexOf("", '0') + 1);
        Object[] keyOut = new Object[1];
        resolveString(keyOffset, keyLength, keySeed, keyOut);
        editor.putString(((String) keyOut[0]).intern(), value).apply();
        int exitStep = flowState + 123;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the value as given, without encryption, under an unencoded key. A null value removes
     * the entry.
     */
    public final void writeTimedValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowCounter + 3;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences.Editor editor = prefs.edit();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int keyOffset = 275 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int keyLength = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char keySeed = (char) (View.getDefaultSize(0, 0) + 22550);
        Object[] keyOut = new Object[1];
        resolveString(keyOffset, keyLength, keySeed, keyOut);
        editor.putString(((String) keyOut[0]).intern(), value).apply();
        int exitStep = flowCounter + 21;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the stored string without decryption, or null when the key has no entry.
     */
    public final String readSessionValue() {
        int zero = 2 % 2;
        int entryStep = flowState + 99;
        flowCounter = entryStep % 128;
        SharedPreferences prefs;
        Object key;
        if (entryStep % 2 != 0) {
            prefs = this.prefs;
            float length = PointF.length(0.0F, 0.0F);
            int keyOffset = 9836 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int keyLength = 125 / MotionEvent.axisFromString("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1);
            char keySeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] keyOut = new Object[1];
            resolveString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        } else {
            prefs = this.prefs;
            float length = PointF.length(0.0F, 0.0F);
            int keyOffset = 292 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int keyLength = MotionEvent.axisFromString("") + 14;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char keySeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] keyOut = new Object[1];
            resolveString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        }
        String stored = prefs.getString(((String) key).intern(), null);
        int exitStep = flowCounter + 57;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return stored;
    }
}
