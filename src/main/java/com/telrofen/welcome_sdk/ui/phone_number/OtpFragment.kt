package com.telrofen.welcome_sdk.ui.phone_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentOtpBinding

/** Takes the one-time code; the host checks it through its [OtpPresenter]. */
class OtpFragment : FragmentWithListener<OtpFragment.Listener>() {

    interface Listener {
        val otpPresenter: OtpPresenter
    }

    private lateinit var binding: OnboardSdkFragmentOtpBinding

    private var otpSent = false

    private val channel get() = OtpCommunicationChannel.values()[requireArguments().getInt(ARG_CHANNEL)]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        otpSent = otpSent || savedInstanceState?.getBoolean(STATE_OTP_SENT) == true
        binding = OnboardSdkFragmentOtpBinding.inflate(inflater, container)
        binding.txtSubtitle.text = requireArguments().getString(ARG_DESTINATION)
        binding.btnSubmit.setOnClickListener {
            binding.txtError.visibility = View.GONE
            listener.otpPresenter.compareOtp(binding.otpInput.getOTP(), channel)
        }
        binding.txtBottom.setOnClickListener { listener.otpPresenter.sendOtp() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (!otpSent) {
            otpSent = true
            listener.otpPresenter.sendOtp()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_OTP_SENT, otpSent)
    }

    fun showProgress(show: Boolean) {
        binding.progressContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnSubmit.isEnabled = !show
    }

    fun showError() {
        binding.otpInput.clearText()
        binding.txtError.visibility = View.VISIBLE
    }

    companion object {
        private const val ARG_CHANNEL = "channel"
        private const val ARG_DESTINATION = "destination"
        private const val STATE_OTP_SENT = "otp_sent"

        fun newInstance(channel: OtpCommunicationChannel, destination: String) = OtpFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_CHANNEL, channel.ordinal)
                putString(ARG_DESTINATION, destination)
            }
        }
    }
}
