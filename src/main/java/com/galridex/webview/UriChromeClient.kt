/*
 * Turns new-window requests into ACTION_VIEW intents for links that match fixed substrings. Shows
 * full-screen video by swapping calienteWebView for a custom view on the window's decor view, and
 * grants protected media playback. onShowCustomView and onHideCustomView share the fullscreen
 * field. Console and progress callbacks fall through to the default behaviour.
 */
package com.galridex.webview

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

class UriChromeClient(val window: Window, val calienteWebView: CalienteWebView) : WebChromeClient() {
    /**
     * Last view added to the decor view for full screen. It stays attached after hiding and is
     * removed only when the next one is shown.
     */
    private var fullscreen: View? = null

    override fun onCloseWindow(window: WebView) {

    }

    override fun onCreateWindow(
        view: WebView, isDialog: Boolean,
        isUserGesture: Boolean, resultMsg: Message
    ): Boolean {
        try {
            // requestFocusNodeHref fills this message's data with the focused link's url. The
            // message is only a container and is never sent.
            val href = view.handler.obtainMessage()
            view.requestFocusNodeHref(href)
            val url = href.data?.getString("url")
            // This is a substring test anywhere in the URL, not a host comparison.
            if (url != null && url.contains(".gob.mx")) {
                val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                view.context.startActivity(intentBrowser)
            }
            // REDIRECCIÓN MAPAS
            val result = view.hitTestResult
            // extra holds the tapped element's URL, or null, which skips every check below. The
            // checks are independent, so a URL that matches several substrings starts several
            // activities.
            val data = result.extra

            if (data != null && data.contains("maps")) {
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data)
                    )
                )
            }
            if (data != null && data.contains("http://www.netnanny.com/")) {
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data)
                    )
                )
            }
            if (data != null && data.contains("http://www.cybersitter.com/")) {
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data)
                    )
                )
            }
            if (data != null && data.contains("http://www.cyberpatrol.com/")) {
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data)
                    )
                )
            }
            if (data != null && data.contains("http://www.responsiblegambling.org/")) {
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data)
                    )
                )
            }
            if (data != null && data.contains("http://www.gamblersanonymous.org/")) {
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data)
                    )
                )
            }

            // Returns true whenever the checks complete, even when no rule matched; false if an exception stopped them.
            resultMsg.sendToTarget()
        } catch (e: Exception) {
            // An exception, such as ActivityNotFoundException from startActivity, exits before
            // resultMsg is sent.
            return false
        }
        return true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onHideCustomView() {
        if (this.fullscreen != null) {
            // Hidden only, not removed. The next onShowCustomView removes it.
            this.fullscreen!!.visibility = View.GONE
        }
        this.calienteWebView.visibility = View.VISIBLE
    }

    /**
     * Grants only the protected media id, whatever the page asked for. A null request is ignored.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        val resource = arrayOf(
            PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID
        )
        request?.grant(resource)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
        this.calienteWebView.visibility = View.GONE

        if (this.fullscreen != null) {
            // The cast throws if the decor view is not a FrameLayout. The earlier full-screen view
            // is removed so that two are never stacked.
            val decorView = window.decorView as FrameLayout
            decorView.removeView(this.fullscreen)
        }

        fullscreen = view
        val decorView = window.decorView as FrameLayout
        // -1 is MATCH_PARENT for width and height, so the view fills the window.
        decorView.addView(this.fullscreen, FrameLayout.LayoutParams(-1, -1))
        this.fullscreen!!.visibility = View.VISIBLE
    }

}
