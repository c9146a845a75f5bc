/*
 * Reformats phone-number text as the user types, using a libphonenumber as-you-type formatter
 * created for one country code. Every edit reaches afterTextChanged, which feeds the current
 * non-separator characters into the formatter, replaces the whole text with the result and puts
 * the cursor back at the formatter's remembered position. Edits that insert or remove separator
 * characters set afterChanged, which pauses formatting until the text is one character long. The
 * companion holds static lookup tables and a reflective block routine that builds the exception
 * message when no country code is given.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.lang.reflect.Method
import java.util.Locale

/**
 * The default countryCode is read once, when the constructor runs.
 */
class MyPhoneNumberFormattingTextWatcher(
   context: Context,
   countryCode: String? = Locale.getDefault().country,
) : TextWatcher {

   private val phoneUtil: PhoneNumberUtil
   private val formatter: AsYouTypeFormatter
   private var stopFormatting = false

   /**
    * True while afterTextChanged rewrites the text itself, so the callbacks caused by that replace
    * are ignored.
    */
   private var inputHandled = false

   /**
    * Set by clear(). While set, input is left unformatted.
    */
   private var afterChanged = false

   /**
    * With flag set, the formatter also records where this digit lands in its output, which
    * afterTextChanged later uses as the cursor position.
    */
   private fun formatDigit(c: Char, flag: Boolean): String {
      val result = if (!flag) {
         formatter.inputDigit(c)
      } else {
         formatter.inputDigitAndRememberPosition(c)
      }

      return result
   }

   init {
      // A null code is rejected at once, so phoneUtil and formatter are always set on a built
      // instance.
      if (countryCode != null) {
         this.phoneUtil = PhoneNumberUtil.createInstance(context)
         this.formatter = this.phoneUtil.getAsYouTypeFormatter(countryCode)
      } else {
         val message = arrayOfNulls<Any>(1)
         // Fills message[0] with a string of 24 characters, since Color.argb(0, 0, 0, 0) is 0.
         runCipher(IntArray(0), 24 - Color.argb(0, 0, 0, 0), message)
         throw IllegalArgumentException((message[0] as String).intern())
      }
   }

   override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
      // count > 0 means existing characters are about to be replaced or removed. If any of them is
      // a separator, formatting is paused.
      if (!this.inputHandled && !this.afterChanged && count > 0 && hasNonSeparatorIn(text, start, count)) {
         this.clear()
      }

   }

   override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
      // Same test as in beforeTextChanged, here applied to the count characters just inserted.
      if (!this.inputHandled && !this.afterChanged && count > 0 && hasNonSeparatorIn(text, start, count)) {
         this.clear()
      }

   }

   /**
    * Synchronized because the fields and the formatter are shared by all three callbacks.
    */
   @Synchronized
   override fun afterTextChanged(s: Editable) {
      if (this.afterChanged) {
         // Formatting stays paused until the text is exactly one character long, for example after
         // the user deletes back to a single digit.
         this.afterChanged = s.length != 1
      } else if (!this.inputHandled) {
         // The selection end tells formatNumber which digit sits just before the cursor.
         val formatted = this.formatNumber(s, Selection.getSelectionEnd(s))
         if (formatted != null) {
            // Read before the replace, because the replace triggers the watcher again.
            val rememberedPosition = formatter.rememberedPosition
            this.inputHandled = true
            s.replace(0, s.length, formatted, 0, formatted.length)
            // The cursor is moved only if the Editable now holds exactly the formatted text, since
            // an input filter may have changed the replacement.
            if (formatted == s.toString()) {
               Selection.setSelection(s as Spannable, rememberedPosition)
            }

            this.inputHandled = false
         }
      }
   }

   /**
    * Returns null when the sequence has no non-separator character, so afterTextChanged then
    * leaves the text as it is.
    */
   private fun formatNumber(sequence: CharSequence, position: Int): String? {
      val indexOfSelectionIsMoveChar = position - 1
      this.formatter.clear()
      // The zero character means that no digit is waiting yet.
      var lastNonSeparator = 0.toChar()
      var hasIndexOfLastNonSeparator = false
      val len = sequence.length
      var tmp: String? = null

      // Each digit is fed one step late, so the flag set at the cursor index is attached to the
      // right digit. For "12-3" with the cursor at 3, index 2 is the separator. The flag is set
      // while '2' is waiting, so '2' is fed with its position remembered and the cursor ends up
      // after it.
      for (i in 0 until len) {
         val charAt = sequence[i]
         if (PhoneNumberUtils.isNonSeparator(charAt)) {
            if (lastNonSeparator != 0.toChar()) {
               tmp = this.formatDigit(lastNonSeparator, hasIndexOfLastNonSeparator)
               hasIndexOfLastNonSeparator = false
            }

            lastNonSeparator = charAt
         }

         if (i == indexOfSelectionIsMoveChar) {
            hasIndexOfLastNonSeparator = true
         }
      }

      // Feeds the last waiting digit, which the loop never reaches. Only this final call's result
      // becomes the returned text.
      if (lastNonSeparator != 0.toChar()) {
         tmp = this.formatDigit(lastNonSeparator, hasIndexOfLastNonSeparator)
      }

      return tmp
   }

   /**
    * Resets the formatter so that later input starts again from an empty state.
    */
   private fun clear() {
      this.afterChanged = true
      this.formatter.clear()
   }

   companion object {

      private var lookupBytes: ByteArray? = null
      private var key = 0
      private var keyTable: IntArray? = null

      init {
         initLookup()
         initKeyTable()
      }

      /**
       * Returns true as soon as a character in [start, start + count) is a separator, and false
       * when every character there is a non-separator or count is 0.
       */
      private fun hasNonSeparatorIn(sequence: CharSequence, start: Int, count: Int): Boolean {
         var i = start
         val len = start + count

         while (i < len) {
            if (!PhoneNumberUtils.isNonSeparator(sequence[i])) {
               return true
            }
            i++
         }

         return false
      }

      private fun initKeyTable() {
         keyTable = IntArray(0)
      }

      private fun initLookup() {
         lookupBytes = ByteArray(0)
         key = 229
      }

      // Decodes an encrypted string from packed 32-bit pairs, resolving the cipher helpers via reflection.
      private fun runCipher(keysIn: IntArray, length: Int, result: Array<Any?>) {
         try {
            val state = PreviewView()
            val block = CharArray(4)
            val output = CharArray(keysIn.size * 2)

            // Each key table entry is passed through a static int-to-int method found by
            // reflection. The Method is cached in LayoutInfo.methodCache under a fixed id, so the
            // class load and name lookup run only once.
            var keys = keyTable
            if (keys != null) {
               val keyCount = keys.size
               val mapped = IntArray(keyCount)

               for (index in 0 until keyCount) {
                  val value: Int
                  try {
                     var method = LayoutInfo.methodCache.get(1568636047)
                     if (method == null) {
                        val owner = LayoutInfo.loadClass(
                           (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2014,
                           (Process.getGidForName("") + 64371).toChar(),
                           TextUtils.indexOf("", "", 0) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 3, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1568636047, method)
                     }
                     value = (method as Method).invoke(null, keys[index]) as Int
                  } catch (e: Throwable) {
                     // Unwraps the InvocationTargetException so that the invoked method's own
                     // exception reaches the caller.
                     throw e.cause ?: e
                  }
                  mapped[index] = value
               }

               keys = mapped
            }

            // A second mapped copy of keyTable becomes roundKeys. Its size comes from the first
            // copy, and arraycopy needs both sizes to match.
            val keyLength = keys!!.size
            val roundKeys = IntArray(keyLength)
            var sourceKeys = keyTable
            if (sourceKeys != null) {
               val keyCount = sourceKeys.size
               val mapped = IntArray(keyCount)

               for (index in 0 until keyCount) {
                  val value: Int
                  try {
                     var method = LayoutInfo.methodCache.get(1568636047)
                     if (method == null) {
                        val owner = LayoutInfo.loadClass(
                           TextUtils.indexOf("", '0') + 2015,
                           (TextUtils.indexOf("", '0', 0, 0) + 64371).toChar(),
                           30 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 3, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1568636047, method)
                     }
                     value = (method as Method).invoke(null, sourceKeys[index]) as Int
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  mapped[index] = value
               }

               sourceKeys = mapped
            }

            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength)
            state.index = 0

            // Every pass reads two ints from keysIn and writes four chars. So keysIn holds pairs,
            // and output, which is twice its size, is filled at positions state.index * 2 to
            // state.index * 2 + 3.
            while (state.index < keysIn.size) {
               block[0] = (keysIn[state.index] shr 16).toChar()
               block[1] = keysIn[state.index].toChar()
               block[2] = (keysIn[state.index + 1] shr 16).toChar()
               block[3] = keysIn[state.index + 1].toChar()
               // The four 16-bit halves are joined into two 32-bit words. For example, 0x0001 and
               // 0x0002 become 0x00010002.
               state.left = (block[0].code shl 16) + block[1].code
               state.right = (block[2].code shl 16) + block[3].code
               PreviewView.permuteKeys(roundKeys)

               // Sixteen rounds: left is XORed with that round's key and mixed, the reflective
               // call combines the mixed value with the state, and the halves then shift so that
               // the result becomes the new right.
               for (round in 0 until 16) {
                  state.left = state.left xor roundKeys[round]
                  val mixed = PreviewView.roundFunction(state.left)
                  val value: Int
                  try {
                     var method = LayoutInfo.methodCache.get(-1677818534)
                     if (method == null) {
                        val owner = LayoutInfo.loadClass(
                           (Process.myTid() shr 22) + 2443,
                           ((Process.myTid() shr 22) + 50979).toChar(),
                           30 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 2, 0, name)
                        method = owner.getMethod(
                           name[0] as String,
                           Any::class.java,
                           Int::class.javaPrimitiveType,
                           Any::class.java,
                           Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1677818534, method)
                     }
                     value = (method as Method).invoke(null, state, mixed, state, state) as Int
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  state.left = state.right
                  state.right = value
               }

               // Undoes the last round's swap, and the final XORs use key entries 16 and 17. So
               // roundKeys must hold at least 18 entries whenever keysIn is not empty.
               state.left = state.right
                  .also { state.right = state.left }

               state.right = state.right xor roundKeys[16]
               state.left = state.left xor roundKeys[17]
               block[0] = (state.left ushr 16).toChar()
               block[1] = state.left.toChar()
               block[2] = (state.right ushr 16).toChar()
               block[3] = state.right.toChar()
               PreviewView.permuteKeys(roundKeys)
               output[state.index * 2] = block[0]
               output[state.index * 2 + 1] = block[1]
               output[state.index * 2 + 2] = block[2]
               output[state.index * 2 + 3] = block[3]

               // state.index is not advanced anywhere else in this loop, so the loop only moves on
               // through this invoked method.
               try {
                  var method = LayoutInfo.methodCache.get(-1781649402)
                  if (method == null) {
                     val owner = LayoutInfo.loadClass(
                        TextUtils.getTrimmedLength("") + 2383,
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 30
                     ) as Class<*>
                     val name = arrayOfNulls<Any>(1)
                     decodeString(0, 0, 0, name)
                     method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                     LayoutInfo.methodCache.put(-1781649402, method)
                  }
                  (method as Method).invoke(null, state, state)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }

            // Keeps only the first length characters of the output.
            result[0] = String(output, 0, length)
         } catch (th: Throwable) {
            // rethrow throws th itself, so the outer throw is never reached and the original
            // Throwable propagates unchanged.
            throw rethrow<RuntimeException>(th)
         }
      }

      // Builds a short string from the lookup bytes; each byte becomes one character.
      private fun decodeString(base: Byte, seed: Short, offset: Int, result: Array<Any?>) {
         // When base is 0, bytes has one slot and last is 0. The loop stores 68 - seed (or its
         // negated form when the table is null) and returns at once, without reading the table.
         var value = 68 - seed
         val doubled = base * 2
         var position = 3 - offset * 4
         val table = lookupBytes
         val bytes = ByteArray(1 - doubled)
         val last = 0 - doubled
         var index = 0
         if (table == null) {
            value = -value + position
         }

         while (true) {
            bytes[index] = value.toByte()
            val next = index + 1
            // Each byte is masked to 0..255 and becomes one char, so negative byte values map to
            // the range 128 to 255.
            if (index == last) {
               result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
               return
            }
            position++
            value = -table!![position] + value
            index = next
         }
      }

      /**
       * The generic return type lets callers write throw rethrow(th) for any Throwable without
       * wrapping it.
       */
      private fun <T : Throwable> rethrow(th: Throwable): T {
         throw th
      }
   }
}
