/*
 * Base for camera fragments that passes system back presses to the subclass and, once the view
 * exists, checks camera and media permissions. onPermissionGranted runs directly when every
 * permission is held, or else after the multi-permission request returns without a denial. A
 * denial shows an indefinite Snackbar whose action finishes the host activity.
 */
package com.bratano.veridoc.ui.camera.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar

abstract class BaseFragment<B: ViewBinding>(private val fragmentLayout: Int) : Fragment(){

    abstract val binding: B

    abstract fun onBackPressed()

    open fun onPermissionGranted(){}

    private val permissions: List<String>

    init {
        // Camera is always requested; API 29+ adds media location and API 33+ adds reading images,
        // so API 33 requests three.
        val permissionTemp = mutableListOf(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            permissionTemp.add(Manifest.permission.ACCESS_MEDIA_LOCATION)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissionTemp.add(Manifest.permission.READ_MEDIA_IMAGES)

        permissions = permissionTemp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed;
        // while enabled it takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (allPermissionsGranted()){
            onPermissionGranted()
        } else {
            permissionRequest.launch(permissions.toTypedArray())
        }
    }

    /**
     * Registered in a property initializer, since the Activity Result API needs launchers
     * registered before the fragment starts.
     */
    private val permissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){ result ->
            if (result.isNotEmpty()){
                for (isGranted in result.entries){
                    if (!isGranted.value){
                        view?.let {
                            Snackbar.make(
                                it,
                                "La camara necesita permiso para funcionar",
                                Snackbar.LENGTH_INDEFINITE)
                                .setAction("OK"){
                                    requireActivity().finish()
                                }.show()
                        }
                        // Returns at the first denial, so only one Snackbar appears and
                        // onPermissionGranted is skipped.
                        return@registerForActivityResult
                    }
                }
            }
            // Also reached when the result map is empty.
            onPermissionGranted()
        }

    private fun allPermissionsGranted() =
        permissions.all{
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
}
