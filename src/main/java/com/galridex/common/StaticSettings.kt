package com.galridex.common

import android.content.Context
import com.galridex.data.StaticJsonSupplier.staticJsonSupplier
import com.galridex.preference.UserPreferences
import com.galridex.remote.staticJsonSupplier.StaticRepository
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only the Winner source is applied here.
 */
suspend fun setStaticSettings(context: Context) {
    withContext(Dispatchers.IO){
        staticSettingWinner(context)
    }
}

/**
 * This follows the same steps as staticSettingWinner, but fetches getDataCaliente.
 */
private suspend fun staticSettingCaliente(context: Context) {
    withContext(Dispatchers.IO){
        // A null remote result leaves every stored preference unchanged.
        val data = StaticRepository().getDataCaliente() ?: return@withContext
        val staticJson = getLocalStaticJsonSupplier(context)

        // The pattern takes exactly one fractional-second digit, as in "10:15:30.5". Any other
        // shape throws DateTimeParseException, which is not caught here.
        val remoteDate = LocalDateTime.parse(data.staticJsonSupplier.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))

        val localDate = LocalDateTime.parse(staticJson.staticJsonSupplier.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))
        // If the bundled asset's date is later than the remote date, the asset values are saved
        // and the remote data is ignored. Equal dates fall through to the stored-date check.
        if (localDate.isAfter(remoteDate)) {
            saveStaticJsonSupplier(context, staticJson)
            return@withContext
        }

        try {
            // Any exception, such as a stored date that does not fit the pattern, lands in the
            // catch and saves the remote data.
            val prefDate = LocalDateTime.parse(UserPreferences.getEventId(context, "date"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))
            // Only a strictly newer remote date replaces the saved settings, so an equal date
            // writes nothing.
            if (remoteDate.isAfter(prefDate)) {
                saveStaticJsonSupplier(context, data)
            }
        } catch (e: Exception) {
            saveStaticJsonSupplier(context, data)
        }
    }
}

private suspend fun staticSettingWinner(context: Context) {
    withContext(Dispatchers.IO){
        val data = StaticRepository().getDataWinner() ?: return@withContext
        val staticJson = getLocalStaticJsonSupplier(context)

        val remoteDate = LocalDateTime.parse(data.staticJsonSupplier.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))

        val localDate = LocalDateTime.parse(staticJson.staticJsonSupplier.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))
        if (localDate.isAfter(remoteDate)) {
            saveStaticJsonSupplier(context, staticJson)
            return@withContext
        }

        try {
            val prefDate = LocalDateTime.parse(UserPreferences.getEventId(context, "date"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))
            if (remoteDate.isAfter(prefDate)) {
                saveStaticJsonSupplier(context, data)
            }
        } catch (e: Exception) {
            saveStaticJsonSupplier(context, data)
        }
    }
}

/**
 * The bundled asset acts as the baseline to compare against the remote data.
 */
private suspend fun getLocalStaticJsonSupplier(context: Context): staticJsonSupplier {
    return withContext(Dispatchers.IO) {
        val localJson = readAssetFile(context, "staticJsonSupplier.json")
        Gson().fromJson(localJson, staticJsonSupplier::class.java)
    }
}

/**
 * This returns an empty string when the asset cannot be opened or read.
 */
suspend fun readAssetFile(context: Context, fileName: String): String {
    return withContext(Dispatchers.IO) {
        var jsonString = ""
        try {
            val inputStream: InputStream = context.assets.open(fileName)
            // The buffer is sized from available() and filled by a single read call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            jsonString = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
        }
        jsonString
    }
}

/**
 * Unlike readAssetFile, this passes an IOException on to the caller, and use() closes the reader
 * either way.
 */
@Throws(IOException::class)
private fun readLocalJson(context: Context): String {
    return context.assets.open("staticJsonSupplier.json").bufferedReader().use {
        it.readText()
    }
}

/**
 * The date is written along with the values, and the next run compares against that saved date.
 */
