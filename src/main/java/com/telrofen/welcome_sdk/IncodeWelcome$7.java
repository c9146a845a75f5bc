/*
 * Relays selfie scan outcomes to the onboarding listener. Each callback logs a message built by
 * decodeString and disconnects the selfie stream session when frame streaming is enabled, then
 * forwards the event. Only completion also marks module progress and advances the flow; error and
 * cancel just forward. decodeString depends on keyMask and keyTable, which the static initializer
 * sets before any callback.
 */
package com.telrofen.welcome_sdk;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.data.StreamFramesModule;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.SelfieScanResult;

import java.lang.reflect.Method;

import timber.log.Timber;

class IncodeWelcome$7 implements SelfieScanListener {

	private static byte[] keyTable = null;
	private static int keySeed;
	private static long keyMask;

	private IncodeWelcome welcome;
	private SelfieScan scan;
	private IncodeWelcome.OnboardingListener listener;

	static {
		initKeys();
		// keyMask is set after initKeys. decodeString XORs it with a constant to prepare the chars
		// and also passes it to the per-char transform.
		keyMask = -5403532831831424132L;
	}

	// Decodes an obfuscated string; the decoding steps are resolved reflectively and cached.
	private static void decodeString(String input, int shift, Object[] output) {
		try {
			Object rawInput;
			// A null input stays null and reaches prepareChars as a null array.
			if (input != null) {
				rawInput = input.toCharArray();
			} else {
				rawInput = input;
			}
			char[] rawChars = (char[]) rawInput;

			KeyedDecodeState state = new KeyedDecodeState();

			// The first four prepared chars act as a repeating XOR pad: the char at index 6 is
			// XORed with the one at index 2.
			char[] shiftedChars = KeyedDecodeState.prepareChars(keyMask ^ 0xb85c550c90337676L, rawChars, shift);

			state.index = 4;
			while (state.index < shiftedChars.length) {
				// offset is the position within the message, so the fifth char gets position 0.
				state.offset = state.index - 4;
				int target = state.index;
				long c = shiftedChars[state.index] ^ shiftedChars[state.index % 4];
				long position = state.offset;
				long mask = keyMask;
				char decodedChar;
				try {
					Object[] args = new Object[3];
					args[2] = mask;
					args[1] = position;
					args[0] = c;
					Object method = DecoderSupport.methodCache.get(685151409);
					if (method == null) {
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						float scrollFriction = ViewConfiguration.getScrollFriction();
						float complexToFloat = TypedValue.complexToFloat(0);
						Class decoderClass = (Class) DecoderSupport.loadDecoderClass((globalActionKeyTimeout < 0L ? -1
								: globalActionKeyTimeout == 0L ? 0 : 1) + 1006,
								(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
								(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 80);
						byte tableStart = (byte) 0;
						byte nameSeed = (byte) (tableStart + 1);
						Object[] name = new Object[1];
						decodeKey(tableStart, nameSeed, (byte) (nameSeed - 1), name);
						method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class);
						DecoderSupport.methodCache.put(685151409, method);
					}
					decodedChar = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				shiftedChars[target] = decodedChar;
				// The loop body does not change state.index itself, so this reflected call must
				// advance it for the loop to end.
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = DecoderSupport.methodCache.get(-1730946356);
					if (method == null) {
						float complexToFloat = TypedValue.complexToFloat(0);
						Class decoderClass = (Class) DecoderSupport.loadDecoderClass((complexToFloat > 0.0F ? 1
								: complexToFloat == 0.0F ? 0 : -1) + 2891,
								(char) (32002 - View.MeasureSpec.makeMeasureSpec(0, 0)),
								(ViewConfiguration.getKeyRepeatDelay() >> 16) + 29);
						byte tableStart = (byte) 0;
						byte nameSeed = (byte) tableStart;
						Object[] name = new Object[1];
						decodeKey(tableStart, nameSeed, (byte) nameSeed, name);
						method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
						DecoderSupport.methodCache.put(-1730946356, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}

			// The four pad chars are dropped: ten prepared chars give a six-char string.
			String decodedString = new String(shiftedChars, 4, shiftedChars.length - 4);

			output[0] = decodedString;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	IncodeWelcome$7(IncodeWelcome welcome, SelfieScan scan, IncodeWelcome.OnboardingListener listener) {
		this.welcome = welcome;
		this.scan = scan;
		this.listener = listener;
	}

	@Override
	public void onSelfieScanCompleted(SelfieScanResult result) {
		int shift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
		Object[] message = new Object[1];
		decodeString("", shift, message);
		// result goes to Timber as a format argument for the message.
		Timber.d(((String) message[0]).intern(), result);
		if (this.scan.isStreamFramesEnabled()) {
			this.welcome.disconnectOpenTokSession(StreamFramesModule.SELFIE);
		}

		// Progress is marked before the listener runs and before the flow moves to the next
		// module.
		this.welcome.moduleProgress.markCompleted();
		this.listener.onSelfieScanCompleted(result);
		this.welcome.proceedToNextModule();
	}

	@Override
	public void onError(Throwable throwable) {
		int shift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
		Object[] message = new Object[1];
		decodeString("", shift, message);
		Timber.e(throwable, ((String) message[0]).intern());
		if (this.scan.isStreamFramesEnabled()) {
			this.welcome.disconnectOpenTokSession(StreamFramesModule.SELFIE);
		}

		this.listener.onError(throwable);
	}

	@Override
	public void onUserCancelled() {
		float complexToFloat = TypedValue.complexToFloat(0);
		int shift = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
		Object[] message = new Object[1];
		decodeString("", shift, message);
		Timber.d(((String) message[0]).intern());
		if (this.scan.isStreamFramesEnabled()) {
			this.welcome.disconnectOpenTokSession(StreamFramesModule.SELFIE);
		}

		this.listener.onUserCancelled();
	}

	// Decodes a reflected method name from the key table.
	private static void decodeKey(short tableStart, short seed, int quarterLength, Object[] output) {
		int tableIndex = 4 - tableStart * 4;
		int length = quarterLength * 4 + 1;
		byte[] table = keyTable;
		int acc = 114 - seed * 2;
		byte[] buffer = new byte[length];
		int index = 0;

		if (table == null) {
			tableIndex++;
			acc = length + acc;
		}

		while (true) {
			buffer[index] = (byte) acc;
			index++;
			if (index == length) break;

			byte delta = table[tableIndex];
			tableIndex++;
			acc += delta;
		}

		output[0] = new String(buffer, 0);
	}

	static void initKeys() {
		keyTable = new byte[]{};
		keySeed = 69;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
