/*
 * Sends the ID fields read by OCR from an IdInfoModel to the repository on an IO thread and
 * handles the outcome on the main thread. When the call signals completion, the fields are
 * published as an IdInfoResult on the SDK singleton's idInfoBus. Each emitted response goes to
 * OcrDataSuccessLogger, and a failure logs a decoded message and asks the view to show an error.
 * All subscriptions live in one CompositeDisposable that onDestroy clears. The companion object
 * rebuilds log text at runtime through static methods found by reflection and cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

internal class IdInfoPresenter @Inject constructor(val view: IdInfoContract.View,
											  val repository: IncodeWelcomeRepository)
	: BaseModulePresenter(view), IdInfoContract.Presenter {

	/**
	 * Holds every addOcrData subscription so onDestroy can cancel them; clear() leaves the
	 * container usable for later adds.
	 */
	private val disposables = CompositeDisposable()

	override fun addOcrData(idInfoModel: IdInfoModel, isSecondId: Boolean) {
		disposables.add(repository
			.addOcrData(idInfoModel, isSecondId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnComplete {
				// Publishing sits in doOnComplete, so it fires on the completion signal and not
				// once per emitted item; gender is taken from the model's sex field.
				with(idInfoModel) {
					publishResult(IdInfoResult(
						fullName = fullName,
						dateOfBirth = dateOfBirth,
						documentNumber = documentNumber,
						expiryDate = expiryDate,
						address = address,
						gender = sex
					))
				}
			}
			.subscribe({
				// The logger is an object implementing a function type, so calling it like a
				// function runs its invoke with the emitted ResponseSuccess.
				OcrDataSuccessLogger(it)
			}) {
				Timber.e(decodeMessage("", 44, 19, true, 229).intern())
				view.showError()
			})
	}

	/**
	 * Passes the result to the two-argument publishResult from BaseModulePresenter, aimed at the
	 * singleton's idInfoBus.
	 */
	override fun publishResult(idInfoResult: IdInfoResult) {
		publishResult(IncodeWelcome.getInstance().idInfoBus, idInfoResult)
	}

	override fun onDestroy() {
		// Disposing pending subscriptions stops their callbacks from reaching a view that is being
		// destroyed.
		disposables.clear()
	}

	private companion object {
		// Key mixed into every character of an encoded message
		private const val CHAR_KEY = -1737121752
		private val nameTable = byteArrayOf()

		// Shifts, mixes, rotates and optionally reverses the encoded characters
		private fun decodeMessage(encoded: String?, length: Int, rotation: Int, reverse: Boolean, offset: Int): String {
			val source = encoded?.toCharArray()
			val cursor = DecodeCursor()
			var decoded = CharArray(length)
			cursor.index = 0
			// The loop body never increments cursor.index itself, so the loop ends only because
			// advance moves the cursor forward.
			while (cursor.index < length) {
				cursor.current = source!![cursor.index]
				decoded[cursor.index] = (offset + cursor.current.code).toChar()
				val position = cursor.index
				// The name lambda is evaluated only on a cache miss for this key.
				decoded[position] = callCached(890498666, 1087, 35687.toChar(), 81, { methodName(0, 0, 0) },
					arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
					decoded[position].code, CHAR_KEY) as Char
				advance(cursor)
			}
			if (rotation > 0) {
				cursor.rotation = rotation
				val copy = CharArray(length)
				System.arraycopy(decoded, 0, copy, 0, length)
				// Rotates left by rotation: with length 5, rotation 2 and "abcde", copy[0..2)
				// lands at 3..5 and copy[2..5) at 0..3, giving "cdeab"; a rotation larger than
				// length makes arraycopy throw.
				System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
				System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
			}
			if (reverse) {
				val reversed = CharArray(length)
				cursor.index = 0
				while (cursor.index < length) {
					reversed[cursor.index] = decoded[length - cursor.index - 1]
					advance(cursor)
				}
				decoded = reversed
			}
			return String(decoded)
		}

		// Moves the cursor on to the next character
		private fun advance(cursor: DecodeCursor) {
			callCached(405364170, 0, '\u0000', 43, { "" },
				arrayOf(Any::class.java, Any::class.java), cursor, cursor)
		}

		/**
		 * Builds a name byte by byte: the first byte is value, and each later byte is the previous
		 * one minus the next nameTable entry. With lengthSeed 0 the length is 1, so the table is
		 * never read.
		 */
		private fun methodName(base: Int, valueSeed: Int, lengthSeed: Int): String {
			var index = 4 - base * 3
			val length = 1 - lengthSeed * 3
			var value = 67 - valueSeed * 3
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
				// LayoutInfo.methodCache is shared with OcrDataSuccessLogger, so each key must
				// stand for one method across both callers.
				var method: Any? = LayoutInfo.methodCache.get(key)
				if (method == null) {
					method = (LayoutInfo.resolveClass(classId, classKey, classSize) as Class<*>)
						.getMethod(name(), *parameterTypes)
					LayoutInfo.methodCache.put(key, method)
				}
				// Passing null as the receiver works only for static methods; an instance method
				// would throw NullPointerException.
				return (method as Method).invoke(null, *arguments)
			} catch (e: Throwable) {
				// Rethrows the cause when there is one, such as the exception thrown inside the
				// invoked method, and otherwise the lookup or invoke error itself.
				throw e.cause ?: e
			}
		}
	}
}
