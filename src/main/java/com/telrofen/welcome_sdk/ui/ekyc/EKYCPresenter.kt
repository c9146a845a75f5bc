/*
 * Runs the eKYC checks for a submitted form and turns the outcome into screen events, view updates
 * and a published EKYCResult. processEkycForm starts the repository call on the io scheduler and
 * handles the result on the main thread. A success or a non-network failure publishes SUCCESS or
 * ERROR on the ekycBus. A NoConnectivityException instead shows a retry prompt that calls
 * processEkycForm again. Every subscription sits in one CompositeDisposable that onDestroy clears.
 * The companion's helpers build log text from encoded inputs and call helper methods looked up by
 * reflection and cached in LayoutInfo.methodCache under fixed int keys.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Method

import timber.log.Timber

internal class EKYCPresenter(private val view: EKYCContract.View,
                             private val repo: IncodeWelcomeRepository
        ) : BaseModulePresenter(view), EKYCContract.Presenter {

    /**
     * Holds every subscription made by processEkycForm, retries included, so that onDestroy can
     * stop all pending work with one call.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each call, including each retry, adds a new subscription, so calls are not merged or
     * de-duplicated here.
     */
    override fun processEkycForm(ekycForm: EKYCForm) {

        view.showLoading()

        // subscribeOn keeps the repository work off the main thread. observeOn moves the map and
        // both callbacks onto the main thread, so the view calls below run on the UI thread.
        disposables.add(repo.processEKYCChecks(ekycForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { result -> result.kycList }
                .subscribe({
                    // The screen event is sent before the view switches to the success result.
                    EventUtils.sendScreenOpened(repo, ScreenName.EKYC_SUCCEEDED, Modules.EXTERNAL_VERIFICATION)
                    view.showResult(true)
                    Timber.d(decodeString("", Gravity.getAbsoluteGravity(0, 0).toChar(),
                            -1 - TextUtils.lastIndexOf("", '0', 0), "", "").intern())
                    // The result goes to the listener through the shared IncodeWelcome bus, after
                    // the view already shows success.
                    val ekycResult = EKYCResult(ResultCode.SUCCESS)
                    publishResult(IncodeWelcome.getInstance().ekycBus, ekycResult)
                }, {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    // The throwable is logged before branching, so both the retry path and the
                    // failure path leave a log entry.
                    Timber.e(it, decodeBlocks(intArrayOf(),
                            28 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).intern())
                    // A connectivity failure publishes no result and sends no failure event. The
                    // retry lambda re-runs processEkycForm with the same form, which shows loading
                    // again and subscribes anew.
                    if (it is NoConnectivityException) {
                        view.showNoNetworkMessage {
                            processEkycForm(ekycForm)
                        }
                    } else {
                        EventUtils.sendScreenOpened(repo, ScreenName.EKYC_FAILED, Modules.EXTERNAL_VERIFICATION)
                        view.showResult(false)
                        // The throwable is kept in the ERROR result so the listener can inspect
                        // the cause.
                        val ekycResult = EKYCResult(ResultCode.ERROR, it)
                        publishResult(IncodeWelcome.getInstance().ekycBus, ekycResult)
                    }
                })
        )
    }

    override fun onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // processEkycForm call could still add to it.
        disposables.clear()
    }

    companion object {
        // 0xc530b4e3c066ac65 as a signed long
        private const val XOR_MASK = -0x3acf4b1c3f99539bL
        /**
         * Each seed is XORed with XOR_MASK and narrowed (to Int, and for SEED_CHAR further to
         * Char) before it is folded into every output character of decodeString.
         */
        private const val SEED_LONG = -4237688359077106587L
        private const val SEED_INT = -1399290752
        private const val SEED_CHAR = '\uac65'

        /**
         * decodeMethodName reads this salt. Its size also serves as one name argument inside
         * decodeString.
         */
        private val nameSalt: ByteArray? = byteArrayOf()
        /**
         * Only decodeBlockMethodName reads this salt.
         */
        private val blockNameSalt: ByteArray? = byteArrayOf()
        /**
         * decodeBlocks maps this table twice, element by element, through a reflected int-to-int
         * method. The second mapping becomes the round keys.
         */
        private val blockTable: IntArray? = intArrayOf()

        // Decodes an obfuscated string; the helper methods are looked up by reflection and cached in LayoutInfo.
        private fun decodeString(input: String, seed: Char, offset: Int, key: String, state: String): String {
            val stateChars = state.toCharArray()
            val keyChars = key.toCharArray()
            val inputChars = input.toCharArray()
            // The cursor is passed to the reflected calls and carries the position between them.
            // Its value field is read after those calls, and nothing in this function assigns it
            // directly.
            val cursor = PermissionOpenSettingsScreenKt()
            val work = CharArray(stateChars.size)
            val keyWork = CharArray(keyChars.size)
            System.arraycopy(stateChars, 0, work, 0, stateChars.size)
            System.arraycopy(keyChars, 0, keyWork, 0, keyChars.size)
            // The seed changes only the first state char, and offset changes only the third key
            // char. Callers can therefore vary the result without changing the strings.
            work[0] = (work[0].code xor seed.code).toChar()
            keyWork[2] = (keyWork[2].code + offset).toChar()
            val output = CharArray(inputChars.size)
            cursor.position = 0
            while (cursor.position < inputChars.size) {
                val first = try {
                    // The first call resolves the owner class and method name and stores the
                    // Method. Later calls read it back from the cache and skip the lookup.
                    var method: Any? = LayoutInfo.methodCache.get(-1796422443)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // findClass receives arguments computed from platform queries at run time.
                        // getMethod finds only public methods, and invoke with a null receiver
                        // works only for static ones.
                        val owner = LayoutInfo.findClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 557,
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 41360).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 57) as Class<*>
                        val nameBase: Byte = 3
                        val nameStep = (nameBase - 4).toByte()
                        method = owner.getMethod(decodeMethodName(nameBase.toInt(), nameStep.toInt(),
                                (nameStep + 1).toByte().toInt()), Any::class.java)
                        LayoutInfo.methodCache.put(-1796422443, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, or the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = LayoutInfo.methodCache.get(1273917515)
                    if (method == null) {
                        val owner = LayoutInfo.findClass(1307 - Color.green(0),
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 6705).toChar(),
                                29 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                        val nameBase: Byte = 0
                        val nameStep = (nameBase - 1).toByte()
                        method = owner.getMethod(decodeMethodName(nameBase.toInt(), nameStep.toInt(),
                                (nameStep + 1).toByte().toInt()), Any::class.java)
                        LayoutInfo.methodCache.put(1273917515, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state index cycles through 0 to 3 with the position. For example, position 5
                // reads work[1].
                val scaled = work[cursor.position % 4].code * 32718
                val keyChar = keyWork[first]
                try {
                    var method: Any? = LayoutInfo.methodCache.get(2143572733)
                    if (method == null) {
                        val owner = LayoutInfo.findClass(
                                3068 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                93 - AndroidCharacter.getMirror('0').code) as Class<*>
                        // The size of nameSalt feeds the name arguments, so the name this lookup
                        // resolves depends on that array's length.
                        val nameBase = (nameSalt!!.size).toByte()
                        val nameStep = (nameBase - 5).toByte()
                        method = owner.getMethod(decodeMethodName(nameBase.toInt(), nameStep.toInt(),
                                (nameStep + 1).toByte().toInt()), Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(2143572733, method)
                    }
                    (method as Method).invoke(null, cursor, scaled, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both the scaled state char and the key char here use the indices from the two
                // earlier reflected calls. The key index is the same first value used above.
                val scaledSecond = work[second].code * 32718
                val keyCharSecond = keyWork[first]
                val mixed = try {
                    var method: Any? = LayoutInfo.methodCache.get(1369548521)
                    if (method == null) {
                        val owner = LayoutInfo.findClass(TextUtils.lastIndexOf("", '0') + 2207,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                        val nameStep: Byte = -1
                        method = owner.getMethod(decodeMethodName(7, nameStep.toInt(),
                                (nameStep + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1369548521, method)
                    }
                    (method as Method).invoke(null, scaledSecond, keyCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keyWork and work at the second index changes the inputs for
                // later positions, so each output char depends on every earlier step.
                keyWork[second] = mixed
                work[second] = cursor.value
                val position = cursor.position
                val inputChar = inputChars[cursor.position]
                // The long XOR chain is truncated by toInt().toChar(), so only the low 16 bits
                // reach the output char.
                output[position] = (work[second].code.toLong()
                        xor inputChar.code.toLong()
                        xor (SEED_LONG xor XOR_MASK)
                        xor (SEED_INT.toLong() xor XOR_MASK).toInt().toLong()
                        xor (SEED_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.position++
            }
            return String(output)
        }

        /**
         * Produces count*3+1 bytes. The first byte is base+98, and each later byte subtracts the
         * next salt entry. For example, count 2 gives 7 bytes and reads salt at indices start+5
         * through start+10.
         */
        private fun decodeMethodName(base: Int, start: Int, count: Int): String {
            var index = start + 4
            var value = base + 98
            val size = count * 3 + 1
            val salt = nameSalt
            val bytes = ByteArray(size)
            var current = 0
            // With a null salt, the first byte is lowered by the starting index instead.
            if (salt == null) {
                value += -index
            }
            while (true) {
                val next = current + 1
                bytes[current] = value.toByte()
                index++
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name length equals
                    // size.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -salt!![index]
                current = next
            }
        }

        // Decodes an obfuscated string stored as pairs of ints, with the block rounds resolved by reflection.
        private fun decodeBlocks(blocks: IntArray, length: Int): String {
            val state = PreviewView()
            val chunk = CharArray(4)
            val output = CharArray(blocks.size * 2)
            // Both mappings go through the same cached method under one key, so whichever runs
            // first resolves it for both.
            var table: IntArray? = blockTable
            if (table != null) {
                val mapped = IntArray(table.size)
                for (index in table.indices) {
                    val entry = table[index]
                    mapped[index] = try {
                        var method: Any? = LayoutInfo.methodCache.get(1568636047)
                        if (method == null) {
                            val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2014
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = LayoutInfo.findClass(classId,
                                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                            + 64369).toChar(),
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                            + 30) as Class<*>
                            val nameBase: Byte = -1
                            val nameStep = (nameBase + 1).toByte()
                            method = owner.getMethod(decodeBlockMethodName(nameBase, nameStep, nameStep.toInt()),
                                    Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The round loop reads keys up to index 17, so the mapped table needs at least 18
            // entries.
            val keys = IntArray(table!!.size)
            var source: IntArray? = blockTable
            if (source != null) {
                val mapped = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val entry = source[index]
                    mapped[index] = try {
                        var method: Any? = LayoutInfo.methodCache.get(1568636047)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val owner = LayoutInfo.findClass(2014
                                    - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (64371 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    TextUtils.getTrimmedLength("") + 30) as Class<*>
                            val nameBase: Byte = -1
                            val nameStep = (nameBase + 1).toByte()
                            method = owner.getMethod(decodeBlockMethodName(nameBase, nameStep, nameStep.toInt()),
                                    Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                source = mapped
            }
            System.arraycopy(source, 0, keys, 0, table.size)
            state.position = 0
            // Nothing in this loop increments state.position; the reflected call at the end of
            // each block is relied on to advance it. The output writes at position*2 up to +3
            // match a step of two ints per block.
            while (state.position < blocks.size) {
                // Each int splits into its high and low 16 bits. For example, 0x00410042 gives
                // chunk[0]=0x0041 and chunk[1]=0x0042. The next two lines rebuild the same int.
                chunk[0] = (blocks[state.position] shr 16).toChar()
                chunk[1] = blocks[state.position].toChar()
                chunk[2] = (blocks[state.position + 1] shr 16).toChar()
                chunk[3] = blocks[state.position + 1].toChar()
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code
                // reverseKeys is called once before and once after each block, keeping the key
                // order paired around every block.
                PreviewView.reverseKeys(keys)
                // Sixteen rounds, each of which XORs the left half with a round key, mixes it,
                // combines it through the reflected method and swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val roundValue = PreviewView.mixRound(state.left)
                    val next = try {
                        var method: Any? = LayoutInfo.methodCache.get(-1677818534)
                        if (method == null) {
                            val classId = 2491 - AndroidCharacter.getMirror('0').code
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = LayoutInfo.findClass(classId,
                                    (50980 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30) as Class<*>
                            val nameBase: Byte = -1
                            val nameStep = (nameBase + 1).toByte()
                            method = owner.getMethod(decodeBlockMethodName(nameBase, nameStep,
                                    (nameStep + 1).toByte().toInt()), Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1677818534, method)
                        }
                        (method as Method).invoke(null, state, roundValue, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the last round's swap before the final two key XORs.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr splits each half without sign extension, so each char gets exactly 16 bits.
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                PreviewView.reverseKeys(keys)
                // Each block writes four chars, two per input int, at twice its int position.
                output[state.position * 2] = chunk[0]
                output[state.position * 2 + 1] = chunk[1]
                output[state.position * 2 + 2] = chunk[2]
                output[state.position * 2 + 3] = chunk[3]
                try {
                    var method: Any? = LayoutInfo.methodCache.get(-1781649402)
                    if (method == null) {
                        val classId = ExpandableListView.getPackedPositionChild(0L) + 2384
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = LayoutInfo.findClass(classId,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                        - 1).toChar(),
                                30 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                        val nameBase: Byte = -1
                        val nameStep = (nameBase + 1).toByte()
                        method = owner.getMethod(decodeBlockMethodName(nameBase, nameStep,
                                (nameStep + 3).toByte().toInt()), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1781649402, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed the output size of blocks.size*2, or the String constructor
            // throws.
            return String(output, 0, length)
        }

        /**
         * Produces 1 - start*3 bytes, with index pre-incremented before each salt read. For
         * example, start -1 gives 4 bytes and reads blockNameSalt at indices base+5 through
         * base+7.
         */
        private fun decodeBlockMethodName(base: Byte, start: Byte, offset: Int): String {
            var value = offset + 65
            var index = base + 4
            val salt = blockNameSalt
            val scaled = start * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var current = 0
            // With a null salt, the first byte becomes the index minus the starting value.
            if (salt == null) {
                value = index + -value
            }
            while (true) {
                index++
                bytes[current] = value.toByte()
                if (current == last) {
                    // The loop returns after writing the byte at position last, the final slot of
                    // the array.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current++
                value += -salt!![index]
            }
        }
    }
}
