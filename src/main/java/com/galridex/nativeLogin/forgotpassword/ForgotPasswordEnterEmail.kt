/*
 * Starts password recovery from a typed username: it asks ForgotRepository.searchUser for a
 * request and, on success, replaces fFrame with ForgotPasswordChange, passing the returned request
 * id and the username. The spinner's visibility guards against a second request while one is
 * pending. A separate button ends the activity with RESULT_OK and forgotAction "fb" instead.
 */
package com.galridex.nativeLogin.forgotpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.galridex.R
import com.galridex.databinding.FragmentForgotPasswordEnterEmailBinding
import com.galridex.remote.forgotPassword.ForgotRepository
import com.galridex.remote.forgotPassword.result

import org.json.JSONObject

class ForgotPasswordEnterEmail : Fragment() {

    private lateinit var binding: FragmentForgotPasswordEnterEmailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordEnterEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.next.setOnClickListener {
            nextScreen(binding.editText.text.toString())
        }

        binding.button3.setOnClickListener {
            val intent = Intent()
            // The hosting activity receives RESULT_OK with forgotAction "fb" and no other extras.
            intent.putExtra("forgotAction", "fb")
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    fun nextScreen(user: String) {
        // Checks the field directly rather than the user parameter; both hold the same text when
        // called from the click. An empty field or a visible spinner means nothing is sent.
        if (binding.editText.text.toString().length > 0 && !binding.progressBar3.isVisible) {
            progressButtonVisible()

            getPin(user)
        }
    }


    private fun progressButtonVisible() {
        if (binding.progressBar3.isVisible) {
            binding.progressBar3.visibility = View.INVISIBLE
        } else {
            binding.progressBar3.visibility = View.VISIBLE
        }
    }


    private fun progressButtonInvisible() {
        binding.progressBar3.visibility = View.INVISIBLE
    }

    /**
     * Hides the spinner before parsing. request_id is read before "success", so a reply without
     * that key goes to the catch and shows the generic toast, not "Usuario no encontrado".
     */
    private fun getPin(username: String) {
        ForgotRepository().searchUser(username) {
            // Success results are parsed; other outcomes hide the progress bar and show a toast.
            if (it is result.Success) {
                try {
                    progressButtonInvisible()
                    val data = it.data.string()
                    val jObjectData = JSONObject(data)
                    val requestID = jObjectData.getString("request_id")
                    if (jObjectData.getBoolean("success")) {
                        // The safe calls skip the navigation if the fragment is no longer attached
                        // to an activity.
                        activity?.supportFragmentManager
                            ?.beginTransaction()
                            ?.replace(
                                R.id.fFrame,
                                ForgotPasswordChange.newInstance(requestID, username),
                                "ForgotPasswordChange"
                            )
                            ?.addToBackStack(ForgotPasswordEnterEmail.TAG)
                            ?.commit()
                    } else {
                        Toast.makeText(
                            context,
                            "Usuario no encontrado",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Intente en unos momentos",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            } else {
                // Non-Success results hide the spinner so the user can try again.
                progressButtonInvisible()
                Toast.makeText(
                    context,
                    "Intente en unos momentos",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }



    companion object {
        /**
         * Used as the back-stack entry name when opening ForgotPasswordChange.
         */
        const val TAG = "ForgotPasswordEnterEmailFragment"

        @JvmStatic
        fun newInstance() = ForgotPasswordEnterEmail()
    }
}