private suspend fun saveStaticJsonSupplier(context: Context, data: staticJsonSupplier) {
    coroutineScope {
        // coroutineScope waits for this launch, so the caller resumes only after every preference
        // below has been written.
        launch(Dispatchers.IO) {
            // Hora
            UserPreferences.setEventId(context, "date", data.staticJsonSupplier.date)

            // NativeLogin
            UserPreferences.setEventId(context, "NativeLogin", data.staticJsonSupplier.loginNative?.baseUrl)
            // The toBoolean() result is true only for "true" in any letter case. A missing entry
            // gives null, which stores false.
            UserPreferences.setEventIdBool(context, "NativeLogin_Active", data.staticJsonSupplier.loginNative?.active.toBoolean())

            // LoginAndGetTempToken
            UserPreferences.setEventId(context, "LoginAndGetTempToken", data.staticJsonSupplier.loginAndGetTempToken?.baseUrl)
            UserPreferences.setEventIdBool(context, "LoginAndGetTempToken_Active", data.staticJsonSupplier.loginAndGetTempToken?.active.toBoolean())

            // GetTempToken
            UserPreferences.setEventId(context, "GetTempToken", data.staticJsonSupplier.getTempToken?.baseUrl)
            UserPreferences.setEventIdBool(context, "GetTempToken_Active", data.staticJsonSupplier.getTempToken?.active.toBoolean())

            // LoginPAS
            UserPreferences.setEventId(context, "LoginPAS", data.staticJsonSupplier.loginPAS?.baseUrl)
            UserPreferences.setEventIdBool(context, "LoginPAS_Active", data.staticJsonSupplier.loginPAS?.active.toBoolean())

            // ValidateLoginSession
            UserPreferences.setEventId(context, "ValidateLoginSession", data.staticJsonSupplier.validateLoginSession?.baseUrl)
            UserPreferences.setEventIdBool(context, "ValidateLoginSession_Active", data.staticJsonSupplier.validateLoginSession?.active.toBoolean())

            // ReCAPTCHAPublicKey
            UserPreferences.setEventId(context, "ReCAPTCHAPublicKey", data.staticJsonSupplier.reCAPTCHAPublicKey?.baseUrl)
            UserPreferences.setEventIdBool(context, "ReCAPTCHAPublicKey_Active", data.staticJsonSupplier.reCAPTCHAPublicKey?.active.toBoolean())

            // ValidateChallenge
            UserPreferences.setEventId(context, "ValidateChallenge", data.staticJsonSupplier.validateChallenge?.baseUrl)
            UserPreferences.setEventIdBool(context, "ValidateChallenge_Active", data.staticJsonSupplier.validateChallenge?.active.toBoolean())

            // PlayerInfo
            UserPreferences.setEventId(context, "PlayerInfo", data.staticJsonSupplier.playerInfo?.baseUrl)
            UserPreferences.setEventIdBool(context, "PlayerInfo_Active", data.staticJsonSupplier.playerInfo?.active.toBoolean())

            // RegistrationNative
            UserPreferences.setEventId(context, "RegistrationNative", data.staticJsonSupplier.registrationNative?.baseUrl)
            UserPreferences.setEventIdBool(context, "RegistrationNative_Active", data.staticJsonSupplier.registrationNative?.active.toBoolean())

            // CheckIfExists
            UserPreferences.setEventId(context, "CheckIfExists", data.staticJsonSupplier.checkIfExists?.baseUrl)
            UserPreferences.setEventIdBool(context, "CheckIfExists_Active", data.staticJsonSupplier.checkIfExists?.active.toBoolean())

            // DocVerification
            UserPreferences.setEventId(context, "DocVerification", data.staticJsonSupplier.docVerification?.baseUrl)
            UserPreferences.setEventIdBool(context, "DocVerification_Active", data.staticJsonSupplier.docVerification?.active.toBoolean())

            // DynamicBalances
            UserPreferences.setEventId(context, "DynamicBalances", data.staticJsonSupplier.dynamicBalances?.baseUrl)
            UserPreferences.setEventIdBool(context, "DynamicBalances_Active", data.staticJsonSupplier.dynamicBalances?.active.toBoolean())

            // SMSVerification
            UserPreferences.setEventId(context, "SMSVerification", com.galridex.data.StaticJsonSupplier.SMSVerification?.baseUrl)
            // This entry reads from StaticJsonSupplier itself, not from data, so it does not
            // depend on which source is being saved.
            UserPreferences.setEventIdBool(context, "SMSVerification_Active", com.galridex.data.StaticJsonSupplier.SMSVerification?.active.toBoolean())

            // Facebook
            UserPreferences.setEventId(context, "Facebook", data.staticJsonSupplier.facebook?.baseUrl)
            UserPreferences.setEventIdBool(context, "Facebook_Active", data.staticJsonSupplier.facebook?.active.toBoolean())

            // TrackingService
            UserPreferences.setEventId(context, "TrackingService", data.staticJsonSupplier.trackingService?.baseUrl)
            UserPreferences.setEventIdBool(context, "TrackingService_Active", data.staticJsonSupplier.trackingService?.active.toBoolean())

            // CrossSellMenu
            UserPreferences.setEventId(context, "CrossSellMenu", data.staticJsonSupplier.crossSellMenu?.baseUrl)
            UserPreferences.setEventIdBool(context, "CrossSellMenu_Active", data.staticJsonSupplier.crossSellMenu?.active.toBoolean())

            // FacebookBypass
            UserPreferences.setEventIdBool(context, "FacebookBypass_Active", data.staticJsonSupplier.facebookBypass?.active.toBoolean())
            // When facebookBypass or its value is null, toString() stores the text "null", not an
            // empty value.
            UserPreferences.setEventId(context, "FacebookBypass_Value", data.staticJsonSupplier.facebookBypass?.value.toString())

            // MasHelp
            UserPreferences.setEventId(context, "MasHelp", data.staticJsonSupplier.masHelp?.baseUrl)
            UserPreferences.setEventIdBool(context, "MasHelp_Active", data.staticJsonSupplier.masHelp?.active.toBoolean())
        }
    }
}
