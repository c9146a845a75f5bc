/*
 * Collects the profile fields a Facebook login did not supply (first name, last name, email,
 * birthday) and returns them to the caller in a RESULT_OK intent. Each input is shown only when
 * its incoming extra is null or empty. The incoming extras go into a Params object that the click
 * handlers and the email observer both update, and a result with data is sent only once
 * paramsComplete sees all four fields filled. When email is missing, the button starts an
 * asynchronous existence check, and the observer finishes the activity once the address is
 * accepted.
 */
package com.galridex.nativeLogin.facebookPermits

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.DatePicker
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.galridex.databinding.ActivityFacebookMissingPermitsBinding
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import com.galridex.preference.UserPreferences
import org.joda.time.LocalDate
import org.koin.androidx.viewmodel.ext.android.viewModel

class FacebookMissingPermits : AppCompatActivity(),
    DatePickerDialog.OnDateSetListener {

    private lateinit var binding: ActivityFacebookMissingPermitsBinding
    private val registerViewModel: RegisterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityFacebookMissingPermitsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These locals are captured by the lambdas below, so all handlers share them. checkedEmail
        // holds the address sent for checking, so the observer can copy it into params only after
        // the server accepts it.
        val params = Params()
        val resultIntent = Intent()
        var checkedEmail: String? = null

        // An absent extra stays null, and the checks below treat null the same as an empty string.
        params.firstName = intent.getStringExtra("firstName")
        params.lastName = intent.getStringExtra("lastName")
        params.email = intent.getStringExtra("email")
        params.username = intent.getStringExtra("username")
        params.version = intent.getStringExtra("version")
        params.birthday = intent.getStringExtra("birthday")
        params.token = intent.getStringExtra("token")


        binding.closeBtn.setOnClickListener {
            val logOutModuleIntent = Intent()
            logOutModuleIntent.putExtra("logOutModule", true)
            setResult(RESULT_OK, logOutModuleIntent)
            finish()
        }

        // Whether both name inputs are shown depends only on firstName.
        if (params.firstName.isNullOrEmpty()) {
            binding.nameAndLastName.visibility = View.VISIBLE
            binding.inputName.visibility = View.VISIBLE
            binding.inputLastname.visibility = View.VISIBLE
        }

        if (params.birthday.isNullOrEmpty()) {
            binding.birthdayBody.visibility = View.VISIBLE
            binding.inputBirthDate.visibility = View.VISIBLE
            // This flag travels on resultIntent, which the email observer sends and the button
            // path copies.
            resultIntent.putExtra("fbPermitsBirthday", true)

        }
        // The observer is registered only when email arrived empty, so the asynchronous email path
        // exists only in that case.
        if (params.email.isNullOrEmpty()) {
            binding.emailBody.visibility = View.VISIBLE
            binding.inputEmail.visibility = View.VISIBLE
            // 0: email already registered, 2: email accepted
            registerViewModel.responseValidationEmail.observe(this) {
                // Null or any other code leaves the field's current error in place.
                if (it != null && it == 0) {
                    binding.inputEmail.error = "Este email ya está registrado"
                } else if (it != null && it == 2) {

                    binding.inputEmail.error = null
                    params.email = checkedEmail

                    // Example: the user fills every field and presses button4. Name and birthday
                    // are stored during that click, so when code 2 arrives params is complete and
                    // this branch finishes. If a field is still missing, params.email is now set,
                    // so a later press skips the email check and can finish through the button
                    // path.
                    if (paramsComplete(params)) {
                        resultIntent.putExtra("firstName", params.firstName)
                        resultIntent.putExtra("lastName", params.lastName)
                        resultIntent.putExtra("email", params.email)
                        resultIntent.putExtra("username", params.username)
                        resultIntent.putExtra("version", params.version)
                        resultIntent.putExtra("birthday", params.birthday)
                        resultIntent.putExtra("token", params.token)
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
        }

        // The button path cannot finish on email alone while email is missing, because
        // params.email is set only by the observer.
        binding.button4.setOnClickListener {

            // Each field is read from its input only while it is still empty in params, so a value
            // that has been accepted is not read again on later presses.
            if (params.email.isNullOrEmpty()) {
                if (validateEmail(binding.email.text.toString())) {
                    val dataEmail = binding.email.text.toString()
                    checkedEmail = dataEmail
                    // Nothing is returned here. The outcome arrives later through
                    // responseValidationEmail.
                    registerViewModel.validateEmailExist(
                        dataEmail,
                        null,
                        UserPreferences.getString(this, "userAgent"),
                        UserPreferences.getString(this, "calienteApp"),
                        UserPreferences.getString(this, "CheckIfExists")

                    )
                }
            }

            if (params.firstName.isNullOrEmpty()) {
                if (validateName(binding.name.text.toString())) {
                    params.firstName = binding.name.text.toString()
                }
            }


            if (params.lastName.isNullOrEmpty()) {
                if (validateLastname(binding.lastname.text.toString())) {

                    params.lastName = binding.lastname.text.toString()

                }
            }

            if (params.birthday.isNullOrEmpty()) {
                if (validateBirthday(binding.birthday.text.toString())) {
                    params.birthday = binding.birthday.text.toString()
                }
            }

            if (paramsComplete(params)) {
                // Copying resultIntent carries over the fbPermitsBirthday flag when it was set.
                val intent = Intent(resultIntent)

                intent.putExtra("firstName", params.firstName)
                intent.putExtra("lastName", params.lastName)
                intent.putExtra("email", params.email)
                intent.putExtra("username", params.username)
                intent.putExtra("version", params.version)
                intent.putExtra("birthday", params.birthday)
                intent.putExtra("token", params.token)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // Returns only the relaunchFBLogin flag, with none of the collected fields.
        binding.button3.setOnClickListener {
            val intent = Intent()
            intent.putExtra("relaunchFBLogin", true)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.birthday.setOnClickListener {
            showDatePickerDialog(this)
        }

        // Back behaves like closeBtn. It reports logOutModule with RESULT_OK instead of letting
        // the activity be cancelled.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val logOutModuleIntent = Intent()
                    logOutModuleIntent.putExtra("logOutModule", true)
                    setResult(RESULT_OK, logOutModuleIntent)
                    finish()
                }
            })
    }

    /**
     * True only when birthday, email, firstName and lastName are all non-empty. Username, version
     * and token are not checked and may be null in the result.
     */
    private fun paramsComplete(p: Params) = !(
            p.birthday.isNullOrEmpty() ||
                    p.email.isNullOrEmpty() ||
                    p.firstName.isNullOrEmpty() ||
                    p.lastName.isNullOrEmpty())
    /**
     * Example: if today is 10 May of year Y, the picker opens on 10 May of Y-18. Joda's
     * monthOfYear is 1-based, while DatePickerDialog expects a 0-based month, hence the minus 1.
     */
    private fun showDatePickerDialog(context: Context) {
        val date = LocalDate.now()
        val datePickerDialog = DatePickerDialog(
            context, this,
            date.year - 18, date.monthOfYear - 1, date.dayOfMonth
        )
        // maxDate is eighteen years before now, taken at the current time of day, so no later
        // birth date can be picked.
        datePickerDialog.datePicker.maxDate = date.minusYears(18)
            .toDateTimeAtCurrentTime()
            .millis
        datePickerDialog.show()

    }


    /**
     * Converts the picker's 0-based month back to the 1-based month Joda expects. For example,
     * month 0 and day 5 are written as "05-01-" followed by the year.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfmonth: Int) {
        binding.birthday.setText(
            LocalDate(year, (month + 1), dayOfmonth).toString("dd-MM-yyyy")
        )
    }

    /**
     * Blank is checked first, so an empty field shows "Requerido" rather than the format message.
     * Every call either sets or clears the field's error.
     */
    private fun validateEmail(email: String): Boolean {
        return when {
            email.isBlank() -> {
                binding.inputEmail.error = "Requerido"
                false
            }

            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                binding.inputEmail.error = "Correo electrónico no válido"
                false
            }

            else -> {
                binding.inputEmail.error = null
                true
            }
        }
    }


    /**
     * The length check counts raw characters, spaces included. For example, " a" is not blank and
     * has length 2, so it passes.
     */
    private fun validateName(name: String): Boolean {
        return when {
            name.isBlank() -> {
                binding.inputName.error = "Requerido"
                false
            }

            name.length < 2 -> {
                binding.inputName.error = "Nombre muy corto"

                false
            }

            else -> {
                binding.inputName.error = null
                true
            }

        }
    }

    private fun validateLastname(lastname: String): Boolean {
        return when {
            lastname.isBlank() -> {
                binding.inputLastname.error = "Requerido"
                false
            }
            lastname.length < 2 -> {
                binding.inputLastname.error = "Apellido muy corto"

                false
            }
            else -> {
                binding.inputLastname.error = null
                true
            }
        }
    }

    /**
     * Only blankness is tested here, so any non-blank text passes.
     */
    private fun validateBirthday(birthDate: String): Boolean {
        return when {
            birthDate.isBlank() -> {
                binding.inputBirthDate.error = "Requerido"
                false
            }
            else -> {
                binding.inputBirthDate.error = null
                true
            }
        }
    }

}
