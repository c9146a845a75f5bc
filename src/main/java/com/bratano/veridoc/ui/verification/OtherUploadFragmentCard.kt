/*
 * Shows guidance for photographing the front of an identification card or passport, and passes
 * photo requests to the hosting activity. onCreate reads isFrontOther, isPassport and baseUrl from
 * the arguments. onCreateView sets the texts from isPassport, adds longer lighting guidance when
 * baseUrl contains the client host substring, and wires the controls. idFront and button3 call
 * takePhoto, while backgroundFulll and button2 hide the information layout and reveal idFront.
 */
package com.bratano.veridoc.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bratano.veridoc.databinding.FragmentVerificationCardBinding

/**
 * Keys shared by newInstance and onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val IS_PASSPORT = "isPassport"
private const val ARG_PARAM3 = "param3"
private const val URL = "baseUrl"

/**
 * A simple [Fragment] subclass.
 * Use the [OtherUploadFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OtherUploadFragment : Fragment() {
    /**
     * Stays true when no arguments bundle was set.
     */
    private var isFrontOther: Boolean = true
    private var isPassport: Boolean = false
    private var baseUrl: String = ""
    companion object {
        const val TAG = "OtherUploadFragment"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param isFrontOther Parameter 1.
         * @return A new instance of fragment OtherUploadFragment.
         */
        @JvmStatic
        fun newInstance(isFrontOther: Boolean, isPassport: Boolean, baseUrl: String) =
            OtherUploadFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, isFrontOther)
                    putBoolean(IS_PASSPORT, isPassport)
                    putString(URL, baseUrl)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFrontOther = it.getBoolean(ARG_PARAM1)
            isPassport = it.getBoolean(IS_PASSPORT)
            baseUrl = it.getString(URL).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentVerificationCardBinding.inflate(inflater, container, false)
        binding.textView10.text = "Arrastra aquí el frente de tu ${if(isPassport) "pasaporte" else "identificación"}."
        if(baseUrl.contains("client.example")) {
            binding.textView21.text = "Que toda la superficie del ${if(isPassport) "pasaporte" else "identificación"} sea legible y se vea bien iluminada,\nsin brillos ni reflejos.\n\nPuede estar sobre cualquier superficie."
        }
        // The safe cast makes the tap do nothing when the activity does not implement
        // ITaker.TakePhoto; this fragment always passes false as the second argument.
        binding.idFront.setOnClickListener {
            (activity as? ITaker.TakePhoto)?.takePhoto(isFrontOther, false, isPassport)
        }
        // This and button2 both dismiss the information panel and expose idFront.
        binding.backgroundFulll.setOnClickListener {
            binding.layoutInformation.visibility = View.GONE
            binding.idFront.visibility = View.VISIBLE
        }
        binding.button2.setOnClickListener {
            binding.layoutInformation.visibility = View.GONE
            binding.idFront.visibility = View.VISIBLE
        }
        // Same call as idFront, so either control starts the photo step.
        binding.button3.setOnClickListener {
            (activity as? ITaker.TakePhoto)?.takePhoto(isFrontOther, false, isPassport)
        }
        return binding.root
    }
}
