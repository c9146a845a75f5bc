/*
 * Collects an occupation, and in some flows a curp value, and passes them to the activity-scoped
 * VerificationViewModel. The screen closes once the ViewModel reports an upload result. onCreate
 * reads isIne, the username string param2, baseUrl and wrongAddress from the arguments.
 * onViewCreated uses isIne and baseUrl to decide whether the curp field shows and which colors
 * apply. The send button calls sendOccupationData, and the messageLiveData observer saves the
 * result and starts either VerificationActivity or OccupationActivity before finishing the current
 * activity.
 */
package com.bratano.veridoc.ui.verification

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bratano.veridoc.R
import com.bratano.veridoc.databinding.FragmentOccupationBinding
import com.bratano.veridoc.domain.validation.model.OccupationEnum
import com.bratano.veridoc.ui.verification.viewmodel.VerificationViewModel

/**
 * Bundle keys shared by newInstance and onCreate; ARG_PARAM1 carries isIne and ARG_PARAM2 the
 * username kept as param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "baseUrl"
private const val ARG_PARAM4 = "wrongAddress"

/**
 * A simple [Fragment] subclass.
 * Use the [OccupationFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OccupationFragment : Fragment() {
    /**
     * These defaults stay in place only when no arguments bundle was set.
     */
    private var isIne = false
    private var param2 = ""
    private var baseUrl = ""
    private var wrongAddress = false
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentOccupationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isIne = it.getBoolean(ARG_PARAM1)
            // getString gives null for a missing key and toString() turns that into the text
            // "null", so a missing baseUrl fails every host check below.
            param2 = it.getString(ARG_PARAM2).toString()
            baseUrl = it.getString(ARG_PARAM3).toString()
            wrongAddress = it.getBoolean(ARG_PARAM4)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentOccupationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares the same ViewModel instance, its token
        // and its LiveData with the activity's other fragments.
        val verificationViewModel = ViewModelProvider(requireActivity())[VerificationViewModel::class.java]
        // The curp field shows only outside the INE flow and only when baseUrl lacks the client
        // host substring; the send handler repeats this test, so curp text is sent exactly when
        // the field was visible.
        if(!isIne && !baseUrl.contains("client.example")){
            binding.textInputLayout3.visibility = View.VISIBLE
        } else {
            binding.view3.visibility = View.GONE
            binding.textInputLayout3.visibility = View.GONE
        }
        // The client host gets winnerAccent on the title, the send button and the step bar; any
        // other host only recolors the step bar with titleText.
        if (baseUrl.contains("client.example")) {
            binding.textView22.setTextColor(ContextCompat.getColor(requireContext(), R.color.winnerAccent))
            binding.sendInfo.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.winnerAccent))
            binding.view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.winnerAccent))
        } else {
            binding.view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.titleText))
        }


        // LiveData hands an already stored value to a new observer at once, so this can navigate
        // right after the view is created. The boolean is saved under "dataUpload" in the "user"
        // preferences before navigating.
        verificationViewModel.messageLiveData.observe(viewLifecycleOwner) {
            context?.getSharedPreferences("user", Context.MODE_PRIVATE)
                ?.edit()?.putBoolean("dataUpload", it)?.apply()
            // Only a true result in the INE flow continues to VerificationActivity. For example,
            // isIne true with a false result, or any result with isIne false, goes to
            // OccupationActivity instead; both paths finish the current activity.
            if(it && isIne){
                val intent = Intent(context, VerificationActivity::class.java).apply {
                    putExtra("username", param2)
                    putExtra("token", verificationViewModel.token)
                    putExtra("baseUrl", baseUrl)
                    putExtra("wrongAddress", wrongAddress)
                    // If VerificationActivity is already in the task, CLEAR_TOP closes the
                    // activities above it rather than stacking a new copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                activity?.apply {
                    startActivity(intent)
                    finish()
                }
            } else {
                // Reopens OccupationActivity with isOther and uploaded set; wrongAddress is not
                // forwarded on this path.
                val intent = Intent(requireContext(), OccupationActivity::class.java).apply {
                    putExtra("isOccupation", false)
                    putExtra("isOther", true)
                    putExtra("username", param2)
                    putExtra("baseUrl", baseUrl)
                    putExtra("token", verificationViewModel.token)
                    putExtra("uploaded", true)
                }
                startActivity(intent)
                activity?.finish()
            }
        }
        binding.sendInfo.setOnClickListener {
            // The text is the selected enum's toString(), so this check relies on the placeholder
            // entry rendering exactly as the string below.
            val ocupacion = binding.spinner.selectedItem.toString()
            if (ocupacion=="Seleccione una ocupación"){
                Toast.makeText(requireContext(), "Selecciona una ocupación", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                if(!isIne && !baseUrl.contains("client.example")){
                    // The three-argument overload adds the curp text and is used only when that
                    // field is visible.
                    verificationViewModel.sendOccupationData(param2, binding.curp.text.toString(), ocupacion)
                } else {
                    verificationViewModel.sendOccupationData(param2, ocupacion)
                }
            }
        }

        // A null error clears the message on the TextInputLayout, so posting null resets the
        // field.
        verificationViewModel.curpError.observe(viewLifecycleOwner) {
            binding.textInputLayout3.error = it
        }
        binding.cancelgroup.setOnClickListener {
            requireActivity().finish()
        }

        // values() keeps declaration order, so the first constant becomes the disabled
        // placeholder.
        val opcionesConPlaceholder = OccupationEnum.values()

        // The first entry is a placeholder: shown greyed out and not selectable
        val spinnerAdapter =
            object : ArrayAdapter<OccupationEnum>(
                requireContext(),
                android.R.layout.simple_spinner_item,
                opcionesConPlaceholder
            ) {
                // Position 0 cannot be picked from the dropdown, but a spinner starts selected at
                // 0, which is why the send handler still checks for the placeholder.
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }

                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getDropDownView(position, convertView, parent) as TextView

                    // Both branches set a color because a recycled convertView would otherwise
                    // keep the grey from an earlier row.
                    if (position == 0) {
                        view.setTextColor(Color.GRAY)
                    } else {
                        view.setTextColor(Color.BLACK)
                    }
                    return view
                }
            }

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = spinnerAdapter
    }
    companion object {
        const val TAG = "OccupationFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment OccupationFragment.
         */
        @JvmStatic
        fun newInstance(param1: Boolean, param2: String, baseUrl: String, wrongAddress: Boolean) =
            OccupationFragment().apply {
                // These keys must match the reads in onCreate; param1 becomes isIne there.
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, baseUrl)
                    putBoolean(ARG_PARAM4, wrongAddress)
                }
            }
    }
}
