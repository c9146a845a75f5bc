/*
 * Wraps one URL string read from a JSON HTTP response body. fromBody parses the body, gets the
 * field name from decryptString and hands the value to the private constructor; toString builds
 * its prefix the same way. decryptString sends each pair of characters through sixteen rounds.
 * Each half-round calls a static method that LayoutInfo resolves by reflection and caches in
 * LayoutInfo.methodCache, and decodeString builds that method's name. Each public method also
 * steps the static counters i and k, so every instance and thread shares that state.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherPosition;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGenerateVideoSelfieUrl {
	/**
	 * Source bytes that decodeString walks; initEncodedBytes fills it from the static initializer
	 * before any decryption can run.
	 */
	private static byte[] encodedBytes;
	private static int seed;
	private static int decryptFourChars;
	private static int encryptFourChars;
	/**
	 * Each method adds a constant to one counter and stores the sum modulo 128 in the other, which
	 * keeps both in 0..127.
	 */
	private static int i;
	private static int k;
	private static char firstRoundKey;
	private static char secondShiftKey;
	private static char firstShiftKey;
	private static char secondRoundKey;
	private String url;

	static {
		initEncodedBytes();
		decryptFourChars = 0;
		encryptFourChars = 1;
		i = 0;
		k = 1;
		firstRoundKey = '\u7978';
		secondShiftKey = '\u984e';
		firstShiftKey = '\u3f1a';
		secondRoundKey = '\ud628';
	}

	private ResponseGenerateVideoSelfieUrl(String url1) {
		this.url = url1;
	}

	public final String getUrl() {
		// With k at its initial 1, i becomes 94.
		int step = k + 93;
		i = step % 128;
		String result = this.url;
		int next = i + 61;
		k = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, so 35 characters of the decrypted
		// prefix are kept. The result reads prefix, url, then '}'.
		int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 35;
		Object[] objArr = new Object[1];
		decryptString("", length, objArr);
		String result = sb.append(((String) objArr[0]).intern()).append(this.url).append('}').toString();
		int next = i + 91;
		k = next % 128;
		return result;
	}

	/**
	 * Converts {@link ResponseBody} to {@link ResponseGenerateVideoSelfieUrl}
	 *
	 * @param responseBody  Response body which response contains
	 * @return {@link ResponseGenerateVideoSelfieUrl} object which was parsed from response body
	 */
	public static ResponseGenerateVideoSelfieUrl fromBody(ResponseBody responseBody) throws IOException, JSONException {
		// OkHttp's string() reads the whole body and closes it, so a response body can be passed
		// here only once.
		String body = responseBody.string();
		JSONObject json = new JSONObject(body);
		// Color.argb with every component 0 returns 0, so the decrypted field name is cut to 3
		// characters.
		int length = Color.argb(0, 0, 0, 0) + 3;
		Object[] objArr = new Object[1];
		decryptString("", length, objArr);
		// optString gives an empty string for an absent key, so a missing field still produces an
		// instance rather than an exception.
		String value = json.optString(((String) objArr[0]).intern());
		ResponseGenerateVideoSelfieUrl r = new ResponseGenerateVideoSelfieUrl(value);
		int next = k + 95;
		i = next % 128;
		return r;
	}

	/**
	 * Decrypted string
	 */
	private static void decryptString(String crypt, int reallength, Object[] args) {
		// Reads two characters per step, so src needs an even length. Each pair goes through
		// sixteen rounds and is stored at the same positions in tempCopy, and the first reallength
		// characters come back in args[0]. Any failure leaves unchecked through rethrow.
		try {
			char[] src = (char[]) (crypt == null ? null : crypt.toCharArray());
			CipherPosition position = new CipherPosition();
			char[] tempCopy = new char[src.length];
			position.index = 0;
			char[] tempMas = new char[2];
			while (position.index < src.length) {
				tempMas[0] = src[position.index];
				tempMas[1] = src[position.index + 1];
				// Starts at 58224 and drops by 40503 each round: 17721 after round one, then
				// -22782 after round two.
				int doCicles = 58224;
				// Sixteen rounds over the current pair; each half-round runs through a reflectively resolved method
				for (int round = 0; round < 16; round++) {
					int roundStep = encryptFourChars + 73;
					decryptFourChars = roundStep % 128;
					char right = tempMas[1];
					char left = tempMas[0];
					// Because + binds tighter than ^, this is (left + doCicles) XOR ((left << 4) +
					// key term). The cast to char keeps only the low 16 bits of the long XOR.
					int mixed = left + doCicles
							^ (left << 4) + (char) (int) (firstShiftKey ^ 0x1bf7754750e91380L);
					int shifted = left >>> 5;
					char switchc;
					try {
						Object[] objArr2 = new Object[4];
						objArr2[3] = (int) firstRoundKey;
						objArr2[2] = shifted;
						objArr2[1] = mixed;
						objArr2[0] = (int) right;
						// Both half-rounds share cache key -914883415, so the method is resolved
						// once and reused by every later round and call.
						Object obj = LayoutInfo.methodCache.get(-914883415);
						if (obj == null) {
							// Thread priority lies in -20..19, so adding 20 and shifting by 6
							// gives 0 and classId 3009. A zero minimum volume and absolute gravity
							// 0 make the other arguments 0 and 30.
							int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3009;
							float minVolume = AudioTrack.getMinVolume();
							Class cipherClass = (Class) LayoutInfo.resolveClass(classId,
									(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
									30 - Gravity.getAbsoluteGravity(0, 0));
							Object[] nameOut = new Object[1];
							decodeString((byte) 0, (short) 0, (short) 0, nameOut);
							obj = cipherClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
							LayoutInfo.methodCache.put(-914883415, obj);
						}
						switchc = (Character) ((Method) obj).invoke(null, objArr2);
					} catch (Throwable th) {
						// Unwraps the reflection wrapper so the target's own exception reaches the
						// caller.
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					tempMas[1] = switchc;
					char first = tempMas[0];
					int mixed2 = switchc + doCicles
							^ (switchc << 4) + (char) (int) (secondShiftKey ^ 0x1bf7754750e91380L);
					int shifted2 = switchc >>> 5;
					char key = secondRoundKey;
					char switchc2;
					try {
						Object[] objArr3 = new Object[4];
						objArr3[3] = (int) key;
						objArr3[2] = shifted2;
						objArr3[1] = mixed2;
						objArr3[0] = (int) first;
						Object obj2 = LayoutInfo.methodCache.get(-914883415);
						if (obj2 == null) {
							// Same arguments as the first lookup, because resolveOpacity(0, 0) is
							// 0 and getGidForName("") is -1.
							Class cipherClass = (Class) LayoutInfo.resolveClass(Drawable.resolveOpacity(0, 0) + 3009,
									(char) (android.os.Process.getGidForName("") + 1),
									(ViewConfiguration.getScrollBarSize() >> 8) + 30);
							Object[] nameOut = new Object[1];
							decodeString((byte) 0, (short) 0, (short) 0, nameOut);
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
					int endStep = decryptFourChars + 5;
					encryptFourChars = endStep % 128;
				}
				tempCopy[position.index] = tempMas[0];
				tempCopy[position.index + 1] = tempMas[1];
				try {
					Object[] objArr4 = new Object[2];
					// Nothing else in the loop changes position.index, so the loop only ends if
					// this call moves it forward.
					objArr4[1] = position;
					objArr4[0] = position;
					Object obj3 = LayoutInfo.methodCache.get(864766797);
					if (obj3 == null) {
						// The char argument works out to 55573, and a thread time that is not
						// negative makes the last argument 54.
						int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2073;
						char classKey = (char) (55573 - TextUtils.indexOf("", "", 0));
						long threadTime = SystemClock.currentThreadTimeMillis();
						Class positionClass = (Class) LayoutInfo.resolveClass(classId, classKey,
								55 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
						Object[] nameOut = new Object[1];
						decodeString((byte) 0, (short) 0, (short) 1, nameOut);
						obj3 = positionClass.getMethod((String) nameOut[0], Object.class, Object.class);
						LayoutInfo.methodCache.put(864766797, obj3);
					}
					((Method) obj3).invoke(null, objArr4);
				} catch (Throwable th3) {
					Throwable cause = th3.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th3;
				}
			}
			args[0] = new String(tempCopy, 0, reallength);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Builds a method name from {@link #encodedBytes}.
	 */
	private static void decodeString(byte offset, short lengthKey, short start, Object[] args) {
		// Builds lengthKey*3+1 bytes. The first is start*2+107, and each later one subtracts the
		// next encodedBytes entry, starting at index 4 when offset is 0. String(byte[], 0) turns
		// each byte into a char in 0..255. With lengthKey 0 the method returns after one byte
		// without reading encodedBytes.
		int last = lengthKey * 3;
		int index = 4 - offset * 4;
		int mod = start * 2 + 107;
		byte[] bytes = encodedBytes;
		byte[] dst = new byte[last + 1];
		int pos;
		if (bytes == null) {
			pos = 0;
			mod = index + -mod;
			index++;
		} else {
			pos = 0;
		}
		while (true) {
			dst[pos] = (byte) mod;
			if (pos == last) {
				args[0] = new String(dst, 0);
				return;
			}
			pos++;
			mod += -bytes[index];
			index++;
		}
	}

	static void initEncodedBytes() {
		encodedBytes = new byte[] {};
		seed = 231;
	}

	/**
	 * The unchecked cast lets a checked Throwable escape without a throws clause, and the return
	 * type lets callers write throw rethrow(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
