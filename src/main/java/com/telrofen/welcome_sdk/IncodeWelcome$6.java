/*
 * Relays the outcome of an ID scan to the onboarding listener and picks the next step of the
 * welcome flow. Each callback first builds a log message with decodeString and logs it through
 * Timber. It then settles the stream-frame work for the affected side and forwards the event to
 * the listener. Front completion also records the detected ID type and hands control to
 * continueIdScanFlow or processIdScan, passing this object along. decodeString and decodeKey read
 * static tables that the static initializer fills once, before any callback can run.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.data.StreamFramesModule;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.lang.reflect.Method;

import timber.log.Timber;

class IncodeWelcome$6 implements IdScanListener {

	/**
	 * Byte deltas that decodeKey walks to build the names of reflected methods; filled by
	 * initKeys.
	 */
	private static byte[] keyTable = null;
	/**
	 * Its low bits feed the name seeds of two of the reflected lookups in decodeString (keySeed &
	 * 0xf and keySeed & 3).
	 */
	private static int keySeed;
	private static char[] charTable;

	private IncodeWelcome welcome;
	private IdScan scan;
	private IncodeWelcome.OnboardingListener listener;
	private Context context;
	private String label;

	static {
		// initKeys must run before any decoding, because decodeString reads keySeed and keyTable
		// on every method-cache miss.
		keySeed = 0;
		initKeys();
		charTable = new char[]{};
	}

	// Decodes an obfuscated string; the decoding steps are resolved reflectively and cached.
	private static void decodeString(int[] indices, boolean reverse, String input, Object[] result) {
		// Each int[] call uses indices as start, length, offset and rotation in that order. The
		// chars pass through a per-char map, then a chained per-position map, then a rotation, an
		// optional reversal and an offset subtraction.
		try {
			Object rawKey = input;
			if (input != null) {
				rawKey = input.getBytes("");
			}
			byte[] keyBytes = (byte[]) rawKey;

			DecodeCursor state = new DecodeCursor();
			int start = indices[0];
			int length = indices[1];
			int offset = indices[2];
			int rotation = indices[3];

			char[] source = charTable;

			// Each char of the table goes through a one-argument static method found by reflection
			// and cached in DecoderSupport.methodCache under a fixed key, so the lookup cost is
			// paid once per process.
			if (source != null) {
				int count = source.length;
				char[] transformed = new char[count];

				for (int i = 0; i < count; i++) {
					char decoded;
					try {
						Object[] args = {(int) source[i]};
						Object method = DecoderSupport.methodCache.get(796015040);
						if (method == null) {
							Class decoderClass = (Class) DecoderSupport.loadDecoderClass((byte) KeyEvent.getModifierMetaStateMask() + 3040,
									(char) KeyEvent.getDeadChar(0, 0), 29 - Color.alpha(0));
							byte nameSeed = (byte) (keySeed & 0xf);
							byte nameLength = (byte) (nameSeed - 5);
							Object[] name = new Object[1];
							decodeKey(nameSeed, nameLength, (byte) nameLength, name);
							method = decoderClass.getMethod((String) name[0], int.class);
							DecoderSupport.methodCache.put(796015040, method);
						}
						decoded = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps failures in InvocationTargetException; rethrowing
						// the cause lets callers see the original exception.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					transformed[i] = decoded;
				}

				source = transformed;
			}

			char[] slice = new char[length];
			System.arraycopy(source, start, slice, 0, length);

			// A selector byte of 1 at a position picks one two-argument transform, and any other
			// value picks the second. Both take the current char and the previous output char (0
			// for the first), so each output depends on the one before it. keyBytes needs at least
			// length entries.
			if (keyBytes != null) {
				char[] result2 = new char[length];
				state.position = 0;
				char lastChar = 0;

				while (state.position < length) {
					if (keyBytes[state.position] == 1) {
						int target = state.position;
						char current = slice[state.position];
						char actualChar;
						try {
							Object[] args = new Object[2];
							args[1] = (int) lastChar;
							args[0] = (int) current;
							Object method = DecoderSupport.methodCache.get(297032070);
							if (method == null) {
								int classId = TextUtils.indexOf("", '0', 0, 0) + 1857;
								float maxVolume = AudioTrack.getMaxVolume();
								Class decoderClass = (Class) DecoderSupport.loadDecoderClass(classId,
										(char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
										55 - (ViewConfiguration.getScrollBarSize() >> 8));
								byte nameSeed = (byte) (keySeed & 3);
								byte nameLength = (byte) (nameSeed - 1);
								Object[] name = new Object[1];
								decodeKey(nameSeed, nameLength, (byte) nameLength, name);
								method = decoderClass.getMethod((String) name[0], int.class, int.class);
								DecoderSupport.methodCache.put(297032070, method);
							}
							actualChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						result2[target] = actualChar;
					} else {
						int target = state.position;
						char current = slice[state.position];
						char actualChar;
						try {
							Object[] args = new Object[2];
							args[1] = (int) lastChar;
							args[0] = (int) current;
							Object method = DecoderSupport.methodCache.get(1622988504);
							if (method == null) {
								int classId = 3068 - (ViewConfiguration.getTouchSlop() >> 8);
								float complexToFloat = TypedValue.complexToFloat(0);
								Class decoderClass = (Class) DecoderSupport.loadDecoderClass(classId,
										(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
										45 - Color.alpha(0));
								byte nameSeed = (byte) 3;
								byte nameLength = (byte) (nameSeed - 3);
								Object[] name = new Object[1];
								decodeKey(nameSeed, nameLength, (byte) nameLength, name);
								method = decoderClass.getMethod((String) name[0], int.class, int.class);
								DecoderSupport.methodCache.put(1622988504, method);
							}
							actualChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						result2[target] = actualChar;
					}

					// Nothing else in this loop body changes state.position, so the call below
					// must advance it for the loop to end.
					lastChar = result2[state.position];
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = DecoderSupport.methodCache.get(497798722);
						if (method == null) {
							int classId = Drawable.resolveOpacity(0, 0) + 2920;
							float maxVolume = AudioTrack.getMaxVolume();
							Class decoderClass = (Class) DecoderSupport.loadDecoderClass(classId,
									(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
									View.MeasureSpec.makeMeasureSpec(0, 0) + 30);
							byte nameSeed = (byte) 0;
							byte nameLength = (byte) nameSeed;
							Object[] name = new Object[1];
							decodeKey(nameSeed, nameLength, (byte) nameLength, name);
							method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
							DecoderSupport.methodCache.put(497798722, method);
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

				slice = result2;
			}

			// This is a left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
			// since "ab" is copied to the tail and "cde" to the front.
			if (rotation > 0) {
				char[] buffer = new char[length];
				System.arraycopy(slice, 0, buffer, 0, length);
				System.arraycopy(buffer, 0, slice, length - rotation, rotation);
				System.arraycopy(buffer, rotation, slice, 0, length - rotation);
			}

			if (reverse) {
				char[] reversed = new char[length];

				for (state.position = 0; state.position < length; state.position++) {
					reversed[state.position] = slice[length - state.position - 1];
				}

				slice = reversed;
			}

			// This subtracts indices[2] from every char; with offset 5, 'f' becomes 'a'.
			if (offset > 0) {
				for (state.position = 0; state.position < length; state.position++) {
					slice[state.position] = (char) (slice[state.position] - indices[2]);
				}
			}

			// The method returns void, so the string goes back through the caller's one-element
			// array.
			result[0] = new String(slice);
		} catch (Throwable e) {
			// rethrow lets checked Throwables leave without a throws clause.
			throw rethrow(e);
		}
	}

	/**
	 * context and label are used only when the front side completes, where they are passed on to
	 * the next flow step.
	 */
	IncodeWelcome$6(IncodeWelcome welcome, IdScan scan, IncodeWelcome.OnboardingListener listener, Context context, String label) {
		this.welcome = welcome;
		this.scan = scan;
		this.listener = listener;
		this.context = context;
		this.label = label;
	}

	@Override
	public void onIdFrontCompleted(IdScanResult result) {
		int[] indices = {};
		Object[] message = new Object[1];
		decodeString(indices, false, "", message);
		Timber.d(((String) message[0]).intern());
		// Front-side frame streaming is closed before the listener is told of the result.
		this.welcome.completeStreamFrames(this.scan, StreamFramesModule.ID_FRONT);
		this.listener.onIdFrontCompleted(result);
		IdScan.IdType actualIdType = result.getActualIdType();
		// In delayed mode the shared handler also gets the ID type; the repository below stores it
		// in either mode.
		if (this.welcome.isDelayedMode()) {
			DelayedOnboardingHandler.getInstance().setIdType(actualIdType);
		}

		this.welcome.idTypeRepository.persistIdType(actualIdType, result.idCategory);
		// Onboarding flows continue the ID scan, and other flows process the scan result instead.
		if (this.welcome.isOnboardingFlow()) {
			this.welcome.continueIdScanFlow(this.context, this.label, this.listener, this.scan, this, result);
		} else {
			this.welcome.processIdScan(this.context, this.label, this.scan, this, result);
		}

	}

	@Override
	public void onIdBackCompleted(IdScanResult result) {
		int[] indices = {};
		Object[] message = new Object[1];
		decodeString(indices, false, "", message);
		Timber.d(((String) message[0]).intern());
		this.welcome.completeStreamFrames(this.scan, StreamFramesModule.ID_BACK);
		this.listener.onIdBackCompleted(result);
		// Unlike front completion, back completion moves straight on to the next module.
		this.welcome.proceedToNextModule();
	}

	@Override
	public void onError(Throwable throwable) {
		int[] indices = {};
		Object[] message = new Object[1];
		decodeString(indices, false, "", message);
		Timber.e(throwable, ((String) message[0]).intern());
		// The error carries no side, so both the front and back sessions are disconnected when
		// frame streaming is on.
		if (this.scan.isStreamFramesEnabled()) {
			this.welcome.disconnectOpenTokSession(StreamFramesModule.ID_FRONT);
			this.welcome.disconnectOpenTokSession(StreamFramesModule.ID_BACK);
		}

		this.listener.onError(throwable);
	}

	@Override
	public void onUserCancelled() {
		int[] indices = {};
		Object[] message = new Object[1];
		// This is the only callback here that asks decodeString to reverse its chars.
		decodeString(indices, true, "", message);
		Timber.d(((String) message[0]).intern());
		if (this.scan.isStreamFramesEnabled()) {
			this.welcome.disconnectOpenTokSession(StreamFramesModule.ID_FRONT);
			this.welcome.disconnectOpenTokSession(StreamFramesModule.ID_BACK);
		}

		this.listener.onUserCancelled();
	}

	// Decodes a reflected method name from the key table.
	private static void decodeKey(short seed, int halfLength, byte tableStart, Object[] result) {
		int length = halfLength * 2;
		int counter = 116 - seed;
		byte[] table = keyTable;
		int index = 3 - tableStart * 2;
		byte[] out = new byte[length + 1];
		int offset = 0;
		if (table == null) {
			offset = 0;
			counter = counter + (-length);
		}
		for (int i = offset; ; i++) {
			index += 1;
			out[i] = (byte) counter;
			if (i == length) {
				break;
			}
			counter = counter + (-table[index]);
		}
		// The hibyte constructor with 0 maps each byte to a char in the range 0 to 255.
		result[0] = new String(out, 0);
	}

	/**
	 * This is called from the static initializer and sets both the table and the seed.
	 */
	static void initKeys() {
		keyTable = new byte[]{};
		keySeed = 245;
	}

	/**
	 * The RuntimeException return type only lets callers write throw rethrow(e); the method always
	 * throws.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
