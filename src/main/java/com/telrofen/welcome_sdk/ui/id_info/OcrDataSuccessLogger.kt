/*
 * Singleton function object that, for each successful OCR response, writes a debug log line whose
 * text is decrypted when the log is written. Decryption runs a 16-round Feistel-style network over
 * pairs of ints. Its key schedule is first passed through a method looked up by reflection, and
 * the schedule is mixed in place by PreviewView before and after each block. PreviewView also
 * holds the working state: the index and the left and right halves. Reflected methods are cached
 * in LayoutInfo.methodCache, which is shared with IdInfoPresenter.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import timber.log.Timber

internal object OcrDataSuccessLogger : (ResponseSuccess) -> Unit {

	private val nameTable = byteArrayOf()
	private val keySchedule = intArrayOf()

	override fun invoke(result: ResponseSuccess) {
		// The response argument is ignored, so every success logs the same text.
		Timber.d(decodeMessage(intArrayOf(), 32).intern())
	}

	// Decodes two characters per int with sixteen rounds over the transformed key schedule
	private fun decodeMessage(encrypted: IntArray, length: Int): String {
		val state = PreviewView()
		val block = CharArray(4)
		// Allows two chars per int; length later trims the string, so length must not exceed this
		// size.
		val decoded = CharArray(encrypted.size * 2)
		// transformKeys runs twice, once for the count and once for the copy, so each key goes
		// through the reflected call two times.
		val keyCount = transformKeys(keySchedule).size
		val roundKeys = IntArray(keyCount)
		System.arraycopy(transformKeys(keySchedule), 0, roundKeys, 0, keyCount)
		state.index = 0
		while (state.index < encrypted.size) {
			// Each int splits into a high and a low 16-bit char, and two ints form one block as
			// left and right halves.
			block[0] = (encrypted[state.index] shr 16).toChar()
			block[1] = encrypted[state.index].toChar()
			block[2] = (encrypted[state.index + 1] shr 16).toChar()
			block[3] = encrypted[state.index + 1].toChar()
			state.left = (block[0].code shl 16) + block[1].code
			state.right = (block[2].code shl 16) + block[3].code
			PreviewView.mixKeys(roundKeys)
			// In each round, left is XORed with a round key and scrambled, and the reflected
			// call's result becomes the new right while the old right becomes left.
			for (round in 0 until 16) {
				state.left = state.left xor roundKeys[round]
				val scrambled = PreviewView.scramble(state.left)
				val roundResult = callCached(-1677818534, 2443, 50979.toChar(), 30, { methodName(0, 2, 0) },
					arrayOf(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
					state, scrambled, state, state) as Int
				state.left = state.right
				state.right = roundResult
			}
			// Undoes the last round's swap and then whitens with keys 16 and 17, so roundKeys
			// needs at least 18 entries.
			val previousLeft = state.left
			state.left = state.right
			state.right = previousLeft
			state.right = state.right xor roundKeys[16]
			state.left = state.left xor roundKeys[17]
			block[0] = (state.left ushr 16).toChar()
			block[1] = state.left.toChar()
			block[2] = (state.right ushr 16).toChar()
			block[3] = state.right.toChar()
			PreviewView.mixKeys(roundKeys)
			// Four chars are written from index*2 per block, so index has to move by two per block
			// to avoid overwriting earlier output.
			decoded[state.index * 2] = block[0]
			decoded[state.index * 2 + 1] = block[1]
			decoded[state.index * 2 + 2] = block[2]
			decoded[state.index * 2 + 3] = block[3]
			// Moves on to the next block
			callCached(-1781649402, 2383, '\u0000', 30, { methodName(0, 0, 0) },
				arrayOf(Any::class.java, Any::class.java), state, state)
		}
		return String(decoded, 0, length)
	}

	/**
	 * Makes one reflected call per key, in order; an empty schedule gives an empty array.
	 */
	private fun transformKeys(keys: IntArray): IntArray {
		val transformed = IntArray(keys.size)
		for (index in keys.indices) {
			transformed[index] = callCached(1568636047, 2014, 64370.toChar(), 30, { methodName(0, 3, 0) },
				arrayOf(Int::class.javaPrimitiveType), keys[index]) as Int
		}
		return transformed
	}

	/**
	 * With lengthSeed 0 the length is 1, so only the first byte, 68 minus valueSeed, is written
	 * and nameTable is not read.
	 */
	private fun methodName(base: Int, valueSeed: Int, lengthSeed: Int): String {
		val length = 1 - lengthSeed * 3
		var index = base * 2 + 4
		var value = 68 - valueSeed
		val name = ByteArray(length)
		var written = 0
		name[written++] = value.toByte()
		while (written != length) {
			value -= nameTable[index++]
			name[written++] = value.toByte()
		}
		return String(CharArray(length) { (name[it].toInt() and 0xFF).toChar() })
	}

	// Looks the method up once, caches it and calls it statically
	private fun callCached(key: Int, classId: Int, classKey: Char, classSize: Int, name: () -> String,
						   parameterTypes: Array<out Class<*>?>, vararg arguments: Any?): Any? {
		try {
			// Keys must not clash with the presenter's, because both use this one cache.
			var method: Any? = LayoutInfo.methodCache.get(key)
			if (method == null) {
				method = (LayoutInfo.resolveClass(classId, classKey, classSize) as Class<*>)
					.getMethod(name(), *parameterTypes)
				LayoutInfo.methodCache.put(key, method)
			}
			return (method as Method).invoke(null, *arguments)
		} catch (e: Throwable) {
			// Rethrows the invoked method's own exception when it has a cause, and otherwise the
			// original error.
			throw e.cause ?: e
		}
	}
}
