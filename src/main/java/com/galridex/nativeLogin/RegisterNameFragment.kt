/*
 * Shows the first registration step, where the user enters first and last names into fields bound
 * to a view model shared with the host activity. Typed text passes through a letters-only input
 * filter, and a debounced watcher asks the view model to validate it and shows a check or error
 * icon. Form labels come from a bundled JSON asset, which the view model parses and publishes
 * through a LiveData; fixed labels are used if no parsed config has arrived. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.galridex.nativeLogin

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.galridex.R
import com.galridex.Resource
import com.galridex.databinding.FragmentRegisterNameBinding
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import java.io.InputStream
import java.nio.charset.Charset
import okio.buffer
import okio.source
import org.koin.androidx.viewmodel.ext.android.activityViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Must be hosted by RegisterActivity, since onResume casts the activity to that type and a
 * different host would throw ClassCastException.
 */
class RegisterNameFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentRegisterNameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same view model instance is seen by every fragment the
     * activity hosts.
     */
    private val registerViewModel: RegisterViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterNameBinding.inflate(inflater, container, false)
        // Layout variables: the view model and this fragment
        binding.setVariable(3, registerViewModel)
        binding.setVariable(2, this)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as RegisterActivity).setStep(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var isIn = false

        binding.textInputLayout2.errorIconDrawable = null
        binding.textInputLayout.errorIconDrawable = null

        // Returning source accepts the input as is, while returning the builder replaces it; the
        // empty-source case lets deletions through untouched.
        val inputFilter: InputFilter =
            InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
                if (source == "") {
                    return@InputFilter source
                }
                // Mixed input is rebuilt keeping only Character.isLetter characters, so spaces are
                // dropped too and non-ASCII letters survive: "a1 b" becomes "ab", while "José"
                // fails the regex but is kept whole.
                if (!Regex("[a-zA-Z ]+").matches(source.toString())) {
                    val sb = StringBuilder()
                    for (i in source.indices) {
                        if (Character.isLetter(source[i])) {
                            sb.append(source[i])
                        }
                    }
                    sb
                } else {
                    source
                }
            }

        binding.name.filters = arrayOf(inputFilter)
        binding.lastname.filters = arrayOf(inputFilter)

        // Yields null if the asset cannot be read; any exception from the view model's parsing is
        // swallowed, leaving the fallback labels below.
        val json = readJsonFromAssets(requireContext())
        try {

            registerViewModel.configJsonFirebase(json)

        } catch (e: Exception) {}

        // Only a NEXT state applies the config; other states leave the current labels as they are.
        registerViewModel.resourceConfigJson.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.ResourceState.NEXT -> {
                    isIn = true
                    registerViewModel.jsonConfig.value = it.data

                    registerViewModel.jsonConfig.value?.let {
                        // Indexes 0, 1 and 2 of the first content entry's fields supply the
                        // first-name, last-name and button placeholders in that order.
                        binding.textInputLayout.hint = registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(0)?.dataX?.get(0)?.placeholder
                        binding.textInputLayout2.hint = registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(0)?.dataX?.get(1)?.placeholder
                        binding.button2.hint = registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(0)?.dataX?.get(2)?.placeholder
                        registerViewModel.title.value = registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(0)?.title
                        binding.subtitle.text = registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(0)?.subtitle
                    }
                }

                else -> {
                }
            }
        }
        // Applies fixed labels when isIn is still false at this point, meaning the observer has
        // not yet received a NEXT state.
        if (!isIn){
            binding.textInputLayout.hint = "Nombres"
            binding.textInputLayout2.hint = "Apellido"
            binding.button2.hint = "Continuar"
            registerViewModel.title.value = "¿Cómo te llamas?"
            binding.subtitle.text = getString(R.string.input_full_name)
        }


        // Validation runs against view model state rather than the debounced string, and the icon
        // is shown in both outcomes, switching only its drawable.
        binding.lastname.afterTextChangedDelayed() {
            if(registerViewModel.validateLastname()){
                binding.errorLastname.visibility = View.VISIBLE
                binding.errorLastname.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.check_icon))
            } else {
                binding.errorLastname.visibility = View.VISIBLE
                binding.errorLastname.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.error_icon))
            }
        }

        binding.name.afterTextChangedDelayed() {
            if(registerViewModel.validateName()){
                binding.errorName.visibility = View.VISIBLE
                binding.errorName.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.check_icon))
            } else {
                binding.errorName.visibility = View.VISIBLE
                binding.errorName.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.error_icon))
            }
        }
    }

    /**
     * Debounces edits: every change cancels the pending timer and starts a new one, so the
     * callback runs once, 800 ms after the last keystroke.
     */
    private fun  TextView.afterTextChangedDelayed(
        onDelayedChange: (String) -> Unit
    ) {
        addTextChangedListener(object : TextWatcher {
            var timer: CountDownTimer? = null

            override fun afterTextChanged(editable: Editable?) {
                timer?.cancel()
                // With a 1000 ms interval longer than the 800 ms total, the timer serves only as a
                // one-shot delay, and onTick does nothing.
                timer = object : CountDownTimer(800, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        // Exceptions thrown by the callback are caught and discarded, so a failing
                        // validation leaves the icon unchanged.
                        try {
                            onDelayedChange.invoke(editable.toString())
                        } catch (e: Exception) {}
                    }
                }.start()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun readJsonFromAssets(context: Context): String? {
        var jsonString: String? = null
        try {
            val inputStream: InputStream = context.assets.open("NativeRegFormConfig.json")
            // use closes the buffered source, and with it the asset stream, whether decoding
            // succeeds or throws.
            jsonString = inputStream.source().buffer().use { it.readByteString().string(Charset.forName("utf-8")) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonString
    }

    fun nextScreen() {
        // Navigation happens only when the view model reports both names valid; the back-stack
        // entry lets back return to this screen.
        if (registerViewModel.validateNames()) {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(
                    R.id.mFrame,
                    RegisterBirthdayFragment.newInstance("", ""),
                    "RegisterBirthdayFragment"
                )
                ?.addToBackStack("RegisterBirthdayFragment")
                ?.commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy reference, since the fragment instance can outlive its view
        // while on the back stack.
        _binding = null
    }

    companion object {
        const val TAG = "RegisterNameFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment RegisterNameFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RegisterNameFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
