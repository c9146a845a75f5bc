package com.bratano.veridoc.ui.verification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bratano.veridoc.R
import com.bratano.veridoc.databinding.FragmentIdUploadBinding
import com.bratano.veridoc.ui.camera.CameraActivity
import com.bratano.veridoc.ui.extension.showMessage
import com.bratano.veridoc.ui.verification.viewmodel.VerificationViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Screen for the front image of the document: the image is taken by camera or gallery and shown in
 * a child preview, then the flow moves on. When isIne is true it goes to the back-side screen;
 * otherwise it goes straight to sending as a passport.
 */
class VerificationIdFragment : Fragment() {

    private lateinit var binding : FragmentIdUploadBinding
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    private lateinit var file: File
    private lateinit var currentPhotoPath: String
    private var isIne: Boolean = false
    private lateinit var childFragment: VerificationImageFragment
    private val verificationViewModel : VerificationViewModel by activityViewModels()
    private var baseUrl = ""
    private var username = ""

    companion object {
        const val TAG = "VerificationIdFragment"
        const val REQUEST_IMAGE_GALLERY = 1
        const val REQUEST_IMAGE_CAPTURE = 2

        @JvmStatic
        fun newInstance(param1: Boolean, param2 : String, param3 : String): VerificationIdFragment = VerificationIdFragment().apply {
            arguments = Bundle().apply {
                putBoolean("param1", param1)
                putString("param2", param2)
                putString("param3", param3)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isIne = it.getBoolean("param1")
            // A missing string argument turns into the text "null" through toString() rather than
            // staying empty.
            baseUrl = it.getString("param2").toString()
            username = it.getString("param3").toString()
        }

        /**Appears in Android 13 and up**/
        pickSingleMediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val returnValue: Uri? = data?.data
                val photoPath: String? = getRealPathFromUri(this.requireContext(), returnValue)
                val imageFile = File(photoPath)

                // lifecycleScope cancels this coroutine when the fragment is destroyed, so the UI
                // updates below never run after that.
                lifecycleScope.launch {
                    // compressImage assigns file, so this must run before imageFrontFile is read
                    // below.
                    val bitmap = compressImage(imageFile, true)
                    // Scales the preview to 75% of the screen width in height and keeps the aspect
                    // ratio. With a 1080 px wide screen and a 1280x720 bitmap, height = 810 and
                    // width = 1280 * 810 / 720 = 1440. Integer division truncates both.
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    val height = (screenWidth * 75) / 100
                    val width = (bitmap.width * height) / bitmap.height
                    val finalBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
                    bitmap.recycle()
                    childFragment.loadImage()
                    verificationViewModel.imageFront.value = finalBitmap
                    verificationViewModel.imageFrontFile = file
                    binding.nextButton.setText(getString(R.string.Continuar))
                    binding.retryButton.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentIdUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(!isIne){
            binding.apply {
                binding.view2.visibility = View.GONE
                binding.textView21.visibility = View.INVISIBLE
                binding.textView22.text = getString(R.string.send_passport)
            }
        }

        // The ViewModel outlives the view, so a chosen image survives view recreation and the
        // screen reopens in its "continue" state.
        if(verificationViewModel.imageFront.value != null){
            childFragment = VerificationImageFragment.newInstance(isIne, true)
            childFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, childFragment)
                    .commit()
            binding.nextButton.setText(getString(R.string.Continuar))
            binding.retryButton.visibility = View.VISIBLE
        } else {
            childFragment = VerificationImageFragment.newInstance(isIne, false)
            childFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, childFragment)
                    .commit()
            binding.nextButton.setText(getString(R.string.select_file))
            binding.retryButton.visibility = View.INVISIBLE
        }

        //Actions on view
        binding.nextButton.setOnClickListener {
            // With no image yet, the same button opens the source picker instead of moving on.
            if(verificationViewModel.imageFront.value == null){
                dialogCameraGallery()
            } else {
                //Change according to verification
                if(isIne){
                    // Create a new Fragment to be placed in the activity layout
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(
                            R.id.mFrame,
                            VerificationIdBackFragment.newInstance(false, username, baseUrl), "VerificationIdBackFragment"
                        )?.addToBackStack("VerificationIdBackFragment")
                        ?.commit()
                } else {
                    // Pops the current entry first, then adds SendIdFragment without a back stack
                    // entry.
                    val fm = activity?.supportFragmentManager
                    fm?.popBackStackImmediate()
                    fm?.beginTransaction()
                        ?.add(
                            R.id.mFrame,
                            SendIdFragment.newInstance(username, "passport", false, baseUrl), "SendIdFragment"
                        )?.commit()
                }
            }
        }

        binding.retryButton.setOnClickListener {
            dialogCameraGallery()
        }

    }

