/*
 * Runs a change-password screen where the user types the current and new password, a live
 * checklist marks each password rule, and a repository call submits the change. Rules come from a
 * JSON config, either the bundled asset or Firebase Remote Config, whichever has the higher
 * version. They fill the parallel regex and name lists, and a row of TextViews is built from those
 * lists, which the text watcher reads by index. The launching intent picks the flow: with a
 * session token the ValidateLoginSession call is used; without one, a temporary token is fetched
 * first and the ResetPassword call is used. A successful change removes the stored biometric
 * entries.
 */
package com.galridex.nativeLogin.resetPassword

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View.VISIBLE
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.galridex.R
import com.galridex.databinding.ActivityResetPasswordBinding
import com.galridex.preference.UserPreferences
import com.galridex.remote.forgotPassword.result
import com.galridex.remote.resetPassword.ResetPasswordRepository
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import java.io.InputStream
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Locale

import okio.buffer
import okio.source

import org.json.JSONObject

class ResetPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityResetPasswordBinding
    /**
     * Set only in onCreate, true when the intent brought a non-empty session token; changePassword
     * reads it to choose the server call over the default call.
     */
    private var isServerReset: Boolean = false
    /**
     * True only when every loaded regex matched and the password differs from the user name;
     * recomputed on each edit of the new-password field.
     */
    var passwordConstraints: Boolean = false
    /**
     * Parallel to name: entry i is the pattern for the rule labelled name[i], and both are filled
     * only once the config callback runs.
     */
    var regex = ArrayList<String>()
    var name = ArrayList<String>()
    /**
     * Holds one more entry than regex once built, and stays empty until the config callback has
     * run, which the watcher checks before indexing.
     */
    var tempTextViews = ArrayList<TextView>()

    var user = ""
    /**
     * Starts empty, so with no extras the temporary-token request in onCreate runs;
     * temporaryAuthentication later overwrites it from the response.
     */
    private var sessionToken: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            // When extras exist, "user" must be present or the !! throws; a missing "sessionToken"
            // simply gives null.
            user = it.getString("user")!!
            sessionToken = it.getString("sessionToken")
        }

        // Starts an asynchronous load, so the checklist rows appear later and edits made before
        // then return early in the watcher.
        configPasswordHintsFormJsonFirebase()

        if (sessionToken.isNullOrEmpty()) {
            // The response callback stores the fetched token in sessionToken, which the submit
            // button reads on each tap.
            temporaryAuthentication(user)
        } else {
            isServerReset = true
        }

        binding.button2.setOnClickListener {
            // Taps are ignored until every rule passes and a session token is there.
            if (passwordConstraints && sessionToken != null) {
                // The actualPassword field is sent as the current password and the password field
                // as the new one.
                changePassword(
                    user,
                    sessionToken!!,
                    binding.actualPassword.text.toString(),
                    binding.password.text.toString()
                )
            }
        }

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs before the empty check, so the status icon appears on the first edit even
                // before any rules have loaded.
                binding.crossNewPassword.visibility = VISIBLE
                if (tempTextViews.isEmpty()) return
                var constraints = 0

                for (i in regex.indices) {
                    // matches requires the whole text to fit the pattern, not just a part.
                    // Example: with three rules of which two match, constraints ends at 2 and the
                    // flag is false.
                    if (s.toString().matches(regex[i].toRegex())) {
                        tempTextViews[i + 1].text = " ✓ ${name[i]}"
                        tempTextViews[i + 1].setTextColor(
                            ContextCompat.getColor(
                                this@ResetPasswordActivity,
                                R.color.btn_green
                            )
                        )
                        constraints++
                    } else {
                        tempTextViews[i + 1].text = " X ${name[i]}"
                        tempTextViews[i + 1].setTextColor(
                            ContextCompat.getColor(
                                this@ResetPasswordActivity,
                                R.color.red
                            )
                        )
                    }
                    // Assigned on every pass, so only the value after the last rule counts; with
                    // no rules the loop never runs and the flag keeps its previous value.
                    passwordConstraints = regex.size == constraints
                }

                // Checked after the rules so it can override a full match: a password equal to the
                // user name leaves the flag false whatever the regex results were.
                if (usernameEqualsPassword(s.toString())) {
                    tempTextViews[0].text = " X La contraseña debe ser diferente al usuario"
                    tempTextViews[0].setTextColor(
                        ContextCompat.getColor(
                            this@ResetPasswordActivity,
                            R.color.red
                        )
                    )
                    passwordConstraints = false
                } else {
                    tempTextViews[0].text = " ✓ La contraseña debe ser diferente al usuario"
                    tempTextViews[0].setTextColor(
                        ContextCompat.getColor(
                            this@ResetPasswordActivity,
                            R.color.btn_green
                        )
                    )
                }

                // The icon and the button tint both follow the final flag, the same flag the click
                // handler reads.
                if (passwordConstraints)
                    binding.crossNewPassword.setImageResource(R.drawable.checkmark)
                else
                    binding.crossNewPassword.setImageResource(R.drawable.cross)

                if (passwordConstraints)
                    binding.button2.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@ResetPasswordActivity,
                            R.color.btn_green
                        )
                    )
                else
                    binding.button2.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@ResetPasswordActivity,
                            R.color.colorButtonGreyBg
                        )
                    )
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

    fun usernameEqualsPassword(password: String): Boolean {
        // Compares case-insensitively with the root locale, so user "Ana" and password "ANA" count
        // as equal.
        return user.lowercase(Locale.ROOT) == password.lowercase(Locale.ROOT)
    }

    private fun configPasswordHintsFormJsonFirebase() {
        // Read before the fetch so the bundled rules serve both as the fallback and as the version
        // baseline for the remote copy.
        val data = readJsonFromAssets(this)

        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Lets a fetch reach the server again after ten seconds instead of reusing cached
            // values.
            minimumFetchIntervalInSeconds = 10
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // If the fetch fails, the bundled rules are loaded.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            run {
                try {
                    // When the fetch fails, both JSON objects come from the same text and carry
                    // the same version, so the comparison below keeps the bundled rules.
                    val updated = if (task.isSuccessful) remoteConfig.getString("NativeRegFormConfig") else data
                    // A remote value that is not valid JSON also falls back to the bundled text.
                    val json_versionUpdated = try { JSONObject(updated) } catch (e: Exception) { JSONObject(data) }
                    val json_versionData = JSONObject(data)

                    // Remote rules win only with a strictly higher version: remote 3 against
                    // bundled 2 loads the remote rules, while equal versions keep the bundled
                    // ones. A missing or non-numeric version throws into the empty catch, leaving
                    // the lists empty.
                    if (Integer.parseInt(json_versionUpdated["version"].toString()) > Integer.parseInt(
                            json_versionData["version"].toString()
                        )
                    ) {
                        // Each element of "rules" must be an object with "regex" and "name"; the
                        // two are appended as a pair so the lists stay aligned by index.
                        for (i in 0..json_versionUpdated.getJSONArray("rules").length() - 1) {
                            val json_updatedData = json_versionUpdated.getJSONArray("rules")
                                .get(i)
                                .toString()
                            val json_name = json_versionUpdated.getJSONArray("rules")
                                .get(i)
                                .toString()
                            regex.add(JSONObject(json_updatedData).getString("regex"))
                            name.add(JSONObject(json_name).getString("name"))
                        }
                    } else {
                        for (i in 0..json_versionData.getJSONArray("rules").length() - 1) {
                            val json_defaultData = json_versionData.getJSONArray("rules")
                                .get(i)
                                .toString()
                            val json_name = json_versionData.getJSONArray("rules")
                                .get(i)
                                .toString()
                            regex.add(JSONObject(json_defaultData).getString("regex"))
                            name.add(JSONObject(json_name).getString("name"))
                        }
                    }

                } catch (e: Exception) {

                }


                // The views are built once the fetch completes, in the order slot 0 for the
                // username rule and then one per rule name. The text watcher depends on this
                // order.
                try {
                    // Runs even when rule loading threw, so the user-name row is still added and
                    // the watcher's slot 0 exists.
                    val mytext = TextView(this)
                    mytext.text = "   La contraseña debe ser diferente al usuario"
                    mytext.setTextColor(Color.GRAY)
                    binding.passwordChecker.addView(mytext)
                    tempTextViews.add(mytext)
                    for (i in name.indices) {

                        val mytext = TextView(this)
                        mytext.text = "   ${name[i]}"
                        mytext.setTextColor(Color.GRAY)
                        tempTextViews.add(mytext)
                        binding.passwordChecker.addView(mytext)
                    }
                    binding.passwordChecker.visibility = VISIBLE
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun changePassword(
        username: String,
        token: String,
        password: String,
        newPassword: String,
    ) {

        // isServerReset is fixed in onCreate, so every submit on this screen goes to the same
        // endpoint.
        if (isServerReset) {
            serverChangePassword(username, token, password, newPassword)
        } else {
            defaultChangePassword(username, token, password, newPassword)
        }


    }

    private fun serverChangePassword(
        username: String,
        token: String,
        password: String,
        newPassword: String,
    ) {
        // Built on each call with the user agent and app values stored in UserPreferences.
        val resetPasswordRepository = ResetPasswordRepository(
            userAgent = UserPreferences.getString(this, "userAgent"),
            calienteApp = UserPreferences.getString(this, "calienteApp")
        )
        resetPasswordRepository.ValidateLoginSession(
            username = username,
            token = token,
            actualPassword = password,
            newPassword = newPassword
        ) {
            when (it) {
                is result.Success -> {
                    try {
                        // The body must be a JSON object with an integer "errorCode"; any parse
                        // failure lands in the catch and shows the unavailable toast.
                        val data = it.data.string()
                        val jsonObject = JSONObject(data)
                        val errorCode = jsonObject.getInt("errorCode")
                        // Code 0 means success: the caller receives the user name and the new
                        // password as extras along with RESULT_OK.
                        if (errorCode == 0) {
                            val resultIntent = Intent()
                            resultIntent.putExtra("username", username)
                            resultIntent.putExtra("password", newPassword)
                            setResult(RESULT_OK, resultIntent)
                            try {
                                // Removes the stored biometric entries after the password change;
                                // a failure here is ignored so finish still runs.
                                UserPreferences.remove(this, "BiometricRegister")
                                UserPreferences.remove(this, "BiometricVector")
                                UserPreferences.remove(this, "BiometricData")
                                UserPreferences.remove(this, "BiometricName")
                                UserPreferences.remove(this, "BiometricRegisterNegationDate")
                            } catch (_: Exception) {

                            }
                            finish()
                        } else if (errorCode == 178) {
                            // For code 178 the wording depends on whether the new password equals
                            // the one typed as current.
                            if (password == newPassword) {
                                showError("Tu contraseña debe ser diferente a tu contraseña temporal, por favor intenta nuevamente.")
                            } else
                                showError("Por favor revisa que tu contraseña sea diferente a tu nombre de usuario y no utilices contraseñas anteriores.")
                        } else {
                            showError("Tu contraseña no pudo actualizarse, por favor intenta nuevamente. \n En caso de que este problema persista te sugerimos contactar a servicio al cliente.")
                        }

                    } catch (e: Exception) {
                        Toast.makeText(
                            this,
                            "El Servicio no esta disponible  ",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                else -> {
                    // Any result other than Success gets the same unavailable toast and leaves the
                    // screen open for another try.
                    Toast.makeText(
                        this,
                        "El Servicio no esta disponible  ",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        }
    }


    private fun defaultChangePassword(
        username: String,
        token: String,
        password: String,
        newPassword: String,
    ) {
        val resetPasswordRepository = ResetPasswordRepository(
            userAgent = UserPreferences.getString(this, "userAgent"),
            calienteApp = UserPreferences.getString(this, "calienteApp")
        )
        resetPasswordRepository.ResetPassword(
            username = username,
            token = token,
            actualPsw = password,
            newPsw = newPassword
        ) {
            when (it) {
                is result.Success -> {
                    try {
                        val data = it.data.string()
                        val jsonObject = JSONObject(data)
                        // Both keys are read before checking, so a body without "message" goes to
                        // the catch even when success is true, and that catch returns before the
                        // biometric entries are cleared.
                        val success = jsonObject.getBoolean("success")
                        val message = jsonObject.getString("message")

                        if (!success) {
                            // Known server messages map to specific toasts; any other text falls
                            // back to the unavailable message.
                            when (message) {
                                "Invalid token" -> {
                                    Toast.makeText(
                                        this,
                                        "El Servicio No esta disponible  ",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                                "Password has already been used recently." -> {
                                    Toast.makeText(
                                        this,
                                        "Por favor usa otra contraseña ",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                                "Invalid password." -> {
                                    Toast.makeText(
                                        this,
                                        "Contraseña actual incorrecta",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                                else -> {
                                    Toast.makeText(
                                        this,
                                        "El Servicio No esta disponible  ",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }

                            //refreshing user token
                            temporaryAuthentication(username)
                            // Returning here skips the biometric cleanup below, so stored entries
                            // survive a rejected change.
                            return@ResetPassword
                        } else {
                            // The dialog finishes the activity on OK or dismissal; no result is
                            // set on this path, so a caller waiting for one gets the default
                            // canceled result.
                            showMessage(
                                "¡Listo!",
                                "Se actualizó tu contraseña. \nUtiliza esta nueva contraseña para ingresar a tu cuenta."
                            )
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            this,
                            "El Servicio No esta disponible  ",
                            Toast.LENGTH_LONG
                        ).show()
                        return@ResetPassword
                    }
                    // Reached only after a successful response, right after the dialog is shown;
                    // errors while removing are ignored.
                    try {
                        UserPreferences.remove(this, "BiometricRegister")
                        UserPreferences.remove(this, "BiometricVector")
                        UserPreferences.remove(this, "BiometricData")
                        UserPreferences.remove(this, "BiometricName")
                        UserPreferences.remove(this, "BiometricRegisterNegationDate")
                    } catch (_: Exception) {

                    }
                }

                else -> {
                    Toast.makeText(
                        this,
                        "El Servicio No esta disponible  ",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        }
    }

    private fun temporaryAuthentication(
        user: String,
    ) {
        val resetPasswordRepository = ResetPasswordRepository(
            userAgent = UserPreferences.getString(this, "userAgent"),
            calienteApp = UserPreferences.getString(this, "calienteApp")
        )
        // The response carries the token nested as sessionToken.sessionToken; non-Success results
        // are ignored and the field keeps its previous value.
        resetPasswordRepository.temporaryAuthentication(
            user = user
        ) {
            when (it) {
                is result.Success -> {
                    try {
                        val data = it.data.string()
                        val jsonObject = JSONObject(data)
                        val json_sessionTokenObj = jsonObject.getJSONObject("sessionToken")
                        sessionToken =
                            json_sessionTokenObj.getString("sessionToken")
                    } catch (e: Exception) {
                        Toast.makeText(
                            this,
                            "El Servicio No esta disponible  ",
                            Toast.LENGTH_LONG
                        ).show()
                    }


                }

                else -> {}
            }

        }
    }

    /**
     * Used only on the default path's success; both the button and dismissal call finish.
     */
    fun showMessage(tittle: String, message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(tittle)
        builder.setMessage(message)

        val positiveButtonClick = { dialog: DialogInterface, which: Int ->
            finish()
        }
        builder.setPositiveButton("Aceptar", DialogInterface.OnClickListener(function = positiveButtonClick))
        builder.setOnDismissListener { dialog: DialogInterface ->
            finish()
        }
        builder.show()
    }

    /**
     * Both handlers are empty, so closing the dialog keeps the user on this screen to try again.
     */
    private fun showError(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        builder.setMessage(message)

        val positiveButtonClick = { dialog: DialogInterface, which: Int ->

        }
        builder.setPositiveButton("Aceptar", DialogInterface.OnClickListener(function = positiveButtonClick))
        builder.setOnDismissListener { dialog: DialogInterface ->

        }
        builder.show()
    }

    private fun readJsonFromAssets(context: Context): String {
        return try {
            // The bundled rules config, also used as the version baseline for the remote copy.
            val file: InputStream = context.assets.open("NativeRegFormConfig.json")
            val reader = file.source().buffer()
            // use closes the source after reading, and the bytes are decoded as UTF-8.
            reader.use { it.readByteString().string(charset = Charset.forName("utf-8")) }
        } catch (ex: Exception) {
            // Any failure is logged and an empty string is returned instead of throwing; the
            // config callback's catch then handles the unusable text.
            ex.printStackTrace()
            ""
        }
    }
}
