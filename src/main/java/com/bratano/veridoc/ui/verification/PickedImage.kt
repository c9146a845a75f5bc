package com.bratano.veridoc.ui.verification

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies a picked image into [file], for images that have no readable file path (the photo
 * picker, a cloud-backed image). Null when the image can't be opened.
 */
internal fun Context.copyPickedImage(uri: Uri, file: File): File? =
    contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
        file
    }
