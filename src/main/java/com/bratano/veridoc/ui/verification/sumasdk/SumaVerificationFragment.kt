/*
 * Hosts a WebView that loads a remote verification page for either a passport or an ID document.
 * It grants that page camera access after a runtime permission check, and receives the captured
 * images back through a JavaScript bridge. onViewCreated wires things up in order: back and cancel
 * handling, an observer for the size-limit flag, the WebView clients, the bridge, the theming and
 * then the page load. The page posts a JSON message through a shimmed
 * window.webkit.messageHandlers.observe.postMessage, which forwards to
 * VeridocInterface.messageHandlers. That handler writes the images to app storage and stores them
 * on the activity-scoped VerificationViewModel, then either raises the size-limit flag observed
 * here or adds SendIdFragment.
 */
package com.bratano.veridoc.ui.verification.sumasdk

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.bratano.veridoc.R
import com.bratano.veridoc.databinding.FragmentSumaVerificationBinding
import com.bratano.veridoc.ui.extension.showMessage
import com.bratano.veridoc.ui.verification.SendIdFragment
import com.bratano.veridoc.ui.verification.viewmodel.VerificationViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.PermissionListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

class SumaVerificationFragment : Fragment() {
    private lateinit var binding: FragmentSumaVerificationBinding
    /**
     * True selects the ID flow (method=id, view3 hidden); false selects the passport flow and the
     * passport title text.
     */
    private var isIne : Boolean = false
    /**
     * Domain suffix that builds the page URL, is handed to the bridge and SendIdFragment, and
     * picks the accent colour.
     */
    private var baseUrl : String? = null
    private var username : String ? = null

