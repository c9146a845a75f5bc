/*
 * Holds an id and a name and compares, hashes and prints them as a pair, so two items with the
 * same two values are equal and hash alike. toString builds its text by placing each value between
 * pieces made by decodeString. decodeString shifts characters and passes each one through a method
 * found by reflection and cached in LayoutInfo.methodCache, then can rotate and reverse the
 * result. equals, hashCode, toString and decodeString also update counters in the companion
 * object, so a call on any instance changes state that later calls read.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

class FlowIndexItem(
		id: String,
		name: String
) {
	
	/**
	 * All instances share these fields. Every counter update has the form (other + k) % 128, so
	 * for non-negative inputs the counters stay in 0..127.
	 */
	companion object {
		/**
		 * decodeMethodName adds the entries of this table as running deltas to build each name
		 * byte.
		 */
		private var nameBytes: ByteArray? = ByteArray(0)
		private var nameSalt = 153
		private var decodeStep = 0
		private var decodeMod = 1
		private var callStep = 0
		private var callMod = 1
		/**
		 * Passed as the second argument of the reflected key method for every character.
		 */
		private var cipherKey = -1737121565
		
		// Shifts each character, passes it through a reflected key function and
		// optionally rotates and reverses the result.
		private fun decodeString(
				source: String?,
				length: Int,
				rotation: Int,
				reverse: Boolean,
				offset: Int,
				result: Array<Any?>
		) {
			// Example: with decodeStep 0, decodeMod becomes 113.
			val firstStep = decodeStep + 113
			decodeMod = firstStep % 128
			// A null source with a length above zero throws at the first character, and a source
			// shorter than length throws an index error, so callers must pass at least length
			// characters.
			val chars = source?.toCharArray()
			val state = DecodeState()
			// The output is sized by length, not by the source length.
			var decoded = CharArray(length)
			state.index = 0
			val secondStep = decodeStep + 75
			decodeMod = secondStep % 128
			while (state.index < length) {
				state.current = chars!![state.index]
				// The offset is added to the character code, so offset 161 and code 2 give 163.
				decoded[state.index] = (offset + state.current.code).toChar()
				val position = state.index
				val shifted = decoded[position]
				val key = cipherKey
				val keyed: Char
				try {
					// The looked-up method is cached under an integer key, so the reflection
					// lookup runs only while the cache has no entry for that key.
					var keyMethod = LayoutInfo.methodCache.get(890498666)
					if (keyMethod == null) {
						val keyClass = LayoutInfo.resolveClass(
								1087 - (ViewConfiguration.getJumpTapTimeout() shr 16),
								(35686 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
								129 - AndroidCharacter.getMirror('0').code
						) as Class<*>
						val zero: Byte = 0
						val minusOne = (zero - 1).toByte()
						val methodName = arrayOfNulls<Any>(1)
						// With countBase 0 the name is a single byte and the table is never read.
						decodeMethodName(zero, minusOne, (minusOne + 1).toByte().toInt(), methodName)
						keyMethod = keyClass.getMethod(
								methodName[0] as String,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
						)
						LayoutInfo.methodCache.put(890498666, keyMethod)
					}
					// The call is static and takes the shifted code and the key; its return value
					// is cast to Char.
					keyed = (keyMethod as Method).invoke(null, shifted.code, key) as Char
				} catch (e: Throwable) {
					// Unwraps the reflective wrapper so the caller sees the exception the invoked
					// method threw.
					throw e.cause ?: e
				}
				decoded[position] = keyed
				try {
					// The loop body never increments state.index, so the loop ends only if this
					// reflected call, which receives state, advances it.
					var advanceMethod = LayoutInfo.methodCache.get(405364170)
					if (advanceMethod == null) {
						advanceMethod = (LayoutInfo.resolveClass(
								ViewConfiguration.getDoubleTapTimeout() shr 16,
								(ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
								View.resolveSize(0, 0) + 43
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						LayoutInfo.methodCache.put(405364170, advanceMethod)
					}
					(advanceMethod as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Rotates left by rotation places, which must not exceed length: for length 5 and
			// rotation 2, "abcde" becomes "cdeab".
			if (rotation > 0) {
				val rotateStep = decodeMod + 31
				decodeStep = rotateStep % 128
				state.offset = rotation
				val copy = CharArray(length)
				System.arraycopy(decoded, 0, copy, 0, length)
				System.arraycopy(copy, 0, decoded, length - state.offset, state.offset)
				System.arraycopy(copy, state.offset, decoded, 0, length - state.offset)
				val rotatedStep = decodeMod + 99
				decodeStep = rotatedStep % 128
			}
			if (reverse) {
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length) {
					// The counter's parity picks which branch fills this slot.
					val reverseStep = decodeStep + 19
					decodeMod = reverseStep % 128
					if (reverseStep % 2 == 0) {
						reversed[state.index] = decoded[(length ushr state.index) % 1]
						try {
							var advanceMethod = LayoutInfo.methodCache.get(405364170)
							if (advanceMethod == null) {
								advanceMethod = (LayoutInfo.resolveClass(
										-1 - TextUtils.lastIndexOf("", '0', 0),
										TextUtils.indexOf("", "").toChar(),
										43 - View.MeasureSpec.getMode(0)
								) as Class<*>).getMethod("", Any::class.java, Any::class.java)
								LayoutInfo.methodCache.put(405364170, advanceMethod)
							}
							(advanceMethod as Method).invoke(null, state, state)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					} else {
						// Fills slots from the end of decoded, so "abc" becomes "cba".
						reversed[state.index] = decoded[length - state.index - 1]
						try {
							var advanceMethod = LayoutInfo.methodCache.get(405364170)
							if (advanceMethod == null) {
								val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
								val threadTime = SystemClock.currentThreadTimeMillis()
								advanceMethod = (LayoutInfo.resolveClass(
										fadeShift,
										((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
										42 - ImageFormat.getBitsPerPixel(0)
								) as Class<*>).getMethod("", Any::class.java, Any::class.java)
								LayoutInfo.methodCache.put(405364170, advanceMethod)
							}
							(advanceMethod as Method).invoke(null, state, state)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
				}
				decoded = reversed
			}
			// The string is returned through the one-slot result array, not as a return value.
			result[0] = String(decoded)
		}
		
		// Builds a method name from the running sums of the name byte table.
		private fun decodeMethodName(countBase: Byte, indexBase: Byte, valueBase: Int, result: Array<Any?>) {
			// Writes last + 1 bytes. Each byte is the running value, and after each byte the table
			// entry at the next position is added to that value.
			var value = valueBase * 3 + 67
			var position = indexBase + 4
			val table = nameBytes
			val last = countBase * 3
			val bytes = ByteArray(last + 1)
			val start: Int
			// With a null table, only a one-byte name can be built, because the loop reads the
			// table only after writing the first byte.
			if (table == null) {
				start = 0
				value = position + last
			} else {
				start = 0
			}
			var i = start
			while (true) {
				position++
				bytes[i] = value.toByte()
				if (i == last) {
					// ISO-8859-1 maps each byte to exactly one character, so the name has last + 1
					// characters.
					result[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				i++
				value += table!![position]
			}
		}
	}
	
	/**
	 * These two copies of the constructor arguments are the only instance state that equals,
	 * hashCode and toString read.
	 */
	private val firstIndex: String = id
	private val secondIndex: String = name
	
	/**
	 * Checks identity first, then the type, then both fields in order; the first mismatch returns
	 * false.
	 */
	override fun equals(other: Any?): Boolean {
		var step = callStep
		val next = step + 27
		callMod = next % 128
		if (next % 2 == 0) {
			val unused = 68 / 0
			if (this === other) {
				return true
			}
		} else if (this === other) {
			return true
		}
		// Null and objects of any other class are unequal to this item.
		if (other !is FlowIndexItem) {
			step += 53
			callMod = step % 128
			return false
		}
		if (firstIndex != other.firstIndex) {
			return false
		}
		if (secondIndex != other.secondIndex) {
			val mismatchStep = callStep + 71
			callMod = mismatchStep % 128
			return false
		}
		val matchStep = callStep + 115
		callMod = matchStep % 128
		if (matchStep % 2 == 0) {
			throw NullPointerException()
		}
		return true
	}
	
	override fun hashCode(): Int {
		val firstStep = callMod + 65
		callStep = firstStep % 128
		// Combines both field hashes, so equal items hash alike; for example, field hashes 1 and 2
		// give 33.
		val result = firstIndex.hashCode() * 31 + secondIndex.hashCode()
		val secondStep = callStep + 75
		callMod = secondStep % 128
		if (secondStep % 2 == 0) {
			throw NullPointerException()
		}
		return result
	}
	
	/**
	 * Produces prefix, id, separator, name and suffix in that order, where each fixed piece comes
	 * from decodeString and is interned.
	 */
	override fun toString(): String {
		val first = firstIndex
		val second = secondIndex
		// 57 is only the builder's starting capacity; the builder grows if the text is longer.
		val builder = StringBuilder(57)
		val prefix = arrayOfNulls<Any>(1)
		decodeString(
				"",
				(ViewConfiguration.getFadingEdgeLength() shr 16) + 17,
				12 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
				false,
				(ViewConfiguration.getJumpTapTimeout() shr 16) + 161,
				prefix
		)
		builder.append((prefix[0] as String).intern()).append(first)
		val separator = arrayOfNulls<Any>(1)
		decodeString(
				"",
				(ViewConfiguration.getPressedStateDuration() shr 16) + 7,
				3 - KeyEvent.normalizeMetaState(0),
				true,
				(ViewConfiguration.getTapTimeout() shr 16) + 145,
				separator
		)
		builder.append((separator[0] as String).intern()).append(second)
		val realtime = SystemClock.elapsedRealtimeNanos()
		// The suffix length is the sign of the elapsed time: it is 1 while the clock is positive
		// and 0 when it reads zero.
		val suffixLength = if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1
		val suffixRotation = -ImageFormat.getBitsPerPixel(0)
		val suffixOffset = 106 - TextUtils.lastIndexOf("", '0')
		val suffix = arrayOfNulls<Any>(1)
		decodeString("", suffixLength, suffixRotation, true, suffixOffset, suffix)
		val result = builder.append((suffix[0] as String).intern()).toString()
		val step = callStep + 77
		callMod = step % 128
		if (step % 2 == 0) {
			throw NullPointerException()
		}
		return result
	}
}
