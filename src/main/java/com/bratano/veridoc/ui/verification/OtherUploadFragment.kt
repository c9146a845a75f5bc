/*
 * Lets the user collect document images from the camera or the gallery, up to a 20000 KB total,
 * lists them through FilesAdapter and then moves on to SendIdFragment. Accepted files are kept in
 * the activity-scoped VerificationViewModel.files list, which outlives this view, and are also
 * added to mAdapter for display. Camera images come back through resultLauncher. Gallery picks use
 * the photo picker from API 30 on and ACTION_PICK with onActivityResult below that. Gallery images
 * are copied into the cache and compressed before setFile checks for duplicates and the size
 * limit. FilesAdapter calls back into uploadFile and deleteFile.
 */
package com.bratano.veridoc.ui.verification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratano.veridoc.databinding.FragmentOtherUploadBinding
import com.bratano.veridoc.R
import com.bratano.veridoc.ui.camera.CameraActivity
import com.bratano.veridoc.ui.extension.showMessage
import com.bratano.veridoc.ui.verification.adapter.FilesAdapter
import com.bratano.veridoc.ui.verification.viewmodel.VerificationViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import kotlinx.coroutines.launch

class OtherUploadFragment : Fragment(), FilesAdapter.FileUploadCallback {

	companion object {
		const val TAG = "VerificationIdFragment"
		/**
		 * Request code for the ACTION_PICK path; onActivityResult matches it to route gallery
		 * results.
		 */
		const val REQUEST_IMAGE_GALLERY = 1

		/**
		 * The keys written here are the ones onCreate reads; isPassport defaults to false.
		 */
		@JvmStatic
		fun newInstance(isIne: Boolean, isPassport: Boolean = false, username: String, url: String) =
			OtherUploadFragment().apply {
				arguments = Bundle().apply {
					putBoolean("param1", isIne)
					putBoolean("isPassport", isPassport)
					putString("param3", username)
					putString("baseUrl", url)
				}
			}
	}

	private var isIne = false
    private var isPassport = false
    private var username = ""
    private var baseUrl = ""

    private lateinit var currentPhotoPath: String

	/**
	 * Created with the fragment, not the view, so its items outlive a destroyed view;
	 * onViewCreated refills it from the ViewModel only when it is empty.
	 */
	val mAdapter: FilesAdapter = FilesAdapter(this)
	val mManager: LinearLayoutManager = LinearLayoutManager(context)

	private lateinit var binding: FragmentOtherUploadBinding
	private lateinit var verificationViewModel: VerificationViewModel
	/**
	 * Built once in onCreate and reused; the isShowing check before each show() keeps repeated
	 * rejections from stacking dialogs.
	 */
	private lateinit var fileLimitAlert: AlertDialog

