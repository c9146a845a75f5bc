package com.galridex.webview

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.galridex.nativeLogin.viewmodel.RegisterViewModel

/**
 * This class is used to interact with the JavaScript environment.
 */
class JavaScriptInterfaces constructor(val viewModel: RegisterViewModel, val webView: WebView) {

    /**
     * Entry point called from JavaScript; on "Error" asks for a new token after a second, on
     * "success" stores the received token.
     */
    @JavascriptInterface
    fun messageHandlers(calledMethod: String) {
        try {
            Log.i("METODO", "Metodos: $calledMethod")
            val metodos = calledMethod.split(":".toRegex()).dropLastWhile { it.isEmpty() }
            viewModel.cleanTokens()

            if (metodos[1] == "Error") {
                Handler(Looper.getMainLooper()).postDelayed({
                    webView.post {
                        webView.evaluateJavascript(
                            "getNewToken();", null
                        )
                    }
                }, 1000L)
            } else if (metodos[1] == "success") {
                saveToken(metodos[2])
            }
        } catch (exception: Exception) {
            webView.post {
                webView.evaluateJavascript(
                    "getNewToken();", null
                )
            }
        }
    }

    private fun saveToken(methods: String) {
        val tokens = viewModel.tokens
        if (tokens.size <= 5) {
            viewModel.saveToken(methods)

            if (tokens.size < 5) {
                webView.post {
                    webView.evaluateJavascript(
                        "getNewToken();", null
                    )
                }
            }
        }
    }

    @JavascriptInterface
    fun onError(error: String) {
        throw Error(error)
    }
}
