/*
 * Keeps a set of base64-encoded text values in UserPreferences in step with the newest of three
 * sources: the ExtraCodeRepo server copy, the bundled extraCode.json asset, and the copy saved
 * earlier. setExtraData fetches the server copy, loads the asset and compares their date fields.
 * It then passes the chosen ExtraCode to saveExtraCode, which stores the date unchanged and each
 * other field decoded to UTF-8 text. Later runs compare against the stored ExtraCodeDate.
 */
package com.galridex.common

import android.content.Context
import com.galridex.data.extraCode.ExtraCode
import com.galridex.preference.UserPreferences
import com.galridex.remote.assetsCaliente.extraCode.ExtraCodeRepo
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setExtraData(context: Context){

    withContext(Dispatchers.IO) {

        // Without a server copy nothing is compared or saved, not even the bundled asset.
        val extraCodeRepo: ExtraCode = ExtraCodeRepo().getData() ?: return@withContext

        var extraCodeLocalCaliente: ExtraCode = getLocalExtraCodeCaliente(context)

        // Both dates must match the pattern exactly, with one fractional-second digit; a parse
        // failure here or on the next line is not caught and leaves setExtraData with the
        // exception.
        val dateServer = LocalDateTime.parse(extraCodeRepo.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))

        val dateLocalCaliente = LocalDateTime.parse(extraCodeLocalCaliente.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))

        // The bundled asset wins when it is newer than the server copy
        if (dateLocalCaliente.isAfter(dateServer)){

            // The asset is saved without checking the stored date, so this happens on every call
            // while the asset stays newer than the server copy.
            saveExtraCode(context, extraCodeLocalCaliente)

            return@withContext
        }

        // Equal dates or a newer server copy land here, and the server copy is saved only when it
        // is newer than the stored ExtraCodeDate.
        try {
            val dateExtraCode = LocalDateTime.parse(UserPreferences.getString(context,"ExtraCodeDate"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))

            if (dateServer.isAfter(dateExtraCode))
                saveExtraCode(context,extraCodeRepo)

        }catch (e: Exception){
            // Any failure reading or parsing the stored date, such as no value having been saved
            // yet, falls back to saving the server copy.
            saveExtraCode(context,extraCodeRepo)
        }

    }
}

private fun readLocalJson(context: Context): String {
    return context.assets.open("extraCode.json")
        .bufferedReader(Charsets.UTF_8)
        .use { it.readText() }
}

/**
 * Builds the same ExtraCode from the same asset name as getLocalExtraCodeCaliente, but reads the
 * text through readLocalJson.
 */
private suspend fun getLocalExtraCode(context: Context): ExtraCode {

    return withContext(Dispatchers.IO){

        val jsonString: String = readLocalJson(context)

        val gson = Gson()

        gson.fromJson<ExtraCode>(jsonString,ExtraCode::class.java)
    }

}

private suspend fun getLocalExtraCodeCaliente(context: Context): ExtraCode {
    return withContext(Dispatchers.IO) {
        val jsonString = readAssetFile(context, "extraCode.json")
        val gson = Gson()
        gson.fromJson(jsonString, ExtraCode::class.java)
    }
}

/**
 * The date is written first, and each field is then base64 decoded and read back as UTF-8, so a
 * field holding aGk= is stored as hi.
 */
private suspend fun saveExtraCode(context: Context,data: ExtraCode){

    withContext(Dispatchers.IO) {

        UserPreferences.setString(context, "ExtraCodeDate", data.date)

        UserPreferences.setString(
            context, "after_login_signup",
            Base64.getDecoder().decode(data.after_login_signup?.toByteArray(StandardCharsets.UTF_8)).toString(
                StandardCharsets.UTF_8
            )
        )

        UserPreferences.setString(
            context, "interface_handler", Base64.getDecoder().decode(
                data.interface_handler?.toByteArray(StandardCharsets.UTF_8)
            ).toString(StandardCharsets.UTF_8)
        )

        UserPreferences.setString(
            context, "update_inbox_android", Base64.getDecoder().decode(
                data.update_inbox_android?.toByteArray(StandardCharsets.UTF_8)
            ).toString(StandardCharsets.UTF_8)
        )

        UserPreferences.setString(
            context, "inbox_android", Base64.getDecoder().decode(
                data.inbox_android?.toByteArray(StandardCharsets.UTF_8)
            ).toString(StandardCharsets.UTF_8)
        )

        UserPreferences.setString(
            context, "use_native_login", Base64.getDecoder().decode(
                data.use_native_login?.toByteArray(StandardCharsets.UTF_8)
            ).toString(StandardCharsets.UTF_8)
        )

        UserPreferences.setString(
            context, "use_native_reg_form", Base64.getDecoder().decode(
                data.use_native_reg_form?.toByteArray(StandardCharsets.UTF_8)
            ).toString(StandardCharsets.UTF_8)
        )

        UserPreferences.setString(
            context, "cross_sell_menu", Base64.getDecoder().decode(
                data.cross_sell_menu?.toByteArray(StandardCharsets.UTF_8)
            ).toString(StandardCharsets.UTF_8)
        )

    }

}
