package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.databinding.OnboardSdkAesDocsRvItemBinding

// The adapter names the row's views by role; the binding by the layout's ids. These join the two.
internal val OnboardSdkAesDocsRvItemBinding.titleText get() = contractNameText
internal val OnboardSdkAesDocsRvItemBinding.viewDocument get() = viewDocText
