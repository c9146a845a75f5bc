/*
 * Activity that inflates its view-binding layout in onCreate and makes its root the content view,
 * so binding is unset before onCreate.
 */
package com.galridex.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galridex.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
