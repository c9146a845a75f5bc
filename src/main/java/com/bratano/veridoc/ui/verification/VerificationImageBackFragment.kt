package com.bratano.veridoc.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bratano.veridoc.databinding.FragmentVerificationImageBackBinding
import com.bratano.veridoc.ui.extension.getDp
import com.bratano.veridoc.ui.verification.viewmodel.VerificationViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [VerificationImageBackFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VerificationImageBackFragment : Fragment() {
    private var isIne: Boolean = false
    private var param2: String? = null
    private lateinit var binding: FragmentVerificationImageBackBinding
    private val verificationViewModel: VerificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance; isIne then stays
        // false and param2 stays null.
        arguments?.let {
            // getBoolean returns false when the key is absent.
            isIne = it.getBoolean(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentVerificationImageBackBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Uses binding, so it must run after onCreateView. Calling it earlier makes the lateinit
     * access throw.
     */
    fun loadImage()
    {
        binding.imageView8.setPadding(0, getDp(24), 0, getDp(8))
        binding.textView25.visibility = View.GONE
        binding.comprobacionText.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hiding the text here, before loadImage, means it ends up visible only when isIne is
        // true.
        binding.comprobacionText.visibility = View.GONE
        if(isIne)
        {
            loadImage()
        }
    }

    companion object {
        const val TAG = "VerificationImageBackFragment"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment VerificationImageBackFragment.
         */
        @JvmStatic
        fun newInstance(param1: Boolean, param2: String) =
            VerificationImageBackFragment().apply {
                // Values go in the arguments Bundle so that onCreate can read them back after the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
