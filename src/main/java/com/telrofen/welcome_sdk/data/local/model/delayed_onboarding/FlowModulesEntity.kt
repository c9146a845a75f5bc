/*
 * Holds one module row of a flow configuration: its own id, the id of the flow configuration it
 * belongs to, a module type name, a module id and its index, all fixed at construction. The
 * getters return those fields; getId goes through the companion's readIdOf and readId, which read
 * the entity back out of a one-element argument array. equals and hashCode compare and combine all
 * five fields. toString joins the fields with label strings that decodeChars rebuilds from a
 * character table. Each accessor and the equals, hashCode and toString methods also advance the
 * companion counters sequenceA and sequenceB, which all instances share.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionHelper
import java.lang.reflect.Method

/**
 * The five constructor values are private vals, so an instance never changes after construction
 * and can only be read through the getters below.
 */
class FlowModulesEntity(
  private val id: Long,
  private val flowConfigId: Long,
  private val moduleTypeName: String,
  private val moduleId: Long,
  private val moduleIndex: Int
)
{
  fun getId(): Long {
    // Wraps this in a one-element array for readIdOf, which passes only that array on to readId,
    // so the three integer arguments do not affect the result; the cast unboxes the java.lang.Long
    // that readId returns.
    return readIdOf(arrayOf<Any?>(this), -994563868, 994563868, System.identityHashCode(this)) as Long
  }

  @JvmName("getConfigId")
  fun getFlowConfigId(): Long {
    val i = 2 % 2
    val current = sequenceA
    // Counter step wrapped modulo 128; for example, sequenceA 0 gives sequenceB 53.
    sequenceB = (current + 53) % 128
    val parity = (current + 53) % 2
    val value = flowConfigId
    val next = current + 83
    sequenceB = next % 128
    if (next % 2 == 0) {
      throw null as Throwable
    }
    return value
  }

  /**
   * Java callers see this getter as getModuleName.
   */
  @JvmName("getModuleName")
  fun getModuleTypeName(): String {
    val i = 2 % 2
    var current = sequenceB
    sequenceA = (current + 95) % 128
    if ((current + 95) % 2 != 0) {
      throw null as Throwable
    }
    val str = moduleTypeName
    current += 31
    sequenceA = current % 128
    val parity = current % 2
    return str
  }

  fun getModuleId(): Long {
    val i = 2 % 2
    val next = (sequenceB + 125) % 128
    sequenceA = next
    val parity = next % 2
    val value = moduleId
    if (parity != 0) {
      val fault = 20 / 0
    }
    val after = (next + 51) % 128
    sequenceB = after
    val afterParity = after % 2
    return value
  }

  /**
   * Java callers see this getter as getPosition.
   */
  @JvmName("getPosition")
  fun getModuleIndex(): Int {
    val i = 2 % 2
    val current = sequenceB
    sequenceA = (current + 21) % 128
    val parity = (current + 21) % 2
    val result = moduleIndex
    if (parity != 0) {
      throw null as Throwable
    }
    return result
  }

  /**
   * Identity returns true at once; otherwise the other object must be a FlowModulesEntity whose
   * fields match in the order id, flowConfigId, moduleTypeName (compared by content), moduleId and
   * moduleIndex, and the first difference returns false.
   */
  override fun equals(other: Any?): Boolean {
    val i = 2 % 2
    var current = sequenceA
    sequenceB = (current + 75) % 128
    val parity = (current + 75) % 2
    if (this === other) return true
    if (other !is FlowModulesEntity) {
      current += 11
      val next = current % 128
      sequenceB = next
      val nextParity = current % 2
      sequenceA = (next + 49) % 128
      val finalParity = (next + 49) % 2
      return false
    }
    val that = other
    if (id != that.id) return false
    if (flowConfigId != that.flowConfigId) return false
    if (moduleTypeName != that.moduleTypeName) {
      val next = sequenceA + 19
      sequenceB = next % 128
      val nextParity = next % 2
      return false
    }
    if (moduleId != that.moduleId) return false
    return moduleIndex == that.moduleIndex
  }

  override fun hashCode(): Int {
    val i = 2 % 2
    val next = sequenceB + 43
    sequenceA = next % 128
    val parity = next % 2
    val idHash = id.hashCode()
    val flowConfigIdHash = flowConfigId.hashCode()
    val typeNameHash = moduleTypeName.hashCode()
    val moduleIdHash = moduleId.hashCode()
    val indexHash = moduleIndex.hashCode()
    // Folds the same five fields that equals compares with the usual multiplier 31, so equal
    // entities get equal hashes; Int overflow just wraps. Example: idHash 1 and all other hashes 0
    // give 31^4 = 923521.
    val result = (((idHash * 31 + flowConfigIdHash) * 31 + typeNameHash) * 31 + moduleIdHash) * 31 + indexHash
    val after = sequenceA + 57
    sequenceB = after % 128
    val afterParity = after % 2
    return result
  }

  override fun toString(): String {
    val i = 2 % 2
    val idValue = id
    val flowConfigIdValue = flowConfigId
    val typeName = moduleTypeName
    val moduleIdValue = moduleId
    val index = moduleIndex
    // 166 is only the initial capacity; the builder grows if the text is longer.
    val builder = StringBuilder(166)
    val part0 = arrayOfNulls<Any>(1)
    // Each label comes from decodeChars, which writes it into a one-element array. Only this first
    // call passes reversed as true. Each label is interned before it is appended.
    decodeChars(intArrayOf(), true, "", part0)
    val builder1 = builder.append((part0[0] as java.lang.String).intern()).append(idValue)
    val part1 = arrayOfNulls<Any>(1)
    decodeChars(intArrayOf(), false, "", part1)
    val builder2 = builder1.append((part1[0] as java.lang.String).intern()).append(flowConfigIdValue)
    val part2 = arrayOfNulls<Any>(1)
    decodeChars(intArrayOf(), false, "", part2)
    val builder3 = builder2.append((part2[0] as java.lang.String).intern()).append(typeName)
    val part3 = arrayOfNulls<Any>(1)
    decodeChars(intArrayOf(), false, "", part3)
    val builder4 = builder3.append((part3[0] as java.lang.String).intern()).append(moduleIdValue)
    val part4 = arrayOfNulls<Any>(1)
    decodeChars(intArrayOf(), false, "", part4)
    val builder5 = builder4.append((part4[0] as java.lang.String).intern()).append(index)
    val part5 = arrayOfNulls<Any>(1)
    decodeChars(intArrayOf(), false, "", part5)
    val text = builder5.append((part5[0] as java.lang.String).intern()).toString()
    val next = sequenceB + 113
    sequenceA = next % 128
    if (next % 2 != 0) {
      (null as Any).hashCode()
      throw null as Throwable
    }
    return text
  }

  /**
   * Static state and helpers that every instance shares.
   */
  companion object {
    private var keyBytes: ByteArray? = null
    private var keyOffset = 0

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block runs after
     * keyBytes and keyOffset get their declared defaults, and the values it sets are not
     * overwritten by those defaults.
     */
    init {
      initKeyBytes()
    }

    /**
     * Counters that their update sites keep in the range 0 to 127 by taking each new value modulo
     * 128.
     */
    private var opIndexA = 0
    private var opIndexB = 1
    private var sequenceA = 0
    private var sequenceB = 1
    /**
     * Character table that decodeChars maps and slices.
     */
    private var sHexCache: CharArray? = CharArray(0)

    @JvmStatic
    @JvmName("readId")
    fun readIdOf(args: Array<Any?>, token: Int, checkToken: Int, identity: Int): Any? {
      return readId(args)
    }

    /**
     * os[0] must be a FlowModulesEntity or the cast throws ClassCastException; the entity's id is
     * returned boxed as a java.lang.Long.
     */
    private fun readId(os: Array<Any?>): Any {
      val entry = os[0] as FlowModulesEntity
      val i = 2 % 2
      val current = sequenceB
      sequenceA = (current + 35) % 128
      val parity = (current + 35) % 2
      val value: Any = java.lang.Long.valueOf(entry.id)
      if (parity != 0) {
        val fault = 6 / 0
      }
      return value
    }

    /**
     * Rebuilds a string from the stored character table into output[0];
     * arr holds the offset, length, shift and rotation of the slice.
     */
    private fun decodeChars(arr: IntArray, reversed: Boolean, basedOn: String?, output: Array<Any?>) {
      val i = 2 % 2
      // When basedOn is non-null, its bytes act as a per-position selector in the mixing loop
      // below: a byte equal to 1 picks one two-argument mapping and any other byte picks the
      // other.
      val bs: ByteArray? = basedOn?.toByteArray(charset(""))
      val indexHolder = IndexHolder()
      val offset = arr[0]
      val length = arr[1]
      val shift = arr[2]
      val rotation = arr[3]
      var source: CharArray? = sHexCache

      // Each stored char is mapped through a reflectively resolved method
      if (source != null) {
        val size = source.size
        val decoded = CharArray(size)
        for (index in 0 until size) {
          val c = source[index]
          val charValue: Char
          try {
            val args = arrayOf<Any?>(c.code)
            // Each resolved Method is stored in ReflectionHelper.methodCache under a fixed key, so
            // the class lookup and name building inside this branch run only while that key is
            // still absent.
            var method: Any? = ReflectionHelper.methodCache.get(796015040)
            if (method == null) {
              val cls = ReflectionHelper.loadClass(
                3038 - TextUtils.lastIndexOf("", '0', 0),
                View.getDefaultSize(0, 0).toChar(),
                29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
              ) as Class<*>
              val b: Byte = 0
              val b1: Byte = b
              val name = arrayOfNulls<Any>(1)
              buildKeyString(b.toInt(), b1, b1.toInt(), name)
              method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionHelper.methodCache.put(796015040, method)
            }
            // invoke with a null receiver requires a static target; exceptions thrown inside it
            // arrive wrapped in InvocationTargetException, and the catch rethrows the cause
            // instead.
            charValue = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[index] = charValue
        }
        source = decoded
      }

      var chars = CharArray(length)
      // Takes length chars starting at offset; if offset + length passes the end of the source,
      // arraycopy throws IndexOutOfBoundsException.
      System.arraycopy(source, offset, chars, 0, length)
      if (bs != null) {
        var step = opIndexA + 55
        opIndexB = step % 128
        var stepParity = step % 2
        val mixed = CharArray(length)
        indexHolder.index = 0
        step = opIndexA + 55
        opIndexB = step % 128
        stepParity = step % 2
        // previous carries the last output char into the next mapping call, starting at U+0000, so
        // each mapped char depends on the one produced before it.
        var previous = '\u0000'
        while (indexHolder.index < length) {
          if (bs[indexHolder.index].toInt() == 1) {
            val position = indexHolder.index
            val current = chars[indexHolder.index]
            val charValue: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method: Any? = ReflectionHelper.methodCache.get(297032070)
              if (method == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val cls = ReflectionHelper.loadClass(
                  1856 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                  (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                  55 - TextUtils.getTrimmedLength("")
                ) as Class<*>
                val b = keyBytes!!.size.toByte()
                val b1 = (b - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                buildKeyString(b.toInt(), b1, b1.toInt(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionHelper.methodCache.put(297032070, method)
              }
              charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed[position] = charValue
          } else {
            val position = indexHolder.index
            val current = chars[indexHolder.index]
            val charValue: Char
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method: Any? = ReflectionHelper.methodCache.get(1622988504)
              if (method == null) {
                val gravity = Gravity.getAbsoluteGravity(0, 0) + 3068
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val cls = ReflectionHelper.loadClass(
                  gravity,
                  (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                  45 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                ) as Class<*>
                val b = (keyOffset and 2).toByte()
                val b1 = (b - 2).toByte()
                val name = arrayOfNulls<Any>(1)
                buildKeyString(b.toInt(), b1, b1.toInt(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionHelper.methodCache.put(1622988504, method)
              }
              charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed[position] = charValue
          }
          // The char just written becomes the previous input for the next position.
          previous = mixed[indexHolder.index]
          // The third reflected method receives the IndexHolder as both arguments; the while
          // condition reads indexHolder.index, and nothing else in this loop advances it.
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = indexHolder
            args[0] = indexHolder
            var method: Any? = ReflectionHelper.methodCache.get(497798722)
            if (method == null) {
              val cls = ReflectionHelper.loadClass(
                TextUtils.indexOf("", '0', 0) + 2921,
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                (Process.myTid() shr 22) + 30
              ) as Class<*>
              val b = (keyOffset and 0x15).toByte()
              val b1 = (b - 5).toByte()
              val name = arrayOfNulls<Any>(1)
              buildKeyString(b.toInt(), b1, b1.toInt(), name)
              method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionHelper.methodCache.put(497798722, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = mixed
      }

      var next: Int
      if (rotation > 0) {
        val copy = CharArray(length)
        next = 0
        System.arraycopy(chars, 0, copy, 0, length)
        // Left rotation by rotation places, which must not exceed length: with length 5 and
        // rotation 2, "abcde" becomes "cdeab".
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      } else {
        next = 0
      }
      // Applied after the rotation: position i takes the char at length - 1 - i, so "abc" becomes
      // "cba".
      if (reversed) {
        val mirrored = CharArray(length)
        while (true) {
          indexHolder.index = next
          if (indexHolder.index >= length) break
          mirrored[indexHolder.index] = chars[length - indexHolder.index - 1]
          next = indexHolder.index + 1
        }
        val step = opIndexB + 89
        opIndexA = step % 128
        val stepParity = step % 2
        chars = mirrored
      }
      // Applied last: every char code is lowered by shift, so a shift of 3 turns 'd' into 'a'.
      if (shift > 0) {
        var position = 0
        while (true) {
          indexHolder.index = position
          if (indexHolder.index >= length) break
          chars[indexHolder.index] = (chars[indexHolder.index].code - arr[2]).toChar()
          position = indexHolder.index + 1
        }
      }
      output[0] = String(chars)
    }

    /**
     * Sets the key table and offset that buildKeyString and the method-resolution branches of
     * decodeChars read.
     */
    private fun initKeyBytes() {
      keyBytes = ByteArray(0)
      keyOffset = 207
    }

    /**
     * Builds the name of a reflected method from keyBytes into output[0].
     */
    private fun buildKeyString(base: Int, start: Byte, count: Int, output: Array<Any?>) {
      // Produces count * 4 + 1 bytes. The first byte is base + 111, and each later byte is the
      // running value minus the next keyBytes entry, starting at index 4 - start * 4.
      val last = count * 4
      val bytes = keyBytes
      var keyIndex = 3 - start * 4
      var value = base + 111
      val keyString = ByteArray(last + 1)
      var position: Int
      if (bytes == null) {
        position = 0
        value += -last
      } else {
        position = 0
      }
      while (true) {
        keyString[position] = value.toByte()
        keyIndex++
        if (position == last) {
          // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a char with
          // its high byte cleared, so negative bytes become chars in the range 0x80 to 0xFF.
          output[0] = java.lang.String(keyString, 0).toString()
          return
        }
        position++
        value += -bytes!![keyIndex]
      }
    }
  }
}
