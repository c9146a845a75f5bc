/*
 * Parses a JSON response body into an object that holds one text field, read through getText.
 * fromBody and toString take their field name and prefix from decryptString. That method runs the
 * same sixteen-round pair scheme as the selfie-URL bean, resolving each half-round and the
 * position step reflectively through LayoutInfo and its shared methodCache. The static counters i,
 * k, decryptFourChars and encryptFourChars are updated modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherPosition;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGeolocation {
	/**
	 * Read by decodeString; set by initEncodedBytes from the static initializer.
	 */
	private static byte[] encodedBytes;
	private static int seed;
	private static int decryptFourChars;
	private static int encryptFourChars;
	private static int i;
	private static int k;
	private static char firstRoundKey;
	private static char secondShiftKey;
	private static char firstShiftKey;
	private static char secondRoundKey;
	/**
	 * Set only by the constructor.
	 */
	private String text;

	static {
		initEncodedBytes();
		decryptFourChars = 0;
		encryptFourChars = 1;
		i = 0;
		k = 1;
		firstRoundKey = '\u879f';
		secondShiftKey = '\u0b16';
		firstShiftKey = '\u17dd';
		secondRoundKey = '\ub8bf';
	}

	private ResponseGeolocation(String text1) {
		this.text = text1;
	}

	public final String getText() {
		// With i at its initial 0, step is 59 and k becomes 59; adding 91 gives 150, so i becomes
		// 22.
		int step = i + 59;
		int next = step % 128;
		k = next;
		String result;
		if (step % 2 == 0) {
			result = this.text;
			int fault = 50 / 0;
		} else {
			result = this.text;
		}
		next += 91;
		i = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// axisFromString returns -1 for an unknown name, so 29 characters of the decrypted prefix
		// are kept. The result reads prefix, text, then '}'.
		int length = 28 - MotionEvent.axisFromString("");
		Object[] objArr = new Object[1];
		decryptString("", length, objArr);
		String result = sb.append(((String) objArr[0]).intern()).append(this.text).append('}').toString();
		int next = k + 17;
		i = next % 128;
		return result;
	}

	/**
	 * Uses getString, which throws JSONException when the key is missing, so an absent field fails
	 * instead of yielding an empty text.
	 */
	public static ResponseGeolocation fromBody(ResponseBody responseBody) throws IOException, JSONException {
		String body = responseBody.string();
		JSONObject json = new JSONObject(body);
		// combineMeasuredStates(0, 0) is 0, so the field name is cut to 8 characters.
		int length = 8 - View.combineMeasuredStates(0, 0);
		Object[] objArr = new Object[1];
		decryptString("", length, objArr);
		String value = json.getString(((String) objArr[0]).intern());
		ResponseGeolocation r = new ResponseGeolocation(value);
		int next = k + 65;
		i = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return r;
	}

	/**
	 * Decrypted string
	 */
	private static void decryptString(String crypt, int reallength, Object[] args) {
		// Walks src in pairs, so its length must be even. The decryption counters step once on
		// entry, once after setup and once per pair, separately from the round loop.
		try {
			int startStep = encryptFourChars + 107;
			decryptFourChars = startStep % 128;
			if (startStep % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			char[] src = (char[]) (crypt == null ? null : crypt.toCharArray());
			CipherPosition position = new CipherPosition();
			char[] tempCopy = new char[src.length];
			position.index = 0;
			char[] tempMas = new char[2];
			int setupStep = decryptFourChars + 79;
			encryptFourChars = setupStep % 128;
			while (position.index < src.length) {
				int pairStep = encryptFourChars + 103;
				decryptFourChars = pairStep % 128;
				tempMas[0] = src[position.index];
				tempMas[1] = src[position.index + 1];
				// Same round constant as the other bean: 58224, falling by 40503 each round.
				int doCicles = 58224;
				// Sixteen rounds over the current pair; each half-round runs through a reflectively resolved method
				for (int round = 0; round < 16; round++) {
					char right = tempMas[1];
					char left = tempMas[0];
					int mixed = left + doCicles
							^ (left << 4) + (char) (int) (firstShiftKey ^ 0x1bf7754750e91380L);
					int shifted = left >>> 5;
					char key = firstRoundKey;
					char switchc;
					try {
						Object[] objArr2 = new Object[4];
						objArr2[3] = (int) key;
						objArr2[2] = shifted;
						objArr2[1] = mixed;
						objArr2[0] = (int) right;
						Object obj = LayoutInfo.methodCache.get(-914883415);
						if (obj == null) {
							float complexToFloat = TypedValue.complexToFloat(0);
							// complexToFloat(0) is 0.0, so the first argument is 3009.
							// getMirror('0') returns '0', which is 48, so the last argument is 30.
							Class cipherClass = (Class) LayoutInfo.resolveClass(3009
									- (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
									(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
									AndroidCharacter.getMirror('0') - 18);
							Object[] nameOut = new Object[1];
							decodeString(0, (short) 0, (byte) 0, nameOut);
							obj = cipherClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
							LayoutInfo.methodCache.put(-914883415, obj);
						}
						switchc = (Character) ((Method) obj).invoke(null, objArr2);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					// The new right half is stored before the left half is mixed, so the second
					// call works on the value just computed.
					tempMas[1] = switchc;
					char first = tempMas[0];
					int mixed2 = switchc + doCicles
							^ (switchc << 4) + (char) (int) (secondShiftKey ^ 0x1bf7754750e91380L);
					int shifted2 = switchc >>> 5;
					char key2 = secondRoundKey;
					char switchc2;
					try {
						Object[] objArr3 = new Object[4];
						objArr3[3] = (int) key2;
						objArr3[2] = shifted2;
						objArr3[1] = mixed2;
						objArr3[0] = (int) first;
						Object obj2 = LayoutInfo.methodCache.get(-914883415);
						if (obj2 == null) {
							// getOffsetBefore("", 0) is 0, lastIndexOf on an empty string is -1
							// and keyCodeFromString("") is 0, so this resolves with 3009, 0 and
							// 30, matching the first lookup.
							Class cipherClass = (Class) LayoutInfo.resolveClass(3009 - TextUtils.getOffsetBefore("", 0),
									(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
									KeyEvent.keyCodeFromString("") + 30);
							Object[] nameOut = new Object[1];
							decodeString(0, (short) 0, (byte) 0, nameOut);
							obj2 = cipherClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
							LayoutInfo.methodCache.put(-914883415, obj2);
						}
						switchc2 = (Character) ((Method) obj2).invoke(null, objArr3);
					} catch (Throwable th2) {
						Throwable cause = th2.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th2;
					}
					tempMas[0] = switchc2;
					doCicles -= 40503;
				}
				// Each finished pair goes back to the positions it was read from.
				tempCopy[position.index] = tempMas[0];
				tempCopy[position.index + 1] = tempMas[1];
				try {
					Object[] objArr4 = new Object[2];
					objArr4[1] = position;
					objArr4[0] = position;
					Object obj3 = LayoutInfo.methodCache.get(864766797);
					if (obj3 == null) {
						// The jump-tap timeout shifted right by 16 is 0 for any timeout under
						// 65536, and lastIndexOf gives -1. So this calls resolveClass(2073, 55573,
						// 54), just as the other bean does.
						Class positionClass = (Class) LayoutInfo.resolveClass(2073 - (ViewConfiguration.getJumpTapTimeout() >> 16),
								(char) (55572 - TextUtils.lastIndexOf("", '0', 0, 0)),
								TextUtils.indexOf("", "", 0) + 54);
						Object[] nameOut = new Object[1];
						decodeString(0, (short) 1, (byte) 0, nameOut);
						obj3 = positionClass.getMethod((String) nameOut[0], Object.class, Object.class);
						LayoutInfo.methodCache.put(864766797, obj3);
					}
					((Method) obj3).invoke(null, objArr4);
				} catch (Throwable th3) {
					// Unwraps the reflection wrapper so the position step's own exception
					// propagates.
					Throwable cause = th3.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th3;
				}
			}
			// Characters past reallength are dropped.
			args[0] = new String(tempCopy, 0, reallength);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Builds a method name from {@link #encodedBytes}.
	 */
	private static void decodeString(int lengthKey, short start, byte offset, Object[] args) {
		// Allocates 1 - 2*lengthKey bytes, so lengthKey must be 0 or negative; -1 gives 3 bytes.
		// The first byte is start*2+107. index rises before each read, so the first entry read is
		// bytes[4] when offset is 0. The call sites pass lengthKey 0, which gives a single byte.
		int index = 3 - offset * 4;
		int mod = start * 2 + 107;
		byte[] bytes = encodedBytes;
		int doubled = lengthKey * 2;
		byte[] dst = new byte[1 - doubled];
		int last = 0 - doubled;
		int pos;
		if (bytes == null) {
			mod = last + -index;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			dst[pos] = (byte) mod;
			if (pos == last) {
				args[0] = new String(dst, 0);
				return;
			}
			index++;
			byte step = bytes[index];
			pos++;
			mod += -step;
		}
	}

	static void initEncodedBytes() {
		encodedBytes = new byte[] {};
		seed = 230;
	}

	/**
	 * The unchecked cast lets a checked Throwable leave without a throws clause, and the
	 * RuntimeException return type lets callers write throw rethrow(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
