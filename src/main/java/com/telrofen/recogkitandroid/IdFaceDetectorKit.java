package com.telrofen.recogkitandroid;

import android.content.Context;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.CounterHolder;
import com.telrofen.welcome_sdk.PairCipherState;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;

public class IdFaceDetectorKit {
    private static long cipherKey;
    private static long seedKey;
    public static final String TAG = "";
    private static char[] charTable;
    private static int tableOffset;
    private static char[] alphabet;
    private static byte[] byteTable;
    private static char sentinelChar;
    private static int branchState;
    private static int branchSeed;

    // Loads the native library when the class is initialized.
    static {
        initByteTable();
        branchState = 0;
        branchSeed = 1;
        initCharTables();
        initCipherKey();
        loaded: {
            try {
                byte lengthSeed = (byte) byteTable[5];
                byte indexSeed = (byte) lengthSeed;
                Object[] nameOut = new Object[1];
                unpackString(lengthSeed, indexSeed, (byte) indexSeed, nameOut);
                loadLibrary((String) nameOut[0]);
                Log.d("", "");
            } catch (UnsatisfiedLinkError e) {
                Log.e("", "");
                break loaded;
            }
            int next = branchSeed + 101;
            branchState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    public IdFaceDetectorKit() {
    }

    public IdFaceDetectorKit(String path) throws RecogKitInitException {
        this.loadModel(path);
    }

    // Decodes length chars of the char table starting at offset; the result is stored in out[0].
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        try {
            CounterHolder counter = new CounterHolder();
            long[] decoded = new long[length];
            counter.value = 0;
            Throwable error;
            while (true) {
                if (counter.value >= length) {
                    char[] chars = new char[length];
                    counter.value = 0;
                    while (true) {
                        if (counter.value >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[counter.value] = (char) (int) decoded[counter.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = ReflectionCache.methods.get(-1560772623);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass((char) (33187
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        TextUtils.getCapsMode("", 0, 0) + 43, KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1560772623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = counter.value;
                char encoded = charTable[offset + counter.value];
                long code;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(-2098615019);
                    if (method == null) {
                        char classKey = (char) (33188 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 42,
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).getMethod("", int.class);
                        ReflectionCache.methods.put(-2098615019, method);
                    }
                    code = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long position = counter.value;
                long seed = seedKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = code;
                    Object method = ReflectionCache.methods.get(620472432);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (33188
                                - (ViewConfiguration.getJumpTapTimeout() >> 16)), 43 - KeyEvent.getDeadChar(0, 0),
                                KeyEvent.getMaxKeyCode() >> 16))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(620472432, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(-1560772623);
                    if (method == null) {
                        char classKey = (char) (33187 - TextUtils.lastIndexOf("", '0'));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                44 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                ViewConfiguration.getDoubleTapTimeout() >> 16))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1560772623, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static InputStream wrapStream(InputStream source, int seed, int level, int count, byte[] extra) throws IOException {
        int[] key = new int[2];
        long streamKey = cipherKey;
        key[0] = (int) (streamKey >>> 32) ^ seed;
        key[1] = seed ^ (int) streamKey;
        return new KeyedBlockInputStream(source, key, extra, level, level <= 6, count);
    }

    // Decrypts text pair by pair over the alphabet grid; the result is stored in out[0].
    private static void decryptString(byte shift, int length, String text, Object[] out) {
        try {
            char[] chars = text == null ? null : text.toCharArray();
            PairCipherState state = new PairCipherState();
            char[] alphabet = IdFaceDetectorKit.alphabet;
            Throwable error;
            failed: {
                if (alphabet != null) {
                    int size = alphabet.length;
                    char[] mappedAlphabet = new char[size];
                    for (int i = 0; i < size; i++) {
                        char original = alphabet[i];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methods.get(-2098704392);
                            if (method == null) {
                                char classKey = (char) (33187 - TextUtils.lastIndexOf("", '0'));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        42 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("", int.class);
                                ReflectionCache.methods.put(-2098704392, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        mappedAlphabet[i] = mapped;
                    }
                    alphabet = mappedAlphabet;
                }
                char sentinel = IdFaceDetectorKit.sentinelChar;
                char width;
                try {
                    Object[] args = {(int) sentinel};
                    Object method = ReflectionCache.methods.get(-2098704392);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 33187),
                                43 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                android.os.Process.myPid() >> 22)).getMethod("", int.class);
                        ReflectionCache.methods.put(-2098704392, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (chars[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.first = chars[state.position];
                        state.second = chars[state.position + 1];
                        if (state.first == state.second) {
                            result[state.position] = (char) (state.first - shift);
                            result[state.position + 1] = (char) (state.second - shift);
                        } else {
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1307902402);
                                if (method == null) {
                                    char classKey = (char) (33187 - TextUtils.indexOf("", '0'));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.resolveClass(classKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 43, ViewConfiguration.getPressedStateDuration() >> 16))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1307902402, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            if (lookup == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-306213520);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        char classKey = (char) (33188 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                        int classOffset = 43 - Drawable.resolveOpacity(0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                                1
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-306213520, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the byte table; the result is stored in out[0].
    private static void unpackString(byte lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
        byte[] table = IdFaceDetectorKit.byteTable;
        int index = 17 - indexSeed * 14;
        int scaled = lengthSeed * 4;
        int value = 102 - valueSeed * 20;
        byte[] bytes = new byte[scaled + 11];
        int last = scaled + 10;
        int pos;
        if (table == null) {
            pos = 0;
            value = value + last - 3;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value = value + table[index] - 3;
        }
    }

    static void initByteTable() {
        byteTable = new byte[]{};
        tableOffset = 175;
    }

    static void initCharTables() {
        charTable = new char[]{};
        seedKey = -103952815933843033L;
        sentinelChar = '\uf0ec';
        alphabet = new char[]{};
    }

    static void initCipherKey() {
        cipherKey = 6229345131238718371L;
    }

    // Locates the library through the class loader, copies it through a decrypting stream into a file and loads it from there.
    private static void loadLibrary(String libraryName) {
        try {
            char pathKey = (char) ExpandableListView.getPackedPositionType(0L);
            int pathOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            int pathLength = 32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] pathOut = new Object[1];
            decodeChars(pathKey, pathOffset, pathLength, pathOut);
            String primaryPath = (String) pathOut[0];
            Throwable error;
            failed: {
                Object directory;
                found: {
                    try {
                        Object[] primaryArgs = {primaryPath};
                        directory = File.class.getDeclaredConstructor(String.class).newInstance(primaryArgs);
                        byte primaryShift = (byte) (92 - Drawable.resolveOpacity(0, 0));
                        int primaryLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
                        Object[] primaryCheck = new Object[1];
                        decryptString(primaryShift, primaryLength, "", primaryCheck);
                        if ((Boolean) File.class.getMethod((String) primaryCheck[0], null).invoke(directory, null)) {
                            break found;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    byte propertyShift = (byte) (TextUtils.lastIndexOf("", '0') + 111);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int propertyLength = 14 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] propertyOut = new Object[1];
                    decryptString(propertyShift, propertyLength, "", propertyOut);
                    String propertyKey = (String) propertyOut[0];
                    String property = System.getProperty(propertyKey, propertyKey);
                    try {
                        Object[] propertyArgs = {property};
                        directory = File.class.getDeclaredConstructor(String.class).newInstance(propertyArgs);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        byte propertyCheckShift = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 91);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int propertyCheckLength = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] propertyCheck = new Object[1];
                        decryptString(propertyCheckShift, propertyCheckLength, "", propertyCheck);
                        if ((Boolean) File.class.getMethod((String) propertyCheck[0], null).invoke(directory, null)) {
                            break found;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    directory = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)).getCodeCacheDir();
                }
                ClassLoader classLoader = IdFaceDetectorKit.class.getClassLoader();
                byte[] table = IdFaceDetectorKit.byteTable;
                byte lengthSeed = (byte) table[5];
                byte indexSeed = (byte) lengthSeed;
                Object[] nameOut = new Object[1];
                unpackString(lengthSeed, indexSeed, (byte) indexSeed, nameOut);
                String lookupName = (String) nameOut[0];
                String libraryPath;
                try {
                    Object[] lookupArgs = {lookupName};
                    byte methodLengthSeed = (byte) table[15];
                    byte methodIndexSeed = (byte) methodLengthSeed;
                    Object[] methodOut = new Object[1];
                    unpackString(methodLengthSeed, methodIndexSeed, (byte) methodIndexSeed, methodOut);
                    Method lookupMethod = ClassLoader.class.getDeclaredMethod((String) methodOut[0], String.class);
                    lookupMethod.setAccessible(true);
                    libraryPath = (String) lookupMethod.invoke(classLoader, lookupArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                Object target;
                InputStream input;
                opened: {
                    try {
                        if (libraryPath == null) {
                            byte runtimeShift = (byte) (AndroidCharacter.getMirror('0') + 77);
                            int runtimeLength = 9 - android.os.Process.getGidForName("");
                            Object[] runtimeOut = new Object[1];
                            decryptString(runtimeShift, runtimeLength, "", runtimeOut);
                            Object runtime = Runtime.class.getMethod((String) runtimeOut[0], null).invoke(null, null);
                            Object[] loadArgs = {libraryName};
                            byte loadShift = (byte) (50 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int loadLength = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                            Object[] loadOut = new Object[1];
                            decryptString(loadShift, loadLength, "", loadOut);
                            Runtime.class.getMethod((String) loadOut[0], String.class).invoke(runtime, loadArgs);
                            return;
                        }
                        Object[] fileNameArgs = new Object[1];
                        Object[] slashArgs = {47};
                        byte separatorShift = (byte) (27 - (android.os.Process.myTid() >> 22));
                        int separatorLength = 11 - ExpandableListView.getPackedPositionType(0L);
                        Object[] separatorOut = new Object[1];
                        decryptString(separatorShift, separatorLength, "", separatorOut);
                        fileNameArgs[0] = ((Integer) String.class.getMethod((String) separatorOut[0], int.class).invoke(libraryPath, slashArgs))
                                .intValue() + 1;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char fileNameKey = (char) (23077 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int fileNameOffset = 32 - Color.red(0);
                        int fileNameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
                        Object[] fileNameOut = new Object[1];
                        decodeChars(fileNameKey, fileNameOffset, fileNameLength, fileNameOut);
                        Object fileName = String.class.getMethod((String) fileNameOut[0], int.class).invoke(libraryPath, fileNameArgs);
                        Object[] targetArgs = new Object[2];
                        targetArgs[1] = fileName;
                        targetArgs[0] = directory;
                        target = File.class.getDeclaredConstructor(File.class, String.class).newInstance(targetArgs);
                        Object[] checkArgs = {""};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        byte checkShift = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 98);
                        int checkLength = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] checkOut = new Object[1];
                        decryptString(checkShift, checkLength, "", checkOut);
                        if (!(Boolean) String.class.getMethod((String) checkOut[0], CharSequence.class).invoke(libraryPath, checkArgs)) {
                            Object[] inputArgs = {libraryPath};
                            input = (InputStream) FileInputStream.class.getDeclaredConstructor(String.class)
                                    .newInstance(inputArgs);
                            break opened;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    StringBuilder builder = new StringBuilder();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char prefixKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    int prefixOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 41;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int prefixLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
                    Object[] prefixOut = new Object[1];
                    decodeChars(prefixKey, prefixOffset, prefixLength, prefixOut);
                    String url = builder.append((String) prefixOut[0]).append(libraryPath).toString();
                    input = ((JarURLConnection) new URL(url).openConnection()).getInputStream();
                }
                BufferedInputStream buffered = new BufferedInputStream(input);
                InputStream decrypted = wrapStream(buffered, -1644217880 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3, KeyEvent.normalizeMetaState(0) + 2,
                        new byte[]{});
                if (buffered != decrypted) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char wrapperKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int wrapperOffset = 50 - (KeyEvent.getMaxKeyCode() >> 16);
                    int wrapperLength = Color.alpha(0) + 33;
                    Object[] wrapperOut = new Object[1];
                    decodeChars(wrapperKey, wrapperOffset, wrapperLength, wrapperOut);
                    Class<?> wrapperClass = Class.forName((String) wrapperOut[0]);
                    Class[] parameterTypes = new Class[1];
                    char parameterKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21276);
                    int parameterOffset = 83 - (ViewConfiguration.getTouchSlop() >> 8);
                    int parameterLength = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] parameterOut = new Object[1];
                    decodeChars(parameterKey, parameterOffset, parameterLength, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    InputStream wrapped = (InputStream) wrapperClass.getConstructor(parameterTypes).newInstance(decrypted);
                    decrypted = new BufferedInputStream(wrapped);
                }
                OutputStream fileOutput;
                try {
                    Object[] outputArgs = {target};
                    fileOutput = (OutputStream) FileOutputStream.class.getDeclaredConstructor(File.class).newInstance(outputArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                OutputStream output = new BufferedOutputStream(fileOutput);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = decrypted.read(buffer);
                    if (read >= 0) {
                        output.write(buffer, 0, read);
                        continue;
                    }
                    output.flush();
                    try {
                        char descriptorKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int descriptorOffset = (byte) KeyEvent.getModifierMetaStateMask() + 103;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int descriptorLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 5;
                        Object[] descriptorOut = new Object[1];
                        decodeChars(descriptorKey, descriptorOffset, descriptorLength, descriptorOut);
                        Object descriptor = FileOutputStream.class.getMethod((String) descriptorOut[0], null).invoke(fileOutput, null);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char descriptorCallKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                        int descriptorCallOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 107;
                        int descriptorCallLength = 4 - View.MeasureSpec.getSize(0);
                        Object[] descriptorCallOut = new Object[1];
                        decodeChars(descriptorCallKey, descriptorCallOffset, descriptorCallLength, descriptorCallOut);
                        FileDescriptor.class.getMethod((String) descriptorCallOut[0], null).invoke(descriptor, null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    output.close();
                    decrypted.close();
                    loaded: {
                        fallback: {
                            Object runtime;
                            Exception loadError;
                            try {
                                byte runtimeShift = (byte) (View.resolveSize(0, 0) + 125);
                                int runtimeLength = TextUtils.lastIndexOf("", '0') + 11;
                                Object[] runtimeOut = new Object[1];
                                decryptString(runtimeShift, runtimeLength, "", runtimeOut);
                                runtime = Runtime.class.getMethod((String) runtimeOut[0], null).invoke(null, null);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Exception unwrapped) {
                                    loadError = unwrapped;
                                    break fallback;
                                }
                            }
                            Object targetPath;
                            try {
                                char pathNameKey = (char) (10449 - TextUtils.indexOf("", "", 0, 0));
                                int pathNameOffset = 111 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int pathNameLength = 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                Object[] pathNameOut = new Object[1];
                                decodeChars(pathNameKey, pathNameOffset, pathNameLength, pathNameOut);
                                targetPath = File.class.getMethod((String) pathNameOut[0], null).invoke(target, null);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Exception unwrapped) {
                                    loadError = unwrapped;
                                    break fallback;
                                }
                            }
                            try {
                                ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                                try {
                                    Object[] loadArgs = new Object[2];
                                    loadArgs[1] = loader;
                                    loadArgs[0] = targetPath;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char loadKey = (char) (29756
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    float minVolume = AudioTrack.getMinVolume();
                                    int loadOffset = 126 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int loadLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
                                    Object[] loadOut = new Object[1];
                                    decodeChars(loadKey, loadOffset, loadLength, loadOut);
                                    Method loadMethod = Runtime.class
                                            .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                    loadMethod.setAccessible(true);
                                    loadMethod.invoke(runtime, loadArgs);
                                    break loaded;
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            } catch (Exception failure) {
                                loadError = failure;
                            }
                        }
                        try {
                            if (Build.VERSION.SDK_INT <= 27) {
                                Object runtime;
                                try {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    byte runtimeShift = (byte) (126
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int runtimeLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 10;
                                    Object[] runtimeOut = new Object[1];
                                    decryptString(runtimeShift, runtimeLength, "", runtimeOut);
                                    runtime = Runtime.class.getMethod((String) runtimeOut[0], null).invoke(null, null);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                Object targetPath;
                                try {
                                    char pathNameKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 10449);
                                    int pathNameOffset = 111 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int pathNameLength = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    Object[] pathNameOut = new Object[1];
                                    decodeChars(pathNameKey, pathNameOffset, pathNameLength, pathNameOut);
                                    targetPath = File.class.getMethod((String) pathNameOut[0], null).invoke(target, null);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                                try {
                                    Object[] loadArgs = new Object[2];
                                    loadArgs[1] = loader;
                                    loadArgs[0] = targetPath;
                                    char loadKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                    int loadOffset = 130 - ExpandableListView.getPackedPositionType(0L);
                                    int loadLength = 6 - View.MeasureSpec.getMode(0);
                                    Object[] loadOut = new Object[1];
                                    decodeChars(loadKey, loadOffset, loadLength, loadOut);
                                    Method loadMethod = Runtime.class
                                            .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                    loadMethod.setAccessible(true);
                                    loadMethod.invoke(runtime, loadArgs);
                                    break loaded;
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                        } catch (NoSuchMethodException ignored) {}
                        Object runtime;
                        Object targetPath;
                        try {
                            byte runtimeShift = (byte) (125 - ExpandableListView.getPackedPositionGroup(0L));
                            int runtimeLength = TextUtils.indexOf("", '0') + 11;
                            Object[] runtimeOut = new Object[1];
                            decryptString(runtimeShift, runtimeLength, "", runtimeOut);
                            runtime = Runtime.class.getMethod((String) runtimeOut[0], null).invoke(null, null);
                            char pathNameKey = (char) (View.getDefaultSize(0, 0) + 10449);
                            int pathNameOffset = TextUtils.indexOf("", '0', 0, 0) + 112;
                            int pathNameLength = TextUtils.lastIndexOf("", '0') + 16;
                            Object[] pathNameOut = new Object[1];
                            decodeChars(pathNameKey, pathNameOffset, pathNameLength, pathNameOut);
                            targetPath = File.class.getMethod((String) pathNameOut[0], null).invoke(target, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        ClassLoader loader = IdFaceDetectorKit.class.getClassLoader();
                        synchronized (runtime) {
                            String loadFailure;
                            try {
                                Object[] loadArgs = new Object[2];
                                loadArgs[1] = loader;
                                loadArgs[0] = targetPath;
                                byte loadShift = (byte) (View.resolveSizeAndState(0, 0, 0) + 119);
                                int loadLength = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] loadOut = new Object[1];
                                decryptString(loadShift, loadLength, "", loadOut);
                                Method loadMethod = Runtime.class
                                        .getDeclaredMethod((String) loadOut[0], String.class, ClassLoader.class);
                                loadMethod.setAccessible(true);
                                loadFailure = (String) loadMethod.invoke(runtime, loadArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            if (loadFailure != null) {
                                throw new UnsatisfiedLinkError(loadFailure);
                            }
                        }
                    }
                    try {
                        char resultKey = (char) View.MeasureSpec.getMode(0);
                        int resultOffset = Color.green(0) + 136;
                        int resultLength = View.getDefaultSize(0, 0) + 6;
                        Object[] resultOut = new Object[1];
                        decodeChars(resultKey, resultOffset, resultLength, resultOut);
                        Boolean result = (Boolean) File.class.getMethod((String) resultOut[0], null).invoke(target, null);
                        return;
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public native java.util.ArrayList<Face> detect(Bitmap bitmap, float threshold) throws RecogKitInvalidInputException,
            RecogKitProcessException;

    public native void loadModel(String path) throws RecogKitInitException;

    public native void removeCPPObject();

    public native void setNumThreads(int threads, int mode);

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
