/*
 * Keeps per-service endpoint URLs and on/off flags in UserPreferences in step with the newest of
 * three copies: one fetched through StaticRepository, one bundled as the asset
 * staticJsonSupplier.json, and the one stored last time. setStaticSettings runs the
 * staticSettingWinner routine on the IO dispatcher. That routine fetches the remote copy, parses
 * the asset with Gson, and compares the timestamps in each copy's date field. The copy it picks
 * goes to saveStaticJsonSupplier, which writes that date and then each section's values under keys
 * named after the section. The stored "date" key is what later runs compare the remote copy
 * against.
 */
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
 * Only the getDataWinner path is taken here. staticSettingCaliente follows the same steps with
 * getDataCaliente.
 */
suspend fun setStaticSettings(context: Context) {
    withContext(Dispatchers.IO){
        staticSettingWinner(context)
    }
}

/**
 * Same decision as staticSettingWinner, but the remote copy comes from
 * StaticRepository().getDataCaliente().
 */
private suspend fun staticSettingCaliente(context: Context) {
    withContext(Dispatchers.IO){
        val data = StaticRepository().getDataCaliente() ?: return@withContext
        val staticJson = getLocalStaticJsonSupplier(context)

        val remoteDate = LocalDateTime.parse(data.staticJsonSupplier.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))

        val localDate = LocalDateTime.parse(staticJson.staticJsonSupplier.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))
        if (localDate.isAfter(remoteDate)) {
            saveStaticJsonSupplier(context, staticJson)
            return@withContext
        }

        try {
            val prefDate = LocalDateTime.parse(UserPreferences.getString(context, "date"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))
            if (remoteDate.isAfter(prefDate)) {
                saveStaticJsonSupplier(context, data)
            }
        } catch (e: Exception) {
            saveStaticJsonSupplier(context, data)
        }
    }
}

/**
 * A null remote result stores nothing. An asset dated after the remote copy is stored, and this
 * happens again on every run. Otherwise the remote copy is stored only when it is newer than the
 * stored date, or when that date can't be parsed. Example: stored 10:00:00.0, remote 11:00:00.0
 * and asset 09:00:00.0 on the same day saves the remote copy. A remote copy at 10:00:00.0 writes
 * nothing.
 */
private suspend fun staticSettingWinner(context: Context) {
    withContext(Dispatchers.IO){
        val data = StaticRepository().getDataWinner() ?: return@withContext
        val staticJson = getLocalStaticJsonSupplier(context)

        // The single S means exactly one fractional-second digit, so a time ending 12:30:45.5
        // parses, while 12:30:45.50 or 12:30:45 throws DateTimeParseException. Failures on this
        // line and the next are not caught here, so they reach the caller of setStaticSettings.
        val remoteDate = LocalDateTime.parse(data.staticJsonSupplier.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))

        val localDate = LocalDateTime.parse(staticJson.staticJsonSupplier.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))
        // The check is strictly after, so equal timestamps fall through to the stored-date check.
        if (localDate.isAfter(remoteDate)) {
            saveStaticJsonSupplier(context, staticJson)
            return@withContext
        }

        // If the stored value can't be parsed, the exception lands in the catch below, which
        // stores the remote copy without comparing.
        try {
            val prefDate = LocalDateTime.parse(UserPreferences.getString(context, "date"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"))
            // A remote copy equal to or older than the stored date leaves preferences untouched.
            if (remoteDate.isAfter(prefDate)) {
                saveStaticJsonSupplier(context, data)
            }
        } catch (e: Exception) {
            saveStaticJsonSupplier(context, data)
        }
    }
}

/**
 * A new Gson instance maps the asset text onto staticJsonSupplier on every call.
 */
private suspend fun getLocalStaticJsonSupplier(context: Context): staticJsonSupplier {
    return withContext(Dispatchers.IO) {
        val localJson = readAssetFile(context, "staticJsonSupplier.json")
        Gson().fromJson(localJson, staticJsonSupplier::class.java)
    }
}

/**
 * Returns the whole asset decoded as UTF-8, or an empty string if opening or reading throws
 * IOException. Other exceptions propagate.
 */
suspend fun readAssetFile(context: Context, fileName: String): String {
    return withContext(Dispatchers.IO) {
        var jsonString = ""
        try {
            val inputStream: InputStream = context.assets.open(fileName)
            // The buffer is sized from available() and filled by one read call, so the text is as
            // long as available() reported.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            jsonString = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
        }
        // Still empty here if the try block threw IOException.
        jsonString
    }
}

/**
 * Reads the same asset through a reader that use closes. Unlike readAssetFile, any IOException
 * goes to the caller.
 */
@Throws(IOException::class)
private fun readLocalJson(context: Context): String {
    return context.assets.open("staticJsonSupplier.json").bufferedReader().use {
        it.readText()
    }
}

/**
 * coroutineScope waits for its launched child, so this call returns only after every write below
 * has been issued. A failure inside the child is rethrown to the caller.
 */
