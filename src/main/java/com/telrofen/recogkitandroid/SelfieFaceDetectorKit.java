/*
 * Loads a native face-detection library when the class is first used, then exposes the native
 * model loading, detection, thread-setting and teardown methods that depend on it. The static
 * initializer fills the key fields and tables, decodes a library name with decodeToString and
 * passes it to runLoader. runLoader asks the class loader for a library path, copies the file into
 * a directory (through wrapStream and a second stream class when needed), and loads the copy
 * through reflective calls on Runtime. Every reflectively used class or method name is produced at
 * run time by decryptString, decryptPairString or decodeToString from the static fields, so the
 * init methods must run before any of them.
 */
package com.telrofen.recogkitandroid;

import android.content.Context;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.StringCipherState;
import android.graphics.Color;
import android.graphics.ImageFormat;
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import java.util.ArrayList;

public class SelfieFaceDetectorKit {
    /**
     * Byte source for decodeToString: entries after the start offset are added as deltas, and
     * entries 1, 5 and 15 are also read as offset, length and seed arguments. Filled by
     * initTables.
     */
    private static byte[] byteTable;
    private static int tableVersion;
    /**
     * Alphabet for decryptPairString; each char is mapped through a cached reflective method
     * before use, and a null table skips that mapping.
     */
    private static char[] charTable;
    /**
     * longKeyA, intKey and charKeyB are each XORed with the same 64-bit constant and folded into
     * every output char of decryptString; only their low 16 bits survive the final char cast.
     */
    private static long longKeyA;
    private static int intKey;
    private static char charKeyB;
    /**
     * Mapped through the same reflective char method as charTable to give the grid width used by
     * decryptPairString.
     */
    private static char xorKeyChar;
    /**
     * Split into its high and low 32-bit halves by wrapStream, each half XORed with the caller's
     * seed.
     */
    private static long longKeyB;
    /**
     * predicateState is overwritten after a load that did not throw UnsatisfiedLinkError with
     * (predicateSeed + 47) % 128; with the seed left at 0 that is 47.
     */
    private static int predicateSeed;
    private static int predicateState;

    public static final String TAG = "";