	/**
	 * Registered as a field initializer because the Activity Result API requires registration
	 * before the fragment is created. Reads the saved image path from the "Path" extra of the
	 * CameraActivity result.
	 */
	private val resultLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				val data: Intent? = result.data
				val file = File(data?.getStringExtra("Path").toString())
				Log.d("Prueba","${file.length()/1024} kb")
				// Checked before adding, so the first returned image switches the prompt text and
				// reveals the next button.
				if (verificationViewModel.files.isEmpty()) {
					binding.textView26.text = getString(R.string.other_message_2)
					binding.nextButton.visibility = View.VISIBLE
				}
				// Camera images skip isNewFileName and face only the size limit; an accepted image
				// goes to both the adapter and the ViewModel list.
				if (areFilesOverLimit(verificationViewModel.files, file)) {
					if (!fileLimitAlert.isShowing) {
						fileLimitAlert.show()
					}
				} else {
					mAdapter.addItem(file)
					verificationViewModel.files.add(file)
				}
			}
		}

    // Select Multiple images from Gallery (sdk >= 30)
    private lateinit var pickMultipleMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			isIne = it.getBoolean("param1")
            username = it.getString("param3").toString()
            baseUrl = it.getString("baseUrl").toString()
            isPassport = it.getBoolean("isPassport")
		}

        // Needs a context, so it is built here instead of at construction.
        fileLimitAlert =
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(resources.getString(R.string.files_limit_title))
                .setMessage(resources.getString(R.string.offline_files_limit))
                .create()

        // Multiple Images Gallery
        pickMultipleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
                if(uris.isNotEmpty()){
                    uris.forEach{ generateFileFromGallery(it)}
                }
            }
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding =
			FragmentOtherUploadBinding.inflate(inflater, container, false)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		verificationViewModel = ViewModelProvider(requireActivity()).get(
			VerificationViewModel::class.java
		)

		// Whenever the adapter reports a full data change, the list scrolls toward its last item.
		mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
			override fun onChanged() {
				super.onChanged()
				mManager.smoothScrollToPosition(binding.recycler, null, mAdapter.itemCount)
			}
		})

		binding.recycler.adapter = mAdapter
		binding.recycler.setHasFixedSize(true)
		binding.recycler.layoutManager = mManager
		// Refills the display only when the adapter holds nothing, such as after the fragment
		// itself was recreated; a view rebuilt from the back stack keeps the same adapter items
		// and would otherwise list each file twice.
		if (mAdapter.items.isEmpty()) verificationViewModel.files.forEach { mAdapter.addItem(it) }

		binding.nextButton.setOnClickListener {
			val fm = activity?.supportFragmentManager
			val mFrame = R.id.mFrame
			// Pops the top back stack entry first, then adds SendIdFragment into mFrame with the
			// "other" type, the passport flag and the base URL.
			fm?.popBackStackImmediate()
			fm?.beginTransaction()
				?.add(mFrame, SendIdFragment.newInstance(username,"other", isPassport, baseUrl), "SendIdFragment")?.commit()
		}

        // The passport flow keeps all step bars and labels this screen step 3; the other flow
        // hides the first two bars.
        if (isPassport) {
            binding.view3.setBackgroundColor(ContextCompat.getColor(requireContext(), (R.color.titleText)))
            binding.textView21.text = requireContext().getString(R.string.step3)
        } else {
            // Disable previous steps view bars
            binding.view1.visibility = View.GONE
            binding.view2.visibility = View.GONE
            binding.view3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.titleText))
        }

        // Cancel Button Action
        binding.cancelgroup.setOnClickListener{
            requireActivity().finish()
        }

        // Custom colors for the partner host
        if (baseUrl.contains("partner.example")) {
            binding.textView22.setTextColor(resources.getColor(R.color.winnerAccent, null))
            if (isPassport) {
                binding.view3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.winnerAccent))
                binding.textView21.text = requireContext().getString(R.string.step3)
            } else {
                // Disable previous steps view bars
                binding.view1.visibility = View.GONE
                binding.view2.visibility = View.GONE
                binding.view3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.winnerAccent))
            }
        }
	}


    //------------------------------- IMAGE FROM CAMERA OR STORAGE METHODS -------------------------------//

    private fun dialogCameraGallery() {
        // The chosen label is compared back against these strings, so the labels and the checks in
        // the click handler must stay in sync.
        val sequences = arrayOf("Cámara", "Galería")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Agregar Imagen")
        builder.setCancelable(false)
        builder.setItems(sequences) { dialog, which ->
            if (sequences[which] == "Cámara") {
                openCameraActivityForResult()
            } else if (sequences[which] == "Galería") {
                invokeGallery()
            }
        }
        // The empty handler still closes the dialog; since setCancelable(false) blocks back
        // presses and outside taps, this is the only way out without choosing.
        builder.setNegativeButton(getString(R.string.dialog_txt_cancel)) { dialog, which -> }
        builder.show()
    }

    private fun invokeGallery(){
        // From API 30 the system photo picker is used, which needs no storage permission; older
        // versions first request READ_EXTERNAL_STORAGE through Dexter.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R){
            pickMultipleMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else{
            Dexter.withContext(context)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                        // The picked image comes back through onActivityResult under
                        // REQUEST_IMAGE_GALLERY.
                        startActivityForResult(intent, REQUEST_IMAGE_GALLERY)
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        activity?.showMessage("Necesitas este permiso para poder obtener la foto de tu galería")
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Goes straight on to the system permission dialog without showing a
                        // rationale.
                        token.continuePermissionRequest()
                    }

                }).check()
        }
    }

    // Open the intent to acces the camera
    private fun openCameraActivityForResult() {
        val intent = Intent(requireContext(), CameraActivity::class.java)
        intent.putExtra("isIne", false)
        resultLauncher.launch(intent)
    }

	// for standard take picture intent
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

        // Camera
        if (requestCode == VerificationIdFragment.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch {
                val file = Compressor.compress(requireContext(), File(currentPhotoPath)){
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        default(1280, 720, Bitmap.CompressFormat.JPEG)
                    } else{
                        default(1280, 720, Bitmap.CompressFormat.JPEG)
                    }
                }
                if (verificationViewModel.files.isEmpty()) {
                    binding.textView26.text = getString(R.string.other_message_2)
                    binding.nextButton.visibility = View.VISIBLE
                }
                if (areFilesOverLimit(verificationViewModel.files, file)) {
                    if (!fileLimitAlert.isShowing) {
                        fileLimitAlert.show()
                    }
                } else {
                    verificationViewModel.files.add(file)
                    mAdapter.addItem(file)
                }
            }
        }
        // Gallery
        if(requestCode == REQUEST_IMAGE_GALLERY && resultCode == Activity.RESULT_OK){
            // A result without a URI is ignored.
            val fileUri = data?.data ?: return
            generateFileFromGallery(fileUri)
        }
	}

    // --------------------- FILES GENERATION --------------------- //

    private fun getRealPathFromUri(context: Context, contentUri: Uri): String {
        // Reads the DATA column of the first row; the finally block closes the cursor even when a
        // lookup throws.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(contentUri, proj, null, null, null)
        try {
            // Both !! calls throw when the query or the DATA column gives null.
            val columnIndex: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(columnIndex)!!
        } finally {
            cursor?.close()
        }
    }

    // From GALLERY
    private fun generateFileFromGallery(fileUri: Uri){
        // This try only covers copying the picked image. Failures inside the launched coroutine are
        // not caught here, and a failed copy is reported to the user with a short message.
        try{
            val context = requireContext()
            // The cache copy is named after the URI's last path segment, or after the current time
            // in milliseconds when there is none, always with a .jpg extension.
            val file = context.copyPickedImage(fileUri, File(context.cacheDir, "${fileUri.lastPathSegment ?: System.currentTimeMillis()}.jpg"))!!
            lifecycleScope.launch {
                // Only width and format are given, so every other compression setting keeps the
                // library default.
                val newFile = Compressor.compress(requireContext(), file){
                    default(width = 1280, format = Bitmap.CompressFormat.JPEG)
                }
                // Each picked URI gets its own coroutine, and setFile runs only after that image's
                // compression finishes.
                setFile(newFile)
            }
        } catch(e: Exception){
            Log.e(TAG, "Gallery image could not be read", e)
            Toast.makeText(requireContext(), "No se pudo cargar la imagen", Toast.LENGTH_SHORT).show()
            return
        }
    }

    // To decide if add new file or not
    private fun setFile(file: File){
        if (verificationViewModel.files.isEmpty()) {
            binding.textView26.text = getString(R.string.other_message_2)
            binding.nextButton.visibility = View.VISIBLE
        }
        // A new name takes the add branch.
        if (isNewFileName(verificationViewModel.files, file)) {
            // The duplicate test comes first, so a duplicate never opens the limit dialog.
            if (areFilesOverLimit(verificationViewModel.files, file)) {
                if (!fileLimitAlert.isShowing) {
                    fileLimitAlert.show()
                }
            } else {
                mAdapter.addItem(file)
                verificationViewModel.files.add(file)
            }
        } else{
            Toast.makeText(requireContext(), "Archivo Duplicado", Toast.LENGTH_SHORT).show()
        }
    }

	// Returns true when no file with the same name (without extension) is already in the list
	private fun isNewFileName(
		files: MutableList<File>,
		nextFile: File
	): Boolean {
		// Compares names without extension, so photo.jpg and photo.png count as the same file; the
		// loop returns false at the first match.
		files.forEach {
			if (it.nameWithoutExtension == nextFile.nameWithoutExtension) {
				return false
			}
		}
		return true
	}

	/**
	 * Sums whole kilobytes, each byte length divided by 1024 and rounded down, and compares the
	 * total with 20000. For example, files of 15000 KB and 4000 KB plus a 1500 KB candidate give
	 * 20500, which is over the limit; a 1023-byte file counts as 0 KB.
	 */
	private fun areFilesOverLimit(files: MutableList<File>, nextFile: File): Boolean {
		val nextFileKb = nextFile.length() / 1024L
		var total = 0L
		files.forEach {
			total += (it.length() / 1024L)
		}
		return (total + nextFileKb) > 20000L
	}

	/**
	 * Called by FilesAdapter when the user asks to add an image; the dialog then offers the camera
	 * or the gallery.
	 */
	override fun uploadFile() {
        // Open Dialog with Camera or Gallery
        dialogCameraGallery()
	}

	/**
	 * Removes by position from the ViewModel list only, so layoutPosition must index the same
	 * entry there; an index outside the list makes removeAt throw. An emptied list restores the
	 * first prompt and hides the next button with INVISIBLE, which keeps its space in the layout.
	 */
	override fun deleteFile(layoutPosition: Int) {
		verificationViewModel.files.removeAt(layoutPosition)
		if (verificationViewModel.files.isEmpty()) {
			binding.textView26.text = getString(R.string.other_message_1)
			binding.nextButton.visibility = View.INVISIBLE
		} else {
			binding.textView26.text = getString(R.string.other_message_2)
			binding.nextButton.visibility = View.VISIBLE
		}
	}
}
