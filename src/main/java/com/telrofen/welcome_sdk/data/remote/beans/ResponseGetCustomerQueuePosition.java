/*
 * Wraps one integer read from a JSON HTTP response and returns it through getValue and toString.
 * fromResponse reads the whole body, parses it as a JSON object and reads one int field whose key
 * is built at run time by decodeString; toString builds its text prefix the same way. decodeString
 * rebuilds characters from packed int blocks with a sixteen-round Feistel pass whose key mapping,
 * round function and block-advance step are looked up by reflection and cached in
 * ReflectionCache.methodCache. The public methods and decodeString also write static counters that
 * all calls share without synchronization.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherBlockState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetCustomerQueuePosition {
    private int value;

    /**
     * Private, so instances come only from fromResponse.
     */
    private ResponseGetCustomerQueuePosition(int value) {
        super();
        this.value = value;
    }

    public final int getValue() {
        int zero = 2 % 2;
        // pendingIndex is set only in the static block, so with it at 1 the counter is 86,
        // savedIndex becomes 86 and parity is 0.
        int counter = pendingIndex + 85;
        savedIndex = counter % 128;
        int parity = counter % 2;
        int result = this.value;
        if (parity != 0) {
            int unreachable = 55 / 0;
        }

        return result;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        int[] encoded = new int[]{};
        // View.resolveSizeAndState(0, 0, 0) returns 0 (unspecified mode yields the given size), so
        // 39 characters are requested.
        int length = View.resolveSizeAndState(0, 0, 0) + 39;
        Object[] decoded = new Object[1];
        ResponseGetCustomerQueuePosition.decodeString(encoded, length, decoded);
        // The decoded prefix is interned, then the stored value and a closing brace are appended.
        String text = builder.append(((String) decoded[0]).intern()).append(this.value).append('}').toString();
        int counter = pendingIndex + 89;
        savedIndex = counter % 128;
        int parity = counter % 2;
        return text;
    }

    public static ResponseGetCustomerQueuePosition fromResponse(ResponseBody body) throws IOException, JSONException {
        int zero = 2 % 2;
        // OkHttp's ResponseBody.string() reads the full body and closes it, so the body cannot be
        // read a second time after this.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        int[] encoded = new int[]{};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Subtracts the sign of the elapsed-time reading from 6, so a positive reading gives a key
        // length of 5.
        int length = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString(encoded, length, decoded);
        // getInt throws JSONException when the key is missing or its value cannot be read as an
        // int.
        int position = object.getInt(((String) decoded[0]).intern());
        ResponseGetCustomerQueuePosition response = new ResponseGetCustomerQueuePosition(position);
        int counter = pendingIndex + 117;
        savedIndex = counter % 128;
        int parity = counter % 2;
        return response;
    }

	private static int keyOffset = 248;
	private static int callCounterA = 0;
	private static int callCounterB = 1;
	/**
	 * savedIndex receives each counter result in the public methods.
	 */
	private static int savedIndex = 0;
	/**
	 * pendingIndex is read by the public methods but written only by the static block.
	 */
	private static int pendingIndex = 1;
	/**
	 * Byte deltas read by decodeText to build reflected method names.
	 */
	private static byte[] scrambleKey;
	/**
	 * Encoded key words, mapped through a reflected int-to-int method at the start of every
	 * decodeString call.
	 */
	private static int[] keyTable;

	static {
		// initKeys must run first so that scrambleKey is filled before any decodeText call.
		initKeys();
		callCounterA = 0;
		callCounterB = 1;
		savedIndex = 0;
		pendingIndex = 1;
		keyTable = new int[] {
		};
	}

	// Decodes packed 32-bit blocks into chars with a 16-round Feistel network whose
	// round function and key mapping are loaded reflectively.
	private static void decodeString(int[] src, int num, Object[] buf) {
		try {
			int zero = 2 % 2;
			CipherBlockState result = new CipherBlockState();
			char[] dst1 = new char[4];
			// Each source int becomes two chars, so dst2 holds two chars per src entry; only the
			// first num are kept at the end.
			char[] dst2 = new char[src.length * 2];
			int[] keyList = keyTable;
			Throwable failure;
			decoding: {
				// The first mapping pass only decides keyCount, because just the length of the
				// mapped array is read afterwards.
				if (keyList != null) {
					int counter = callCounterA + 121;
					callCounterB = counter % 128;
					int parity = counter % 2;
					int length = keyList.length;
					int[] mapped = new int[length];
					for (int i = 0; i < length; i++) {
						int step = callCounterA + 11;
						callCounterB = step % 128;
						int stepParity = step % 2;
						int key = keyList[i];
						int mappedKey;
						try {
							Object[] args = {key};
							// The mapping method is looked up under a fixed cache key, so the
							// class and name lookups below happen only when the cache has no entry
							// for it.
							Object method = ReflectionCache.methodCache.get(1568636047);
							if (method == null) {
								int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2014;
								char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64370);
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class keyClass = (Class) ReflectionCache.resolveClass(classId, classKey,
										30 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
								byte nameStart = (byte) 0;
								byte nameKey = (byte) (nameStart + 3);
								Object[] name = new Object[1];
								decodeText(nameStart, nameKey, (byte) (nameKey - 3), name);
								method = keyClass.getMethod((String) name[0], int.class);
								ReflectionCache.methodCache.put(1568636047, method);
							}
							mappedKey = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable ex) {
							// Any lookup or invocation failure is stored and control leaves the
							// labeled block straight to the rethrow stage.
							failure = ex;
							break decoding;
						}
						mapped[i] = mappedKey;
					}
					keyList = mapped;
				}
				int keyCount = keyList.length;
				int[] lookupKeys = new int[keyCount];
				// The second pass maps keyTable again with the same cached method and supplies the
				// actual round keys.
				int[] sourceKeys = keyTable;
				if (sourceKeys != null) {
					int length = sourceKeys.length;
					int[] mapped = new int[length];
					for (int i = 0; i < length; i++) {
						int key = sourceKeys[i];
						int mappedKey;
						try {
							Object[] args = {key};
							Object method = ReflectionCache.methodCache.get(1568636047);
							if (method == null) {
								Class keyClass = (Class) ReflectionCache.resolveClass(2014 - (android.os.Process.myPid() >> 22),
										(char) (64370 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
										AndroidCharacter.getMirror('0') - 18);
								byte nameStart = (byte) 0;
								byte nameKey = (byte) (nameStart + 3);
								Object[] name = new Object[1];
								decodeText(nameStart, nameKey, (byte) (nameKey - 3), name);
								method = keyClass.getMethod((String) name[0], int.class);
								ReflectionCache.methodCache.put(1568636047, method);
							}
							mappedKey = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable ex) {
							failure = ex;
							break decoding;
						}
						mapped[i] = mappedKey;
					}
					sourceKeys = mapped;
				}
				// Copies exactly keyCount mapped keys; both passes map the same keyTable, so the
				// lengths match.
				System.arraycopy(sourceKeys, 0, lookupKeys, 0, keyCount);
				result.blockIndex = 0;
				int blockCounter = callCounterB + 121;
				callCounterA = blockCounter % 128;
				if (blockCounter % 2 != 0) {
					int remainder = 4 % 5;
				}
				blocks: while (true) {
					if (result.blockIndex < src.length) {
						int step = callCounterA + 45;
						callCounterB = step % 128;
						int stepParity = step % 2;
						// Each block takes two ints and splits each into high and low 16-bit
						// chars; for example 0x00010002 gives chars 0x0001 and 0x0002, which
						// recombine to left = 0x00010002.
						dst1[0] = (char) (src[result.blockIndex] >> 16);
						dst1[1] = (char) (src[result.blockIndex]);
						dst1[2] = (char) (src[result.blockIndex + 1] >> 16);
						dst1[3] = (char) (src[result.blockIndex + 1]);
						result.left = (dst1[0] << 16) + dst1[1];
						result.right = (dst1[2] << 16) + dst1[3];
						// The key array is permuted before the rounds and again after them, so its
						// state carries over from one block to the next.
						CipherBlockState.permuteKeys(lookupKeys);
						int round = 0;
						while (round < 16) {
							int roundStep = callCounterB + 49;
							callCounterA = roundStep % 128;
							// An odd roundStep takes a variant round that ORs the key in and adds
							// 23 to round, which ends the loop after that round.
							if (roundStep % 2 != 0) {
								result.left |= lookupKeys[round];
								int hiEntry = CipherBlockState.scrambleHalf(result.left);
								int loEntry;
								try {
									Object[] args = {result, hiEntry, result, result};
									Object method = ReflectionCache.methodCache.get(-1677818534);
									if (method == null) {
										int classId = -16774773 - Color.rgb(0, 0, 0);
										char classKey = (char) (50979 - KeyEvent.getDeadChar(0, 0));
										long threadTime = SystemClock.currentThreadTimeMillis();
										Class roundClass = (Class) ReflectionCache.resolveClass(classId, classKey,
												(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 29);
										byte nameStart = (byte) 0;
										byte nameKey = (byte) (nameStart + 2);
										Object[] name = new Object[1];
										decodeText(nameStart, nameKey, (byte) (nameKey - 2), name);
										method = roundClass.getMethod((String) name[0], Object.class, int.class,
												Object.class, Object.class);
										ReflectionCache.methodCache.put(-1677818534, method);
									}
									loEntry = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable ex) {
									failure = ex;
									break blocks;
								}
								result.left = result.right;
								result.right = loEntry;
								round += 23;
								continue;
							}
							// Standard round: XOR in the round key, scramble the left half, pass
							// it to the reflected round function, then move right into left and
							// put the function result into right.
							result.left ^= lookupKeys[round];
							int hiEntry = CipherBlockState.scrambleHalf(result.left);
							int loEntry;
							try {
								Object[] args = {result, hiEntry, result, result};
								Object method = ReflectionCache.methodCache.get(-1677818534);
								if (method == null) {
									Class roundClass = (Class) ReflectionCache.resolveClass(2442 - TextUtils.indexOf("", '0'),
											(char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50979),
											(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30);
									byte nameStart = (byte) 0;
									byte nameKey = (byte) (nameStart + 2);
									Object[] name = new Object[1];
									decodeText(nameStart, nameKey, (byte) (nameKey - 2), name);
									method = roundClass.getMethod((String) name[0], Object.class, int.class,
											Object.class, Object.class);
									ReflectionCache.methodCache.put(-1677818534, method);
								}
								loEntry = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable ex) {
								failure = ex;
								break blocks;
							}
							result.left = result.right;
							result.right = loEntry;
							round++;
						}
						// After the rounds the halves swap back and keys 16 and 17 are XORed in,
						// so lookupKeys needs at least 18 entries.
						int swapped = result.left;
						result.left = result.right;
						result.right = swapped;
						result.right ^= lookupKeys[16];
						result.left ^= lookupKeys[17];
						int dispatchLo = result.left;
						int cipherLo = result.right;
						// Unsigned shifts keep sign bits out of the high chars when a half is
						// negative.
						dst1[0] = (char) (result.left >>> 16);
						dst1[1] = (char) (result.left);
						dst1[2] = (char) (result.right >>> 16);
						dst1[3] = (char) (result.right);
						CipherBlockState.permuteKeys(lookupKeys);
						// The four output chars go to positions blockIndex*2 through
						// blockIndex*2+3 of dst2.
						dst2[(result.blockIndex * 2)] = dst1[0];
						dst2[(result.blockIndex * 2 + 1)] = dst1[1];
						dst2[(result.blockIndex * 2 + 2)] = dst1[2];
						dst2[(result.blockIndex * 2 + 3)] = dst1[3];
						// advances the block index of the cipher state
						try {
							Object[] args = {result, result};
							Object method = ReflectionCache.methodCache.get(-1781649402);
							if (method == null) {
								Class advanceClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 2383,
										(char) (KeyEvent.getMaxKeyCode() >> 16),
										(ViewConfiguration.getDoubleTapTimeout() >> 16) + 30);
								byte nameStart = (byte) 0;
								byte nameKey = (byte) nameStart;
								Object[] name = new Object[1];
								decodeText(nameStart, nameKey, (byte) nameKey, name);
								method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
								ReflectionCache.methodCache.put(-1781649402, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable ex) {
							failure = ex;
							break;
						}
					}
					// num must not exceed dst2.length, or the String constructor throws.
					buf[0] = new String(dst2, 0, num);
					return;
				}
			}
			// Reflective calls wrap the callee's exception, so its cause is thrown when present so
			// that callers see the original error.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			// rethrow lets checked exceptions such as IOException pass out without a throws
			// clause.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Builds a byte string as a running sum: it starts at 68 - keyIdx, and each later byte adds
	 * the next scrambleKey delta, read from index 4 - idx*4 onward; len*3+1 bytes are produced.
	 * With len 0, as in every call here, only the first byte is written and no key byte is read.
	 */
	private static void decodeText(short idx, short keyIdx, byte len,
			Object[] buf) {
		byte keyArr[] = scrambleKey;
		int keyPos = 3 - idx * 4;
		int lastPos = len * 3;
		int value = 68 - keyIdx;
		byte[] resArr = new byte[lastPos + 1];
		int bufPos;
		if (keyArr == null) {
			bufPos = 0;
			value += lastPos;
		} else {
			bufPos = 0;
		}
		while (true) {
			keyPos++;
			resArr[bufPos] = (byte) value;
			if (bufPos == lastPos) {
				// The deprecated String(byte[], int hibyte) constructor makes each char from one
				// byte with a zero high byte.
				buf[0] = new String(resArr, 0);
				return;
			}
			byte delta = keyArr[keyPos];
			bufPos++;
			value += delta;
		}
	}

	/**
	 * Fills the delta table used by decodeText and sets keyOffset; it is called from the static
	 * initializer.
	 */
	private static void initKeys() {
		scrambleKey = new byte[] {
		};
		keyOffset = 248;
	}

	/**
	 * The unchecked cast to the erased type T lets any Throwable be thrown without being declared;
	 * the method never returns, and its return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
            throws T {
        throw (T)throwable;
    }
}
