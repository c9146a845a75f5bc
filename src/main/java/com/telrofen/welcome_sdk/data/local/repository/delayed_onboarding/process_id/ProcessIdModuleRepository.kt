/*
 * Stores and updates the local records of the ID-processing step of a delayed onboarding flow, as
 * RxJava Single and Completable chains over the DAOs of DelayedOnboardingDatabase.
 * createEmptyProcessIdEntry inserts a blank ProcessIdEntity and links its generated id to the
 * flow's config through a FlowModulesEntity, and markProcessIdCompleted later follows that link
 * back from the flow instance token. saveProcessIdResult turns an IdProcessResult into a
 * ProcessIdResultEntity, inserts it and then rewrites the parent ProcessIdEntity. The companion
 * helpers build string keys from stored character and byte data, running their per-character steps
 * through reflected static methods cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import com.telrofen.welcome_sdk.results.IdProcessResult
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Holds no state beyond the injected database, so every method builds a fresh reactive chain that
 * does nothing until it is subscribed.
 */
class ProcessIdModuleRepository @Inject constructor(
    private val db: DelayedOnboardingDatabase
) {

    /**
     * Hands flowId straight to the DAO lookup and returns the DAO's reactive type unchanged.
     */
    fun getProcessId(flowId: Long) =
        db.processIdDao().getProcessId(flowId)

    /**
     * Creates the process-id row and the module link for one flow instance; nothing is written
     * until the returned Completable is subscribed.
     */
    fun createEmptyProcessIdEntry(flowInstanceToken: Long, flowId: Int): Completable {


        // zip emits only when all three sources succeed, and fails if any of them fails. The id
        // produced by the insert becomes the module id in the FlowModulesEntity, so the link row
        // is written only after the ProcessIdEntity exists.
        return Single.zip(
            db.processIdDao().insertProcessId(
                ProcessIdEntity(0L, false, false)
            ),
            getModuleTypeName(ModuleTypeTables.PROCESS_ID.tableName),
            db.delayedOnboardingDao().getFlowConfigId(flowInstanceToken)
        ) { moduleId, typeName, flowConfigId ->
            FlowModulesEntity(0L, flowConfigId, typeName, moduleId, flowId)
        }.flatMapCompletable { module ->
            setFlowModules(module)
        }
    }

    /**
     * Walks from the instance token to its flow config, then to the PROCESS_ID module id linked to
     * that config, then to the stored entity. If the Maybe lookup finds no module or no entity,
     * the Completable finishes without updating anything.
     */
    fun markProcessIdCompleted(flowInstanceToken: Long) =
        db.delayedOnboardingDao().getFlowConfigId(flowInstanceToken)
            .flatMapMaybe { db.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.PROCESS_ID.tableName) }
            .flatMap { db.processIdDao().getProcessId(it) }
            .flatMapCompletable {
                // Changes the loaded entity in memory first, so the update on the next line writes
                // the completed state; swapping the two lines would store the old state.
                it.markCompleted()
                db.processIdDao().updateProcessId(it)
            }

    /**
     * The DAO result is converted to a Single so it can take part in the zip in
     * createEmptyProcessIdEntry.
     */
    private fun getModuleTypeName(moduleServiceName: String) =
        db.moduleTypeDao().getModuleTypeName(moduleServiceName).toSingle()

    /**
     * Writes the link row that ties a module's table id to a flow config; markProcessIdCompleted
     * depends on it to find the entity again.
     */
    private fun setFlowModules(flowModule: FlowModulesEntity) = db.flowModulesDao().setFlowModules(flowModule)

    /**
     * Saves one ID-processing outcome for the entity with id processIdId, then updates that
     * entity, all inside one Completable.
     */
    fun saveProcessIdResult(
        processIdResult: IdProcessResult,
        processIdId: Long
    ): Completable {
        // With no OCR response, ocrMap stays null, but the result row is still written with the
        // result code and error.
        val ocrData = processIdResult.ocrData?.response
        // Map keys are decoded at runtime
        val ocrMap = if (ocrData != null) {
            // Read once and reused by a single key below, so the platform call is not repeated
            // while the map is built.
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // mapOf keeps the last value when two keys are equal, so if two decoded keys ever
            // matched, the earlier field would be dropped silently. Date fields and notExtracted
            // are stored as strings through toString.
            mapOf(
                decodeIndexed(intArrayOf(), false, "").intern() to ocrData.birthDate,
                decodeXor("", -16771355 - Color.rgb(0, 0, 0)).intern() to ocrData.fullName,
                decodeIndexed(intArrayOf(), false, "").intern() to ocrData.firstName,
                decodeIndexed(intArrayOf(), false, "").intern() to ocrData.middleName,
                decodeIndexed(intArrayOf(), false, "").intern() to ocrData.lastName,
                decodeIndexed(intArrayOf(), false, "").intern() to ocrData.address,
                decodeXor("", (KeyEvent.getMaxKeyCode() shr 16) + 2617).intern() to ocrData.gender,
                decodeXor("", 36708 - ExpandableListView.getPackedPositionChild(0L)).intern()
                        to ocrData.registrationDate.toString(),
                decodeIndexed(intArrayOf(), false, "").intern() to ocrData.issueDate.toString(),
                decodeXor("", 11213 - View.MeasureSpec.getMode(0)).intern() to ocrData.expirationDate.toString(),
                decodeIndexed(intArrayOf(), false, "").intern() to ocrData.claveDeElector,
                decodeIndexed(intArrayOf(), true, "").intern() to ocrData.curp,
                decodeXor(
                    "",
                    54673 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
                ).intern() to ocrData.numeroEmisionCredencial,
                decodeIndexed(intArrayOf(), true, "").intern() to ocrData.cic,
                decodeXor("", 61986 - TextUtils.indexOf("", '0', 0, 0)).intern() to ocrData.ocr,
                decodeIndexed(intArrayOf(), true, "").intern() to ocrData.notExtracted.toString(),
                decodeXor(
                    "",
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 34216
                ).intern() to ocrData.issuingCountry,
                decodeXor("", TextUtils.indexOf("", '0') + 16830).intern() to ocrData.addressFields.street,
                decodeXor("", Gravity.getAbsoluteGravity(0, 0) + 62011).intern() to ocrData.addressFields.colony,
                decodeIndexed(intArrayOf(), false, "").intern() to ocrData.addressFields.postalCode,
                decodeIndexed(intArrayOf(), true, "").intern() to ocrData.addressFields.city,
                decodeIndexed(intArrayOf(), true, null).intern() to ocrData.addressFields.state,
                decodeXor("", 31847 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern()
                        to ocrData.addressFieldsFromStatement.street,
                decodeIndexed(intArrayOf(), true, "").intern() to ocrData.addressFieldsFromStatement.colony,
                decodeIndexed(intArrayOf(), false, "").intern() to ocrData.addressFieldsFromStatement.postalCode,
                decodeXor("", TextUtils.getTrimmedLength("") + 50951).intern()
                        to ocrData.addressFieldsFromStatement.city,
                decodeIndexed(intArrayOf(), false, "").intern() to ocrData.addressFieldsFromStatement.state
            )
        } else {
            // A null map, not an empty one, marks a result that had no OCR data.
            null
        }
        // Copies the free-form OCR entries, turning null values into empty strings, so the stored
        // map never holds nulls; missing data gives an empty map.
        val extendedOcrMap = processIdResult.ocrData?.response?.extendedOcrJsonData?.entries
            ?.associate { (key, value) -> key to (value?.toString() ?: "") }
            ?: emptyMap()
        // resultCode is stored by its enum name, and the error keeps its null when there is none.
        val entity = ProcessIdResultEntity(
            processIdId,
            ocrMap,
            extendedOcrMap,
            processIdResult.resultCode.name,
            processIdResult.error?.toString()
        )

        // The result row is inserted before the parent entity is reloaded and rewritten, so the
        // Completable finishes only after both writes succeed and fails if either fails.
        return db.processIdResultDao().insertProcessIdResult(entity)
            .flatMapCompletable {
                // The entity is read again rather than passed in, so the update starts from its
                // stored state; the current time is truncated to Int before it goes to
                // ProcessIdEntity.dispatch.
                db.processIdDao().getProcessId(processIdId)
                    .flatMapCompletable { processId ->
                        db.processIdDao().updateProcessId(
                            ProcessIdEntity.dispatch(
                                arrayOf<Any?>(processId),
                                -2084333153,
                                2084333153,
                                System.currentTimeMillis().toInt()
                            ) as ProcessIdEntity
                        )
                    }
            }
    }

    companion object {
        // Source bytes for decoding reflective method names
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Masked with different bit patterns below (6, 7, 0x2c) to give the arguments passed to
         * decodeMethodName.
         */
        private const val methodNameSeed = 91
        /**
         * Character source that decodeIndexed transforms as a whole and then slices; when it is
         * null the slicing step has no source.
         */
        private val encodedChars: CharArray? = charArrayOf()
        /**
         * Combined with a second constant and XORed into each value in decodeXor's first pass.
         */
        private const val xorKey = 996931233954420544L

        /**
         * Builds a string in two passes over encoded, with CipherState carrying the key and
         * position between the reflected calls. The first pass turns each char into a Long, and
         * the second turns each Long into a char.
         */
        private fun decodeXor(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // This loop never advances state.index itself; it ends only when the reflected call
            // near the end of the loop body moves the index forward.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // The Method is resolved once with LayoutInfo.loadClass and getMethod, then
                    // kept in methodCache under a fixed key, so later characters skip reflection.
                    var method: Any? = LayoutInfo.methodCache.get(-1248953903)
                    if (method == null) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = LayoutInfo.loadClass(
                            2714 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1),
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            TextUtils.indexOf("", '0', 0) + 42
                        ) as Class<*>
                        val b: Byte = 0
                        method = cls.getMethod(
                            decodeMethodName(b.toInt(), b.toInt(), b),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1248953903, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException that reflection adds, so callers see
                    // the invoked method's own exception.
                    throw e.cause ?: e
                }
                // The stored value is the reflected result XORed with a fixed mask made from two
                // constants, and the same mask applies at every position.
                values[index] = value xor (xorKey xor 0xac5d80a40efe60b4uL.toLong())
                try {
                    // Uses the same cache key as the advancing call in the second loop, so
                    // whichever loop resolves it first supplies the Method for both.
                    var method: Any? = LayoutInfo.methodCache.get(897521225)
                    if (method == null) {
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = LayoutInfo.loadClass(
                            2412 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1),
                            View.MeasureSpec.getSize(0).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 30
                        ) as Class<*>
                        val b = (methodNameSeed and 6).toByte()
                        val b1 = (b - 2).toByte()
                        method = cls.getMethod(
                            decodeMethodName(b.toInt(), b1.toInt(), b1),
                            Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache.put(897521225, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each Long, through toInt and then
            // toChar.
            val result = CharArray(length)
            state.index = 0
            // As in the first loop, the index only moves forward through the reflected call below.
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = LayoutInfo.methodCache.get(897521225)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2413,
                            Color.red(0).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 30
                        ) as Class<*>
                        val b = (methodNameSeed and 6).toByte()
                        val b1 = (b - 2).toByte()
                        method = cls.getMethod(
                            decodeMethodName(b.toInt(), b1.toInt(), b1),
                            Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache.put(897521225, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /**
         * table must hold at least four entries: offset, length, shift and rotation in that order.
         * The steps run in a fixed order: map the whole source, slice it, optionally mask it,
         * rotate it, optionally reverse it, then shift it.
         */
        private fun decodeIndexed(table: IntArray, reversed: Boolean, mask: String?): String {
            val maskBytes = mask?.toByteArray(charset(""))
            val approval = Approval()
            val offset = table[0]
            val length = table[1]
            val shift = table[2]
            val rotation = table[3]
            var source = encodedChars
            // Every char of encodedChars goes through a reflected one-argument method on each
            // call, and the result is not kept between calls.
            if (source != null) {
                val decoded = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    val c = source[i]
                    decoded[i] = try {
                        var method: Any? = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                3039 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                29 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val b = (methodNameSeed and 7).toByte()
                            val b1 = (b - 3).toByte()
                            method = cls.getMethod(
                                decodeMethodName(b.toInt(), b1.toInt(), b1),
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Copies only the slice [offset, offset + length), so offset + length must not exceed
            // the source size.
            System.arraycopy(source, offset, chars, 0, length)
            // A null mask skips this stage. Otherwise a byte equal to 1 picks one reflected method
            // and any other byte picks a different one, and both also receive the previously
            // produced char, so each output depends on the one before it.
            if (maskBytes != null) {
                val masked = CharArray(length)
                approval.index = 0
                // Starts the chain at char code 0 for the first position.
                var previous = '\u0000'
                while (approval.index < length) {
                    if (maskBytes[approval.index].toInt() == 1) {
                        val index = approval.index
                        val c = chars[approval.index]
                        masked[index] = try {
                            var method: Any? = LayoutInfo.methodCache.get(297032070)
                            if (method == null) {
                                val cls = LayoutInfo.loadClass(
                                    1856 - KeyEvent.keyCodeFromString(""),
                                    Color.blue(0).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 55
                                ) as Class<*>
                                val b: Byte = 0
                                method = cls.getMethod(
                                    decodeMethodName(7, b.toInt(), b),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(297032070, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = approval.index
                        val c = chars[approval.index]
                        masked[index] = try {
                            var method: Any? = LayoutInfo.methodCache.get(1622988504)
                            if (method == null) {
                                val keyRepeatBase = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3068
                                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cls = LayoutInfo.loadClass(
                                    keyRepeatBase,
                                    (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(),
                                    45 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>
                                val b: Byte = 5
                                val b1 = (b - 5).toByte()
                                method = cls.getMethod(
                                    decodeMethodName(b.toInt(), b1.toInt(), b1),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(1622988504, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Saves this output as the input for the next position, which makes the
                    // masking order-dependent.
                    previous = masked[approval.index]
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(497798722)
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                2920 - (ViewConfiguration.getTouchSlop() shr 8),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                30 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val b = (methodNameSeed and 0x2c).toByte()
                            val b1: Byte = 0
                            method = cls.getMethod(
                                decodeMethodName(b.toInt(), b1.toInt(), b1),
                                Any::class.java, Any::class.java
                            )
                            LayoutInfo.methodCache.put(497798722, method)
                        }
                        (method as Method).invoke(null, approval, approval)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates the chars left by rotation places. With length 5 and rotation 2, split is 3,
            // so "abcde" becomes "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Runs after the rotation, so rotating then reversing "abcde" by 2 gives "baedc".
            if (reversed) {
                val flipped = CharArray(length)
                approval.index = 0
                while (approval.index < length) {
                    flipped[approval.index] = chars[length - approval.index - 1]
                    approval.index++
                }
                chars = flipped
            }
            // Lowers every char code by table[2]; with a shift of 3, a char with code 100 becomes
            // code 97.
            if (shift > 0) {
                approval.index = 0
                while (approval.index < length) {
                    chars[approval.index] = (chars[approval.index].code - table[2]).toChar()
                    approval.index++
                }
            }
            return String(chars)
        }

        /**
         * Writes length * 4 + 1 bytes, starting from offset + 108 and subtracting a byte from
         * methodNameBytes at each further step. It reads the source from index 4 - 3 * start
         * onward. With length 0 it returns after one byte and never reads the source.
         */
        private fun decodeMethodName(offset: Int, start: Int, length: Byte): String {
            val source = methodNameBytes
            var position = 3 - start * 3
            val end = length * 4
            var value = offset + 108
            val bytes = ByteArray(end + 1)
            var index = 0
            // Only the starting value changes here when there is no source; the loop still
            // dereferences the source for every byte after the first.
            if (source == null) {
                value -= position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == end) {
                    // The byte array constructor with a high byte of 0 maps each byte to the char
                    // with the same unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each step subtracts the next source byte from the running Int, and only the low
                // 8 bits of that Int are stored.
                val delta = source!![position]
                index++
                value -= delta
            }
        }
    }
}
