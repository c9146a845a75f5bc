/*
 * Holds one parsed reply made of eleven values: three nullable strings, two timeouts, two retry
 * counts, a session flag, a FlowType and opt-in data. It also builds that reply from an OkHttp
 * ResponseBody. The companion's map and fromResponseBody read the body as a JSONObject, decode
 * each key name at runtime with decodeBlocks or decodePairs, and fill absent optional fields with
 * defaults. Getters return private backing values, and interviewCode, optinCompanyName and equals
 * route through dispatch. toString labels come from decodeChars and decodeStream, which call
 * static helpers found by reflection and cached in ReflectionCache. Nearly every member also steps
 * shared mod-128 counters in the companion, and the parity of those counters decides which branch
 * a member takes.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StreamCipherState
import com.telrofen.welcome_sdk.data.FlowType

import java.io.IOException
import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Each constructor value is stored once in a private val and never reassigned. The public
 * properties, toString, hashCode and equals all read those backing values.
 */
class ResponseOnboardingStart(
  token: String?,
  interviewId: String?,
  interviewCode: String?,
  idCaptureTimeout: Int,
  selfieCaptureTimeout: Int,
  idCaptureRetries: Int,
  selfieCaptureRetries: Int,
  isExistingSession: Boolean,
  flowType: FlowType?,
  optinEnabled: Boolean,
  optinCompanyName: String?
) {

  /**
   * These backing values are what toString, hashCode, equalsImpl and dispatch read directly,
   * without the counter steps the public getters add.
   */
  private val tokenValue: String? = token
  private val interviewIdValue: String? = interviewId
  private val interviewCodeValue: String? = interviewCode
  private val idCaptureTimeoutValue: Int = idCaptureTimeout
  private val selfieCaptureTimeoutValue: Int = selfieCaptureTimeout
  private val idCaptureRetriesValue: Int = idCaptureRetries
  private val selfieCaptureRetriesValue: Int = selfieCaptureRetries
  private val isExistingSessionValue: Boolean = isExistingSession
  private val flowTypeValue: FlowType? = flowType
  private val optinEnabledValue: Boolean = optinEnabled
  private val optinCompanyNameValue: String? = optinCompanyName

  /**
   * Builds a reply that carries only capture settings and opt-in data. token, interviewId,
   * interviewCode and flowType become null and isExistingSession becomes false, so hashCode for
   * such an object gets 0 from those fields.
   */
  constructor(
    idCaptureTimeout: Int,
    selfieCaptureTimeout: Int,
    idCaptureRetries: Int,
    selfieCaptureRetries: Int,
    optInEnabled: Boolean,
    optInCompanyName: String?
  ) : this(null, null, null, idCaptureTimeout, selfieCaptureTimeout, idCaptureRetries, selfieCaptureRetries, false, null, optInEnabled, optInCompanyName)

  val token: String?
    get() {
      // Steps the shared counters, then returns tokenValue. The companion keeps callCounterNext
      // odd, so step is even, callCounter stays even and check is odd, which returns rather than
      // throws. From the state the companion init leaves (callCounterNext 89): step is 198,
      // callCounter becomes 70 and callCounterNext becomes 127.
      val step = callCounterNext + 109
      val next = step % 128
      callCounter = next
      val value = tokenValue
      val check = next + 57
      callCounterNext = check % 128
      if (check % 2 == 0) {
        throw NullPointerException()
      }
      return value
    }

  val interviewId: String?
    get() {
      // Has no throwing branch. Even callCounter plus 7 gives an odd callCounterNext, and that
      // plus 33 gives an even callCounter again, which keeps the parities the other accessors
      // test.
      val step = callCounter + 7
      val next = step % 128
      callCounterNext = next
      val value = interviewIdValue
      val check = next + 33
      callCounter = check % 128
      return value
    }

  /**
   * Goes through dispatch, whose selector is first plus second: 554499916 + (-554499915) = 1,
   * which picks interviewCodeImpl. The identity hash passed as seed does not change the selector.
   */
  val interviewCode: String?
    get() = dispatch(arrayOf<Any?>(this), 554499916, -554499915, System.identityHashCode(this)) as String?

  val idCaptureTimeout: Int
    get() {
      // Odd callCounterNext plus 45 is even and goes to callCounter. That plus 125 is odd and goes
      // to callCounterNext. No branch depends on either value here.
      val step = callCounterNext + 45
      val next = step % 128
      callCounter = next
      val value = idCaptureTimeoutValue
      val check = next + 125
      callCounterNext = check % 128
      return value
    }

  val selfieCaptureTimeout: Int
    get() {
      // Both derived values start from the single read of callCounter. The second write to
      // callCounterNext replaces the first. With callCounter even, check is odd, so the
      // NullPointerException test is passed and the timeout is returned.
      val counter = callCounter
      val step = counter + 37
      callCounterNext = step % 128
      val value = selfieCaptureTimeoutValue
      val check = counter + 15
      callCounterNext = check % 128
      if (check % 2 == 0) {
        throw NullPointerException()
      }
      return value
    }

  val idCaptureRetries: Int
    get() {
      // Throws ArithmeticException only for an odd step. Odd callCounterNext plus 11 is even, so
      // the stored count is returned and callCounter stays even.
      val step = callCounterNext + 11
      callCounter = step % 128
      val value = idCaptureRetriesValue
      if (step % 2 != 0) {
        throw ArithmeticException()
      }
      return value
    }

  val selfieCaptureRetries: Int
    get() {
      // Even callCounter plus 21 gives odd callCounterNext, and plus 61 gives even callCounter.
      // The throw needs an odd check, so with these parities the value is returned.
      val step = callCounter + 21
      val next = step % 128
      callCounterNext = next
      val value = selfieCaptureRetriesValue
      val check = next + 61
      callCounter = check % 128
      if (check % 2 != 0) {
        throw NullPointerException()
      }
      return value
    }

  val isExistingSession: Boolean
    get() {
      // Both tests throw on an even sum. With callCounter even, counter + 75 and counter + 113 are
      // both odd, so the flag is returned and callCounterNext stays odd.
      var counter = callCounter
      val step = counter + 75
      callCounterNext = step % 128
      val value: Boolean
      if (step % 2 == 0) {
        value = isExistingSessionValue
        throw ArithmeticException()
      } else {
        value = isExistingSessionValue
      }
      counter += 113
      callCounterNext = counter % 128
      if (counter % 2 == 0) {
        throw ArithmeticException()
      }
      return value
    }

  val flowType: FlowType?
    get() {
      // Even callCounter plus 11 is odd, so the even-step ArithmeticException branch is passed
      // over and flowTypeValue is returned.
      val step = callCounter + 11
      callCounterNext = step % 128
      val value = flowTypeValue
      if (step % 2 == 0) {
        throw ArithmeticException()
      }
      return value
    }

  val optinEnabled: Boolean
    get() {
      // Like selfieCaptureTimeout, both sums start from one read of callCounter. Even plus 69 is
      // odd, so the opt-in flag is returned.
      val counter = callCounter
      val step = counter + 99
      callCounterNext = step % 128
      val value = optinEnabledValue
      val check = counter + 69
      callCounterNext = check % 128
      if (check % 2 == 0) {
        throw ArithmeticException()
      }
      return value
    }

  /**
   * Goes through dispatch with 1473549988 + (-1473549986) = 2. That selector makes dispatch return
   * optinCompanyNameValue itself.
   */
  val optinCompanyName: String?
    get() = dispatch(arrayOf<Any?>(this), 1473549988, -1473549986, System.identityHashCode(this)) as String?

  override fun toString(): String {
    // Writes each field as a decoded label followed by its backing value, then a decoded suffix.
    // The 344 passed to StringBuilder is only an initial capacity; longer text still grows the
    // buffer.
    val builder = StringBuilder(344)

    // Decoders hand back their text through a one-element array, written only at index 0. The
    // result is cast to String and interned before it is appended.
    val tokenLabel = arrayOfNulls<Any>(1)
    // decodeChars reads a slice of encodedChars. Its offset, length and key are computed from
    // framework calls with constant arguments instead of being written as literals.
    decodeChars(
      -1 - TextUtils.lastIndexOf("", '0'),
      30 - View.MeasureSpec.makeMeasureSpec(0, 0),
      (64981 - ExpandableListView.getPackedPositionType(0L)).toChar(),
      tokenLabel
    )
    // tokenValue may be null. StringBuilder.append(Any?) writes the text null for it, and the same
    // holds for every nullable field appended below.
    builder.append((tokenLabel[0] as String).intern()).append(tokenValue)

    val interviewIdLabel = arrayOfNulls<Any>(1)
    // decodeStream derives its output from copies of the table and state strings. The xorKey char
    // and tableShift change one char of each copy, so this label depends on both values.
    decodeStream(
      "",
      (64686 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
      "\u0000\u0000\u0000\u0000",
      android.os.Process.myPid() shr 22,
      "",
      interviewIdLabel
    )
    builder.append((interviewIdLabel[0] as String).intern()).append(interviewIdValue)

    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    // The sign of the zoom-controls timeout, as -1, 0 or 1, is added to 38092, so the key is
    // 38091, 38092 or 38093.
    val interviewCodeKey = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 38092).toChar()
    val elapsedRealtime = SystemClock.elapsedRealtime()
    // One minus the sign of elapsedRealtime gives the table shift: a positive clock gives 0, a
    // zero clock gives 1 and a negative one gives 2.
    val interviewCodeShift = 1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
    val interviewCodeLabel = arrayOfNulls<Any>(1)
    decodeStream("", interviewCodeKey, "\u0000\u0000\u0000\u0000", interviewCodeShift, "", interviewCodeLabel)
    builder.append((interviewCodeLabel[0] as String).intern()).append(interviewCodeValue)

    val scrollFriction = ViewConfiguration.getScrollFriction()
    val idCaptureTimeoutLabel = arrayOfNulls<Any>(1)
    // The scroll-friction sign picks the offset: positive friction gives 1 + 29 = 30, zero gives
    // 29 and negative gives 28.
    decodeChars(
      (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 29,
      19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
      (47967 - KeyEvent.normalizeMetaState(0)).toChar(),
      idCaptureTimeoutLabel
    )
    builder.append((idCaptureTimeoutLabel[0] as String).intern()).append(idCaptureTimeoutValue)

    val selfieCaptureTimeoutLabel = arrayOfNulls<Any>(1)
    decodeChars(
      View.MeasureSpec.getMode(0) + 49,
      TextUtils.lastIndexOf("", '0') + 24,
      View.MeasureSpec.getSize(0).toChar(),
      selfieCaptureTimeoutLabel
    )
    builder.append((selfieCaptureTimeoutLabel[0] as String).intern()).append(selfieCaptureTimeoutValue)

    val idCaptureRetriesLabel = arrayOfNulls<Any>(1)
    decodeChars(
      android.os.Process.getGidForName("") + 73,
      19 - TextUtils.indexOf("", ""),
      (Color.argb(0, 0, 0, 0) + 10962).toChar(),
      idCaptureRetriesLabel
    )
    builder.append((idCaptureRetriesLabel[0] as String).intern()).append(idCaptureRetriesValue)

    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val selfieCaptureRetriesLabel = arrayOfNulls<Any>(1)
    // A positive global-action key timeout gives offset 92 - 1 = 91, and a zero timeout gives 92.
    decodeChars(
      92 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
      (ViewConfiguration.getLongPressTimeout() shr 16) + 23,
      (MotionEvent.axisFromString("") + 1).toChar(),
      selfieCaptureRetriesLabel
    )
    builder.append((selfieCaptureRetriesLabel[0] as String).intern()).append(selfieCaptureRetriesValue)

    val existingSessionOffset = TextUtils.indexOf("", "", 0, 0) + 114
    val scrollFriction1 = ViewConfiguration.getScrollFriction()
    val isExistingSessionLabel = arrayOfNulls<Any>(1)
    decodeChars(
      existingSessionOffset,
      21 - (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1),
      ((android.os.Process.myTid() shr 22) + 36225).toChar(),
      isExistingSessionLabel
    )
    // Booleans append as true or false.
    builder.append((isExistingSessionLabel[0] as String).intern()).append(isExistingSessionValue)

    val flowTypeLabel = arrayOfNulls<Any>(1)
    decodeChars(
      View.MeasureSpec.getSize(0) + 134,
      59 - AndroidCharacter.getMirror('0').code,
      (42903 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
      flowTypeLabel
    )
    // flowTypeValue appends through its own toString, or as null.
    builder.append((flowTypeLabel[0] as String).intern()).append(flowTypeValue)

    val optinEnabledLabel = arrayOfNulls<Any>(1)
    // tableShift here is a large negative int. decodeStream keeps only its low 16 bits (toChar)
    // when it adds the shift to a table char.
    decodeStream(
      "",
      (TextUtils.indexOf("", "", 0, 0) + 8139).toChar(),
      "\u0000\u0000\u0000\u0000",
      -1302614377 - ImageFormat.getBitsPerPixel(0),
      "",
      optinEnabledLabel
    )
    builder.append((optinEnabledLabel[0] as String).intern()).append(optinEnabledValue)

    val companyNameOffset = TextUtils.getOffsetAfter("", 0) + 145
    val companyNameLength = ExpandableListView.getPackedPositionChild(0L) + 20
    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
    val optinCompanyNameLabel = arrayOfNulls<Any>(1)
    // Thread CPU time is compared with -1, not 0, so any reading of 0 or more gives key 1 + 13447
    // = 13448.
    decodeChars(
      companyNameOffset,
      companyNameLength,
      ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 13447).toChar(),
      optinCompanyNameLabel
    )
    builder.append((optinCompanyNameLabel[0] as String).intern()).append(optinCompanyNameValue)

    val suffixOffset = KeyEvent.normalizeMetaState(0) + 164
    // View.combineMeasuredStates(0, 0) ors two zero states into 0, so the suffix is one decoded
    // char long.
    val suffixLength = 1 - View.combineMeasuredStates(0, 0)
    val scrollFriction2 = ViewConfiguration.getScrollFriction()
    val suffix = arrayOfNulls<Any>(1)
    decodeChars(
      suffixOffset,
      suffixLength,
      ((if (scrollFriction2 > 0.0f) 1 else if (scrollFriction2 == 0.0f) 0 else -1) + 28031).toChar(),
      suffix
    )
    // The suffix is appended before toString, so the returned text is complete. The counter step
    // after it does not touch the text.
    val text = builder.append((suffix[0] as String).intern()).toString()
    // Even callCounter plus 61 leaves callCounterNext odd for the next caller.
    val step = callCounter + 61
    callCounterNext = step % 128
    return text
  }

  /**
   * -1387815905 + 1387815905 is 0, which is neither 1 nor 2, so dispatch falls through to
   * equalsImpl with this and other.
   */
  override fun equals(other: Any?): Boolean =
    dispatch(arrayOf(this, other), -1387815905, 1387815905, System.identityHashCode(this)) as Boolean

  /**
   * Folds all eleven backing values in declaration order with a multiplier of 31, counting null as
   * 0 and booleans as 1 or 0. The leading test throws only for an odd step, and odd
   * callCounterNext plus 1 is even. With every value null, zero or false the result is 0. With
   * only isExistingSession true it is 31 * 31 * 31 = 29791.
   */
  override fun hashCode(): Int {
    val step = callCounterNext + 1
    callCounter = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    var nameHash = 0
    val tokenHash = (tokenValue?.hashCode() ?: 0) * 31
    val interviewIdHash = (tokenHash + (interviewIdValue?.hashCode() ?: 0)) * 31
    val countersHash = (((((interviewIdHash + (interviewCodeValue?.hashCode() ?: 0)) * 31 +
      idCaptureTimeoutValue.hashCode()) * 31 + selfieCaptureTimeoutValue.hashCode()) * 31 +
      idCaptureRetriesValue.hashCode()) * 31 + selfieCaptureRetriesValue.hashCode()) * 31
    val existingSession = if (isExistingSessionValue) 1 else 0
    // existingSession is already 0 or 1, so the conditional adds 1 for true and 0 for false.
    val sessionHash = (countersHash + (if (existingSession != 0) 1 else existingSession)) * 31
    val flowTypeHash = (sessionHash + (flowTypeValue?.hashCode() ?: 0)) * 31
    var optin = if (optinEnabledValue) 1 else 0
    // For an enabled opt-in, optin is recomputed from parity: odd callCounterNext plus 51 is even,
    // which sets optin to 1. Enabled therefore still adds 1, as the other boolean does, and equal
    // objects hash alike.
    if (optin != 0) {
      var counter = callCounterNext
      val check = counter + 51
      callCounter = check % 128
      optin = if (check % 2 != 0) 0 else 1
      counter += 7
      callCounter = counter % 128
    }
    val optinHash = (flowTypeHash + optin) * 31
    // A null company name adds 0 and only steps the counters. Otherwise its String hash is added
    // last, with no final multiply by 31.
    val companyName = optinCompanyNameValue
    if (companyName == null) {
      val check = callCounter + 81
      callCounterNext = check % 128
    } else {
      nameHash = companyName.hashCode()
    }
    return optinHash + nameHash
  }

  /**
   * The companion is the ResponseMapper for this type and holds all state shared across instances.
   * That state is the inputs and masks for the toString decoders, the key material for the
   * JSON-key decoders, and two pairs of mod-128 counters. One pair serves the instance members and
   * one the decoders, and the mapper side has its own two pairs.
   */
  companion object : ResponseMapper {
    /**
     * decodeName reads this byte table to build reflective method names. decodeStream also uses
     * its size and its third byte as decodeName seeds.
     */
    private var keyBytes: ByteArray? = null
    private var keySeed = 0
    /**
     * charKey is the seed argument of the mixing helper in decodeChars. maskLong, maskInt and
     * maskChar are folded into every decodeStream output char.
     */
    private var charKey = 0L
    private var encodedChars: CharArray? = null
    private var maskLong = 0L
    private var maskChar = '\u0000'
    private var maskInt = 0
    /**
     * These are stepped by decodeChars and decodeStream. They start at 0 and 1, and each update
     * stores a value of the other parity into the other counter. Because 128 is even, the modulo
     * keeps parity, so decodeCounter stays even and decodeCounterNext odd.
     */
    private var decodeCounter = 0
    private var decodeCounterNext = 0
    /**
     * Shared by the getters, toString, hashCode, dispatch and equalsImpl. Every update adds an odd
     * number to one counter and stores the result in the other, so callCounter stays even and
     * callCounterNext odd. The throwing branches test the opposite parity, so an even increment
     * would make those members throw.
     */
    private var callCounter = 0
    private var callCounterNext = 0

    /**
     * These are used only on the JSON side: map, parse, fromResponseBody, decodeBlocks,
     * decodePairs and decodeMapperName. The same rule holds here: mapperCallCounter and
     * mapperDecodeCounter stay even and their Next partners stay odd.
     */
    private var mapperKeyBytes: ByteArray? = null
    private var mapperKeySeed = 0
    private var mapperDecodeCounter = 0
    private var mapperDecodeCounterNext = 0
    private var mapperCallCounter = 0
    private var mapperCallCounterNext = 0
    /**
     * decodeBlocks passes each entry through a reflected helper to make round keys. Its block loop
     * then reads key indexes 0 through 17.
     */
    private var blockKeys: IntArray? = null
    /**
     * A reflected helper turns gridSizeKey into the side length of the square gridChars table used
     * by decodePairs. Grid cells are found at row * side + column.
     */
    private var gridSizeKey = '\u0000'
    private var gridChars: CharArray? = null

    /**
     * The key tables are set before the counters. The final step leaves callCounterNext at 0 + 89
     * = 89, odd, which is the parity the accessors' tests rely on.
     */
    init {
      initKeyBytes()
      decodeCounter = 0
      decodeCounterNext = 1
      callCounter = 0
      callCounterNext = 1
      initCipherKeys()
      initMapperKeyBytes()
      mapperDecodeCounter = 0
      mapperDecodeCounterNext = 1
      mapperCallCounter = 0
      mapperCallCounterNext = 1
      blockKeys = intArrayOf()
      gridSizeKey = '\u7df4'
      gridChars = charArrayOf()
      val step = callCounter + 89
      callCounterNext = step % 128
    }

    /**
     * Routes an accessor call; the selector derived from [first] and [second] picks the member to evaluate.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
      // The selector reduces to first + second in wrapping Int arithmetic, whatever the seed.
      // Checking all eight bit combinations of first, second and seed, the or/inv terms equal 381
      // * first - 381 * second - 380 * first + 382 * second... cancel out to leave first + second.
      // So 1 picks interviewCodeImpl, 2 returns optinCompanyNameValue and any other sum, 0
      // included, runs equalsImpl.
      val inverted = first.inv()
      val selector = first * -380 + second * 382 + (second or seed or inverted) * -381 +
        ((first or second).inv() or ((seed.inv() or second).inv() or (second.inv() or inverted).inv())) * 381 +
        (inverted or second).inv() * 381
      val result: Any?
      if (selector != 1) {
        if (selector != 2) {
          result = equalsImpl(args)
        } else {
          // args[0] must be a ResponseOnboardingStart, or the cast throws ClassCastException. The
          // counter steps in this branch control nothing.
          val start = args[0] as ResponseOnboardingStart
          val counter = callCounter
          val step = counter + 79
          callCounterNext = step % 128
          result = start.optinCompanyNameValue
          val check = counter + 73
          callCounterNext = check % 128
        }
      } else {
        result = interviewCodeImpl(args)
      }
      return result
    }

    /**
     * Both tests throw on an even sum. Even callCounter plus 25 and plus 51 are both odd, so the
     * interview code is returned.
     */
    private fun interviewCodeImpl(args: Array<Any?>): Any? {
      val start = args[0] as ResponseOnboardingStart
      var counter = callCounter
      val step = counter + 25
      callCounterNext = step % 128
      val value = start.interviewCodeValue
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      counter += 51
      callCounterNext = counter % 128
      if (counter % 2 == 0) {
        throw ArithmeticException()
      }
      return value
    }

    /**
     * Compares backing values in declaration order and returns false at the first difference.
     * Strings use ==, which compares content and matches null only with null. flowTypeValue is
     * compared by reference with !==.
     */
    private fun equalsImpl(args: Array<Any?>): Any {
      var result = false
      val start = args[0] as ResponseOnboardingStart
      val other = args[1]
      // Comparing an object with itself returns true before any field is read.
      if (start === other) {
        return true
      }
      if (other is ResponseOnboardingStart) {
        if (start.tokenValue != other.tokenValue) {
          val step = callCounterNext + 81
          callCounter = step % 128
          return false
        }
        if (start.interviewIdValue != other.interviewIdValue) {
          return false
        }
        if (start.interviewCodeValue != other.interviewCodeValue) {
          return false
        }
        if (start.idCaptureTimeoutValue != other.idCaptureTimeoutValue) {
          return false
        }
        if (start.selfieCaptureTimeoutValue != other.selfieCaptureTimeoutValue) {
          val step = callCounterNext + 75
          callCounter = step % 128
          return false
        }
        if (start.idCaptureRetriesValue != other.idCaptureRetriesValue) {
          return false
        }
        if (start.selfieCaptureRetriesValue != other.selfieCaptureRetriesValue) {
          return false
        }
        if (start.isExistingSessionValue != other.isExistingSessionValue) {
          // For differing session flags, even callCounter plus 53 is odd, so false is returned.
          // The true result would need an even step.
          val step = callCounter + 53
          callCounterNext = step % 128
          if (step % 2 == 0) {
            return true
          }
          return false
        }
        if (start.flowTypeValue !== other.flowTypeValue) {
          return false
        }
        if (start.optinEnabledValue != other.optinEnabledValue) {
          // For differing opt-in flags, step is odd, so result stays false. next + 103 is then
          // even, so the NullPointerException test is passed and false is returned.
          val step = callCounter + 13
          var next = step % 128
          callCounterNext = next
          if (step % 2 == 0) {
            result = true
          }
          next += 103
          callCounter = next % 128
          if (next % 2 != 0) {
            throw NullPointerException()
          }
          return result
        }
        if (start.optinCompanyNameValue != other.optinCompanyNameValue) {
          val step = callCounter + 61
          callCounterNext = step % 128
          return false
        }
        return true
      }
      // Anything that is not a ResponseOnboardingStart, null included, ends here. Odd
      // callCounterNext plus 73 is even, so false is returned instead of the exception.
      val step = callCounterNext + 73
      callCounter = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
      return false
    }

    /**
     * Sets encodedChars and charKey for decodeChars, and the three masks that decodeStream xors
     * into each output char.
     */
    private fun initCipherKeys() {
      encodedChars = charArrayOf()
      charKey = 157023692330472188L
      maskLong = -4237688359077106587L
      maskInt = -1067013019
      maskChar = '\ud4be'
    }

    /**
     * Sets the byte table that decodeName subtracts from when it builds method names.
     */
    private fun initKeyBytes() {
      keyBytes = byteArrayOf()
      keySeed = 228
    }

    /**
     * Sets the byte table that decodeMapperName adds from when it builds method names.
     */
    private fun initMapperKeyBytes() {
      mapperKeyBytes = byteArrayOf()
      mapperKeySeed = 17
    }

    /**
     * Decodes [length] characters of [encodedChars] starting at [offset] through reflectively resolved helpers.
     */
    private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
      // Works in two passes. The first turns each encoded char into a Long: one reflected helper
      // runs on the char code, and a second mixes the result with the position, charKey and key.
      // The second pass narrows each Long to a char. Neither loop body assigns state.index; it is
      // only passed, inside state, to a third reflected helper, so each loop advances only if that
      // helper changes it.
      val state = CharDecodeState()
      val decoded = LongArray(length)
      state.index = 0
      while (state.index < length) {
        val step = decodeCounterNext + 47
        decodeCounter = step % 128
        // decodeCounterNext is kept odd, so step is even and the else branch runs, reading
        // encodedChars at offset + index. The ushr-based read sits in the odd-step branch.
        if (step % 2 != 0) {
          val position = state.index
          val encoded = encodedChars!![offset ushr state.index]
          // Each helper is looked up once. On a cache miss its class comes from
          // ReflectionCache.loadClass and its name from decodeName, and the Method is stored under
          // the same int key for later calls. Every invoke is static, with a null receiver.
          val charCode = try {
            val args = arrayOf<Any?>(encoded.code)
            var method = ReflectionCache.methods.get(-555297448)
            if (method == null) {
              val owner = ReflectionCache.loadClass(
                TextUtils.getOffsetBefore("", 0) + 670,
                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                62 - TextUtils.getOffsetAfter("", 0)
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(6, 0, 0, name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(-555297448, method)
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            // Rethrows the cause when there is one, so a helper's own exception surfaces instead
            // of the InvocationTargetException wrapping it.
            throw e.cause ?: e
          }
          val index = state.index.toLong()
          val seed = charKey
          val mixed = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = key.code
            args[2] = seed
            args[1] = index
            args[0] = charCode
            var method = ReflectionCache.methods.get(50966674)
            if (method == null) {
              val owner = ReflectionCache.loadClass(
                3233 - View.MeasureSpec.getMode(0),
                View.getDefaultSize(0, 0).toChar(),
                31 - (ViewConfiguration.getJumpTapTimeout() shr 16)
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(8, 0, 0, name)
              method = owner.getMethod(
                name[0] as String,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methods.put(50966674, method)
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // decoded keeps full 64-bit values until the second pass narrows them.
          decoded[position] = mixed
          try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods.get(703274637)
            if (method == null) {
              val classId = 1525 - ImageFormat.getBitsPerPixel(0)
              val classKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22370).toChar()
              val uptimeMillis = SystemClock.uptimeMillis()
              val owner = ReflectionCache.loadClass(
                classId,
                classKey,
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 29
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(5, 0, 0, name)
              method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(703274637, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        } else {
          val position = state.index
          val encoded = encodedChars!![offset + state.index]
          val charCode = try {
            val args = arrayOf<Any?>(encoded.code)
            var method = ReflectionCache.methods.get(-555297448)
            if (method == null) {
              // These class arguments are written differently from the other branch but use the
              // same cache key, -555297448. Whichever branch runs first fills the cache for both.
              val owner = ReflectionCache.loadClass(
                Gravity.getAbsoluteGravity(0, 0) + 670,
                Color.argb(0, 0, 0, 0).toChar(),
                62 - Drawable.resolveOpacity(0, 0)
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(6, 0, 0, name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(-555297448, method)
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          val index = state.index.toLong()
          val seed = charKey
          val mixed = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = key.code
            args[2] = seed
            args[1] = index
            args[0] = charCode
            var method = ReflectionCache.methods.get(50966674)
            if (method == null) {
              val owner = ReflectionCache.loadClass(
                TextUtils.lastIndexOf("", '0', 0, 0) + 3234,
                TextUtils.getOffsetAfter("", 0).toChar(),
                TextUtils.lastIndexOf("", '0') + 32
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(8, 0, 0, name)
              method = owner.getMethod(
                name[0] as String,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methods.put(50966674, method)
            }
            (method as Method).invoke(null, *args) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[position] = mixed
          try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods.get(703274637)
            if (method == null) {
              val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
              val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
              val owner = ReflectionCache.loadClass(
                1527 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 22370).toChar(),
                30 - (ViewConfiguration.getLongPressTimeout() shr 16)
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(5, 0, 0, name)
              method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(703274637, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // Even decodeCounter plus 67 keeps decodeCounterNext odd for the next iteration's branch
        // test.
        val next = decodeCounter + 67
        decodeCounterNext = next % 128
      }
      val chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        // toInt().toChar() keeps the low 16 bits of each Long, so 0x12345 becomes the char 0x2345.
        chars[state.index] = decoded[state.index].toInt().toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(703274637)
          if (method == null) {
            val owner = ReflectionCache.loadClass(
              1526 - Color.red(0),
              (-16754846 - Color.rgb(0, 0, 0)).toChar(),
              29 - ImageFormat.getBitsPerPixel(0)
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(5, 0, 0, name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(703274637, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The result goes out through out[0], and callers cast it to String.
      out[0] = String(chars)
    }

    /**
     * Decodes [input] with a keystream built from [state] and [table]; helpers are resolved by reflection.
     */
    private fun decodeStream(
      input: String?,
      xorKey: Char,
      table: String?,
      tableShift: Int,
      state: String?,
      out: Array<Any?>
    ) {
      // Copies the state and table chars and changes one char of each copy. For every input char
      // it then asks two reflected helpers for a pair of indexes and updates the table and state
      // at those indexes through two more helpers. Finally it xors the updated state char with the
      // input char and the masks.
      val stateChars = state?.toCharArray()
      val tableChars: CharArray?
      if (table != null) {
        // decodeCounter is kept even, so step is odd; the branch that throws is passed over and
        // the table is converted once.
        val step = decodeCounter + 121
        decodeCounterNext = step % 128
        if (step % 2 == 0) {
          table.toCharArray()
          throw NullPointerException()
        }
        tableChars = table.toCharArray()
        val next = decodeCounterNext + 5
        decodeCounter = next % 128
      } else {
        tableChars = null
      }
      val inputChars = input?.toCharArray()
      val cipher = StreamCipherState()
      // state, table and input must be non-null, or the !! operators throw NullPointerException.
      val stateLength = stateChars!!.size
      val stateCopy = CharArray(stateLength)
      val tableLength = tableChars!!.size
      val tableCopy = CharArray(tableLength)
      System.arraycopy(stateChars, 0, stateCopy, 0, stateLength)
      System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
      // The key and shift change only the copies: stateCopy[0] is xored with xorKey and
      // tableCopy[2] is raised by tableShift. Only the low 16 bits of the shift count, so 70000
      // adds 70000 - 65536 = 4464.
      stateCopy[0] = (stateCopy[0].code xor xorKey.code).toChar()
      tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
      val inputLength = inputChars!!.size
      val decoded = CharArray(inputLength)
      cipher.index = 0
      // Unlike decodeChars, this loop advances its own index at the end of each pass.
      while (cipher.index < inputLength) {
        val step = decodeCounterNext + 23
        decodeCounter = step % 128
        val first: Int
        val second: Int
        try {
          val args = arrayOf<Any?>(cipher)
          var method = ReflectionCache.methods.get(-1796422443)
          if (method == null) {
            val owner = ReflectionCache.loadClass(
              ExpandableListView.getPackedPositionGroup(0L) + 558,
              (41359 - MotionEvent.axisFromString("")).toChar(),
              57 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ) as Class<*>
            // This helper's name seed is the size of keyBytes as a byte, and its offset and length
            // are that seed minus 4.
            val seed = keyBytes!!.size.toByte()
            val offset = (seed - 4).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(seed, offset.toInt(), offset.toInt(), name)
            method = owner.getMethod(name[0] as String, Any::class.java)
            ReflectionCache.methods.put(-1796422443, method)
          }
          // first indexes tableCopy and second indexes stateCopy and tableCopy below. Results
          // outside those arrays' bounds throw ArrayIndexOutOfBoundsException.
          first = (method as Method).invoke(null, *args) as Int
          val args1 = arrayOf<Any?>(cipher)
          var method1 = ReflectionCache.methods.get(1273917515)
          if (method1 == null) {
            val owner = ReflectionCache.loadClass(
              1307 - Color.blue(0),
              (6704 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
              29 - KeyEvent.keyCodeFromString("")
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(7, 0, 0, name)
            method1 = owner.getMethod(name[0] as String, Any::class.java)
            ReflectionCache.methods.put(1273917515, method1)
          }
          second = (method1 as Method).invoke(null, *args1) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // stateCopy is read at index % 4, so it cycles over its first four chars. The product with
        // 32718 and tableCopy[first] go to the helper together with cipher.
        val mixed = stateCopy[cipher.index % 4].code * 32718
        val tableChar = tableCopy[first]
        try {
          val args = arrayOfNulls<Any>(3)
          args[2] = tableChar.code
          args[1] = mixed
          args[0] = cipher
          var method = ReflectionCache.methods.get(2143572733)
          if (method == null) {
            val owner = ReflectionCache.loadClass(
              TextUtils.indexOf("", "", 0) + 3068,
              (TextUtils.indexOf("", '0', 0) + 1).toChar(),
              (KeyEvent.getMaxKeyCode() shr 16) + 45
            ) as Class<*>
            // The seed is the negated third byte of keyBytes, and offset and length are three less
            // than that seed.
            val seed = (-keyBytes!![2]).toByte()
            val offset = (seed - 3).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(seed, offset.toInt(), offset.toInt(), name)
            method = owner.getMethod(
              name[0] as String,
              Any::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(2143572733, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val mixed1 = stateCopy[second].code * 32718
        val tableChar1 = tableCopy[first]
        val charValue = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = tableChar1.code
          args[0] = mixed1
          var method = ReflectionCache.methods.get(1369548521)
          if (method == null) {
            val owner = ReflectionCache.loadClass(
              KeyEvent.getDeadChar(0, 0) + 2206,
              ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
              (ViewConfiguration.getPressedStateDuration() shr 16) + 29
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1369548521, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The char the last helper returns replaces tableCopy[second]. cipher.value, which this
        // method never assigns itself, replaces stateCopy[second].
        tableCopy[second] = charValue
        stateCopy[second] = cipher.value
        val position = cipher.index
        val inputChar = inputChars[cipher.index]
        // The output is the updated state char xor the input char, xor three masks. Each mask is a
        // mask field xored with the same 64-bit constant and cut to Long, Int or Char width. Only
        // the low 16 bits of the whole xor survive the toChar below.
        val combined = (stateCopy[second].code xor inputChar.code).toLong() xor
          (maskLong xor 0xc530b4e3c066ac65uL.toLong()) xor
          (maskInt.toLong() xor 0xc530b4e3c066ac65uL.toLong()).toInt().toLong() xor
          (maskChar.code.toLong() xor 0xc530b4e3c066ac65uL.toLong()).toInt().toChar().code.toLong()
        decoded[position] = combined.toInt().toChar()
        cipher.index++
      }
      val text = String(decoded)
      val step = decodeCounterNext + 111
      decodeCounter = step % 128
      out[0] = text
    }

    /**
     * Builds a reflective method name from [keyBytes].
     */
    private fun decodeName(seed: Byte, offset: Int, length: Int, out: Array<Any?>) {
      // Builds length * 2 + 1 bytes. The first is 105 - seed, and each later byte subtracts
      // keyBytes[position] from the one before, with position starting at offset * 2 + 4 and
      // moving up one per byte. Values wrap to a byte when stored.
      val source = keyBytes
      var value = 105 - seed
      val size = length * 2 + 1
      var position = offset * 2 + 4
      val result = ByteArray(size)
      var index: Int
      if (source == null) {
        value += -position
        position++
        index = 0
      } else {
        index = 0
      }
      while (true) {
        val next = index + 1
        result[index] = value.toByte()
        if (next == size) {
          // java.lang.String(bytes, 0) uses 0 as every char's high byte, so each char is the
          // unsigned byte; a stored -1 becomes the char 0xff.
          out[0] = java.lang.String(result, 0).toString()
          return
        }
        value += -source!![position]
        position++
        index = next
      }
    }

    /**
     * This is the ResponseMapper entry point. It parses first and then tests the even-step
     * ArithmeticException. mapperCallCounter is kept even, so step = counter + 21 is odd and the
     * parsed object is returned as Any.
     */
    override fun map(body: ResponseBody): Any {
      val step = mapperCallCounter + 21
      mapperCallCounterNext = step % 128
      val remainder = step % 2
      val start = parse(body)
      if (remainder == 0) {
        throw ArithmeticException()
      }
      val next = mapperCallCounter + 45
      mapperCallCounterNext = next % 128
      return start
    }

    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun fromResponseBody(body: ResponseBody): ResponseOnboardingStart {
      // body.string() reads the whole body into memory and closes it, so the same body cannot be
      // read again. Malformed JSON throws JSONException.
      val json = JSONObject(body.string())

      // Each key name is decoded at runtime into a one-element array before the lookup; some keys
      // use decodeBlocks and others decodePairs.
      val tokenKey = arrayOfNulls<Any>(1)
      decodeBlocks(intArrayOf(), 4 - TextUtils.lastIndexOf("", '0'), tokenKey)
      // token is the one required field: getString throws JSONException when the key is absent.
      // Every other field uses an opt lookup with a default.
      val token = json.getString((tokenKey[0] as String).intern())

      val interviewIdKey = arrayOfNulls<Any>(1)
      decodeBlocks(intArrayOf(), Color.green(0) + 11, interviewIdKey)
      // optString gives an empty string for a missing key. interviewId, interviewCode and the
      // company name are therefore non-null after parsing, even though their properties are
      // nullable.
      val interviewId = json.optString((interviewIdKey[0] as String).intern())

      val interviewCodeKey = arrayOfNulls<Any>(1)
      decodeBlocks(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 13, interviewCodeKey)
      val interviewCode = json.optString((interviewCodeKey[0] as String).intern())

      val idCaptureTimeoutKey = arrayOfNulls<Any>(1)
      decodePairs(
        16 - TextUtils.getOffsetBefore("", 0),
        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 110).toByte(),
        "",
        idCaptureTimeoutKey
      )
      // A missing or non-numeric timeout becomes 25 here and for the selfie timeout. Both retry
      // counts below fall back to 3.
      val idCaptureTimeout = json.optInt((idCaptureTimeoutKey[0] as String).intern(), 25)

      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val selfieCaptureTimeoutKey = arrayOfNulls<Any>(1)
      decodePairs(
        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 19,
        (56 - View.resolveSize(0, 0)).toByte(),
        "",
        selfieCaptureTimeoutKey
      )
      val selfieCaptureTimeout = json.optInt((selfieCaptureTimeoutKey[0] as String).intern(), 25)

      val idCaptureRetriesKey = arrayOfNulls<Any>(1)
      decodeBlocks(intArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 16, idCaptureRetriesKey)
      val idCaptureRetries = json.optInt((idCaptureRetriesKey[0] as String).intern(), 3)

      val selfieCaptureRetriesKey = arrayOfNulls<Any>(1)
      decodeBlocks(intArrayOf(), 20 - TextUtils.getCapsMode("", 0, 0), selfieCaptureRetriesKey)
      val selfieCaptureRetries = json.optInt((selfieCaptureRetriesKey[0] as String).intern(), 3)

      val minVolume = AudioTrack.getMinVolume()
      val existingSessionKey = arrayOfNulls<Any>(1)
      decodeBlocks(
        intArrayOf(),
        15 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
        existingSessionKey
      )
      // isExistingSession falls back to false. optinEnabled below uses optBoolean without a
      // fallback, which also yields false.
      val isExistingSession = json.optBoolean((existingSessionKey[0] as String).intern(), false)

      val companion = FlowType.Companion
      val flowTypeKey = arrayOfNulls<Any>(1)
      decodePairs(
        (android.os.Process.myPid() shr 22) + 8,
        (35 - Color.green(0)).toByte(),
        "",
        flowTypeKey
      )
      val flowTypeName = (flowTypeKey[0] as String).intern()
      val flowTypeDefault = arrayOfNulls<Any>(1)
      decodePairs(
        (ViewConfiguration.getTapTimeout() shr 16) + 4,
        (10 - View.resolveSizeAndState(0, 0, 0)).toByte(),
        "",
        flowTypeDefault
      )
      // A missing flow-type key takes a second decoded string as its default. FlowType.fromValue
      // then maps the string, and what it returns for an unknown string is up to fromValue.
      val flowTypeValue: String = json.optString(flowTypeName, (flowTypeDefault[0] as String).intern())
      val flowType = companion.fromValue(flowTypeValue)

      val elapsedRealtime = SystemClock.elapsedRealtime()
      val complexToFloat = TypedValue.complexToFloat(0)
      val optinEnabledKey = arrayOfNulls<Any>(1)
      decodePairs(
        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 11,
        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 9).toByte(),
        "",
        optinEnabledKey
      )
      val optinEnabled = json.optBoolean((optinEnabledKey[0] as String).intern())

      val companyNameKey = arrayOfNulls<Any>(1)
      decodePairs(
        (ViewConfiguration.getScrollBarSize() shr 8) + 16,
        (9 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
        "",
        companyNameKey
      )
      val optinCompanyName = json.optString((companyNameKey[0] as String).intern())

      // Uses the primary constructor, so isExistingSession and flowType come from the JSON rather
      // than from the secondary constructor's fixed values.
      val start = ResponseOnboardingStart(
        token, interviewId, interviewCode, idCaptureTimeout, selfieCaptureTimeout,
        idCaptureRetries, selfieCaptureRetries, isExistingSession, flowType, optinEnabled, optinCompanyName
      )
      // Odd mapperCallCounterNext plus 95 is even, which restores the even mapperCallCounter that
      // map and parse test.
      val step = mapperCallCounterNext + 95
      mapperCallCounter = step % 128
      return start
    }

    private fun parse(body: ResponseBody): ResponseOnboardingStart {
      // Even mapperCallCounter plus 21 is odd, so the branch that parses and then throws is passed
      // over and the body is read only once.
      val step = mapperCallCounter + 21
      mapperCallCounterNext = step % 128
      if (step % 2 == 0) {
        fromResponseBody(body)
        throw NullPointerException()
      }
      return fromResponseBody(body)
    }

    /**
     * Decodes [input] block by block with a 16-round Feistel network keyed by [blockKeys].
     */
    private fun decodeBlocks(input: IntArray, length: Int, out: Array<Any?>) {
      // Decodes pairs of ints as 64-bit blocks with sixteen rounds. Round keys are blockKeys
      // passed through a reflected helper. Each round xors the left half with a key, feeds it
      // through BlockCipherState.round and another helper, then swaps the halves. Each block
      // produces four chars of output.
      val state = BlockCipherState()
      val block = CharArray(4)
      val result = CharArray(input.size * 2)
      var keys = blockKeys
      if (keys != null) {
        // Both parity branches allocate the same IntArray(keys.size), so either path gives
        // identical results.
        val step = mapperDecodeCounterNext + 41
        mapperDecodeCounter = step % 128
        val keyCount: Int
        val transformed: IntArray
        if (step % 2 != 0) {
          keyCount = keys.size
          transformed = IntArray(keyCount)
        } else {
          keyCount = keys.size
          transformed = IntArray(keyCount)
        }
        for (i in 0 until keyCount) {
          val key = keys[i]
          val value = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methods.get(1568636047)
            if (method == null) {
              val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2014
              val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              val owner = ReflectionCache.loadClass(
                classId,
                (64370 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                30 - Color.argb(0, 0, 0, 0)
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeMapperName(0, 0, 0, name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1568636047, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          transformed[i] = value
        }
        keys = transformed
      }
      // keyCount is the size of the transformed array, which equals blockKeys.size. The round keys
      // copied next come from a second, separate pass of the same helper over blockKeys.
      val keyCount = keys!!.size
      val roundKeys = IntArray(keyCount)
      var source = blockKeys
      if (source != null) {
        val sourceCount = source.size
        val transformed = IntArray(sourceCount)
        for (i in 0 until sourceCount) {
          val step = mapperDecodeCounter + 71
          mapperDecodeCounterNext = step % 128
          val key = source[i]
          val value = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methods.get(1568636047)
            if (method == null) {
              val owner = ReflectionCache.loadClass(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 2014,
                (Color.alpha(0) + 64370).toChar(),
                30 - (android.os.Process.myTid() shr 22)
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeMapperName(0, 0, 0, name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1568636047, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          transformed[i] = value
        }
        val step = mapperDecodeCounterNext + 69
        mapperDecodeCounter = step % 128
        source = transformed
      }
      // roundKeys holds keyCount entries. The block loop reads indexes 0 through 17, so it needs
      // at least 18 whenever input is non-empty.
      System.arraycopy(source, 0, roundKeys, 0, keyCount)
      state.index = 0
      // The body never assigns state.index itself; it is passed, inside state, to the helper at
      // the end of each block.
      while (state.index < input.size) {
        val step = mapperDecodeCounterNext + 15
        mapperDecodeCounter = step % 128
        // Each block reads input[index] and input[index + 1], splits each into high and low 16-bit
        // chars, and joins them back into the 32-bit halves. For example, 0x00410042 splits to
        // 0x41 and 0x42 and rejoins as 0x00410042.
        block[0] = (input[state.index] shr 16).toChar()
        block[1] = input[state.index].toChar()
        block[2] = (input[state.index + 1] shr 16).toChar()
        block[3] = input[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // roundKeys goes to swapKeyOrder before the rounds and again after each block's output, so
        // every block starts from the order the previous one left.
        BlockCipherState.swapKeyOrder(roundKeys)
        for (round in 0 until 16) {
          // Each round feeds the keyed left half through BlockCipherState.round and then the
          // helper. The old right half becomes left and the helper's result becomes right.
          state.left = state.left xor roundKeys[round]
          val mixed = BlockCipherState.round(state.left)
          val value = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = state
            args[2] = state
            args[1] = mixed
            args[0] = state
            var method = ReflectionCache.methods.get(-1677818534)
            if (method == null) {
              val scrollFriction = ViewConfiguration.getScrollFriction()
              val owner = ReflectionCache.loadClass(
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2442,
                (50979 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                30 - (ViewConfiguration.getFadingEdgeLength() shr 16)
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeMapperName(0, 1, 0, name)
              method = owner.getMethod(
                name[0] as String,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Any::class.java,
                Any::class.java
              )
              ReflectionCache.methods.put(-1677818534, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = value
        }
        // Undoes the swap from the last round, then whitens right with key 16 and left with key
        // 17.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        // ushr splits each half into two chars without sign extension. The chars land at
        // result[index * 2] to result[index * 2 + 3], so blocks sit side by side only if index
        // grows by two per block.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipherState.swapKeyOrder(roundKeys)
        result[state.index * 2] = block[0]
        result[state.index * 2 + 1] = block[1]
        result[state.index * 2 + 2] = block[2]
        result[state.index * 2 + 3] = block[3]
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(-1781649402)
          if (method == null) {
            val classId = 2383 - View.getDefaultSize(0, 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val owner = ReflectionCache.loadClass(
              classId,
              (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
              30 - (ViewConfiguration.getLongPressTimeout() shr 16)
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMapperName(0, 3, 0, name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1781649402, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars become the string, so length must not exceed input.size * 2.
      val text = String(result, 0, length)
      // Even mapperDecodeCounter plus 29 is odd, so the ArithmeticException is passed over and the
      // text is delivered.
      val step = mapperDecodeCounter + 29
      mapperDecodeCounterNext = step % 128
      if (step % 2 == 0) {
        throw ArithmeticException()
      }
      out[0] = text
    }

    /**
     * Decodes [input] in character pairs against the [gridChars] grid, then strips the fixed xor mask.
     */
    private fun decodePairs(length: Int, offset: Byte, input: String?, out: Array<Any?>) {
      // Works in four steps. It runs every gridChars entry through a reflected helper, turns
      // gridSizeKey into the grid's side length, decodes the input two chars at a time against the
      // grid, then xors each output char with 0x359a.
      val chars = input?.toCharArray()
      val state = PairCipherState()
      var grid = gridChars
      if (grid != null) {
        val gridLength = grid.size
        val transformed = CharArray(gridLength)
        val step = mapperDecodeCounterNext + 109
        mapperDecodeCounter = step % 128
        var i = 0
        while (i < gridLength) {
          val check = mapperDecodeCounterNext + 31
          mapperDecodeCounter = check % 128
          // Odd mapperDecodeCounterNext plus 31 is even. The odd-check branch, which stores
          // without advancing i, is therefore skipped, and the path below increments i.
          if (check % 2 != 0) {
            val encoded = grid[i]
            val value = try {
              val args = arrayOf<Any?>(encoded.code)
              var method = ReflectionCache.methods.get(-2051331786)
              if (method == null) {
                val classId = ImageFormat.getBitsPerPixel(0) + 3144
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val owner = ReflectionCache.loadClass(
                  classId,
                  ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 24490).toChar(),
                  31 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMapperName(0, 0x37, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2051331786, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            transformed[i] = value
            continue
          }
          val encoded = grid[i]
          val value = try {
            val args = arrayOf<Any?>(encoded.code)
            var method = ReflectionCache.methods.get(-2051331786)
            if (method == null) {
              val owner = ReflectionCache.loadClass(
                3143 - TextUtils.indexOf("", "", 0),
                (24490 - View.resolveSize(0, 0)).toChar(),
                30 - TextUtils.lastIndexOf("", '0')
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeMapperName(0, 0x37, 0, name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(-2051331786, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          transformed[i] = value
          i++
        }
        grid = transformed
      }
      // size holds the grid side as a char, and its code is the row stride in every index.
      val gridSize = gridSizeKey
      val size = try {
        val args = arrayOf<Any?>(gridSize.code)
        var method = ReflectionCache.methods.get(-2051331786)
        if (method == null) {
          val owner = ReflectionCache.loadClass(
            3143 - Color.blue(0),
            (Color.green(0) + 24490).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) + 31
          ) as Class<*>
          val name = arrayOfNulls<Any>(1)
          decodeMapperName(0, 0x37, 0, name)
          method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(-2051331786, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val result = CharArray(length)
      val end: Int
      // With an odd length the last char has no partner and is shifted down by offset alone. For
      // length 5, pairs cover indexes 0 to 3 and index 4 is shifted.
      if (length % 2 != 0) {
        end = length - 1
        result[end] = (chars!![end].code - offset).toChar()
      } else {
        end = length
      }
      if (end > 1) {
        // Even mapperDecodeCounter plus 29 is odd, so position starts at 0 and the pairs are
        // (0,1), (2,3) and so on.
        val step = mapperDecodeCounter + 29
        mapperDecodeCounterNext = step % 128
        if (step % 2 == 0) {
          state.position = 1
        } else {
          state.position = 0
        }
        while (state.position < end) {
          state.first = chars!![state.position]
          state.second = chars[state.position + 1]
          // Two equal chars skip the grid entirely; each is shifted down by offset.
          if (state.first == state.second) {
            val check = mapperDecodeCounter + 19
            mapperDecodeCounterNext = check % 128
            result[state.position] = (state.first.code - offset).toChar()
            result[state.position + 1] = (state.second.code - offset).toChar()
          } else {
            // This helper receives state and the side length several times and returns a column
            // that is compared with state.secondColumn. Row and column fields of state are read
            // after this call, and this method assigns none of them before it.
            val column = try {
              val args = arrayOfNulls<Any>(13)
              args[12] = state
              args[11] = size.code
              args[10] = state
              args[9] = state
              args[8] = size.code
              args[7] = state
              args[6] = state
              args[5] = size.code
              args[4] = state
              args[3] = state
              args[2] = size.code
              args[1] = state
              args[0] = state
              var method = ReflectionCache.methods.get(-921220283)
              if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val owner = ReflectionCache.loadClass(
                  1986 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                  (37687 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                  28 - ExpandableListView.getPackedPositionChild(0L)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMapperName(0, 0x38, 0, name)
                method = owner.getMethod(
                  name[0] as String,
                  Any::class.java,
                  Any::class.java,
                  Int::class.javaPrimitiveType,
                  Any::class.java,
                  Any::class.java,
                  Int::class.javaPrimitiveType,
                  Any::class.java,
                  Any::class.java,
                  Int::class.javaPrimitiveType,
                  Any::class.java,
                  Any::class.java,
                  Int::class.javaPrimitiveType,
                  Any::class.java
                )
                ReflectionCache.methods.put(-921220283, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // For a shared column, the second char comes from grid[secondRow * size +
            // secondColumn], and the first from an index returned by another reflected helper.
            if (column == state.secondColumn) {
              val firstIndex = try {
                val args = arrayOfNulls<Any>(11)
                args[10] = state
                args[9] = size.code
                args[8] = state
                args[7] = size.code
                args[6] = size.code
                args[5] = state
                args[4] = state
                args[3] = size.code
                args[2] = size.code
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods.get(1951280655)
                if (method == null) {
                  method = (ReflectionCache.loadClass(
                    3340 - Color.red(0),
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 48
                  ) as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                  )
                  ReflectionCache.methods.put(1951280655, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.secondRow * size.code + state.secondColumn
              result[state.position] = grid!![firstIndex]
              result[state.position + 1] = grid[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              val check = mapperDecodeCounter + 69
              mapperDecodeCounterNext = check % 128
              state.firstColumn = (state.firstColumn + size.code - 1) % size.code
              state.secondColumn = (state.secondColumn + size.code - 1) % size.code
              val firstIndex = state.firstRow * size.code + state.firstColumn
              val secondIndex = state.secondRow * size.code + state.secondColumn
              result[state.position] = grid!![firstIndex]
              result[state.position + 1] = grid[secondIndex]
            } else {
              // For different rows and columns, each char takes the cell in its own row and the
              // other char's column. With side 5, (1,2) and (3,4) read grid[9] and grid[17].
              val firstIndex = state.firstRow * size.code + state.secondColumn
              val secondIndex = state.secondRow * size.code + state.firstColumn
              result[state.position] = grid!![firstIndex]
              result[state.position + 1] = grid[secondIndex]
              val check = mapperDecodeCounter + 19
              mapperDecodeCounterNext = check % 128
            }
          }
          state.position += 2
        }
      }
      // Every output char, including those from equal pairs and the odd tail, is xored with
      // 0x359a; for example 0x359b becomes 0x0001.
      for (i in 0 until length) {
        val check = mapperDecodeCounterNext + 23
        mapperDecodeCounter = check % 128
        result[i] = (result[i].code xor 0x359a).toChar()
      }
      val text = String(result)
      // Odd mapperDecodeCounterNext plus 23 is even, so the NullPointerException test is passed
      // and out[0] is set.
      val step = mapperDecodeCounterNext + 23
      mapperDecodeCounter = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
      out[0] = text
    }

    /**
     * Builds a reflective method name from [mapperKeyBytes].
     */
    private fun decodeMapperName(seed: Byte, offset: Int, length: Byte, out: Array<Any?>) {
      // Follows decodeName's pattern with different constants. Size is length * 3 + 1, the first
      // byte is offset + 65, and position starts at 3 - seed * 2 and moves up before each read.
      // Each later byte adds mapperKeyBytes[position] instead of subtracting. Bytes wrap when
      // stored and become chars 0 to 255 through the zero high byte.
      var position = 3 - seed * 2
      var value = offset + 65
      val source = mapperKeyBytes
      val size = length * 3 + 1
      val result = ByteArray(size)
      var index: Int
      if (source == null) {
        index = 0
        value = position + size
      } else {
        index = 0
      }
      while (true) {
        position++
        val next = index + 1
        result[index] = value.toByte()
        if (next == size) {
          out[0] = java.lang.String(result, 0).toString()
          return
        }
        val delta = source!![position]
        index = next
        value += delta
      }
    }
  }
}
