/*
 * Shows a waiting screen while the activity-scoped VerificationViewModel uploads a user's identity
 * pictures, then moves to the next screen once the result arrives. newInstance packs the user,
 * method, passport flag and base URL into arguments, and onCreate reads them back. onViewCreated
 * styles the screen, starts the upload at most once per fragment instance and observes
 * messageLiveData. A true result waits three seconds and opens VerificationActivity or
 * OccupationActivity with the view model's token. A false result shows a dialog that cannot be
 * dismissed, whose button goes back to VerificationActivity with uploaded set to false.
 */
package com.bratano.veridoc.ui.verification

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bratano.veridoc.R
import com.bratano.veridoc.databinding.ActivityVerificationSuccessBinding
import com.bratano.veridoc.ui.extension.showMessage
import com.bratano.veridoc.ui.verification.viewmodel.VerificationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keys for the arguments Bundle; newInstance writes them and onCreate reads them, so both sides
 * must use the same keys.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "isPassport"
private const val ARG_PARAM4 = "baseUrl"
/**
 * Saved-state key that keeps the upload from being started again after the fragment is recreated.
 */
private const val STATE_PICTURES_SENT = "picturesSent"
/**
 * A simple [Fragment] subclass.
 * Use the [SendIdFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SendIdFragment : Fragment() {
    private var user = ""
    /**
     * These defaults apply only when the fragment was created without an arguments bundle.
     */
    private var method = "ine"
    private var baseUrl = ""
    private var isPassport = false
    /**
     * Set before sendPictures runs and written out in onSaveInstanceState, so a restored fragment
     * skips the upload.
     */
    private var picturesSent = false
    /**
     * Kept only in memory; when the view is recreated within the same fragment, the new observer
     * receives the replayed result again, and this flag makes it do nothing.
     */
    private var resultHandled = false

    private lateinit var binding: ActivityVerificationSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns null for a missing key, and toString on that null yields the text
            // "null", so these fields never hold null.
            user = it.getString(ARG_PARAM1).toString()
            method = it.getString(ARG_PARAM2).toString()
            isPassport = it.getBoolean(ARG_PARAM3)
            baseUrl = it.getString(ARG_PARAM4).toString()
        }
        // With no saved state, as on first creation, the upload counts as not yet started.
        picturesSent = savedInstanceState?.getBoolean(STATE_PICTURES_SENT) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_PICTURES_SENT, picturesSent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ActivityVerificationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        val viewModel = ViewModelProvider(activity)[VerificationViewModel::class.java]

        // The base URL picks the title color and which of the two loaders becomes visible; the
        // other loader keeps the visibility set in the layout.
        if (baseUrl.contains("partner.example")) {
            binding.textView10.setTextColor(requireActivity().getColor(R.color.winnerAccent))
            binding.loaderWinner.visibility = VISIBLE
        } else {
            binding.textView10.setTextColor(requireActivity().getColor(R.color.titleText))
            binding.loaderCaliente.visibility = VISIBLE
        }

        // The view model is scoped to the activity, so token, text and messageLiveData outlive
        // this fragment. The request goes out once per fragment, even when the view is created
        // again. LiveData gives its latest value to an observer added later, so observing after
        // the call still gets the result.
        if (!picturesSent) {
            picturesSent = true
            viewModel.sendPictures(user, method)
        }

        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            if (resultHandled) return@observe
            resultHandled = true
            // This is null if the fragment is detached, and the safe calls below then skip writing
            // dataUpload.
            val sharedPreferences = context?.getSharedPreferences("user", MODE_PRIVATE)
            if (it) {
                // lifecycleScope belongs to the fragment, so the coroutine and its three-second
                // pause are cancelled if the fragment is destroyed before it navigates.
                lifecycleScope.launch {
                    delay(3000L)
                    // Any method "other", passport or not, records dataUpload and returns to
                    // VerificationActivity with isOther; CLEAR_TOP removes activities above an
                    // existing VerificationActivity in the task.
                    if (method == "other" && !isPassport) {
                        sharedPreferences?.edit()?.putBoolean("dataUpload", it)?.apply()
                        val intent = Intent(requireContext(), VerificationActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("username", user)
                        intent.putExtra("token", viewModel.token)
                        intent.putExtra("isOther", true)
                        intent.putExtra("baseUrl", baseUrl)
                        startActivity(intent)
                        getActivity()?.finish()
                    } else if (isPassport && method == "other") {
                        sharedPreferences?.edit()?.putBoolean("dataUpload", it)?.apply()
                        val intent = Intent(requireContext(), VerificationActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("username", user)
                        intent.putExtra("token", viewModel.token)
                        intent.putExtra("isOther", true)
                        intent.putExtra("baseUrl", baseUrl)
                        startActivity(intent)
                        getActivity()?.finish()
                    } else {
                        val intent = Intent(requireContext(), OccupationActivity::class.java)
                        // For example, method "ine" sends both isIne and isOccupation, while
                        // "passport" or any other value sends isOccupation alone.
                        if (method == "ine") {
                            intent.putExtra("isIne", true)
                            intent.putExtra("isOccupation", true)
                        } else if (method == "passport") {
                            intent.putExtra("isOccupation", true)
                        } else {
                            intent.putExtra("isOccupation", true)
                        }
                        intent.putExtra("username", user)
                        intent.putExtra("token", viewModel.token)
                        intent.putExtra("uploaded", true)
                        intent.putExtra("baseUrl", baseUrl)
                        startActivity(intent)
                        getActivity()?.finish()
                    }
                }
            } else {
                if (viewModel.text.isNotEmpty()) {
                    // A server text of files_limit is replaced by a localized string; any other
                    // nonempty text is shown as it is.
                    val text = if (viewModel.text == "files_limit") {
                        getString(R.string.online_files_limit)
                    } else {
                        viewModel.text
                    }
                    val mActivity = getActivity()
                    if (mActivity != null) {
                        // The dialog is not cancelable, so its positive button is the only way
                        // out, and that button reopens VerificationActivity with uploaded set to
                        // false.
                        mActivity.showMessage(text, onPositiveClick = { _, _ ->
                            val intent = Intent(requireContext(), VerificationActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intent.putExtra("username", user)
                            intent.putExtra("token", viewModel.token)
                            intent.putExtra("uploaded", false)
                            intent.putExtra("baseUrl", baseUrl)
                            startActivity(intent)
                            getActivity()?.finish()
                        }, cancelable = false)
                    }
                } else {
                    val mActivity = getActivity()
                    if (mActivity != null) {
                        // An empty text gets a fixed message instead, with the same single exit
                        // back to VerificationActivity.
                        mActivity.showMessage(
                            message = "Ocurrió un error en tu solicitud por favor intenta de nuevo",
                            onPositiveClick = { _, _ ->
                                val intent =
                                    Intent(requireContext(), VerificationActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.putExtra("username", user)
                                intent.putExtra("token", viewModel.token)
                                intent.putExtra("uploaded", false)
                                intent.putExtra("baseUrl", baseUrl)
                                startActivity(intent)
                                getActivity()?.finish()
                            },
                            cancelable = false)
                    }
                }

            }
        }
    }

    companion object {
        const val TAG = "SendIdFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SendIdFragment.
         */
        @JvmStatic
        fun newInstance(
            param1: String,
            param2: String,
            isPassport: Boolean = false,
            baseUrl: String
        ) =
            SendIdFragment().apply {
                // baseUrl comes after the defaulted isPassport, so a caller that leaves out
                // isPassport must pass baseUrl by name.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3, isPassport)
                    putString(ARG_PARAM4, baseUrl)
                }
            }
    }
}
