/*
 * Lets the user set a new password using a PIN, checking it live against rules and allowing a PIN
 * resend after a countdown. newInstance puts a request id and username into the arguments, and
 * onCreate reads them back. onViewCreated loads the rules into the file-level parallel lists regex
 * and name, then builds one grey TextView per rule into tempTextViews. The password watcher
 * recolours those views and sets passwordConstraints, which the next button and the PIN watcher
 * both read. On a successful reply, changePassword shows a dialog that returns the new password as
 * the activity result. onDetach clears all of this shared state, because it outlives the fragment.
 */
package com.galridex.nativeLogin.forgotpassword

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AlignmentSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.galridex.R
import com.galridex.databinding.FragmentForgotPasswordChangeBinding
import com.galridex.preference.UserPreferences
import com.galridex.remote.forgotPassword.ForgotRepository
import com.galridex.remote.forgotPassword.result
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import okio.buffer
import okio.source
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * Holds one TextView per rule, added in the same order as name and regex, so index i in all three
 * lists refers to the same rule.
 */
var tempTextViews: ArrayList<TextView> = arrayListOf()

private const val REQUEST_ID = "REQUEST_ID"
private const val USERNAME = "USERNAME"
/**
 * Assigned by each startCountdown call; stopCountdown catches the exception that Kotlin throws if
 * this lateinit was never assigned.
 */
lateinit var countdown_timer: CountDownTimer
/**
 * Is false while the countdown is ticking and true once it finishes; the resend click does nothing
 * until it is true.
 */
var getAnotherPin = false

// Password rule state shared at file level
var regex = arrayListOf<String>()
/**
 * name holds the label for each pattern in regex at the same index; passwordConstraints is true
 * only when the latest password check matched every rule.
 */
var name = arrayListOf<String>()
var passwordConstraints: Boolean = false

class ForgotPasswordChange : Fragment() {
    /**
     * Starts as the argument value; getPinAgain overwrites it with the id from a resend, so later
     * changePassword calls send the newest id.
     */
    private var requestId: String? = null
    private var username: String? = null