    static {
        // Order matters: byteTable must exist before decodeToString runs below, the char and long
        // keys before runLoader decrypts names, and longKeyB before runLoader reaches wrapStream.
        initTables();
        predicateSeed = 0;
        predicateState = 1;
        initConstants();
        initLongKey();
        try {
            byte[] table = byteTable;
            // The same byte serves as the negated offset and as the length, while entry 15 is the
            // start index; runLoader repeats this exact decode, so both sites get the same library
            // name.
            byte key = table[5];
            byte seed = (byte) table[15];
            Object[] libraryName = new Object[1];
            decodeToString((byte) -key, (byte) key, seed, libraryName);
            // runLoader rethrows every failure unchecked; only UnsatisfiedLinkError is caught
            // here, so any other exception escapes class initialization as
            // ExceptionInInitializerError and any other Error propagates unchanged.
            runLoader((String) libraryName[0]);
            Log.d(TAG, "");
            int next = predicateSeed + 47;
            predicateState = next % 128;
            int parity = next % 2;
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "");
        }
    }

    /**
     * Implemented in the loaded native library; a model that cannot be loaded is reported as
     * RecogKitInitException.
     */
    public native void loadModel(String model) throws RecogKitInitException;

    /**
     * Runs detection in native code on the given bitmap with the given threshold; bad input and
     * processing failures surface as the two checked exceptions.
     */
    public native ArrayList<Face> detect(Bitmap bitmap, float threshold) throws RecogKitInvalidInputException, RecogKitProcessException;

    /**
     * Passes the thread count and core affinity straight to native code.
     */
    public native void setNumThreads(int num_threads, int core_affinity);

    public native void removeCPPObject();

    /**
     * Builds an instance without calling loadModel, so a model has to be supplied through
     * loadModel before detection relies on one.
     */
    public SelfieFaceDetectorKit() {

    }

    /**
     * Any RecogKitInitException from loadModel propagates out of the constructor, so no instance
     * is returned when the model fails to load.
     */
    public SelfieFaceDetectorKit(String model) throws RecogKitInitException {
        loadModel(model);
    }

    /**
     * Copies the native library found by the class loader into a local file, unwrapping it on the way,
     * and loads it through Runtime. Falls back to loading by name when the class loader knows no path.
     */
    private static void runLoader(String name) {
        try {
            // The three-way sign tests here and throughout reduce platform call results to -1, 0
            // or 1, which are then added to fixed numbers to form the shift and mask arguments for
            // decryptString and decryptPairString.
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int dirShift = packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1;
            char dirMask = (char) (KeyEvent.getDeadChar(0, 0) + 49787);
            Object[] dirPath = new Object[1];
            // The first candidate directory path comes from this decode.
            decryptString("", "", dirShift, "", dirMask, dirPath);
            String preferredDirPath = (String) dirPath[0];
            Object dir;
            // Breaking out of this block keeps the current dir; the candidates are tried in order:
            // the decoded path, then a decoded system property, then the application's code cache
            // directory, and the first whose decoded Boolean File method returns true wins.
            dirFound: {
                try {
                    dir = File.class.getDeclaredConstructor(String.class).newInstance(preferredDirPath);
                    int checkShift = -1 - TextUtils.indexOf("", '0');
                    char checkMask = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] checkName = new Object[1];
                    decryptString("", "", checkShift, "", checkMask, checkName);
                    if ((Boolean) File.class.getMethod((String) checkName[0]).invoke(dir)) {
                        break dirFound;
                    }
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int propertyShift = View.MeasureSpec.makeMeasureSpec(0, 0);
                char propertyMask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 25348);
                Object[] propertyKey = new Object[1];
                decryptString("", "", propertyShift, "", propertyMask, propertyKey);
                String propertyName = (String) propertyKey[0];
                // When the property is unset its own name is used as the fallback value, so the
                // File constructor below always receives a non-null string.
                String property = System.getProperty(propertyName, propertyName);
                try {
                    dir = File.class.getDeclaredConstructor(String.class).newInstance(property);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int checkShift = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                    char checkMask = (char) TextUtils.indexOf("", "", 0, 0);
                    Object[] checkName = new Object[1];
                    decryptString("", "", checkShift, "", checkMask, checkName);
                    if ((Boolean) File.class.getMethod((String) checkName[0]).invoke(dir)) {
                        break dirFound;
                    }
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Last resort, reached only when neither earlier File check returned true; it
                // reaches the current Application through ActivityThread by reflection and uses
                // its code cache directory without any check.
                dir = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)).getCodeCacheDir();
            }
            // The library name is decoded again here with the same arguments as in the static
            // initializer; the name parameter is used only in the by-name fallback below.
            ClassLoader classLoader = SelfieFaceDetectorKit.class.getClassLoader();
            byte[] table = byteTable;
            byte key = table[5];
            byte seed = (byte) table[15];
            Object[] libraryNameHolder = new Object[1];
            decodeToString((byte) -key, (byte) key, seed, libraryNameHolder);
            String libraryName = (String) libraryNameHolder[0];
            String libRelPath;
            try {
                byte methodOffset = (byte) (table[1] - 1);
                byte methodLength = (byte) table[15];
                byte methodSeed = (byte) table[5];
                Object[] findMethodName = new Object[1];
                decodeToString(methodOffset, methodLength, methodSeed, findMethodName);
                // A declared ClassLoader method that takes one String is looked up by a decoded
                // name, made accessible and invoked with the library name; its String result is
                // treated as a path, and null means no path is known.
                Method m = ClassLoader.class.getDeclaredMethod((String) findMethodName[0], String.class);
                m.setAccessible(true);
                libRelPath = (String) m.invoke(classLoader, libraryName);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object file1;
            InputStream jarInputStream;
            streamOpened: {
                try {
                    // With no path the library is loaded by name through a decoded static Runtime
                    // method chain, and runLoader returns without copying any file.
                    if (libRelPath == null) {
                        int runtimeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        char runtimeMask = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] runtimeMethodName = new Object[1];
                        decryptString("", "", runtimeShift, "", runtimeMask, runtimeMethodName);
                        Object runtime = Runtime.class.getMethod((String) runtimeMethodName[0]).invoke(null);
                        float length = PointF.length(0.0F, 0.0F);
                        int loadShift = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 942598834;
                        char loadMask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] loadMethodName = new Object[1];
                        decryptString("", "", loadShift, "", loadMask, loadMethodName);
                        // This is the only place the name parameter is used.
                        Runtime.class.getMethod((String) loadMethodName[0], String.class).invoke(runtime, name);
                        return;
                    }
                    byte indexShift = (byte) (84 - TextUtils.indexOf("", '0', 0));
                    int indexLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                    Object[] indexMethodName = new Object[1];
                    decryptPairString(indexShift, indexLength, "", indexMethodName);
                    // A String method that takes an int is invoked on the path with 47, and one is
                    // added to its result to give the start index for the substring step below.
                    int nameStart = ((Integer) String.class.getMethod((String) indexMethodName[0], int.class)
                            .invoke(libRelPath, 47)).intValue() + 1;
                    int substringShift = Color.alpha(0) + 133684782;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char substringMask = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    Object[] substringMethodName = new Object[1];
                    decryptString("", "", substringShift, "", substringMask, substringMethodName);
                    // The decoded String method taking one int is applied from that index, and its
                    // result becomes the name of the copy inside dir.
                    Object fileName = String.class.getMethod((String) substringMethodName[0], int.class)
                            .invoke(libRelPath, nameStart);
                    // file1 is assigned only on this path; the null-path branch above has already
                    // returned, so file1 is set for all later steps.
                    file1 = File.class.getDeclaredConstructor(File.class, String.class).newInstance(dir, fileName);
                    int matchShift = -1 - ImageFormat.getBitsPerPixel(0);
                    char matchMask = (char) ExpandableListView.getPackedPositionType(0L);
                    Object[] matchMethodName = new Object[1];
                    decryptString("", "", matchShift, "", matchMask, matchMethodName);
                    // When the decoded String test with a CharSequence argument returns false, the
                    // path is opened directly as a file; when it returns true the code falls
                    // through to read the library through a jar URL.
                    if (!(Boolean) String.class.getMethod((String) matchMethodName[0], CharSequence.class)
                            .invoke(libRelPath, "")) {
                        jarInputStream = (InputStream) FileInputStream.class.getDeclaredConstructor(String.class)
                                .newInstance(libRelPath);
                        break streamOpened;
                    }
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The library sits inside an archive, so it is read through a jar URL.
                StringBuilder builder = new StringBuilder();
                int prefixShift = AndroidCharacter.getMirror('0') + 32817003;
                char prefixMask = (char) (android.os.Process.getGidForName("") + 1);
                Object[] urlPrefix = new Object[1];
                decryptString("", "", prefixShift, "", prefixMask, urlPrefix);
                // The URL is the decoded prefix followed by the path exactly as the class loader
                // returned it.
                String jarUrl = builder.append((String) urlPrefix[0]).append(libRelPath).toString();
                jarInputStream = ((JarURLConnection) new URL(jarUrl).openConnection()).getInputStream();
            }
            BufferedInputStream inputStream1 = new BufferedInputStream(jarInputStream);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // With combineMeasuredStates(0, 0) equal to 0 and Color.alpha(0) equal to 0, wrapType
            // is 3 and targetAlgo is 2; on a running device elapsedRealtimeNanos is positive, so
            // the seed is -1644217880.
            InputStream inputStream = wrapStream(inputStream1,
                    -1644217879 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    View.combineMeasuredStates(0, 0) + 3, Color.alpha(0) + 2,
                    new byte[]{});
            // wrapStream returns a newly built KeyedBlockInputStream, so it never equals
            // inputStream1 and this branch runs on every copy.
            if (inputStream1 != inputStream) {
                int streamShift = (ViewConfiguration.getPressedStateDuration() >> 16) - 509078730;
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char streamMask = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
                Object[] streamClassName = new Object[1];
                decryptString("", "", streamShift, "", streamMask, streamClassName);
                // A second stream class is found by decoded name and built through its public
                // constructor whose one parameter type is also a decoded class name; the result is
                // buffered again.
                Class<?> localCompressorStream = Class.forName((String) streamClassName[0]);
                Class<?>[] parameterTypes = new Class<?>[1];
                byte parameterShift = (byte) (122 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int parameterLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                Object[] parameterClassName = new Object[1];
                decryptPairString(parameterShift, parameterLength, "", parameterClassName);
                parameterTypes[0] = Class.forName((String) parameterClassName[0]);
                InputStream localCompressorStreamInstance = (InputStream) localCompressorStream
                        .getConstructor(parameterTypes).newInstance(inputStream);
                inputStream = new BufferedInputStream(localCompressorStreamInstance);
            }
            OutputStream outputStream;
            try {
                // The output file in dir is created only after the whole input chain is built, so
                // an input failure leaves no new file behind.
                outputStream = (OutputStream) FileOutputStream.class.getDeclaredConstructor(File.class).newInstance(file1);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            OutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
            byte[] buffer = new byte[1024];
            int bytesRead;
            // Copies in 1024-byte chunks until read returns a negative count; a zero-length read
            // simply writes nothing and loops again.
            while ((bytesRead = inputStream.read(buffer)) >= 0) {
                bufferedOutputStream.write(buffer, 0, bytesRead);
            }
            // Flushing first moves the buffered bytes into the FileOutputStream, so the
            // descriptor-level call that follows covers the whole copied file.
            bufferedOutputStream.flush();
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                byte descriptorShift = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 121);
                int descriptorLength = 5 - View.combineMeasuredStates(0, 0);
                Object[] descriptorMethodName = new Object[1];
                decryptPairString(descriptorShift, descriptorLength, "", descriptorMethodName);
                // A parameterless FileOutputStream method returns an object on which a
                // parameterless FileDescriptor method is then invoked, both named by decoding.
                Object fdSync = FileOutputStream.class.getMethod((String) descriptorMethodName[0]).invoke(outputStream);
                byte syncShift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 115);
                int syncLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                Object[] syncMethodName = new Object[1];
                decryptPairString(syncShift, syncLength, "", syncMethodName);
                FileDescriptor.class.getMethod((String) syncMethodName[0]).invoke(fdSync);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Both streams are closed before any load attempt, so the loader reads a complete,
            // closed file.
            bufferedOutputStream.close();
            inputStream.close();
            // Up to three load attempts follow, and a success in any of them jumps past the rest.
            libraryLoaded: {
                firstAttempt: {
                    Object runtime;
                    try {
                        try {
                            int runtimeShift = ViewConfiguration.getFadingEdgeLength() >> 16;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char runtimeMask = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            Object[] runtimeMethodName = new Object[1];
                            decryptString("", "", runtimeShift, "", runtimeMask, runtimeMethodName);
                            runtime = Runtime.class.getMethod((String) runtimeMethodName[0]).invoke(null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } catch (Exception e) {
                        break firstAttempt;
                    }
                    Object file2;
                    try {
                        try {
                            long packedGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            int pathShift = -189224490
                                    - (packedGroup1 < 0L ? -1 : packedGroup1 == 0L ? 0 : 1);
                            char pathMask = (char) (MotionEvent.axisFromString("") + 24219);
                            Object[] pathMethodName = new Object[1];
                            decryptString("", "", pathShift, "", pathMask, pathMethodName);
                            // A parameterless File method on file1 yields the value passed as the
                            // path argument of the Runtime call.
                            file2 = File.class.getMethod((String) pathMethodName[0]).invoke(file1);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } catch (Exception e) {
                        break firstAttempt;
                    }
                    try {
                        ClassLoader loader = SelfieFaceDetectorKit.class.getClassLoader();
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            byte loadShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 51);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int loadLength = 5
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            Object[] loadMethodName = new Object[1];
                            decryptPairString(loadShift, loadLength, "", loadMethodName);
                            // A declared Runtime method taking a String and a ClassLoader is made
                            // accessible and invoked with the file value and this class's loader;
                            // returning normally counts as success.
                            Method load = Runtime.class
                                    .getDeclaredMethod((String) loadMethodName[0], String.class, ClassLoader.class);
                            load.setAccessible(true);
                            load.invoke(runtime, file2, loader);
                            break libraryLoaded;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } catch (Exception ignored) {
                    }
                }
                try {
                    // The second attempt runs only when the SDK level is 27 or lower, using
                    // another decoded Runtime method name with the same two parameter types.
                    if (Build.VERSION.SDK_INT <= 27) {
                        Object runtime;
                        try {
                            int runtimeShift = ViewConfiguration.getFadingEdgeLength() >> 16;
                            char runtimeMask = (char) KeyEvent.getDeadChar(0, 0);
                            Object[] runtimeMethodName = new Object[1];
                            decryptString("", "", runtimeShift, "", runtimeMask, runtimeMethodName);
                            runtime = Runtime.class.getMethod((String) runtimeMethodName[0]).invoke(null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        Object file2;
                        try {
                            float minVolume = AudioTrack.getMinVolume();
                            int pathShift = -189224490 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char pathMask = (char) (24218 - (ViewConfiguration.getTouchSlop() >> 8));
                            Object[] pathMethodName = new Object[1];
                            decryptString("", "", pathShift, "", pathMask, pathMethodName);
                            file2 = File.class.getMethod((String) pathMethodName[0]).invoke(file1);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        ClassLoader loader = SelfieFaceDetectorKit.class.getClassLoader();
                        try {
                            int loadShift = android.os.Process.myTid() >> 22;
                            char loadMask = (char) (TextUtils.lastIndexOf("", '0') + 6136);
                            Object[] loadMethodName = new Object[1];
                            decryptString("", "", loadShift, "", loadMask, loadMethodName);
                            Method loadLibrary = Runtime.class
                                    .getDeclaredMethod((String) loadMethodName[0], String.class, ClassLoader.class);
                            loadLibrary.setAccessible(true);
                            loadLibrary.invoke(runtime, file2, loader);
                            break libraryLoaded;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                } catch (NoSuchMethodException ignored) {
                }
                // Third attempt: it obtains the runtime object and the file value again, then
                // calls a decoded Runtime method while holding the monitor of that runtime object.
                Object runtime;
                Object file2;
                try {
                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                    int runtimeShift = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) - 1;
                    char runtimeMask = (char) (android.os.Process.myTid() >> 22);
                    Object[] runtimeMethodName = new Object[1];
                    decryptString("", "", runtimeShift, "", runtimeMask, runtimeMethodName);
                    runtime = Runtime.class.getMethod((String) runtimeMethodName[0]).invoke(null);
                    float minVolume = AudioTrack.getMinVolume();
                    int pathShift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 189224490;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char pathMask = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 24218);
                    Object[] pathMethodName = new Object[1];
                    decryptString("", "", pathShift, "", pathMask, pathMethodName);
                    file2 = File.class.getMethod((String) pathMethodName[0]).invoke(file1);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ClassLoader loader = SelfieFaceDetectorKit.class.getClassLoader();
                synchronized (runtime) {
                    String error;
                    try {
                        byte loadShift = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 56);
                        int loadLength = 10 - ExpandableListView.getPackedPositionType(0L);
                        Object[] loadMethodName = new Object[1];
                        decryptPairString(loadShift, loadLength, "", loadMethodName);
                        Method load = Runtime.class
                                .getDeclaredMethod((String) loadMethodName[0], String.class, ClassLoader.class);
                        load.setAccessible(true);
                        // This method's String result is read as an error message rather than
                        // ignored.
                        error = (String) load.invoke(runtime, file2, loader);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // A non-null message becomes an UnsatisfiedLinkError, which the static
                    // initializer catches and logs.
                    if (error != null) {
                        throw new UnsatisfiedLinkError(error);
                    }
                }
            }
            // Final call on the extracted file; exceptions from it are ignored.
            try {
                // A decoded parameterless File method is invoked on file1 after loading, and its
                // result is not used.
                byte cleanupShift = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 118);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int cleanupLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5;
                Object[] cleanupMethodName = new Object[1];
                decryptPairString(cleanupShift, cleanupLength, "", cleanupMethodName);
                File.class.getMethod((String) cleanupMethodName[0]).invoke(file1);
                return;
            } catch (Throwable th) {
                // When the cleanup call fails, a cause that is an Exception is swallowed and
                // runLoader returns normally; a cause that is an Error is rethrown to the outer
                // catch.
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (Exception e) {
                    return;
                }
            }
        } catch (Throwable th) {
            // Every throwable that reaches this point, checked or not, leaves runLoader undeclared
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }


    /**
     * Builds the two 32-bit key words by XORing each half of longKeyB with seed (a seed of 1 flips
     * the lowest bit of both halves) and passes them, keyData, wrapType, whether wrapType is at
     * most 6, and targetAlgo to KeyedBlockInputStream; with wrapType 3 from runLoader that flag is
     * true.
     */
    private static InputStream wrapStream(InputStream i, int seed, int wrapType, int targetAlgo, byte[] keyData) throws IOException {
        int[] keyWords = new int[2];
        long key = longKeyB;
        keyWords[0] = (int) (key >>> 32) ^ seed;
        keyWords[1] = seed ^ (int) key;
        return new KeyedBlockInputStream(i, keyWords, keyData, wrapType, wrapType <= 6, targetAlgo);
    }

    private static void decryptString(String table, String key, int tableShift, String data, char keyMask, Object[] result) {
        try {
            // Null arguments become null arrays, and the first length read then throws
            // NullPointerException, which the outer catch rethrows unchecked.
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] tableChars = table != null ? table.toCharArray() : null;
            StringCipherState stats = new StringCipherState();
            int keyLength = keyChars.length;
            // The decode works on copies, so the callers' strings are never changed, and each call
            // starts from the same key and table.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            // The shift is cut to 16 bits by the char cast; for example -942598834 is congruent to
            // 5454 modulo 65536, so 5454 is added to the third table char.
            tableCopy[2] += (char) tableShift;
            int dataLength = dataChars.length;
            char[] decrypted = new char[dataLength];
            stats.index = 0;
            while (stats.index < dataLength) {
                int tableIndex;
                int keyIndex;
                try {
                    // Each reflective method is looked up once, from the class that
                    // ReflectionCache.loadClass returns, and stored in ReflectionCache.methodCache
                    // under a fixed int key; later calls reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(245817734);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 33188),
                                Color.alpha(0) + 43, ViewConfiguration.getLongPressTimeout() >> 16))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(245817734, method);
                    }
                    // The first two cached methods read the cipher state and return the table
                    // index and key index used for this position.
                    tableIndex = (Integer) ((Method) method).invoke(null, stats);
                    Object method2 = ReflectionCache.methodCache.get(668519560);
                    if (method2 == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method2 = ((Class<?>) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 33187),
                                43 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(668519560, method2);
                    }
                    keyIndex = (Integer) ((Method) method2).invoke(null, stats);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The key char at position index mod 4 is multiplied by 32718 and passed, with the
                // selected table char, to a third cached method that updates the state.
                int mixedKey = keyCopy[stats.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object method = ReflectionCache.methodCache.get(-883734231);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0') + 33140),
                                43 - TextUtils.getOffsetBefore("", 0), Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-883734231, method);
                    }
                    ((Method) method).invoke(null, stats, mixedKey, (int) tableChar);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixedKey2 = keyCopy[keyIndex] * 32718;
                char tableChar2 = tableCopy[tableIndex];
                char replacement;
                try {
                    Object method = ReflectionCache.methodCache.get(-2012394886);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (33188
                                - ExpandableListView.getPackedPositionType(0L)),
                                43 - TextUtils.getOffsetBefore("", 0), ImageFormat.getBitsPerPixel(0) + 1))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-2012394886, method);
                    }
                    // A fourth cached method turns the scaled key char and the table char into the
                    // replacement char written back into the table copy.
                    replacement = (Character) ((Method) method).invoke(null, mixedKey2, (int) tableChar2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                tableCopy[keyIndex] = replacement;
                // The key slot takes the state's next key, and that new value is the one XORed
                // into the output char below.
                keyCopy[keyIndex] = stats.nextKey;
                int position = stats.index;
                char dataChar = dataChars[stats.index];
                // The output char is the key char XOR the data char XOR a mask built from
                // longKeyA, intKey and charKeyB, each XORed with one constant; the cast keeps only
                // the low 16 bits, so the mask is the same for every position.
                decrypted[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (longKeyA ^ 0xcd64d07a9b44d84dL)
                        ^ (int) (intKey ^ 0xcd64d07a9b44d84dL)
                        ^ (char) (int) (charKeyB ^ 0xcd64d07a9b44d84dL));
                stats.index++;
            }
            result[0] = new String(decrypted);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static void decryptPairString(byte shift, int length, String data, Object[] result) {
        try {
            char[] dataChars = data != null ? data.toCharArray() : null;
            PairCipherState state = new PairCipherState();
            // charTable is read once per call and, when it is not null, replaced by a locally
            // mapped copy, leaving the field itself unchanged.
            char[] alphabet = charTable;
            if (alphabet != null) {
                int size = alphabet.length;
                char[] decodedAlphabet = new char[size];
                for (int i = 0; i < size; i++) {
                    char c = alphabet[i];
                    char decodedChar;
                    try {
                        Object method = ReflectionCache.methodCache.get(-2098704392);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class<?>) ReflectionCache.loadClass((char) (33189
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    TextUtils.getOffsetBefore("", 0) + 43, KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-2098704392, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, (int) c);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedAlphabet[i] = decodedChar;
                }
                alphabet = decodedAlphabet;
            }
            char widthSource = xorKeyChar;
            char width;
            try {
                // This site uses the same cache key, -2098704392, as the alphabet mapping above,
                // so whichever runs first stores the Method that both use.
                Object method = ReflectionCache.methodCache.get(-2098704392);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class<?>) ReflectionCache.loadClass((char) (33188
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            43 - View.MeasureSpec.getSize(0), ViewConfiguration.getKeyRepeatDelay() >> 16))
                            .getMethod("", int.class);
                    ReflectionCache.methodCache.put(-2098704392, method);
                }
                width = (Character) ((Method) method).invoke(null, (int) widthSource);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Output length is the caller's length, not the data length, so data must hold at
            // least length chars.
            char[] output = new char[length];
            int pairEnd;
            // An odd trailing character is only shifted.
            if (length % 2 != 0) {
                pairEnd = length - 1;
                output[pairEnd] = (char) (dataChars[pairEnd] - shift);
            } else {
                pairEnd = length;
            }
            // For length 1 only the shifted trailing char is produced and no pairs are decoded.
            if (pairEnd > 1) {
                state.index = 0;
                while (state.index < pairEnd) {
                    state.first = dataChars[state.index];
                    state.second = dataChars[state.index + 1];
                    // Equal chars in a pair are not looked up in the grid; both are shifted down
                    // by shift, so a shift of 121 turns a char with value 200 into 79.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - shift);
                        output[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int column;
                        try {
                            Object method = ReflectionCache.methodCache.get(-1307902402);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) (33188 - Drawable.resolveOpacity(0, 0)),
                                        ExpandableListView.getPackedPositionGroup(0L) + 43,
                                        KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-1307902402, method);
                            }
                            // The row and column fields read below are taken from state as it
                            // stands after this call; the returned column is compared with the
                            // second column to pick the rule.
                            column = (Integer) ((Method) method).invoke(null, state, state, (int) width, state,
                                    state, (int) width, state, state, (int) width, state, state, (int) width, state);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        if (column == state.secondColumn) {
                            int shiftedIndex;
                            try {
                                Object method = ReflectionCache.methodCache.get(-306213520);
                                if (method == null) {
                                    char classKey = (char) (33188 - View.resolveSizeAndState(0, 0, 0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class<?>) ReflectionCache.loadClass(classKey,
                                            43 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            -1 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(-306213520, method);
                                }
                                // Matching columns: the first char's alphabet index comes from
                                // this cached method, while the second char's index is secondRow
                                // times width plus secondColumn.
                                shiftedIndex = (Integer) ((Method) method).invoke(null, state, state, (int) width,
                                        (int) width, state, state, (int) width, (int) width, state, (int) width, state);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = alphabet[shiftedIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one place left with wraparound, so with
                            // width 5 column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else {
                            // Different rows and columns: the columns are swapped, so with width 5
                            // positions (1, 2) and (3, 0) give alphabet indices 1*5+0 = 5 and
                            // 3*5+2 = 17.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                // Every output char, including the odd trailing one and the shifted equal pairs,
                // is XORed with 0x359a as the last step.
                output[i] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static void decodeToString(short offset, int length, int startIndex, Object[] result) {
        // The result holds length * 4 + 11 bytes; for example length 2 gives 19 bytes, written at
        // indices 0 to 18.
        int end = length * 4;
        byte[] table = byteTable;
        // The first output byte is startIndex * 20 + 82 cut to a byte; with startIndex 1 it is
        // 102.
        int accumulator = startIndex * 20 + 82;
        // offset is widened from the byte the callers pass; because tableIndex is incremented
        // before each read, the first delta comes from table[offset + 5].
        int tableIndex = offset + 4;
        byte[] buffer = new byte[end + 11];
        int lastIndex = end + 10;
        int bufferIndex;
        if (table == null) {
            bufferIndex = 0;
            accumulator = tableIndex + accumulator - 3;
        } else {
            bufferIndex = 0;
        }
        while (true) {
            tableIndex++;
            // Each step writes the low byte of the running sum, and the loop stops right after
            // writing index end + 10.
            buffer[bufferIndex] = (byte) accumulator;
            if (bufferIndex == lastIndex) {
                // The hibyte String constructor with 0 maps each byte to a char from 0 to 255 with
                // no charset decoding.
                result[0] = new String(buffer, 0);
                return;
            }
            byte delta = table[tableIndex];
            bufferIndex++;
            // Each following byte is the previous sum plus the next table entry minus 3, so an
            // entry of 3 repeats the previous byte.
            accumulator = accumulator + delta - 3;
        }
    }

    /**
     * Called first by the static initializer; tableVersion is set here and read nowhere in this
     * class.
     */
    static void initTables() {
        byteTable = new byte[]{};
        tableVersion = 231;
    }

    /**
     * Sets the XOR keys used by decryptString, the width source and alphabet used by
     * decryptPairString; all of them are fixed values.
     */
    static void initConstants() {
        longKeyA = -3646560573253691315L;
        intKey = -1689986995;
        charKeyB = '\u3036';
        xorKeyChar = '\uf0ec';
        charTable = new char[]{};
    }

    /**
     * Sets the 64-bit key that wrapStream splits into its two key words.
     */
    static void initLongKey() {
        longKeyB = 6229345131238718371L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates; the method never returns, and the RuntimeException return type
        // only lets callers write throw sneakyThrow(th) to end a path.
        throw (T) thrown;
    }
}