    companion object {
        const val TAG = "SumaVerificationFragment"
        /**
         * Arguments are positional: param1 becomes isIne, param2 baseUrl and param3 username, read
         * back in onCreate under the same keys.
         */
        @JvmStatic
        fun newInstance(param1: Boolean, param2: String, param3: String) =
            SumaVerificationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("param1", param1)
                    putString("param2", param2)
                    putString("param3", param3)
                }
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: passport flow and null strings, so the bridge is
        // not registered later.
        arguments?.let {
            isIne = it.getBoolean("param1")
            baseUrl = it.getString("param2")
            username = it.getString("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSumaVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope lets this fragment and the bridge share one instance, including its
        // largeFileVerificationID flag.
        val vm = ViewModelProvider(requireActivity()).get(VerificationViewModel::class.java)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
                binding.webView.destroy()
            }
        })

        // The flag is posted back to false before the dialog is shown, so each true shows the
        // dialog once; the resulting false emission is ignored by the if.
        vm.largeFileVerificationID.observe(requireActivity()){
            if(it){
                vm.largeFileVerificationID.postValue(false)
                MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.files_limit_title)).setMessage(getString(R.string.offline_files_limit)).show()
            }
        }

        binding.cancelgroup.setOnClickListener {
            binding.webView.destroy()
            requireActivity().finish()
        }

        // Returning true only for ACTION_MOVE consumes drags so the page cannot be scrolled, while
        // down and up events still reach the WebView as taps.
        binding.webView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        // Consuming the long click stops the WebView's default long-press handling.
        binding.webView.setOnLongClickListener { true }
        binding.webView.isLongClickable = false
        binding.webView.isHapticFeedbackEnabled = false

        binding.webView.webChromeClient = object : WebChromeClient() {

            // Only requests that include video capture are acted on; when one does, the permission
            // flow grants every resource listed in that request.
            override fun onPermissionRequest(request: PermissionRequest?) {
                request?.let { permissionRequest ->
                    for (resource in permissionRequest.resources) {
                        if (resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                            askPermitsCameraVeridoc(permissionRequest, binding.webView)
                        }
                    }
                }
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                super.onPermissionRequestCanceled(request)
            }

            // A blank 10x10 bitmap replaces the default poster shown before video starts playing.
            override fun getDefaultVideoPoster(): Bitmap? {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            }
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs on every page start and defines
            // window.webkit.messageHandlers.observe.postMessage, so the page's messages are
            // forwarded to the object registered as jsInterface.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                view?.evaluateJavascript(
                    """
                                    window.webkit = {
                                    "messageHandlers":{
                                    "observe":{
                                    "postMessage":function(string){window.jsInterface.messageHandlers(string);}
                                    }
                                    }
                                    };
                                    """.trimIndent()
                    , null)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the background overlay once the page has loaded.
                binding.background.visibility = View.GONE
            }
        }

        try {
            // The bridge is registered before loadUrl below and only when both strings exist;
            // without it the shim's postMessage has no target.
            if(baseUrl != null && username != null){
                binding.webView.addJavascriptInterface(VeridocInterface(requireActivity(), baseUrl!!, vm, username!!),"jsInterface")
            }

        }catch (ex :Throwable){
            ex.printStackTrace()
        }

        if(baseUrl != null && baseUrl!!.contains("partner.example")){
            binding.view1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.winnerAccent))
            binding.textView22.setTextColor(requireActivity().getColor(R.color.winnerAccent))
        }else{
            binding.view1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.titleText))
        }
        if(!isIne){
            binding.webView.loadUrl("https://servicios.$baseUrl/verificacion/service/suma/?method=passport")
            binding.textView22.text = getText(R.string.send_passport)
        }else{
            binding.view3.visibility = View.GONE
            binding.webView.loadUrl("https://servicios.$baseUrl/verificacion/service/suma/?method=id")
        }
    }


    /**
     * Checks that the device has any camera, then requests CAMERA through Dexter. On grant, it
     * answers the WebView's pending request. On denial, it shows a message whose action reloads
     * the page and opens this app's settings screen.
     */
    private fun askPermitsCameraVeridoc(request: PermissionRequest, webView : WebView){

        val packageManager = requireContext().packageManager
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Dexter.withContext(context)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        request.grant(request.resources)
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        activity?.showMessage("Se necesita permiso de cámara. Por favor, concede acceso en la configuración del dispositivo."
                            , { _, _ ->
                                webView.reload()
                                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", requireContext().packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            })
                    }
                    override fun onPermissionRationaleShouldBeShown(permission: com.karumi.dexter.listener.PermissionRequest, token: PermissionToken) {
                        // Continuing straight away shows the system prompt again without any
                        // app-specific rationale.
                        token.continuePermissionRequest()
                    }
                }).check()
        } else {
            Toast.makeText(requireContext(), "Cámara no disponible\nPor favor, inténtelo más tarde.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Holds what messageHandlers needs outside the fragment: the activity for file storage and
     * fragment transactions, baseUrl and username for SendIdFragment, and the shared view model.
     */
    class VeridocInterface(val activity: FragmentActivity?, private val baseUrl : String, private val viewModel: VerificationViewModel, val username : String){
        /**
         * Invoked from JavaScript on a WebView background thread, which is why the flag is set
         * with postValue. It expects {"data":{"images":{"frontImage":…, "backImage":…}}} holding
         * base64 strings or null; a missing data or images key throws JSONException.
         */
        @JavascriptInterface
        @Throws(JSONException::class, IOException::class)
        fun messageHandlers (calledMethod : String){
            // Logs only the message length, not its contents.
            Log.i("METODO","Metodos: ${calledMethod.length}")
            val json = JSONObject(calledMethod).getJSONObject("data")
            val images = json.getJSONObject("images")

            // Byte sizes of the written files; an absent image stays 0, so only saved images count
            // toward the limit.
            var file1 = 0
            var file2 = 0

            if(!images.isNull("frontImage")){
                val frontImage = saveBase64ImageToFile(images.getString("frontImage"), "frontImage")
                file1 = frontImage.length().toInt()

                viewModel.imageFrontFile = frontImage

            }
            // Only the back image picks the flow: with a back image the ine flow follows,
            // otherwise the passport flow.
            var isThereAnyEmpty = true
            if(!images.isNull("backImage")){

                val backImage = saveBase64ImageToFile(images.getString("backImage"), "backImage")
                file2 = backImage.length().toInt()
                viewModel.imageBackFile = backImage
                isThereAnyEmpty = false

            }

            // An oversize result only raises the dialog flag; the files remain set on the view
            // model.
            if(areFilesOverLimit(file1,file2)){
                viewModel.largeFileVerificationID.postValue(true)
            } else{
                if(isThereAnyEmpty){
                    activity?.supportFragmentManager?.beginTransaction()?.add(R.id.mFrame, SendIdFragment.newInstance(username,"passport", baseUrl = baseUrl), "SendIdFragment")?.commit()
                } else{
                    activity?.supportFragmentManager?.beginTransaction()?.add(R.id.mFrame, SendIdFragment.newInstance(username,"ine", baseUrl = baseUrl),"SendIdFragment")?.commit()
                }
            }
        }

        /**
         * Adds both sizes, converts them to KiB with integer division and compares the result with
         * 20000. Example: 15,000,000 + 6,000,000 bytes gives 21,000,000 / 1024 = 20507, which is
         * over; a total of 20,480,000 gives exactly 20000, which passes.
         */
        private fun areFilesOverLimit (file1 : Int, file2 : Int): Boolean{
            return ((file1 + file2)/1024 > 20000)
        }

        @Throws(IOException::class)
        private fun saveBase64ImageToFile(base64Image: String, fileName: String): File {
            // Base64.DEFAULT tolerates line breaks; malformed input throws
            // IllegalArgumentException.
            val decodedBytes = Base64.decode(base64Image, Base64.DEFAULT)
            // Each side uses a fixed name, so a new capture overwrites the previous file for that
            // side.
            val file = File(activity?.filesDir, "$fileName.jpg")
            val stream = FileOutputStream(file)
            // use closes the stream even when the write throws.
            stream.use { it.write(decodedBytes) }
            return file
        }
    }
}