    private lateinit var binding: FragmentForgotPasswordChangeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones newInstance writes, or both fields stay null and the
            // later !! uses throw.
            requestId = it.getString("REQUEST_ID")
            username = it.getString("USERNAME")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The rule lists and views are top-level, so they outlive this fragment. Without clearing
     * them, a later instance would append its rules after the old ones, and the indices would no
     * longer line up with the new views. Cancelling the timer stops it from writing to this layout
     * after detach.
     */
    override fun onDetach() {
        regex.clear()
        name.clear()
        tempTextViews.clear()
        binding.passwordChecker.removeAllViews()
        passwordConstraints = false
        stopCountdown()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rules arrive asynchronously. Until then the lists are empty, the watcher loop does
        // nothing, and passwordConstraints keeps its previous value.
        configPasswordHintsFormJsonFirebase()

        binding.next.setOnClickListener {
            if (passwordConstraints) {
                // The spinner's visibility doubles as an in-flight guard. Example: a PIN of "123"
                // has length 3, so the click is ignored even when every rule passes.
                if (binding.pin.text.length > 3 && binding.progressBar3.visibility != View.VISIBLE) {
                    // This toggles the spinner. A reply hides it again.
                    progressButtonVisible()
                    val pin = binding.pin.text.toString()
                    // Requires that the arguments carried a request id; the !! throws otherwise.
                    changePassword(pin, requestId!!, binding.newPasswords.text.toString())
                }
            }
        }

        binding.newPasswords.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(password: Editable?) {
                // For each rule, the whole password must match its pattern, since Kotlin's matches
                // tests the full input and not a substring. Example: with three rules of which two
                // match, checks ends at 2, so passwordConstraints is false. The empty catch
                // swallows errors such as an invalid pattern in toRegex, which leaves the later
                // views unchanged.
                try {
                    binding.cross.visibility = View.VISIBLE
                    var checks = 0
                    for (i in regex.indices) {
                        val prefix = "   "
                        val message = prefix.plus(name[i])
                        if (password.toString().matches(regex[i].toRegex())) {
                            tempTextViews[i].text = message
                            tempTextViews[i].setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.btn_green,
                                    null
                                )
                            )
                            checks += 1
                        } else {
                            tempTextViews[i].text = message
                            tempTextViews[i].setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.red,
                                    null
                                )
                            )
                        }
                        // Reassigned on every pass, so only the value after the last rule counts.
                        if (regex.size == checks) {
                            passwordConstraints = true
                        } else {
                            passwordConstraints = false
                        }
                    }
                    if (passwordConstraints) {
                        binding.cross.setImageResource(R.drawable.checkmark)
                    } else {
                        binding.cross.setImageResource(R.drawable.cross)
                    }

                    // The tint only shows readiness. The click listener re-checks the same two
                    // conditions on its own.
                    if (passwordConstraints) {
                        if (binding.pin.text.length > 3) {
                            binding.next.setBackgroundTintList(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(requireContext(), R.color.btn_green)
                                )
                            )
                        } else {
                            binding.next.setBackgroundTintList(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.colorButtonGreyBg
                                    )
                                )
                            )
                        }
                    } else {
                        binding.next.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorButtonGreyBg
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                }
            }
        })

        binding.pin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Recomputes the tint when only the PIN changes, since the password watcher runs only
            // on password edits.
            override fun afterTextChanged(pin: Editable?) {
                if (passwordConstraints) {
                    if (binding.pin.text.length > 3) {
                        binding.next.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(requireContext(), R.color.btn_green)
                            )
                        )
                    } else {
                        binding.next.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorButtonGreyBg
                                )
                            )
                        )
                    }
                } else {
                    binding.next.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorButtonGreyBg
                            )
                        )
                    )
                }
            }
        })

        binding.getOtherPin.setOnClickListener {
            if (getAnotherPin == true) {
                // Requires that the arguments carried a username; the !! throws otherwise.
                getPinAgain(username!!)
            }
        }

        // ForgotPasswordEnterEmail opens this screen right after a successful searchUser call, so
        // the resend wait starts at once.
        startCountdown()
    }

    private fun startCountdown() {
        // Runs for 45000 ms with a tick every 1000 ms.
        countdown_timer = object : CountDownTimer(45000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 12400 ms left shows "12 Segs".
                val showTime = "¿No has recibido tu PIN? " + millisUntilFinished / 1000 + " Segs"
                binding.getOtherPin.text = showTime
                getAnotherPin = false
            }

            override fun onFinish() {
                binding.getOtherPin.text = "¿No has recibido tu PIN? "
                getAnotherPin = true
            }
        }.start()
    }

    /**
     * Cancelling fails only if no countdown was ever started; that exception is ignored.
     */
    private fun stopCountdown(){
        try {
            countdown_timer.cancel()
        }catch (e:Exception){

        }
    }

    /**
     * Shows the spinner if it is hidden and hides it if it is shown; called only when the guard
     * saw it hidden.
     */
    private fun progressButtonVisible() {
        if (binding.progressBar3.getVisibility() == View.VISIBLE) {
            binding.progressBar3.setVisibility(View.INVISIBLE)
        } else {
            binding.progressBar3.setVisibility(View.VISIBLE)
        }
    }

    private fun progressButtonInvisible() {
        binding.progressBar3.setVisibility(View.INVISIBLE)
    }

    /**
     * Sends the PIN, request id and new password through ForgotRepository. A Success reply is
     * parsed as JSON. When "success" is true, a dialog and a reset of the biometric entries
     * follow. When it is false, display_message is shown in a dialog if present; otherwise the
     * English "message" is mapped to a Spanish toast. A non-Success result hides the spinner and
     * shows a generic toast.
     */
    private fun changePassword(pin: String, request_id: String, password: String) {
        val resultCallback = ForgotRepository()
        resultCallback.changePassword(pin, request_id, password) { it ->
            if (it is result.Success) {
                try {
                    // Built up front because two of the server messages below show this centred
                    // text.
                    val textSpanned = SpannableString("Estás usando una contraseña anterior")
                    textSpanned.setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        0,
                        "Estás usando una contraseña anterior".length - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // Hidden before parsing, so the spinner is gone even if parsing throws.
                    progressButtonInvisible()
                    val res = it.data.string()
                    val json = JSONObject(res)
                    val stateMessage = json.getBoolean("success")

                    if (stateMessage) {
                        showMessage(
                            "¡Listo!",
                            "Se actualizó tu contraseña. \nUtiliza esta nueva contraseña para ingresar a tu cuenta.",
                            password
                        )
                        // AlertDialog's show does not block, so these removals run while the
                        // dialog is still open, before the user taps Aceptar.
                        UserPreferences.remove(requireContext(), "BiometricRegister")
                        UserPreferences.remove(requireContext(), "BiometricVector")
                        UserPreferences.remove(requireContext(), "BiometricData")
                        UserPreferences.remove(requireContext(), "BiometricName")
                        UserPreferences.remove(requireContext(), "BiometricRegisterNegationDate")
                    } else {

                        var displayMessage = ""
                        try {
                            // A missing key makes getString throw, which leaves the message empty
                            // and falls through to the mapping by "message".
                            displayMessage = json.getString("display_message")
                        } catch (e: Exception) {
                            displayMessage = ""
                        }

                        if (displayMessage.length >0){
                            showMessage("Error", displayMessage)
                        }else {

                            // Matches the exact server strings; anything else gets the generic
                            // toast. A missing "message" key throws and reaches the outer catch.
                            when (json.getString("message")) {
                                "Password can not contain username" -> Toast.makeText(
                                    context,
                                    "Contraseña igual a usuario",
                                    Toast.LENGTH_LONG
                                ).show()
                                "Password has already been used recently." -> Toast.makeText(
                                    context,
                                    textSpanned,
                                    Toast.LENGTH_LONG
                                ).show()
                                "Invalid new password." -> Toast.makeText(
                                    context,
                                    "Contraseña nueva no válida",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                "Invalid PIN" -> Toast.makeText(
                                    context,
                                    "PIN inválido",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                "New password equals old password." -> Toast.makeText(
                                    context,
                                    textSpanned,
                                    Toast.LENGTH_LONG
                                ).show()
                                "Wait 30 secs for another call" -> Toast.makeText(
                                    context,
                                    "Intenta en 30 segundos",
                                    Toast.LENGTH_LONG
                                ).show()
                                else -> Toast.makeText(
                                    context,
                                    "Intente en unos momentos",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Covers malformed JSON, missing "success" or "message" keys, and errors while
                    // building the toasts.
                    Toast.makeText(context, "Intente en unos momentos", Toast.LENGTH_LONG).show()
                }
            } else {
                // Any non-Success result lands here; the spinner is hidden so the user can retry.
                progressButtonInvisible()
                Toast.makeText(context, "Intente en unos momentos", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Reads the bundled asset first, then fetches Remote Config, allowing a refetch after 10
     * seconds. The remote string is used only if the fetch succeeded and it parses as JSON;
     * otherwise the bundled JSON stands in. Every rule object needs "regex" and "name", and the
     * rules are appended, which relies on onDetach having emptied the lists.
     */
    private fun configPasswordHintsFormJsonFirebase() {
        val json_string = readJsonFromAssets(requireContext())
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 10
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            run {
                val config_remote = if (task.isSuccessful) remoteConfig.getString("NativeRegFormConfig") else json_string
                val jsonRemote = try { JSONObject(config_remote) } catch (e: Exception) { JSONObject(json_string) }
                // Both versions go through Integer.parseInt: remote 5 against bundled 4 takes the
                // remote rules, while 4 against 4 keeps the bundled ones.
                val jsonOffline = JSONObject(json_string)
                // Use the remote rules only when they are newer than the bundled ones
                if (Integer.parseInt(jsonRemote.get("version").toString()) > Integer.parseInt(
                        jsonOffline.get(
                            "version"
                        ).toString()
                    )
                ) {
                    for (i in 0 until jsonRemote.getJSONArray("rules").length()) {
                        // Each array element is turned back into text and parsed again; both the
                        // pattern and the label come from the same element.
                        val regexJson = jsonRemote.getJSONArray("rules").get(i).toString()
                        val nameJson = jsonRemote.getJSONArray("rules").get(i).toString()
                        regex.add(JSONObject(regexJson).getString("regex"))
                        name.add(JSONObject(nameJson).getString("name"))
                    }
                } else {
                    for (i in 0 until jsonOffline.getJSONArray("rules").length()) {
                        val regex_json = jsonOffline.getJSONArray("rules").get(i).toString()
                        val name_json = jsonOffline.getJSONArray("rules").get(i).toString()
                        regex.add(JSONObject(regex_json).getString("regex"))
                        name.add(JSONObject(name_json).getString("name"))
                    }
                }

                // requireContext throws if the fragment was detached before the fetch completed.
                // The catch then skips building the views.
                try {
                    for (rule in name) {
                        val textView = TextView(requireContext())
                        val prefix = "   "
                        val message = prefix.plus(rule)
                        textView.text = message
                        textView.setTextColor(Color.GRAY)
                        tempTextViews.add(textView)
                        binding.passwordChecker.addView(textView)
                    }

                    // Made visible only after every label view has been added.
                    binding.passwordChecker.visibility = LinearLayout.VISIBLE
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Asks ForgotRepository.searchUser for a fresh PIN with the same username. Only a
     * result.Success is acted on. In both of its outcomes the countdown restarts, which locks the
     * resend link again.
     */
    private fun getPinAgain(username: String) {
        val resultCallback = ForgotRepository()
        resultCallback.searchUser(username) { it ->
            if (it is result.Success) {
                try {
                    val res = it.data.string()
                    val json = JSONObject(res)
                    // Read before "success" is checked. If the key is missing, getString throws,
                    // and the catch shows the generic toast and restarts the countdown.
                    requestId = json.getString("request_id")
                    val stateMessage = json.getBoolean("success")
                    if (stateMessage) {
                        Toast.makeText(context, "PIN enviado", Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(context, "Intente en unos momentos", Toast.LENGTH_LONG).show()
                    }
                    startCountdown()
                } catch (e: Exception) {
                    Toast.makeText(context, "Intente en unos momentos", Toast.LENGTH_LONG).show()
                    startCountdown()
                }
            }
        }
    }

    /**
     * Cannot be dismissed by back or by tapping outside; Aceptar only closes it.
     */
    fun showMessage(tittle: String, message: String) {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(tittle)
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton("Aceptar") { dialog, which ->
        }
        alertDialog.show()
    }

    /**
     * Aceptar returns RESULT_OK with forgotAction "login", the new password and the username, then
     * finishes the hosting activity.
     */
    fun showMessage(tittle: String, message: String, password: String) {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(tittle)
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton("Aceptar") { dialog, which ->
            val i = Intent()
            i.putExtra("forgotAction", "login")
            i.putExtra("newPassword", password)
            i.putExtra("username", username)
            requireActivity().setResult(Activity.RESULT_OK, i)
            requireActivity().finish()

        }
        alertDialog.show()
    }

    companion object {
        const val TAG = "ForgotPasswordChange"

        @JvmStatic
        fun newInstance(request_id: String, username: String): ForgotPasswordChange {
            val myFragment = ForgotPasswordChange()
            val args = Bundle()
            args.putString("REQUEST_ID", request_id)
            args.putString("USERNAME", username)
            myFragment.arguments = args
            return myFragment
        }
    }

    /**
     * Reads the whole asset as UTF-8 through Okio, and use closes the source. Any failure is
     * printed and yields an empty string.
     */
    private fun readJsonFromAssets(context: Context): String {
        try {
            val inputStream = context.assets.open("NativeRegFormConfig.json")
            val sourSource = inputStream.source()
            val bufferedSource = sourSource.buffer()
            return bufferedSource.use { it.readByteString().string(Charset.forName("utf-8")) }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return ""
        }

    }
}
