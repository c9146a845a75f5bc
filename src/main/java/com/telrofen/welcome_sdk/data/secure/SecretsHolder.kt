package com.telrofen.welcome_sdk.data.secure

import android.content.Context

import java.io.IOException

import kotlin.jvm.JvmStatic

object SecretsHolder {
    private lateinit var secrets: Array<String>
    @Throws(IOException::class)
    @JvmStatic
    fun load(context: Context, fileName: String) {
        secrets = FileHelper.loadStrings(context, fileName)
    }
    @JvmStatic
    fun valueAt(index: Int) : String = secrets[index]


}
