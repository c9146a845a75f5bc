package com.bratano.veridoc.ui.verification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bratano.veridoc.R
import com.bratano.veridoc.databinding.FragmentIdUploadBinding
import com.bratano.veridoc.ui.camera.CameraActivity
import com.bratano.veridoc.ui.verification.viewmodel.VerificationViewModel
import java.io.File

/**
 * Screen for the back of the ID, after VerificationIdFragment took the front: the picture comes
 * from the camera or the gallery, then both sides go to SendIdFragment as method "ine".
 */
class VerificationIdBackFragment : Fragment() {

    private lateinit var binding: FragmentIdUploadBinding
    private lateinit var childFragment: VerificationImageBackFragment
    private val verificationViewModel: VerificationViewModel by activityViewModels()
    private var isLoaded = false
    private var username = ""
    private var baseUrl = ""

    companion object {
        const val TAG = "VerificationIdBackFragment"

        @JvmStatic
        fun newInstance(param1: Boolean, param2: String, param3: String) = VerificationIdBackFragment().apply {
            arguments = Bundle().apply {
                putBoolean("param1", param1)
                putString("param2", param2)
                putString("param3", param3)
            }
        }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("Path")?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { setBack(File(it)) }
    }

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            requireContext().contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) (it.getString(0)?.let { path -> File(path) } ?: requireContext().copyPickedImage(uri, File.createTempFile("id_back", ".jpg", requireContext().cacheDir)))?.let { file -> setBack(file) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isLoaded = it.getBoolean("param1")
            username = it.getString("param2").toString()
            baseUrl = it.getString("param3").toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIdUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView22.text = getString(R.string.send_id_back)
        isLoaded = isLoaded || verificationViewModel.imageBackFile != null
        childFragment = VerificationImageBackFragment.newInstance(isLoaded, username)
        childFragmentManager.beginTransaction().replace(R.id.frameLayout, childFragment).commitNow()
        showState()

        binding.nextButton.setOnClickListener {
            if (verificationViewModel.imageBackFile == null) {
                dialogCameraGallery()
            } else {
                val fm = activity?.supportFragmentManager
                fm?.popBackStackImmediate()
                fm?.beginTransaction()
                    ?.add(R.id.mFrame, SendIdFragment.newInstance(username, "ine", false, baseUrl), "SendIdFragment")
                    ?.commit()
            }
        }
        binding.retryButton.setOnClickListener { dialogCameraGallery() }
    }

    private fun showState() {
        val loaded = verificationViewModel.imageBackFile != null
        binding.nextButton.text = getString(if (loaded) R.string.Continuar else R.string.select_file)
        binding.retryButton.visibility = if (loaded) View.VISIBLE else View.INVISIBLE
    }

    private fun setBack(file: File) {
        verificationViewModel.imageBackFile = file
        childFragment.loadImage()
        showState()
    }

    private fun dialogCameraGallery() {
        val options = arrayOf<CharSequence>("Cámara", "Galería")
        AlertDialog.Builder(requireContext())
            .setTitle("Agregar Imagen")
            .setItems(options) { _, which ->
                if (which == 0) {
                    cameraLauncher.launch(Intent(requireContext(), CameraActivity::class.java).putExtra("isIne", true))
                } else {
                    galleryLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
                }
            }
            .setNegativeButton(getString(R.string.dialog_txt_cancel)) { _, _ -> }
            .show()
    }
}
