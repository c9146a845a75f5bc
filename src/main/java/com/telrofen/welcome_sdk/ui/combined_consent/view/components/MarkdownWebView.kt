package com.telrofen.welcome_sdk.ui.combined_consent.view.components

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/** Shows the consent's terms (HTML); tells whether the user has reached their end. */
@Composable
fun MarkdownWebView(html: String, onScrolledToBottom: (Boolean) -> Unit) {
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 480.dp)
            .padding(horizontal = 20.dp),
        factory = { context ->
            WebView(context).apply {
                settings.blockNetworkLoads = true
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        onScrolledToBottom(!view.canScrollVertically(1))
                    }
                }
                setOnScrollChangeListener { view, _, _, _, _ ->
                    if (!view.canScrollVertically(1)) onScrolledToBottom(true)
                }
            }
        },
        update = { webView -> webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) }
    )
}