private suspend fun saveStaticJsonSupplier(context: Context, data: staticJsonSupplier) {
    coroutineScope {
        launch(Dispatchers.IO) {
            // Hora
            UserPreferences.setString(context, "date", data.staticJsonSupplier.date)

            // NativeLogin
            UserPreferences.setString(context, "NativeLogin", data.staticJsonSupplier.LoginNative?.BaseUrl)
            // Each section is written as a pair: BaseUrl under the section name, and Active under
            // the name plus _Active. A missing section makes the ?. chain yield null, which
            // setString receives as is and toBoolean receives for the flag.
            UserPreferences.setBoolean(context, "NativeLogin_Active", data.staticJsonSupplier.LoginNative?.Active.toBoolean())

            // LoginAndGetTempToken
            UserPreferences.setString(context, "LoginAndGetTempToken", data.staticJsonSupplier.LoginAndGetTempToken?.BaseUrl)
            UserPreferences.setBoolean(context, "LoginAndGetTempToken_Active", data.staticJsonSupplier.LoginAndGetTempToken?.Active.toBoolean())

            // GetTempToken
            UserPreferences.setString(context, "GetTempToken", data.staticJsonSupplier.GetTempToken?.BaseUrl)
            UserPreferences.setBoolean(context, "GetTempToken_Active", data.staticJsonSupplier.GetTempToken?.Active.toBoolean())

            // LoginPAS
            UserPreferences.setString(context, "LoginPAS", data.staticJsonSupplier.LoginPAS?.BaseUrl)
            UserPreferences.setBoolean(context, "LoginPAS_Active", data.staticJsonSupplier.LoginPAS?.Active.toBoolean())

            // ValidateLoginSession
            UserPreferences.setString(context, "ValidateLoginSession", data.staticJsonSupplier.ValidateLoginSession?.BaseUrl)
            UserPreferences.setBoolean(context, "ValidateLoginSession_Active", data.staticJsonSupplier.ValidateLoginSession?.Active.toBoolean())

            // ReCAPTCHAPublicKey
            UserPreferences.setString(context, "ReCAPTCHAPublicKey", data.staticJsonSupplier.ReCAPTCHAPublicKey?.BaseUrl)
            // The public key is read from the section's BaseUrl field, the same as the endpoint
            // sections.
            UserPreferences.setBoolean(context, "ReCAPTCHAPublicKey_Active", data.staticJsonSupplier.ReCAPTCHAPublicKey?.Active.toBoolean())

            // ValidateChallenge
            UserPreferences.setString(context, "ValidateChallenge", data.staticJsonSupplier.ValidateChallenge?.BaseUrl)
            UserPreferences.setBoolean(context, "ValidateChallenge_Active", data.staticJsonSupplier.ValidateChallenge?.Active.toBoolean())

            // PlayerInfo
            UserPreferences.setString(context, "PlayerInfo", data.staticJsonSupplier.PlayerInfo?.BaseUrl)
            UserPreferences.setBoolean(context, "PlayerInfo_Active", data.staticJsonSupplier.PlayerInfo?.Active.toBoolean())

            // RegistrationNative
            UserPreferences.setString(context, "RegistrationNative", data.staticJsonSupplier.RegistrationNative?.BaseUrl)
            UserPreferences.setBoolean(context, "RegistrationNative_Active", data.staticJsonSupplier.RegistrationNative?.Active.toBoolean())

            // CheckIfExists
            UserPreferences.setString(context, "CheckIfExists", data.staticJsonSupplier.CheckIfExists?.BaseUrl)
            UserPreferences.setBoolean(context, "CheckIfExists_Active", data.staticJsonSupplier.CheckIfExists?.Active.toBoolean())

            // DocVerification
            UserPreferences.setString(context, "DocVerification", data.staticJsonSupplier.DocVerification?.BaseUrl)
            UserPreferences.setBoolean(context, "DocVerification_Active", data.staticJsonSupplier.DocVerification?.Active.toBoolean())

            // DynamicBalances
            UserPreferences.setString(context, "DynamicBalances", data.staticJsonSupplier.DynamicBalances?.BaseUrl)
            UserPreferences.setBoolean(context, "DynamicBalances_Active", data.staticJsonSupplier.DynamicBalances?.Active.toBoolean())

            // SMSVerification
            UserPreferences.setString(context, "SMSVerification", data.staticJsonSupplier.SMSVerification?.BaseUrl)
            UserPreferences.setBoolean(context, "SMSVerification_Active", data.staticJsonSupplier.SMSVerification?.Active.toBoolean())

            // Facebook
            UserPreferences.setString(context, "Facebook", data.staticJsonSupplier.Facebook?.BaseUrl)
            UserPreferences.setBoolean(context, "Facebook_Active", data.staticJsonSupplier.Facebook?.Active.toBoolean())

            // TrackingService
            UserPreferences.setString(context, "TrackingService", data.staticJsonSupplier.TrackingService?.BaseUrl)
            UserPreferences.setBoolean(context, "TrackingService_Active", data.staticJsonSupplier.TrackingService?.Active.toBoolean())

            // CrossSellMenu
            UserPreferences.setString(context, "CrossSellMenu", data.staticJsonSupplier.CrossSellMenu?.BaseUrl)
            UserPreferences.setBoolean(context, "CrossSellMenu_Active", data.staticJsonSupplier.CrossSellMenu?.Active.toBoolean())

            // FacebookBypass
            UserPreferences.setBoolean(context, "FacebookBypass_Active", data.staticJsonSupplier.FacebookBypass?.Active.toBoolean())
            // FacebookBypass stores a flag and a Value but no URL. toString on a null Value yields
            // the text "null", so this key never receives null, unlike the URL keys.
            UserPreferences.setString(context, "FacebookBypass_Value", data.staticJsonSupplier.FacebookBypass?.Value.toString())

            // PasswordWeak
            UserPreferences.setBoolean(context, "PasswordWeak", data.staticJsonSupplier.PasswordWeak?.Active.toBoolean())

            // MasHelp
            UserPreferences.setString(context, "MasHelp", data.staticJsonSupplier.MasHelp?.BaseUrl)
            // The PasswordWeak line above stores only a flag, under its bare name with no _Active
            // suffix. MasHelp goes back to the URL-plus-flag pair.
            UserPreferences.setBoolean(context, "MasHelp_Active", data.staticJsonSupplier.MasHelp?.Active.toBoolean())
        }
    }
}
