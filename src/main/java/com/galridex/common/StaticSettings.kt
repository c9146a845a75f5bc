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
            UserPreferences.setEventId(context, "NativeLogin", data.staticJsonSupplier.LoginNative?.BaseUrl)
            // The toBoolean() result is true only for "true" in any letter case. A missing entry
            // gives null, which stores false.
            UserPreferences.setEventIdBool(context, "NativeLogin_Active", data.staticJsonSupplier.LoginNative?.Active.toBoolean())

            // LoginAndGetTempToken
            UserPreferences.setEventId(context, "LoginAndGetTempToken", data.staticJsonSupplier.LoginAndGetTempToken?.BaseUrl)
            UserPreferences.setEventIdBool(context, "LoginAndGetTempToken_Active", data.staticJsonSupplier.LoginAndGetTempToken?.Active.toBoolean())

            // GetTempToken
            UserPreferences.setEventId(context, "GetTempToken", data.staticJsonSupplier.GetTempToken?.BaseUrl)
            UserPreferences.setEventIdBool(context, "GetTempToken_Active", data.staticJsonSupplier.GetTempToken?.Active.toBoolean())

            // LoginPAS
            UserPreferences.setEventId(context, "LoginPAS", data.staticJsonSupplier.LoginPAS?.BaseUrl)
            UserPreferences.setEventIdBool(context, "LoginPAS_Active", data.staticJsonSupplier.LoginPAS?.Active.toBoolean())

            // ValidateLoginSession
            UserPreferences.setEventId(context, "ValidateLoginSession", data.staticJsonSupplier.ValidateLoginSession?.BaseUrl)
            UserPreferences.setEventIdBool(context, "ValidateLoginSession_Active", data.staticJsonSupplier.ValidateLoginSession?.Active.toBoolean())

            // ReCAPTCHAPublicKey
            UserPreferences.setEventId(context, "ReCAPTCHAPublicKey", data.staticJsonSupplier.ReCAPTCHAPublicKey?.BaseUrl)
            UserPreferences.setEventIdBool(context, "ReCAPTCHAPublicKey_Active", data.staticJsonSupplier.ReCAPTCHAPublicKey?.Active.toBoolean())

            // ValidateChallenge
            UserPreferences.setEventId(context, "ValidateChallenge", data.staticJsonSupplier.ValidateChallenge?.BaseUrl)
            UserPreferences.setEventIdBool(context, "ValidateChallenge_Active", data.staticJsonSupplier.ValidateChallenge?.Active.toBoolean())

            // PlayerInfo
            UserPreferences.setEventId(context, "PlayerInfo", data.staticJsonSupplier.PlayerInfo?.BaseUrl)
            UserPreferences.setEventIdBool(context, "PlayerInfo_Active", data.staticJsonSupplier.PlayerInfo?.Active.toBoolean())

            // RegistrationNative
            UserPreferences.setEventId(context, "RegistrationNative", data.staticJsonSupplier.RegistrationNative?.BaseUrl)
            UserPreferences.setEventIdBool(context, "RegistrationNative_Active", data.staticJsonSupplier.RegistrationNative?.Active.toBoolean())

            // CheckIfExists
            UserPreferences.setEventId(context, "CheckIfExists", data.staticJsonSupplier.CheckIfExists?.BaseUrl)
            UserPreferences.setEventIdBool(context, "CheckIfExists_Active", data.staticJsonSupplier.CheckIfExists?.Active.toBoolean())

            // DocVerification
            UserPreferences.setEventId(context, "DocVerification", data.staticJsonSupplier.DocVerification?.BaseUrl)
            UserPreferences.setEventIdBool(context, "DocVerification_Active", data.staticJsonSupplier.DocVerification?.Active.toBoolean())

            // DynamicBalances
            UserPreferences.setEventId(context, "DynamicBalances", data.staticJsonSupplier.DynamicBalances?.BaseUrl)
            UserPreferences.setEventIdBool(context, "DynamicBalances_Active", data.staticJsonSupplier.DynamicBalances?.Active.toBoolean())

            // SMSVerification
            UserPreferences.setEventId(context, "SMSVerification", data.staticJsonSupplier.SMSVerification?.BaseUrl)
            UserPreferences.setEventIdBool(context, "SMSVerification_Active", data.staticJsonSupplier.SMSVerification?.Active.toBoolean())

            // Facebook
            UserPreferences.setEventId(context, "Facebook", data.staticJsonSupplier.Facebook?.BaseUrl)
            UserPreferences.setEventIdBool(context, "Facebook_Active", data.staticJsonSupplier.Facebook?.Active.toBoolean())

            // TrackingService
            UserPreferences.setEventId(context, "TrackingService", data.staticJsonSupplier.TrackingService?.BaseUrl)
            UserPreferences.setEventIdBool(context, "TrackingService_Active", data.staticJsonSupplier.TrackingService?.Active.toBoolean())

            // CrossSellMenu
            UserPreferences.setEventId(context, "CrossSellMenu", data.staticJsonSupplier.CrossSellMenu?.BaseUrl)
            UserPreferences.setEventIdBool(context, "CrossSellMenu_Active", data.staticJsonSupplier.CrossSellMenu?.Active.toBoolean())

            // FacebookBypass
            UserPreferences.setEventIdBool(context, "FacebookBypass_Active", data.staticJsonSupplier.FacebookBypass?.Active.toBoolean())
            // When facebookBypass or its value is null, toString() stores the text "null", not an
            // empty value.
            UserPreferences.setEventId(context, "FacebookBypass_Value", data.staticJsonSupplier.FacebookBypass?.Value.toString())

            // PasswordWeak
            UserPreferences.setEventIdBool(context, "PasswordWeak", data.staticJsonSupplier.PasswordWeak?.Active.toBoolean())

            // MasHelp
            UserPreferences.setEventId(context, "MasHelp", data.staticJsonSupplier.MasHelp?.BaseUrl)
            UserPreferences.setEventIdBool(context, "MasHelp_Active", data.staticJsonSupplier.MasHelp?.Active.toBoolean())
        }
    }
}