    private fun dialogCameraGallery(){
        //Camera - Files Manager
        //Create array of options for user to pick from
        val options = arrayOf<CharSequence>(
            "Cámara", "Galería")

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Agregar Imagen")
        // The dialog can only be closed by picking an option or the cancel button.
        builder.setCancelable(false)
        //setItems allow as insert an array for users to select options
        builder.setItems(options) { dialog: DialogInterface, j: Int ->
            //If options in Index 0 was selected, open camera
            if (options[j] == "Cámara") {
                invokeCamera()
                //If options in Index 1 was selected, open phone media files
            } else if (options[j] == "Galería") {
                invokeGallery()
            }
        }
        //If user press cancel on dialog close that dialog so its not active anymore
        builder.setNegativeButton(getString(R.string.dialog_txt_cancel)) { dialog: DialogInterface, which: Int ->

        }
        builder.show()
    }

    /**
     * Handle gallery action of the app, this can process easily the selection of the user and return back the selected
     * image
     */
    private fun invokeGallery() {
        //Android versions from 13 to up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The system photo picker needs no storage permission; its result goes to
            // pickSingleMediaLauncher.
            var intent : Intent = Intent("android.provider.action.PICK_IMAGES")
            intent.setType("image/*")
            pickSingleMediaLauncher.launch(intent)
        } else {
            //Android versions lower than 13
            Dexter.withContext(context)
                    .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(object: PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            val intent = Intent(Intent.ACTION_PICK)
                            intent.type = "image/*"
                            val mimeTypes = arrayOf("image/jpeg", "image/png")
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

                            // The result arrives in onActivityResult under REQUEST_IMAGE_GALLERY.
                            startActivityForResult(intent, REQUEST_IMAGE_GALLERY)
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            activity?.showMessage(msg = "Necesitas este permiso para poder obtener la foto de tu galería")
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                            // Continues without a custom rationale, so the system permission
                            // prompt is shown directly.
                            token.continuePermissionRequest()
                        }

                    }).check()
        }
    }

    /**
     * Handle invoke camera of the app: asks for the camera permission and opens CameraActivity
     */
    private fun invokeCamera() {
        Dexter.withContext(context)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        openCameraActivityForResult()
                    }
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        activity?.showMessage(msg = "Necesitas este permiso para poder obtener la foto desde tu cámara")
                    }
                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }
                }).check()
    }

    fun openCameraActivityForResult(){
        val intent = Intent(requireContext(), CameraActivity::class.java)
        intent.putExtra("isIne", true)
        resultLauncher.launch(intent)
    }

    /**
     * Initialized with the fragment instance, which registers it before the fragment is created.
     */
    private var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        // Check if the result is OK
        if (result.resultCode == Activity.RESULT_OK) {
            // Get the data from the intent
            val data = result.data

            if (data != null) {
                // Put the file received as a variable
                val passedFilePath = data.getStringExtra("Path")
                // A result without a "Path" extra changes nothing.
                passedFilePath?.let {
                    val imageFile = File(passedFilePath)

                    verificationViewModel.imageFrontFile = imageFile

                    // Size in whole KB; 1,536,000 bytes logs "1500 kb".
                    Log.d("Prueba", (imageFile.length()/1024).toString() + " kb")

                    // Get bitmap to preview the image on screen
                    val img = BitmapFactory.decodeFile(imageFile.absolutePath)
                    verificationViewModel.imageFront.value = img

                    childFragment.loadImage()
                    binding.nextButton.setText(getString(R.string.Continuar))
                    binding.retryButton.visibility = View.VISIBLE

                }
            }
        }
    }

    /**
     * Handle result of the activities started with startActivityForResult
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //Create file when a picture is taken, also compress the image
        if(requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch {
                val compressedImageFile = Compressor.compress(requireContext(), File(currentPhotoPath)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        default(1280, 720, Bitmap.CompressFormat.JPEG)
                    } else {
                        default(1280, 720, Bitmap.CompressFormat.JPEG)
                    }
                }
                verificationViewModel.imageFrontFile = compressedImageFile

                Log.d("Prueba", (compressedImageFile.length()/1024).toString() + " kb")
            }
            // Get bitmap to preview the image on screen
            val img = BitmapFactory.decodeFile(currentPhotoPath)
            childFragment.loadImage()
            binding.nextButton.setText(getString(R.string.Continuar))
            binding.retryButton.visibility = View.VISIBLE
            verificationViewModel.imageFront.value = img
        }

        // Unlike the photo picker result, this bitmap is shown at its compressed size without
        // scaling to the screen.
        if(requestCode == REQUEST_IMAGE_GALLERY && resultCode == Activity.RESULT_OK) {
            // Get data from gallery
            val returnValue = data?.data
            // Take a picture path and create a File
            val photoPath = getRealPathFromUri(this.requireContext(), returnValue)
            val imageFile = File(photoPath)
            //Compress image and return to the funct
            lifecycleScope.launch {
                val bitmap = compressImage(imageFile, true)
                childFragment.loadImage()
                verificationViewModel.imageFront.value = bitmap
                verificationViewModel.imageFrontFile = file
                binding.nextButton.setText(getString(R.string.Continuar))
                binding.retryButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column. Where that column
     * is null (the photo picker, a cloud-backed image) the image is copied into the cache. A null
     * URI, a null cursor or an empty result each end in an exception, never in a null return.
     */
    private fun getRealPathFromUri(context: Context, contentUri: Uri?): String {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
            val column_index: Int =
                cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)
                ?: context.copyPickedImage(contentUri, File.createTempFile("id_front", ".jpg", context.cacheDir))!!.path
        } finally {
            // Runs even when the lookup throws, so the cursor is always closed.
            cursor?.close()
        }
    }

    /**
     * Compress image in order to have good quality and low kb size, only images coming from the gallery are compressed
     * @param f the image file to compress, the compressed result is kept in [file]
     * @param isGallery compress the image only when it is true
     * @return the bitmap of [file] with the corrected orientation
     */
    internal suspend fun compressImage(f: File, isGallery: Boolean = false) : Bitmap{
        //From Gallery
        if(isGallery) {
            //Compress and analyze original, return via bitmap
            file = Compressor.compress(requireContext(), f)
        }
        return analyzeOrientation()
    }

    /**
     * This fun analyze the orientation of the image and affect it in order to have a correct rotation once uploaded to the app.
     * Is necessary to already have a file to call the function.
     */
    private fun analyzeOrientation() : Bitmap {
        // Decodes first, then reads the EXIF orientation of the same file, because the decoded
        // pixels carry no rotation.
        var bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options())
        var exifInterface: ExifInterface? = null
        try {
            exifInterface = ExifInterface(file.absolutePath)
        } catch (e : IOException) {
            e.printStackTrace()
        }
        //Take orientation code to rotate the image in case it is needed
        val orientationCode = exifInterface!!.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
        )
        // Only the three plain rotations are applied; normal, mirrored and unknown codes return
        // the bitmap as decoded.
        when (orientationCode) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                bitmap = TransformationUtils.rotateImage(bitmap, 90)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                bitmap = TransformationUtils.rotateImage(bitmap, 180)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                bitmap = TransformationUtils.rotateImage(bitmap, 270)
            }
            else -> {
            }
        }
        return bitmap!!
    }

}
