/*
 * Keeps an access token and a hint string in SharedPreferences, building each preference key at
 * run time with decodeString instead of writing it as a literal. A non-empty token is encrypted
 * with SecurityUtils and saved as the bracketed text of its byte array. Reading reverses this:
 * strip the brackets, split, parse bytes, then pass them with SecurityUtils.getKey() to
 * SecurityUtils.dispatch. Token keys go through SecurityUtils.digestHex, while hint keys are used
 * as decoded. setPreferences must run first, because every other public method reads the lateinit
 * preferences field.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils

import java.lang.reflect.Method
import java.util.Arrays

import kotlin.jvm.JvmStatic
import kotlin.math.sign

import timber.log.Timber

object OnboardingLocalDataSource {
	/**
	 * Table entries and the key fields are xored with MASK and then narrowed, so only the low bits
	 * of MASK affect each result.
	 */
	private const val MASK = 0x23f573708879202eL

	// Tables and keys used to decode the obfuscated preference keys
	private val nameTable: ByteArray? = byteArrayOf()
	private val indexKey = 1456334610
	private val byteTable: ByteArray? = byteArrayOf()
	private val lengthKey = -2005327825
	private val stateKey = -1503138207
	private val shortTable: ShortArray? = null

	/**
	 * Until setPreferences assigns this, reading it throws; the token methods catch and log that,
	 * but getHint and saveHint let it escape.
	 */
	private lateinit var preferences: SharedPreferences

	@JvmStatic
	fun setPreferences(preferences: SharedPreferences) {
		this.preferences = preferences
	}

	/**
	 * The three Int arguments are ignored and args is passed on unused, so every call performs the
	 * same token read.
	 */
	fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
		return readIncodeToken(args)
	}

	// Reads the stored token, stored as the string form of an encrypted byte array, and decrypts it
	private fun readIncodeToken(args: Array<Any?>): Any? {
		var token: String? = null
		try {
			val preferences = preferences
			val elapsedRealtime = SystemClock.elapsedRealtime()
			val key = arrayOfNulls<Any>(1)
			decodeString(
				558577861 - elapsedRealtime.sign,
				(Color.green(0) + 74).toShort(),
				signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toByte(),
				TextUtils.indexOf("", '0') - 773770718,
				TextUtils.indexOf("", "", 0, 0) - 2,
				key
			)
			// A missing entry yields null, which skips decryption and returns null.
			val stored = preferences.getString(SecurityUtils.digestHex((key[0] as String).intern()), null)
			if (stored != null) {
				// Drops the first and last characters, the brackets that Arrays.toString adds in
				// saveIncodeTokenTest.
				val content = stored.substring(1, stored.length - 1)
				val separator = arrayOfNulls<Any>(1)
				decodeString(
					(Process.myTid() shr 22) + 558577870,
					(TextUtils.lastIndexOf("", '0', 0) - 28).toShort(),
					View.getDefaultSize(0, 0).toByte(),
					-773770787 - View.MeasureSpec.getMode(0),
					-2 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
					separator
				)
				// Each piece must parse as a Byte in -128..127; otherwise NumberFormatException is
				// thrown and the catch below leaves the result null.
				val bytes = content.split((separator[0] as String).intern()).map { it.toByte() }
				// The argument array holds the encrypted bytes, then the key; the result is cast
				// to a nullable String.
				token = SecurityUtils.dispatch(
					arrayOf(bytes.toByteArray(), SecurityUtils.getKey()),
					-1831671475,
					1831671476,
					System.currentTimeMillis().toInt()
				) as String?
			}
		} catch (e: Exception) {
			// Any failure, including an unset preferences field, a failed key decode or a
			// decryption error, is logged and leaves token null.
			Timber.e(e)
		}
		return token
	}

	fun saveIncodeTokenTest(accessToken: String) {
		try {
			// An empty token is written as-is, without encryption, and the method returns before
			// the encrypting branch.
			if (accessToken.isEmpty()) {
				val editor = preferences.edit()
				val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
				val key = arrayOfNulls<Any>(1)
				decodeString(
					558577860 - signOf(complexToFraction.toDouble()),
					(74 - TextUtils.getCapsMode("", 0, 0)).toShort(),
					(ViewConfiguration.getTouchSlop() shr 8).toByte(),
					-773770719 - KeyEvent.keyCodeFromString(""),
					(ViewConfiguration.getKeyRepeatTimeout() shr 16) - 2,
					key
				)
				editor.putString(SecurityUtils.digestHex((key[0] as String).intern()), accessToken)
				editor.apply()
				return
			}
			// Arrays.toString turns bytes {1, -2} into "[1, -2]", the text readIncodeToken later
			// strips and splits.
			val encrypted = Arrays.toString(SecurityUtils.encryptString(accessToken, SecurityUtils.getKey()))
			val editor = preferences.edit()
			val scrollFriction = ViewConfiguration.getScrollFriction()
			val elapsedRealtime = SystemClock.elapsedRealtime()
			val key = arrayOfNulls<Any>(1)
			decodeString(
				558577861 - signOf(scrollFriction.toDouble()),
				(74 - (ViewConfiguration.getTapTimeout() shr 16)).toShort(),
				Color.blue(0).toByte(),
				-773770718 - signOf(ViewConfiguration.getScrollFriction().toDouble()),
				-1 - elapsedRealtime.sign,
				key
			)
			editor.putString(SecurityUtils.digestHex((key[0] as String).intern()), encrypted)
			editor.apply()
		} catch (e: Exception) {
			Timber.e(e)
		}
	}

	fun getHint(): String? {
		val preferences = preferences
		val key = arrayOfNulls<Any>(1)
		decodeString(
			558577872 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
			(63 - ExpandableListView.getPackedPositionGroup(0L)).toShort(),
			Color.red(0).toByte(),
			Color.blue(0) - 773770719,
			Color.argb(0, 0, 0, 0) - 2,
			key
		)
		// Unlike the token key, this key skips digestHex, and nothing catches exceptions here; the
		// result is null when no hint is stored.
		return preferences.getString((key[0] as String).intern(), null)
	}

	fun saveHint(hint: String) {
		val editor = preferences.edit()
		val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
		val key = arrayOfNulls<Any>(1)
		decodeString(
			558577872 - TextUtils.getCapsMode("", 0, 0),
			(63 - (ViewConfiguration.getTouchSlop() shr 8)).toShort(),
			KeyEvent.normalizeMetaState(0).toByte(),
			packedPositionForGroup.sign - 773770719,
			-3 - TextUtils.indexOf("", '0', 0, 0),
			key
		)
		// The decoded key is used raw, so getHint finds this value only if it decodes the same
		// string.
		editor.putString((key[0] as String).intern(), hint)
		editor.apply()
	}

	fun getIncodeTokenTest(): String? {
		return dispatch(arrayOfNulls(0), 218457300, -218457300, System.currentTimeMillis().toInt()) as String?
	}

	/**
	 * NaN is neither greater than nor equal to 0.0, so signOf(NaN) returns -1; both 0.0 and -0.0
	 * return 0.
	 */
	private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

	// Rethrows the cause of a failed reflective call when there is one
	private inline fun <T> unwrapping(block: () -> T): T {
		try {
			return block()
		} catch (e: Throwable) {
			// Method.invoke wraps the called method's exception in InvocationTargetException, so
			// rethrowing the cause exposes the real exception; an exception without a cause is
			// rethrown unchanged.
			throw e.cause ?: e
		}
	}

	// Decodes an obfuscated string constant into out[0]
	private fun decodeString(index: Int, shift: Short, mask: Byte, seed: Int, lengthIndex: Int, out: Array<Any?>) {
		val state = DecodeState()
		val builder = StringBuilder()
		var length = unwrapping {
			// The first call resolves the Method through LayoutInfo.resolveClass and getMethod and
			// stores it; later calls reuse the cached entry under the same int key.
			var method = LayoutInfo.methodCache[946907536]
			if (method == null) {
				val scrollFriction = ViewConfiguration.getScrollFriction()
				method = (LayoutInfo.resolveClass(
					237 - signOf(scrollFriction.toDouble()),
					((ViewConfiguration.getWindowTouchSlop() shr 8) + 37988).toChar(),
					(ViewConfiguration.getDoubleTapTimeout() shr 16) + 67
				) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
				LayoutInfo.methodCache[946907536] = method
			}
			(method as Method).invoke(null, lengthIndex, lengthKey) as Int
		}
		// A length of -1 from the reflective call means the real length is read from byteTable or
		// shortTable.
		val fromTable = length == -1
		if (fromTable) {
			var bytes = byteTable
			if (bytes != null) {
				val source = bytes
				bytes = ByteArray(source.size) { i ->
					unwrapping {
						var method = LayoutInfo.methodCache[-1932467714]
						if (method == null) {
							val type = LayoutInfo.resolveClass(
								(ViewConfiguration.getTapTimeout() shr 16) + 2206,
								(ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
								Drawable.resolveOpacity(0, 0) + 29
							) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeName(1, 0, 0, name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							LayoutInfo.methodCache[-1932467714] = method
						}
						(method as Method).invoke(null, source[i].toInt()) as Byte
					}
				}
			}
			// If byteTable is null, the length comes from shortTable at index plus the unmasked
			// indexKey; in both branches the unmasked lengthKey is added and the sum is narrowed.
			length = if (bytes != null) {
				val position = unwrapping {
					var method = LayoutInfo.methodCache[946907536]
					if (method == null) {
						method = (LayoutInfo.resolveClass(
							Color.alpha(0) + 236,
							(TextUtils.lastIndexOf("", '0', 0, 0) + 37989).toChar(),
							View.getDefaultSize(0, 0) + 67
						) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						LayoutInfo.methodCache[946907536] = method
					}
					(method as Method).invoke(null, index, indexKey) as Int
				}
				((byteTable!![position].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
			} else {
				((shortTable!![index + (indexKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
					(lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
			}
		}
		// A length of zero or less skips decoding, and out[0] receives an empty string.
		if (length > 0) {
			// Points at the last entry for this string, because the loop reads the table backwards
			// and decrements position after each entry; the table-derived case starts one entry
			// further on.
			state.position = index + length - 2 + (indexKey.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
			// The reflective call gets state, seed, stateKey and builder; its result is cast back
			// to StringBuilder, and state.current becomes the first character.
			val result = unwrapping {
				var method = LayoutInfo.methodCache[971443694]
				if (method == null) {
					val scrollFriction = ViewConfiguration.getScrollFriction()
					val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
					val type = LayoutInfo.resolveClass(
						2561 - signOf(scrollFriction.toDouble()),
						(54007 - signOf(degrees)).toChar(),
						(ViewConfiguration.getTouchSlop() shr 8) + 89
					) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeName(0, 0, 0, name)
					method = type.getMethod(
						name[0] as String,
						Any::class.java,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType,
						Any::class.java
					)
					LayoutInfo.methodCache[971443694] = method
				}
				(method as Method).invoke(null, state, seed, stateKey, builder)
			}
			(result as StringBuilder).append(state.current)
			state.previous = state.current
			var bytes = byteTable
			if (bytes != null) {
				val source = bytes
				bytes = ByteArray(source.size) { i -> (source[i].toLong() xor MASK).toInt().toByte() }
			}
			// The loop reads byteTable when it is non-null and shortTable otherwise.
			val useBytes = bytes != null
			state.count = 1
			// count starts at 1 because the first character was appended above, so the loop adds
			// length - 1 more characters.
			while (state.count < length) {
				if (!useBytes) {
					val value = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
					// Each character is the previous code plus ((entry + shift) xor mask) after
					// narrowing: previous 'A' (65), entry 3, shift 2 and mask 0 give 70, 'F'.
					state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
				} else {
					val value = (byteTable!![state.position--].toLong() xor MASK).toInt().toByte()
					state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
				}
				builder.append(state.current)
				state.previous = state.current
				state.count++
			}
		}
		out[0] = builder.toString()
	}

	// Decodes an obfuscated method name into out[0]
	private fun decodeName(seed: Byte, count: Int, offset: Int, out: Array<Any?>) {
		val table = nameTable
		// The output has count * 4 + 1 bytes; with count 0 only the starting value is written, and
		// the loop returns before reading the table.
		val last = count * 4
		var position = 3 - offset * 4
		var value = 104 - seed
		val bytes = ByteArray(last + 1)
		var i = -1
		if (table == null) {
			value += -position
			i = -1
		}
		while (true) {
			i++
			position++
			bytes[i] = value.toByte()
			if (i == last) {
				// Masking with 0xFF maps each byte to a char in 0..255 instead of a negative code.
				out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
				return
			}
			// Each following byte is the previous value minus the next table entry, and position
			// advances by one per byte.
			value += -table!![position]
		}
	}
}
