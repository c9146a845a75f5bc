/*
 * Runs the email step of a registration flow. It fills the form texts from the shared view model's
 * config and checks the entered email locally. It then asks the view model whether the address
 * already exists, by one of three paths chosen by a stored preference and a WebView flag. Results
 * come back through LiveData observers: code 2 moves on to the phone step, and code 0 shows an
 * error and a dialog whose buttons return through the listener methods. A CloudFlare error signal
 * re-runs the same submit, and the binding is valid only between onCreateView and onDestroyView.
 */
package com.galridex.nativeLogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galridex.R
import com.galridex.common.CustomDialogFragment
import com.galridex.databinding.FragmentRegisterEmailBinding
import com.galridex.extension.hideDialog
import com.galridex.extension.showDialog
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import com.galridex.preference.UserPreferences
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bundle keys written by newInstance and read back into param1 and param2 in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class RegisterEmailFragment : Fragment(), CustomDialogFragment.OnDialogClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the view tree is not held once the view
     * is gone; binding throws if read outside that window.
     */
    private var _binding: FragmentRegisterEmailBinding? = null
    private val binding get() = _binding!!
    private var param1: String? = null
    private var param2: String? = null

    // Viewmodel del registro compartido con la actividad
    private val registerViewModel : RegisterViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as RegisterActivity).setStep(3)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Repeats the step set in onCreate, because popping back from the phone step resumes this same
     * fragment instance without calling onCreate again.
     */
    override fun onResume() {
        super.onResume()
        (activity as RegisterActivity).setStep(3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment container attaches the returned
        // root itself.
        _binding = FragmentRegisterEmailBinding.inflate(inflater, container, false)
        // Exposes the view model and this fragment to the layout's binding expressions; the view
        // lifecycle owner stops LiveData-driven bindings when the view is destroyed.
        binding.setVariable(3, registerViewModel)
        binding.setVariable(2, this)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the input layout's built-in error icon, since the separate errorEmail image shows
        // the check or error state.
        binding.textInputLayout.errorIconDrawable = null
        // Textos del formulario desde la configuración
        registerViewModel.jsonConfig.value?.let {
            // Content entry 2 holds this step's texts: its first dataX placeholder becomes the
            // email hint, the second becomes the button hint, and title and subtitle fill the two
            // headings.
            binding.textInputLayout.hint =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(2)?.dataX?.get(
                    0
                )?.placeholder
            binding.button2.hint =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(2)?.dataX?.get(
                    1
                )?.placeholder
            binding.textView.text =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(2)?.title
            binding.textView2.text =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(2)?.subtitle
        }

        binding.button2.setOnClickListener {
            nextScreen(view.context)
        }

        // Reintenta el paso cuando se reporta un error de CloudFlare
        registerViewModel.cloudFlareError.observe(viewLifecycleOwner, { cloudFlareFail ->
            if (cloudFlareFail!!) {
                // Resets the flag before retrying, so a later observer, such as one on a recreated
                // view that receives the latest value, does not re-submit again.
                registerViewModel.cloudFlareError.postValue(false)
                nextScreen(view.context)
            }
        })
    }

    /**
     * Function to go to next fragment
     */
    fun nextScreen(context: Context) {
        // Each call replaces any earlier observer. Codes 1 and others are ignored.
        registerViewModel.responseValidationEmail.removeObservers(viewLifecycleOwner)
        // LiveData hands a new observer its current value at once, so a code left from an earlier
        // submit can be handled before the new request answers.
        registerViewModel.responseValidationEmail.observe(viewLifecycleOwner, { responseCodeEmail ->
            when (responseCodeEmail) {
                // Code 2 means the address is accepted. It shows the check icon and stops
                // observing so later emissions cannot navigate twice. It then clears the error and
                // swaps in the phone step on the back stack, so Back returns here.
                2 -> {

                    binding.errorEmail.visibility = View.VISIBLE
                    binding.errorEmail.setImageDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.check_icon
                        )
                    )

                    // remover observers para acciones de activityViewModel
                    registerViewModel.responseValidationEmail.removeObservers(viewLifecycleOwner)
                    registerViewModel.emailError.value = ""

                    // Cambiamos de screen
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(
                            R.id.mFrame,
                            RegisterPhoneFragment.newInstance("", ""),
                            "RegisterPhoneFragment"
                        )
                        ?.addToBackStack("RegisterPhoneFragment")
                        ?.commit()
                }
                0 -> {
                    // Code 0 means the address is already registered; the error text, error icon
                    // and dialog are shown together.
                    registerViewModel.emailError.value = "Este email ya está registrado"
                    binding.errorEmail.visibility = View.VISIBLE
                    binding.errorEmail.setImageDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.error_icon
                        )
                    )

                    // Tapping the error icon clears the field and the error text and hides the
                    // icon, letting the user type another address.
                    binding.errorEmail.setOnClickListener {
                        binding.email.setText("")
                        registerViewModel.emailError.postValue("")
                        binding.errorEmail.visibility = View.INVISIBLE
                    }

                    // Alerta para los mails repetidos
                    requireActivity().showDialog(
                        this,
                        "Este correo electrónico ya está registrado",
                        "Recupera tu contraseña para acceder a tu cuenta o utiliza otra dirección de correo electrónico.",
                        "Recuperar mi contraseña",
                        "Registrar nuevo correo electrónico")
                }
                1 -> {

                }
                else -> {
                }
            }
        })

        // Only a locally valid email triggers a request; otherwise just the error icon is shown
        // and nothing is sent.
        if (registerViewModel.validateEmail()) {
            // When this stored flag is true, the existence check needs a token from the view
            // model's token source.
            if (UserPreferences.getBoolean(requireContext(), "CheckIfExists_UseChalToken")) {
                val token = registerViewModel.getToken()
                val tokenUser = token?.first

                // No usable token yet, so the request is deferred. tokensIsEmpty is posted false,
                // and the observer shows a waiting state while it is false. When it turns true,
                // the observer removes itself and sends the check.
                if (tokenUser == null || tokenUser.length == 0) { // sin token: esperar a que llegue uno
                    registerViewModel.let { viewModel ->
                        viewModel.tokensIsEmpty.postValue(false)
                    }
                    registerViewModel.tokensIsEmpty.observe(viewLifecycleOwner, { tokensIsEmpty ->
                        if (tokensIsEmpty!!) {
                            registerViewModel.tokensIsEmpty.removeObservers(viewLifecycleOwner)
                            // Reads the token again at send time rather than reusing tokenUser,
                            // which was null or empty when this branch was taken.
                            registerViewModel.validateEmailExist(
                                binding.email.text.toString(),
                                registerViewModel.getToken()?.first,
                                UserPreferences.getString(context, "userAgent"),
                                UserPreferences.getString(context, "calienteApp"),
                                UserPreferences.getString(context, "CheckIfExists")
                            )
                            (requireActivity() as RegisterActivity).getNewToken()

                            // Restores the button and hides the progress bar that the false branch
                            // set up while waiting.
                            binding.button2.text = getString(R.string.next_label)
                            binding.button2.isEnabled = true

                            binding.progressBar.visibility = View.INVISIBLE
                            binding.button2.backgroundTintList = ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.btn_green)
                            // If the token list is now empty, the flag goes back to false so the
                            // next submit waits again.
                            if (registerViewModel.tokens.size == 0){
                                registerViewModel.tokensIsEmpty.postValue(false)
                            }

                        } else {
                                // Waiting state: spinner visible, icon hidden, and the button
                                // disabled and blanked so it cannot be pressed twice.
                                binding.progressBar.visibility = View.VISIBLE
                                binding.errorEmail.visibility = View.INVISIBLE
                                binding.button2.isEnabled = false
                                binding.button2.text = " "
                                binding.button2.backgroundTintList =
                                    ContextCompat.getColorStateList(requireContext(),
                                        R.color.btn_green_disable)

                        }
                    })
                }
                else {
                    // A token is already available, so the check is sent at once and the activity
                    // is asked for a replacement token.
                    registerViewModel.validateEmailExist(
                        binding.email.text.toString(),
                        tokenUser,
                        UserPreferences.getString(context, "userAgent"),
                        UserPreferences.getString(context, "calienteApp"),
                        UserPreferences.getString(context, "CheckIfExists")
                    )
                    (requireActivity() as RegisterActivity).getNewToken()
                    if (registerViewModel.tokens.size == 0){
                        registerViewModel.tokensIsEmpty.postValue(false)
                    }
                }
            } else {
                // Without the token preference, the cloudFlareWebView flag hands the email to the
                // activity's getLoadEmail instead of calling the view model directly.
                if (registerViewModel.cloudFlareWebView)
                    (requireActivity() as RegisterActivity).getLoadEmail(binding.email.text.toString())
                else {
                    // Direct check with a null token.
                    registerViewModel.validateEmailExist(
                        binding.email.text.toString(),
                        null,
                        UserPreferences.getString(context, "userAgent"),
                        UserPreferences.getString(context, "calienteApp"),
                        UserPreferences.getString(context, "CheckIfExists")
                    )
                }
            }
        } else { // mostrar icono de error cuando el email no es válido
            // Invalid email: error icon only, with no error text and no dialog.
            binding.errorEmail.visibility = View.VISIBLE
            binding.errorEmail.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.error_icon
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view can be collected while the fragment stays on
        // the back stack.
        _binding = null
    }


    companion object {

        /**
         * Builds the fragment with both strings placed in its arguments bundle, which the system
         * restores with the fragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RegisterEmailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)

                }
            }
        /**
         * Tag used to identify this fragment.
         */
        const val TAG = "RegisterEmailFragment"
    }

    /**
     * Dialog callback that only closes the dialog, leaving the user on this step.
     */
    override fun linkAccount(v: View?) {
        requireActivity().hideDialog()

    }

    /**
     * Dialog callback that returns RESULT_OK with FORGOT_PASSWORD set to true to the activity's
     * caller. It then closes the dialog and finishes the activity, ending registration.
     */
    override fun newAccount(v: View?) {
        val dataIntent = Intent()
        dataIntent.putExtra("FORGOT_PASSWORD", true)
        requireActivity().setResult(Activity.RESULT_OK, dataIntent)
        requireActivity().hideDialog()
        requireActivity().finish()

    }
}
