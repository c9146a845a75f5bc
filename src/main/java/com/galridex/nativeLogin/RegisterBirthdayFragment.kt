/*
 * Runs the birthday step of registration. The fragment and the activity-scoped RegisterViewModel
 * are handed to the layout's binding. A date picker limited to days at least 18 years back writes
 * the chosen date into the birthday field. Edits to that field are debounced, and the view model's
 * check then shows a check icon. nextScreen either pushes the email step onto the back stack or
 * shows an error icon. The binding is only valid between onCreateView and onDestroyView.
 */
package com.galridex.nativeLogin

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.galridex.R
import com.galridex.databinding.FragmentRegisterBirthdayBinding
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import org.joda.time.LocalDate
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [RegisterBirthdayFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RegisterBirthdayFragment : Fragment(), DatePickerDialog.OnDateSetListener {
    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentRegisterBirthdayBinding? = null
    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    private val registerViewModel: RegisterViewModel by activityViewModel()
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding: FragmentRegisterBirthdayBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as RegisterActivity).setStep(2)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as RegisterActivity).setStep(2)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterBirthdayBinding.inflate(inflater, container, false)
        // Passes the view model and this fragment to the layout's binding variables so layout
        // expressions can reach them.
        binding.setVariable(3, registerViewModel)
        binding.setVariable(2, this@RegisterBirthdayFragment)
        // Ties LiveData observation in the layout to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textInputLayout.errorIconDrawable = null
        // If the config has not loaded yet, the hints and texts from the layout stay as they are.
        // Section 1 holds this step's texts, with entry 0 for the field and entry 1 for the
        // button.
        registerViewModel.jsonConfig.value?.let {
            binding.textInputLayout.hint = it.data?.registerFormV2?.content?.get(1)?.dataX?.get(0)?.placeholder
            binding.button2.hint = it.data?.registerFormV2?.content?.get(1)?.dataX?.get(1)?.placeholder
            binding.textView.text = it.data?.registerFormV2?.content?.get(1)?.title
            binding.textView2.text = it.data?.registerFormV2?.content?.get(1)?.subtitle
        }
        // Only a passing check changes the icon here; a failing one leaves whatever icon was
        // already shown.
        binding.birthday.afterTextChangedDelayed {
            if (registerViewModel.validateBirthday()) {
                binding.errorName.visibility = View.VISIBLE
                binding.errorName.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.check_icon
                    )
                )
            }
        }

    }

    fun nextScreen(){
        if (registerViewModel.validateBirthday()) {
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.mFrame, RegisterEmailFragment.newInstance("", ""), "RegisterEmailFragment")
                ?.addToBackStack("RegisterEmailFragment")
                ?.commit()
        }
        else {
            binding.errorName.visibility = View.VISIBLE
            binding.errorName.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.error_icon
                )
            )
        }
    }

    fun showDatePickerDialog() {
        // Holds today's full date, not just the year.
        val currentYear = LocalDate.now()
        // DatePickerDialog expects a zero-based month
        val date = DatePickerDialog(
            requireContext(),
            this,
            currentYear.year - 18,
            currentYear.monthOfYear - 1,
            currentYear.dayOfMonth
        )
        // Stops the picker at the same day 18 years ago, so no later day can be chosen.
        date.datePicker.maxDate =
            currentYear.minusYears(18).toDateTimeAtCurrentTime().millis
        date.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Turns the picker's zero-based month back into Joda's one-based month, for example 0 into
        // 1 for January.
        val selectedDate = LocalDate(year, month + 1, dayOfMonth)
        val formatter = "dd-MM-yyyy"
        // Setting the text fires the debounced watcher, so validation runs about 800 ms later.
        binding.birthday.setText(selectedDate.toString(formatter))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment holds no references to them after its view is destroyed.
        _binding = null
    }

    private fun TextView.afterTextChangedDelayed(afterTextChanged: (String) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {

            // A single timer is shared by every edit this watcher sees.
            var timer: CountDownTimer? = null

            override fun afterTextChanged(editable: Editable?) {
                // Cancelling the pending timer means only the last edit in a burst fires. Edits at
                // 0 ms and 500 ms give one callback at about 1300 ms.
                timer?.cancel()
                // The 1000 ms interval is longer than the 800 ms run, so only onFinish matters.
                timer = object : CountDownTimer(800, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        try {
                            afterTextChanged.invoke(editable.toString())
                        } catch (e: Exception) {
                        }
                    }
                }
                timer?.start()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    companion object {
        const val TAG = "RegisterBirthdayFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment RegisterBirthdayFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RegisterBirthdayFragment().apply {
                // The arguments bundle is kept across fragment recreation, which is why onCreate
                // reads the values from it.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
