/*
 * Lets the user solve a reCAPTCHA challenge in a WebView and returns a server-validated token to
 * the calling activity through its result. onCreate fetches the site key with RecaptchaRepository,
 * and on success loadWebView loads an HTML page that renders the widget with that key. The
 * Callback client injects a window.webkit.messageHandlers shim at page start, so the widget's
 * token, passed through post(), reaches JavaScriptInterface.messageHandlers. That method sends the
 * token with ApiReCAPTCHA and finishes with RESULT_OK and a "Token" extra, or with RESULT_CANCELED
 * when the call fails or returns no body.
 */
package com.galridex.common

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.galridex.R
import com.galridex.databinding.ActivityRecaptchaBinding
import com.galridex.nativeLogin.network.model.ValidateChallengeAnswer
import com.galridex.nativeLogin.network.model.keyResult
import com.galridex.nativeLogin.network.recaptcha.ApiReCAPTCHA
import com.galridex.nativeLogin.network.recaptcha.RecaptchaKey
import com.galridex.nativeLogin.network.recaptcha.RecaptchaRepository
import com.facebook.CallbackManager
import retrofit2.Call
import retrofit2.Response
import java.io.File

class RecaptchaActivity : AppCompatActivity(){


    private lateinit var binding: ActivityRecaptchaBinding
    private var file: File? = null
    private var callbackManager: CallbackManager? = null
    var user:String = ""
    var password:String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recaptcha)

        binding = ActivityRecaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar2)
        callbackManager = CallbackManager.Factory.create()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        var webView = binding.webView
        // JavaScript must be on for both the widget script and the injected shim.
        webView.settings.javaScriptEnabled = true
        webView.clearCache(true)
        webView.webViewClient = Callback()
        // The name jsInterface must match window.jsInterface in the shim that Callback injects.
        binding.webView.addJavascriptInterface(JavaScriptInterface(), "jsInterface")

        // The page loads only on a Success result. A Failure finishes with RESULT_CANCELED, as a
        // failed token check does.
        RecaptchaRepository().getkey {
            when (it) {
                is keyResult.Success ->
                    loadWebView(it.data.publicKey)
                is keyResult.Failure -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }

    }


    /**
     * The base URL gives the page an https origin rather than a null one, and the script's
     * onload=onLoad with render=explicit makes it call onLoad once loaded, which renders the
     * widget into the recaptcha div.
     */
    fun loadWebView(publicKey:String){
        // publicKey goes into a JS string literal, so it must not contain double quotes or
        // backslashes. The widget callback goes through post() and so reaches messageHandlers;
        // console.log messages go to the original console only.
        binding.webView.loadDataWithBaseURL("https://www.app.example","<!DOCTYPE html>\n" +
                "<html style=\" height: 100%;\">\n" +
                "  <head>\n" +
                "    <meta charset=\"utf-8\" />\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />\n" +
                "    <script src=\"https://www.google.com/recaptcha/api.js?onload=onLoad&render=explicit&hl=es\" async defer></script>\n" +
                "    <title></title>\n" +
                "    <script type=\"text/javascript\">\n" +
                "      const post = function(value) {\n" +
                "          window.webkit.messageHandlers.recaptcha.postMessage(value);\n" +
                "      };\n" +
                "\n" +
                "      const consoleLog = console.log.bind(console);\n" +
                "      console.log = function(message) {\n" +
                "          consoleLog(message);\n" +
                "      };\n" +
                "\n" +
                "      var onLoad = function() {\n" +
                "          grecaptcha.render(\n" +
                "            \"recaptcha\",\n" +
                "            {\n" +
                "              sitekey: \"" + publicKey + "\",\n" +
                "              callback: function(token) {\n" +
                "                  post(token);\n" +
                "              },\n" +
                "              size: \"normal\"\n" +
                "            }\n" +
                "          );\n" +
                "      };\n" +
                "    </script>\n" +
                "  </head>\n" +
                "  <body style=\" display: flex; justify-content: center; align-items: center; height: 100%;\">\n" +
                "      <div id=\"recaptcha\"></div>\n" +
                "  </body>\n" +
                "</html>","text/html","UTF-8",""

            )
    }



    private class Callback : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // post() looks up window.webkit only when the widget callback runs, so the shim has to
            // exist by then; it forwards each postMessage string to jsInterface.messageHandlers.
            view?.loadUrl("javascript: window.webkit = {\n\"messageHandlers\":{\n" +
                    "\"recaptcha\":{\n" +
                    "\"postMessage\":function(string){window.jsInterface.messageHandlers(string);}\n" +
                    "}\n" +
                    "}\n" +
                    "};")




        }
    }


    /**
     * Inner so its Retrofit callbacks can call setResult and finish on the enclosing activity.
     */
    inner class JavaScriptInterface {
                /**
                 * Called from the page's JavaScript on a WebView bridge thread rather than the
                 * main thread; enqueue runs the network call in the background and, on Android,
                 * delivers its callbacks on the main thread.
                 */
                @JavascriptInterface
                fun messageHandlers(calledMethod:String){

                    // A new Retrofit service is created for each token received.
                    val captcha = RecaptchaKey.getRetrofitInstance().create(ApiReCAPTCHA::class.java)
                        captcha!!.sendToken(calledMethod)!!.enqueue(object : retrofit2.Callback<ValidateChallengeAnswer?> {
                                        override fun onResponse(
                                        call: Call<ValidateChallengeAnswer?>,
                                        response: Response<ValidateChallengeAnswer?>
                                    ) {

                                // A null body, as with a non-2xx response, is treated like a
                                // failed call.
                                val body = response.body()
                                if (body == null) {
                                    setResult(RESULT_CANCELED)
                                    finish()
                                    return
                                }
                                var intent = Intent()
                                // The caller reads the validated token under the key "Token";
                                // RESULT_OK is set only on this path.
                                intent.putExtra("Token", body.token)
                                setResult(RESULT_OK, intent)
                                finish()

                            }

                            // On failure the activity finishes with RESULT_CANCELED.
                            override fun onFailure(call: Call<ValidateChallengeAnswer?>, t: Throwable) {
                                setResult(RESULT_CANCELED)
                                finish()
                            }
                        })


                }
    }






}
