/*
 * Dagger module that provides singleton local-storage objects and a barcode detector, all built
 * from the Application. The shared-preferences file name and both Room database names come from
 * decrypt rather than literals. The length, shift, reverse flag and offset passed to decrypt are
 * computed at runtime from Android framework calls. The decoder keeps static state (a key
 * constant, a byte table and two counters) that the static block sets up when the class is
 * initialised, before any provider can run. It resolves its helper methods by reflection through
 * LayoutInfo's shared method cache.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.Room;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Method;

import javax.inject.Singleton;

@Module
public class LocalModule {

    @Provides
    @Singleton
    SharedPreferences providesUserSharedPreferences(Application application) {
        // Only the sign of this value is used. The ternary maps it to 1, 0 or -1, so the length
        // passed to decrypt is 37, 38 or 39.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign is mapped the same way but subtracted with opposite orientation: negative gives
        // a shift of 35, zero gives 34, positive gives 33.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Mode 0 is Context.MODE_PRIVATE. With @Singleton, the component calls this provider once
        // and reuses the same preferences object.
        return application.getSharedPreferences(decrypt("",
                38 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                34 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                false, View.getDefaultSize(0, 0) + 171), 0);
    }

    @Provides
    @Singleton
    WelcomeDatabase providesWelcomeDatabase(Application application) {
        // The thread CPU time is compared against -1, not 0. A value above -1 gives length 10,
        // exactly -1 gives 11, and below -1 gives 12.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Room applies the two registered migrations when it opens a stored database whose schema
        // version is older. No fallback is configured here, so a version gap without a matching
        // migration path makes Room fail when the database is opened.
        return Room.databaseBuilder(application, WelcomeDatabase.class, decrypt("", 11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), KeyEvent.keyCodeFromString("") + 7, true, 182 + (ViewConfiguration.getFadingEdgeLength() >> 16)))
                .addMigrations(WelcomeDatabase.firstMigration)
                .addMigrations(WelcomeDatabase.secondMigration)
                .build();
    }

    @Provides
    @Singleton
    DelayedOnboardingDatabase providesDelayedOnboardingDatabase(Application application) {
        // The length is 20 minus the gid returned for the name. The offset is 182 adjusted by the
        // sign of the global-action key timeout: 181 when positive, 182 when zero. The registered
        // callback receives Room's lifecycle events for this database.
        return Room.databaseBuilder(application, DelayedOnboardingDatabase.class, decrypt("", 20 - android.os.Process.getGidForName(""), 19 + (KeyEvent.getMaxKeyCode() >> 16), false, 182 - (ViewConfiguration.getGlobalActionKeyTimeout() > 0L? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L? 0 : -1))))
                .addCallback(new DelayedOnboardingDatabaseCallback())
                .build();
    }

    @Provides
    @Singleton
    public BarcodeDetector createBarcodeDetector(Application application) {
        // No barcode formats are set on the builder, so the detector uses the builder's defaults.
        return new BarcodeDetector.Builder(application).build();
    }

    /**
     * Passed, together with each character code, to the reflected per-character decoder. It is
     * assigned in the static block after initEncodedData runs.
     */
    private static int keyConstant;
    /**
     * Table that decodeString reads through a running offset. Reads past its end throw
     * ArrayIndexOutOfBoundsException.
     */
    private static byte[] encodedBytes;
    private static int tableLength;
    /**
     * Shared counters that decryptString keeps in the range 0 to 127 with modulo 128. Their parity
     * picks which source index the reverse branch reads.
     */
    private static int guardA = 0;
    private static int guardB = 1;

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(String mutableString, int length, int shift, boolean reverse, int offset, Object[] result) {
        // Everything runs inside one try block, so checked exceptions from reflection leave
        // through sneakyThrow without being declared.
        try {
            int check = 2 % 2;
            char[] originalString = mutableString != null ? mutableString.toCharArray() : null;
            CipherState cipherState = new CipherState();
            // The output size is the length argument, not the input's size. The loop reads input
            // positions 0 to length-1, so the input must hold at least length characters.
            char[] buffer = new char[length];
            cipherState.index = 0;
            int next = guardB + 117;
            guardA = next % 128;
            int parity = next % 2;
            while (cipherState.index < length) {
                int guard = guardA + 37;
                guardB = guard % 128;
                int n = guard % 2;
                cipherState.current = originalString[cipherState.index];
                // Each input character is first raised by offset. For example, offset 182 and an
                // input code of 65 give 247 before the decoder sees it.
                buffer[cipherState.index] = (char) (offset + cipherState.current);
                int index = cipherState.index;
                char current = buffer[index];
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyConstant;
                    args[0] = (int) current;
                    // The decoder method is looked up by an integer key in LayoutInfo's shared
                    // cache. It is resolved and stored only on a miss, so later characters skip
                    // the reflection lookup.
                    Object method = LayoutInfo.methodCache.get(890498666);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> decoderClass = (Class<?>) LayoutInfo.resolveClass(
                                1087 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 35687),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 80);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] methodName = new Object[1];
                        // The decoder's method name is itself built by decodeString, and the class
                        // is located from framework-derived numbers.
                        decodeString(zero, minusOne, (byte) (minusOne + 1), methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                        LayoutInfo.methodCache.put(890498666, method);
                    }
                    // Static invocation with the character code and keyConstant. The returned
                    // Character replaces the raised character in the buffer.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    // Unwraps the InvocationTargetException so the exception thrown inside the
                    // reflected method is the one that propagates.
                    throw cause != null ? cause : e;
                }
                buffer[index] = decoded;
                // Advances cipherState to the next character.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    // The loop body never increments the index itself, so this reflected call is
                    // what moves cipherState.index forward and lets the loop end.
                    Object method = LayoutInfo.methodCache.get(405364170);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class<?>) LayoutInfo.resolveClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                44 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(405364170, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            if (shift > 0) {
                int next2 = guardB + 63;
                guardA = next2 % 128;
                int n2 = next2 % 2;
                cipherState.shift = shift;
                char[] tempBuffer = new char[length];
                System.arraycopy(buffer, 0, tempBuffer, 0, length);
                // Rotates the buffer left by shift. For length 5 and shift 2, "abcde" becomes
                // "cdeab". A shift larger than length gives a negative copy position and throws.
                System.arraycopy(tempBuffer, 0, buffer, length - cipherState.shift, cipherState.shift);
                System.arraycopy(tempBuffer, cipherState.shift, buffer, 0, length - cipherState.shift);
            }
            if (reverse) {
                int n3 = guardB + 9;
                guardA = n3 % 128;
                int n4 = n3 % 2;
                char[] tempBuffer = new char[length];
                cipherState.index = 0;
                // Fills a fresh array so that reading and writing never overlap. The same
                // reflected call advances the index here too.
                while (cipherState.index < length) {
                    int guard = guardB + 117;
                    guardA = guard % 128;
                    if (guard % 2 != 0) {
                        tempBuffer[cipherState.index] = buffer[length - cipherState.index];
                    } else {
                        tempBuffer[cipherState.index] = buffer[length - cipherState.index - 1];
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipherState;
                        args[0] = cipherState;
                        Object method = LayoutInfo.methodCache.get(405364170);
                        if (method == null) {
                            method = ((Class<?>) LayoutInfo.resolveClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 43))
                                    .getMethod("", Object.class, Object.class);
                            LayoutInfo.methodCache.put(405364170, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                // The reversed copy replaces the working buffer, so the string is built from the
                // reversed order.
                buffer = tempBuffer;
            }
            Object obj = new String(buffer);
            ((Object[])result)[0] = obj;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short string from the encoded byte table and stores it in out[0].
    private static void decodeString(byte seed, short position, short count, Object[] out) {
        // Writes count*4+1 bytes. The running key starts at seed*4+67, and each later byte
        // subtracts the next table entry, starting at position+5. For example, count 1 reads table
        // entries position+5 through position+8.
        int expectedLength = count * 4;
        int skip = position + 4;
        int key = seed * 4 + 67;
        byte[] decodedBytes = encodedBytes;
        byte[] result = new byte[expectedLength + 1];
        int index = 0;
        if (decodedBytes == null) {
            // When no table is loaded, the key is rebased to skip minus key before the first byte
            // is written.
            key = -key + skip;
        }
        while (true) {
            result[index] = (byte) key;
            if (index == expectedLength) {
                // The deprecated hibyte constructor with 0 widens each byte into a char whose high
                // byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            skip++;
            key = -decodedBytes[skip] + key;
            index++;
        }
    }
    static void initEncodedData() {
        // Runs from the static block before keyConstant is assigned, so the table is in place
        // before any decoding.
        encodedBytes = new byte[]{};
        tableLength = 72;
    }
    static {
        initEncodedData();
        keyConstant = -1737121550;
    }

    private static String decrypt(String encoded, int length, int shift, boolean reverse, int offset) {
        Object[] args = new Object[1];
        decryptString(encoded, length, shift, reverse, offset, args);
        // Interning lets repeated calls that yield the same name share one String instance.
        return ((String)args[0]).intern();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so a checked Throwable is rethrown undeclared. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // treats the call as ending the block.
        throw (T) thrown;
    }
}
