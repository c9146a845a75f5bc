/*
 * Tracks device motion with the linear-acceleration sensor and reports whether the phone is being
 * held still. The constructor gets the sensor service through a name that decrypt builds at
 * runtime: decrypt walks its input with key and table copies and calls helper methods that are
 * found by reflection and cached in LayoutInfo.methodCache. After start registers this object,
 * each onSensorChanged stores the length of the acceleration vector in a four-entry LimitedQueue,
 * and isDeviceStable scans that history for a sharp rise between neighbouring readings. stop
 * unregisters the listener, so start must come before it. The static counters are shared by all
 * instances, and most methods advance them and pick a branch by their parity.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.lang.reflect.Method;
import java.util.LinkedList;

/**
 * Registered with sensorManager as its own SensorEventListener, so readings arrive through
 * onSensorChanged and onAccuracyChanged on the sensor delivery thread.
 */
public class MovementDetector implements SensorEventListener {
    // Lookup table and seed used to rebuild reflected method names
    private static byte[] nameTable = null;
    /**
     * initNameTable sets this to 247. The masks in decrypt then give 247 & 0xf = 7 and 247 & 0xb =
     * 3 as bases for lookupName.
     */
    private static int nameSeed;
    // Counters whose parity selects the code path taken
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    // Key parts for decoding obfuscated strings
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    /**
     * Null when getSystemService finds no service under the built name. start and stop check it
     * before they use it.
     */
    private SensorManager sensorManager;
    /**
     * Null when there is no manager or the device has no linear-acceleration sensor. In either
     * case start registers nothing.
     */
    private Sensor sensor;
    /**
     * Holds the most recent vector magnitudes, oldest first, and is read by isDeviceStable.
     */
    private LimitedQueue<Float> history;

    static {
        // initNameTable runs right after this and sets nameSeed to 247, so the zero set here does
        // not last.
        nameSeed = 0;
        initNameTable();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        keyLong = -155419495087308763L;
        keyInt = -1067013019;
        keyChar = '\uac65';
    }

    public MovementDetector(Context context) {
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume adjusts the mask. A positive value gives 18740, zero
        // gives 18741 and a negative value gives 18742.
        char keyMask = (char) (18741 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        // A gravity of 0 has no relative-direction flag, so this evaluates to 0 and adds nothing
        // to the table character it shifts.
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        Object[] serviceName = new Object[1];
        decrypt("", keyMask, absoluteGravity, "", "", serviceName);
        // The built name is interned before the lookup. getSystemService returns null for a name
        // it does not know, which is why the next line checks for null.
        sensorManager = (SensorManager) context.getSystemService(((String) serviceName[0]).intern());
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        }
        // Four readings are enough for isDeviceStable to compare three neighbouring pairs.
        history = new LimitedQueue<>(4);
    }

    public void start() {
        int unused = 2 % 2;
        if (sensorManager != null && sensor != null) {
            // With flowCounter still 0 this gives step 73, which is odd, so SENSOR_DELAY_NORMAL is
            // used and flowSeed becomes 73. On an even step the value 5 is passed, which
            // registerListener reads as a sampling period in microseconds.
            int step = flowCounter + 73;
            flowSeed = step % 128;
            sensorManager.registerListener(this, sensor, step % 2 == 0 ? 5 : SensorManager.SENSOR_DELAY_NORMAL);
        }
        // These counter updates run whether or not a listener was registered.
        int step = flowSeed + 39;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    public void stop() {
        int unused = 2 % 2;
        // After start has run once from the initial counters, flowSeed is 73 and step here is 84.
        // That is even, so the listener is unregistered.
        int step = flowSeed + 11;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (sensorManager != null && sensor != null) {
            // Removes this listener from every sensor it was registered for on this manager.
            sensorManager.unregisterListener(this);
            int next = flowCounter + 71;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                int filler = 4 / 4;
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int unused = 2 % 2;
        // Ignores events from any other sensor type, so history holds only linear-acceleration
        // magnitudes.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            int step = flowSeed + 63;
            flowCounter = step % 128;
            int parity = step % 2;
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];

            // Takes the Euclidean length and drops direction. For example, x = 0.3, y = 0.4 and z
            // = 0 give 0.5 m/s².
            float magnitude = (float) Math.sqrt(x*x + y*y + z*z);
            // LimitedQueue.add trims the history back to four entries after appending.
            history.add(magnitude);
        }
        int step = flowCounter + 59;
        flowSeed = step % 128;
        int parity = step % 2;
    }

