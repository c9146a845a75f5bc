/*
 * Declares a ViewEvent interface holding a ClickEvent whose view and timestamp start as null and
 * 0L and are never reassigned. equals and hashCode are built from those two fields. toString
 * assembles its text from three pieces produced by a private decode routine, with the view and a
 * zero timestamp appended between them. decode reshapes a character table through static methods
 * looked up by reflection, then builds its output from that table and a seed. The looked-up Method
 * objects are cached in LayoutInfo.methodCache under integer keys, so each lookup runs only once.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

interface ViewEvent {

  class ClickEvent {
    private val view: View? = null
    private val timestamp: Long = 0L

    /**
     * Checks identity, then type, then each field; views compare with ==, so two null views match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ClickEvent) {
        return false
      }
      if (view != other.view) {
        return false
      }
      if (timestamp != other.timestamp) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Uses the usual multiply-by-31 combine, and a null view contributes 0. For example, a null
      // view with timestamp 0 gives 0 * 31 + 0 = 0.
      return (view?.hashCode() ?: 0) * 31 + timestamp.hashCode()
    }

    override fun toString(): String {
      // Sixty-five is only an initial capacity; the builder grows if the text is longer.
      val builder = StringBuilder(65)
      // lastIndexOf on an empty string finds nothing and returns -1, so this offset works out to
      // 127.
      val firstOffset = 126 - TextUtils.lastIndexOf("", '0')
      val firstPart = arrayOfNulls<Any>(1)
      decode(null, null, "", firstOffset, firstPart)
      // Interning makes equal decoded texts share one String instance. A null appended to a
      // StringBuilder is written as the text "null".
      val withView = builder.append((firstPart[0] as String).intern()).append(null as Any?)
      val secondOffset = 126 - TextUtils.lastIndexOf("", '0', 0, 0)
      val secondPart = arrayOfNulls<Any>(1)
      decode(null, null, "", secondOffset, secondPart)
      val withTimestamp = withView.append((secondPart[0] as String).intern()).append(0L)
      val thirdOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127
      val thirdPart = arrayOfNulls<Any>(1)
      decode(null, null, "", thirdOffset, thirdPart)
      return withTimestamp.append((thirdPart[0] as String).intern()).toString()
    }

    private companion object {
      /**
       * This state is shared by decode and decodeName and is set only by the two initialisers
       * below.
       */
      private var nameBytes: ByteArray? = null
      private var nameKey = 0
      private var useCharInput = false
      private var charTable: CharArray? = null
      private var tableSeed = 0
      private var useByteInput = false

      /**
       * Runs both initialisers when the companion is first used, so the table, seed and flags are
       * set before any decode call reads them.
       */
      init {
        initNameBytes()
        initCharTable()
      }

      @JvmStatic
      private fun initCharTable() {
        tableSeed = 686868453
        useCharInput = true
        // Nothing in the companion clears this flag, so decode always takes its byte-input branch
        // and returns before reaching the char and code branches.
        useByteInput = true
        charTable = charArrayOf()
      }

      @JvmStatic
      private fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameKey = 30
      }

      /** Builds a string from the character table and puts it into slot 0 of [out]. */
      @JvmStatic
      private fun decode(codes: IntArray?, chars: String?, bytes: String?, offset: Int, out: Array<Any?>) {
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        val byteInput = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
        val charInput = chars?.toCharArray()
        // The cursor carries the loop index and length, and it is passed as both arguments to the
        // reflected step method.
        val cursor = DecodeCursor()
        var table = charTable
        // With a null table the mapping is skipped. Otherwise each char is replaced by the result
        // of a reflected static method that takes one int.
        if (table != null) {
          val length = table.size
          val mapped = CharArray(length)
          for (index in 0 until length) {
            val current = table[index]
            val mappedChar: Char
            try {
              val args = arrayOf<Any?>(current.code)
              // On a cache miss the class is resolved and the method is stored under this key, so
              // later iterations and later calls reuse it.
              var method: Any? = LayoutInfo.methodCache.get(43987217)
              if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val type = LayoutInfo.resolveClass(
                  (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2754,
                  (TextUtils.indexOf("", '0') + 1).toChar(),
                  30 - ExpandableListView.getPackedPositionGroup(0L),
                ) as Class<*>
                val one = 1.toByte()
                val zero = (one - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(one.toInt(), zero.toInt(), zero, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(43987217, method)
              }
              mappedChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              // Reflection wraps exceptions from the invoked method, so the cause is rethrown to
              // surface the underlying error, or the wrapper itself when it has no cause.
              throw e.cause ?: e
            }
            mapped[index] = mappedChar
          }
          table = mapped
        }
        // The seed comes from a second reflected method applied to tableSeed and is subtracted
        // from every output char.
        val seed: Int
        try {
          val args = arrayOf<Any?>(tableSeed)
          var method: Any? = LayoutInfo.methodCache.get(-606325541)
          if (method == null) {
            val first = 2235 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val type = LayoutInfo.resolveClass(
              first,
              ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
              30 - Color.red(0),
            ) as Class<*>
            val zero = 0.toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(zero.toInt(), zero.toInt(), zero, name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            LayoutInfo.methodCache.put(-606325541, method)
          }
          seed = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Reads the input from last to first: with length 3, index 0 reads byte 2. The offset is
        // added to each signed byte to index the table.
        if (useByteInput) {
          cursor.length = byteInput!!.size
          val decoded = CharArray(cursor.length)
          cursor.index = 0
          // The loop body never increments cursor.index itself, so the loop only advances and ends
          // through the reflected call that receives the cursor.
          while (cursor.index < cursor.length) {
            decoded[cursor.index] =
              (table!![byteInput[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
            try {
              val args = arrayOf<Any?>(cursor, cursor)
              var method: Any? = LayoutInfo.methodCache.get(47290619)
              if (method == null) {
                method = (
                  LayoutInfo.resolveClass(
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    (TextUtils.indexOf("", '0') + 1).toChar(),
                    42 - TextUtils.lastIndexOf("", '0', 0, 0),
                  ) as Class<*>
                  ).getMethod("", Any::class.java, Any::class.java)
                LayoutInfo.methodCache.put(47290619, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          // The result is returned through slot 0 of out, and callers cast it to String.
          out[0] = String(decoded)
          return
        }
        // Same reversed walk as the byte branch, but the offset is subtracted from each char code
        // instead of added.
        if (useCharInput) {
          cursor.length = charInput!!.size
          val decoded = CharArray(cursor.length)
          cursor.index = 0
          while (cursor.index < cursor.length) {
            decoded[cursor.index] =
              (table!![charInput[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
            try {
              val args = arrayOf<Any?>(cursor, cursor)
              var method: Any? = LayoutInfo.methodCache.get(47290619)
              if (method == null) {
                method = (
                  LayoutInfo.resolveClass(
                    AndroidCharacter.getMirror('0').code - 48,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    43 - TextUtils.indexOf("", "", 0, 0),
                  ) as Class<*>
                  ).getMethod("", Any::class.java, Any::class.java)
                LayoutInfo.methodCache.put(47290619, method)
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          out[0] = String(decoded)
          return
        }
        // Unlike the two branches above, this loop advances its own index through next, without
        // any reflected call.
        var next = 0
        cursor.length = codes!!.size
        val decoded = CharArray(cursor.length)
        while (true) {
          cursor.index = next
          if (cursor.index >= cursor.length) {
            break
          }
          decoded[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
          next = cursor.index + 1
        }
        out[0] = String(decoded)
      }

      /** Builds a reflective member name from [nameBytes] and puts it into slot 0 of [out]. */
      @JvmStatic
      private fun decodeName(base: Int, sourceStart: Int, lengthByte: Byte, out: Array<Any?>) {
        // The result length is 1 minus twice lengthByte. Every caller here passes 0, so result
        // holds one byte, last is 0, and the loop stops after the first write without reading
        // nameBytes.
        val doubled = lengthByte * 2
        val source = nameBytes
        var sourceIndex = 4 - sourceStart * 4
        var value = base * 2 + 117
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position: Int
        // With no source, the starting value is taken from the source index plus last instead of
        // from base.
        if (source == null) {
          val start = sourceIndex
          position = 0
          sourceIndex++
          value = start + last
        } else {
          position = 0
        }
        while (true) {
          result[position] = value.toByte()
          if (position == last) {
            // Each byte becomes one char with a zero high byte
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
            return
          }
          // Each following byte adds the next source byte, as a delta, to the running value.
          val step = source!![sourceIndex]
          position++
          sourceIndex++
          value += step
        }
      }
    }
  }
}
