/*
 * Shows a scrollable consent screen driven by CombinedConsentViewModel state, and holds private
 * helpers that rebuild strings from encoded sources. The screen shows the title and terms first;
 * the checkboxes and continue button appear only once the terms view reports it has been scrolled
 * to the bottom. Checkbox changes go to the view model, which emits new state that recomputes
 * whether the button is enabled. The helpers call methods found by reflection and keep them in
 * LayoutInfo.methodCache, so each lookup runs once and later calls reuse the cached Method.
 */
package com.telrofen.welcome_sdk.ui.combined_consent.view

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.theme.*
import com.telrofen.welcome_sdk.ui.combined_consent.CombinedConsentViewModel
import com.telrofen.welcome_sdk.ui.combined_consent.view.components.MarkdownCheckbox
import com.telrofen.welcome_sdk.ui.combined_consent.view.components.MarkdownWebView
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton
import java.lang.reflect.Method

@Composable
internal fun ConsentScreen(
    combinedConsentViewModel: CombinedConsentViewModel
) {
    // Every new state the view model emits recomposes the screen, so checkbox ticks made through
    // updateCheckboxState show up here.
    val uiState by combinedConsentViewModel.state.collectAsState()
    // Local UI state that starts false on each new composition, so the consent controls stay
    // hidden until MarkdownWebView reports the bottom was reached.
    var isScrolledToBottom by remember { mutableStateOf(false) }
    val verticalScrollState = rememberScrollState()

    // Keyed on uiState, so the derived value is rebuilt for every emitted state. For example, two
    // mandatory consents with one checked gives false. A list with no mandatory consents gives
    // true, because all on an empty list is true.
    val continueButtonEnabled by remember(uiState) {
        derivedStateOf {
            val mandatoryConsents = uiState.consents.filter { it.isOptional.not() }
            mandatoryConsents.all { it.isChecked }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(verticalScrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = uiState.title,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 56.dp),
            style = IncodeTheme.Typography.titleTextStyle().copy(color = IncodeTheme.Color.titleTextColor())
        )
        // Markdown webview
        MarkdownWebView(uiState.terms) { isScrolledToBottom = it }

        Spacer(modifier = Modifier.weight(1f))

        // Both the checkboxes and the continue button sit inside this branch, so nothing can be
        // ticked or sent before the terms have been scrolled through.
        if (isScrolledToBottom) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each consent's checkboxId tells the view model which entry to update. The 12dp
                // spacer follows every checkbox, including the last one.
                uiState.consents.forEach { consent ->
                    MarkdownCheckbox(consent, onCheckedChange = {
                        combinedConsentViewModel.updateCheckboxState(consent.checkboxId, it)
                    })
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }

            // Optional consents never block this button. It stays disabled until every
            // non-optional consent is checked.
            IncodeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 20.dp),
                onClick = { combinedConsentViewModel.sendCombinedConsent() },
                text = stringResource(R.string.onboard_sdk_btn_continue),
                enabled = continueButtonEnabled
            )
        }
    }
}

private var nameBytes: ByteArray? = byteArrayOf()
private var decodeKeySeed = 686868295
private var useCharInput = true
private var useByteInput = true
private var decodeTable: CharArray? = charArrayOf()