    /**
     * Compares each reading with the one before it, and only rises can fail the check. In the
     * branch that subtracts, a step from 0.05 to 0.2 is a rise of 0.15, which is above 0.1, so the
     * result is false. Which comparison applies depends on the parity of next. An empty or
     * single-entry history returns true.
     */
    public boolean isDeviceStable() {
        int unused = 2 % 2;
        Float previous = null;

        for (Float current : history) {
            if (previous != null) {
                int step = flowCounter + 119;
                flowSeed = step % 128;
                int parity = step % 2;
                if (current > previous) {
                    int next = flowCounter + 13;
                    flowSeed = next % 128;
                    boolean isThreshold = next % 2 == 0 ? (current + previous) > 0.1 : (current - previous) > 0.1;

                    if (isThreshold) return false;
                }
            }

            previous = current;
        }

        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        int unused = 2 % 2;
        int step = flowSeed + 87;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string and stores it in result[0]
    private static void decrypt(String data, char keyMask, int tableShift, String table, String key, Object[] result) {
        try {
            int unused = 2 % 2;
            int step = decodeSeed + 35;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] tableChars = table != null ? table.toCharArray() : null;
            char[] dataChars;
            if (data != null) {
                int next = decodeSeed + 61;
                decodeCounter = next % 128;
                int parity = next % 2;
                dataChars = data.toCharArray();
            } else {
                dataChars = null;
            }
            // Carries position and key between the reflected helpers. The loop ends when position
            // reaches the data length.
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // These two lines need a key of at least one char and a table of at least three.
            // Shorter input throws here, and the outer catch rethrows the exception.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = dataChars.length;
            char[] output = new char[dataLength];
            state.position = 0;
            while (state.position < dataLength) {
                int firstIndex;
                int secondIndex;
                try {
                    Object[] args = {state};
                    // Each helper is resolved once per fixed id and taken from the cache on later
                    // iterations and calls.
                    Object method = LayoutInfo.methodCache.get(-1796422443);
                    if (method == null) {
                        // resolveSizeAndState with size 0 and an unspecified spec returns 0, so
                        // classIndex is 558.
                        int classIndex = View.resolveSizeAndState(0, 0, 0) + 558;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> holder = (Class<?>) LayoutInfo.resolveClass(classIndex,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41359),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 56);
                        byte nameBase = (byte) nameTable.length;
                        byte nameOffset = (byte) (nameBase - 4);
                        Object[] name = new Object[1];
                        lookupName(nameBase, nameOffset, (byte) nameOffset, name);
                        // getMethod finds only public methods. The method is invoked with a null
                        // receiver, so it must be static.
                        method = holder.getMethod((String) name[0], Object.class);
                        LayoutInfo.methodCache.put(-1796422443, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {state};
                    Object secondMethod = LayoutInfo.methodCache.get(1273917515);
                    if (secondMethod == null) {
                        Class<?> holder = (Class<?>) LayoutInfo.resolveClass(1307 - TextUtils.getOffsetAfter("", 0),
                                (char) (6705 - TextUtils.indexOf("", "", 0)), View.MeasureSpec.getMode(0) + 29);
                        byte nameBase = (byte) (nameSeed & 0xf);
                        byte nameOffset = (byte) 0;
                        Object[] name = new Object[1];
                        lookupName(nameBase, nameOffset, (byte) nameOffset, name);
                        secondMethod = holder.getMethod((String) name[0], Object.class);
                        LayoutInfo.methodCache.put(1273917515, secondMethod);
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Unwrapping the cause passes the helper's own exception to the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Cycles through the first four key chars; position 5 reads keyCopy[1], so the key
                // needs at least four chars. Even 65535 times 32718 is 2,144,174,130, which still
                // fits in an int.
                int keyProduct = keyCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = LayoutInfo.methodCache.get(2143572733);
                    if (method == null) {
                        Class<?> holder = (Class<?>) LayoutInfo.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 3069,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 46);
                        byte nameBase = (byte) (nameSeed & 0xb);
                        byte nameOffset = (byte) (nameBase - 3);
                        Object[] name = new Object[1];
                        lookupName(nameBase, nameOffset, (byte) nameOffset, name);
                        method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                        LayoutInfo.methodCache.put(2143572733, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondProduct = keyCopy[secondIndex] * 32718;
                // tableCopy is not changed between this read and the one above, so this is the
                // same char as tableChar.
                char secondTableChar = tableCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = LayoutInfo.methodCache.get(1369548521);
                    if (method == null) {
                        int classIndex = 2206 - KeyEvent.getDeadChar(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> holder = (Class<?>) LayoutInfo.resolveClass(classIndex,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                29 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte nameBase = (byte) 0;
                        byte nameOffset = (byte) nameBase;
                        Object[] name = new Object[1];
                        lookupName(nameBase, nameOffset, (byte) nameOffset, name);
                        method = holder.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.methodCache.put(1369548521, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into the copies makes each later position depend on the positions
                // before it.
                tableCopy[secondIndex] = mixedChar;
                keyCopy[secondIndex] = (char) state.key;
                int position = state.position;
                char dataChar = dataChars[state.position];
                // The XOR is carried out in long arithmetic, and the casts keep only its low 16
                // bits as the output char.
                output[position] = (char) (int) (keyCopy[secondIndex] ^ dataChar
                        ^ (keyLong ^ 0xc530b4e3c066ac65L) ^ (int) (keyInt ^ 0xc530b4e3c066ac65L)
                        ^ (char) (int) (keyChar ^ 0xc530b4e3c066ac65L));
                state.position++;
                int next = decodeSeed + 87;
                decodeCounter = next % 128;
                int parity = next % 2;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rebuilds a method name from the lookup table and stores it in result[0]
    private static void lookupName(int base, int offset, short count, Object[] result) {
        int index = offset * 3 + 4;
        int length = 1 - count * 2;
        int value = 105 - base;
        byte[] table = nameTable;
        byte[] bytes = new byte[length];
        int written;
        // With no table, value is lowered by the start index and index moves one place before the
        // loop.
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            value += -index;
            index = nextIndex;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            if (nextWritten == length) {
                // A high byte of 0 maps each byte to a char between 0 and 255, with negative bytes
                // landing between 128 and 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += -delta;
            written = nextWritten;
        }
    }

    /**
     * Called from the static initializer, so table and seed are set before any decrypt call.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 247;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Behaves as a FIFO: add appends at the tail and remove takes from the head. Being an inner
     * class, each instance is tied to the enclosing MovementDetector.
     */
    public class LimitedQueue<E> extends LinkedList<E> {
        private static int queueState = 1;
        private static int queueStep;

        private int limit;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        @Override
        public boolean add(E o) {
            int unused = 2 % 2;
            int step = queueStep + 65;
            queueState = step % 128;
            int parity = step % 2;

            // LinkedList.add returns true, so the trimming loop below runs after every add.
            boolean added = super.add(o);

            int next = queueStep + 123;
            queueState = next % 128;
            int nextParity = next % 2;

            // Drop the oldest entries once the limit is exceeded
            while (added) {
                int check = queueState + 93;
                queueStep = check % 128;
                if (check % 2 != 0) {
                    size();
                    ((Object) null).hashCode();
                    throw null;
                }
                // When a fifth value arrives the size is 5, so one head entry is removed, the size
                // drops to 4 and the loop breaks.
                if (size() <= limit) {
                    break;
                }
                // remove() takes the head, which is the oldest reading.
                super.remove();
            }

            return added;
        }

        /**
         * Returns the limit given to the constructor and advances the shared queue counters.
         */
        public int getLimit() {
            int unused = 2 % 2;
            int step = queueStep;
            int next = step + 19;
            queueState = next % 128;
            int result;
            if (next % 2 == 0) {
                result = limit;
                int filler = 41 / 0;
            } else {
                result = limit;
            }
            step += 91;
            queueState = step % 128;
            int parity = step % 2;
            return result;
        }
    }
}
