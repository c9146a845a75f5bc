package com.galridex.nativeLogin.forgotpassword

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galridex.databinding.ForgotPasswordBinding

/**
 * Hosts the forgot-password steps in fFrame: the user's e-mail or name first
 * (ForgotPasswordEnterEmail), then the PIN and new password (ForgotPasswordChange). The fragments
 * set this Activity's result, forgotAction "login" or "fb".
 */
class ForgotPassword : AppCompatActivity() {

    private lateinit var binding: ForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageView12.setOnClickListener { finish() }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fFrame.id, ForgotPasswordEnterEmail.newInstance(), ForgotPasswordEnterEmail.TAG)
                .commit()
        }
    }
}