// Builds a string by walking the source backwards and looking each entry up in the decode table.
private fun decodeString(
    sourceIntArray: IntArray?,
    sourceString: String?,
    sourceBytesString: String?,
    offset: Int,
    result: Array<Any?>
) {
    val bytesFromSourceString: ByteArray?
    val sourceStringAsCharArray = sourceString?.toCharArray()

    bytesFromSourceString = if (sourceBytesString != null) (sourceBytesString as java.lang.String).getBytes("") else null

    val cursor = DecodeCursor() // holds the decode length and position
    var table = decodeTable
    // Each table entry is passed through the cached reflective method into a fresh array. Only the
    // local table is replaced, so the decodeTable field keeps its own contents between calls.
    if (table != null) {
        val len = table.size
        val charArray = CharArray(len)
        for (index in 0 until len) {
            val tableChar = table[index]
            charArray[index] = try {
                var method = LayoutInfo.methodCache.get(43987217)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val loaded = LayoutInfo.loadClass(
                        java.lang.Long.signum(elapsedCpuTime) + 2754,
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        30 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 1, 0, name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(43987217, method)
                }
                (method as Method).invoke(null, tableChar.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method, so the cause is rethrown
                // when there is one. This lets callers see the original exception.
                throw e.cause ?: e
            }
        }
        table = charArray
    }
    // The key comes from passing decodeKeySeed through another cached reflective method. It is
    // then subtracted from every table character looked up below.
    val key = try {
        var method = LayoutInfo.methodCache.get(-606325541)
        if (method == null) {
            val loaded = LayoutInfo.loadClass(
                2235 - (ViewConfiguration.getScrollBarSize() shr 8),
                TextUtils.indexOf("", "", 0, 0).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 30
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 0, name)
            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            LayoutInfo.methodCache.put(-606325541, method)
        }
        (method as Method).invoke(null, decodeKeySeed) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // Output position i reads the source from the end at length-1-i, so a 3-byte source fills slot
    // 0 from byte 2 and slot 2 from byte 0. The byte path adds offset to the table index, while
    // the char and int paths subtract it.
    if (useByteInput) {
        val bytes = bytesFromSourceString!!
        cursor.length = bytes.size
        val jointCode = CharArray(cursor.length)
        cursor.index = 0
        // cursor.index is not incremented in this loop. The loop relies on the reflective call,
        // which receives the cursor, to move it forward.
        while (cursor.index < cursor.length) {
            jointCode[cursor.index] =
                (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()

            try {
                var method = LayoutInfo.methodCache.get(47290619)
                if (method == null) {
                    val resolveSize = View.resolveSize(0, 0)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (LayoutInfo.loadClass(
                        resolveSize,
                        (java.lang.Long.signum(globalActionKeyTimeout) - 1).toChar(),
                        java.lang.Long.compare(currentThreadTimeMillis, -1L) + 42
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(47290619, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(jointCode)
        return
    }
    if (useCharInput) {
        val chars = sourceStringAsCharArray!!
        cursor.length = chars.size
        val jointCode = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            jointCode[cursor.index] =
                (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()

            try {
                var method = LayoutInfo.methodCache.get(47290619)
                if (method == null) {
                    method = (LayoutInfo.loadClass(
                        ViewConfiguration.getLongPressTimeout() shr 16,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        43 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(47290619, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(jointCode)
        return
    }
    // Only this path advances cursor.index itself, with no reflective call per character.
    val baseArray = sourceIntArray!!
    cursor.length = baseArray.size
    val jointCode = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
        jointCode[cursor.index] =
            (table!![baseArray[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
        cursor.index++
    }
    result[0] = String(jointCode)
}

// Builds a reflective method name from running sums over nameBytes.
private fun decodeMethodName(start: Int, seed: Int, count: Int, result: Array<Any?>) {
    val source = nameBytes
    var position = 3 - start * 4
    var value = seed * 2 + 117
    val len = count * 3
    val arr = ByteArray(len + 1)
    var index = 0
    // With no source the first value becomes position+len instead, which for count 0 is a one-byte
    // name holding 3 - start*4.
    if (source == null) {
        value = position + len
    }

    while (true) {
        arr[index] = value.toByte()
        position++
        if (index == len) {
            // each byte becomes one char in the range 0..255
            result[0] = String(arr, Charsets.ISO_8859_1)
            // Writing before the len check means the final slot is filled before returning. Each
            // step then reads at most len entries of the source.
            return
        }
        val next = source!![position]
        index++
        value += next
    }
}
