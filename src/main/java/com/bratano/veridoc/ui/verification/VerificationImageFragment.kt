/*
 * Shows the picture step of document verification for either a passport or the other document type
 * selected by isIne, in a "loaded" or "not loaded" state. newInstance stores both flags in the
 * arguments bundle, and onCreate reads them back. onViewCreated uses them to pick the labels,
 * padding and placeholder drawable. It writes that drawable into the activity-scoped view model,
 * then observes it to fill imageView8.
 */
package com.bratano.veridoc.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.bratano.veridoc.R
import com.bratano.veridoc.databinding.FragmentVerificationImageBinding
import com.bratano.veridoc.ui.extension.getDp
import com.bratano.veridoc.ui.verification.viewmodel.VerificationViewModel

/**
 * Argument keys shared by newInstance, which writes them, and onCreate, which reads them: param1
 * holds isIne, param2 holds isLoaded.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class VerificationImageFragment : Fragment() {

    private var isIne = false
    private var isLoaded = false
    private lateinit var binding: FragmentVerificationImageBinding
    /**
     * Scoped to the activity, so placeholder is shared with other fragments of that activity, and
     * a change made there also reaches imageView8.
     */
    private val verificationViewModel: VerificationViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both flags stay false, giving the passport, not-loaded layout.
        arguments?.let {
            isIne = it.getBoolean(ARG_PARAM1)
            isLoaded = it.getBoolean(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentVerificationImageBinding.inflate(inflater, container, false)
        return  binding.root
    }
    /**
     * Uses the lateinit binding, so calling this before onCreateView throws
     * UninitializedPropertyAccessException. It swaps textView25 for comprobacionText.
     */
    fun loadImage(){
        binding.imageView8.setPadding(0, 24.getDp(), 0, 8.getDp())
        binding.textView25.visibility = View.GONE
        binding.comprobacionText.visibility = View.VISIBLE
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden by default so that only loadImage reveals it.
        binding.comprobacionText.visibility = View.GONE
        if(isLoaded){
            loadImage()
        }
        if(!isIne) {
            verificationViewModel.placeholder.value = AppCompatResources.getDrawable(view.context, R.drawable.ic_verificacion_icons_pasaporte)
            binding.textView23.visibility = View.GONE
            binding.textView24.text = getString(R.string.passport_with_Photo)
            binding.comprobacionText.text = getString(R.string.read_data)
        }else{
            verificationViewModel.placeholder.value = ResourcesCompat.getDrawable(resources, R.drawable.ic_verificacion_icons_parte_delantera_ine, null)
            // Runs after loadImage, so these raw pixel values replace its padding.
            binding.imageView8.setPadding(50, 100, 50, 100)

        }
        // Registered after the value is set, so the first emission shows the drawable just chosen.
        verificationViewModel.placeholder.observe(viewLifecycleOwner) { binding.imageView8.setImageDrawable(it) }
    }

    companion object {
        const val TAG = "VerificationImageFragment"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param isIne whether the document is an INE card rather than a passport.
         * @param isLoaded if loaded data or not.
         * @return A new instance of fragment VerificationImageFragment.
         */

        @JvmStatic
        fun newInstance(isIne: Boolean, isLoaded: Boolean) =
            VerificationImageFragment().apply {
                // Kept in arguments so the flags survive when the framework recreates the fragment
                // through its no-argument constructor.
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, isIne)
                    putBoolean(ARG_PARAM2, isLoaded)
                }
            }
    }
}
