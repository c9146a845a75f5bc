/*
 * Shows an identity-verification form and sends what the user enters to a presenter for checking.
 * Intent extras decide which fields are required, and the set of required fields is also the set
 * of visible fields; picking a country can change that set and the tax-id and postal-code formats.
 * Some fields are prefilled from repository data, depending on the input source each extra names.
 * On continue, only required fields are validated, but every field goes into one EKYCForm. The
 * companion's start writes those extras, and its private helpers build the extra keys and option
 * codes at runtime through reflected calls cached in LayoutInfo.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ByteDecodeState
import com.telrofen.welcome_sdk.CharIndexCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.StreamCursor
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.commons.extensions.ifNotBlank
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import java.lang.reflect.Method

class EKYCActivity : BaseActivity(), EKYCContract.View {
    override val screenName: ScreenName = ScreenName.EKYC_INPUT
    override val module: Modules = Modules.EXTERNAL_VERIFICATION

    private lateinit var binding: OnboardSdkActivityEkycBinding
    private lateinit var formItems: List<IncodeFormItem>
    /**
     * Built on first use, so getRepo() is only read the first time the presenter is needed, which
     * is after safeOnCreate has started.
     */
    private val presenter by lazy {
        EKYCPresenter(this, getRepo())
    }

    /**
     * Maps a nationality label shown in the selector to the code sent in the form; filled once in
     * initializeCountryNationalityMap and read only by getNationalityCode.
     */
    private lateinit var nationalityMap: Map<String, String>
    /**
     * Maps a country label to the country code sent in the form; read only by getCountryCode when
     * continue is pressed.
     */
    private lateinit var countryMap: Map<String, String>

    /**
     * Holds both the fields that must validate and the fields that are shown, because
     * showNecessaryFormItems hides every form item not in this set. It is mutable because country
     * selection adds and removes fields after creation.
     */
    private val requiredFields: MutableSet<IncodeFormItem> = mutableSetOf()

    /**
     * The order matters: formItems and requiredFields must be filled before initFormSelectors,
     * because its country callback calls showNecessaryFormItems, which reads both. Prefill runs
     * last so that it writes into fields whose types are already set.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityEkycBinding.inflate(layoutInflater)
        // Runs before the layout is shown so both lookup maps exist before the user can press
        // continue.
        initializeCountryNationalityMap()

        setContentView(binding.root)

        initFormItems(binding)
        addRequiredFields(binding)
        setFieldTypes(binding)
        initFormSelectors(binding)
        initContinueButton(binding)
        // Called once here for the first layout, and again by the country callback after every
        // selection.
        showNecessaryFormItems()
        prefillFields(binding)
    }

    override fun onBackPressed() {
        // Cancelling publishes a USER_CANCELLED result on the EKYC bus, so listeners hear about an
        // exit instead of waiting for a result.
        handleExit { _, _ ->
            presenter.publishResult(
                IncodeWelcome.getInstance().getEKYCBus(),
                EKYCResult(ResultCode.USER_CANCELLED)
            )
        }
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Hides the spinner and shows exactly one of the two result layouts; the other is set to GONE
     * so it takes no space.
     */
    override fun showResult(success: Boolean) {
        binding.loadingView.visibility = View.INVISIBLE
        // takeIf yields VISIBLE only when success is true, otherwise null, and the elvis falls
        // back to GONE.
        binding.successLayout.visibility = View.VISIBLE.takeIf { success } ?: View.GONE
        // The mirror image of the line above: for success = false, takeIf gives null and the
        // layout becomes VISIBLE.
        binding.failureLayout.visibility = View.GONE.takeIf { success } ?: View.VISIBLE
    }

    private fun initializeCountryNationalityMap() {
        val countries =
            resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        // The codes are listed in the same order as the entries of the countries string array,
        // because they are paired with them by position.
        val countryValues =
            listOf(
                decodeString(
                    TextUtils.getOffsetAfter("", 0),
                    Drawable.resolveOpacity(0, 0) + 2,
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 5689).toChar()
                ).intern(),
                decodeString(
                    2 - ExpandableListView.getPackedPositionType(0L),
                    TextUtils.indexOf("", "") + 2,
                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                ).intern()
            )
        // zip pairs items by index and stops at the shorter list, so only as many countries get a
        // code as there are values here; any other label maps to nothing, and getCountryCode then
        // returns an empty string.
        countryMap = countries.zip(countryValues).toMap()

        val nationalities =
            resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
        // Paired by position with the nationalities string array, in the same way as the country
        // codes above.
        val nationalityValues =
            listOf(
                decodeString(
                    3 - TextUtils.lastIndexOf("", '0'),
                    8 - Process.getGidForName(""),
                    (27482 - TextUtils.indexOf("", "", 0, 0)).toChar()
                ).intern(),
                decodeString(
                    13 - Color.red(0),
                    View.resolveSize(0, 0) + 20,
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                ).intern(),
                decodeString(
                    TextUtils.lastIndexOf("", '0') + 34,
                    9 - Color.argb(0, 0, 0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                ).intern(),
                decodeString(
                    Color.green(0) + 42,
                    signOf(Process.getElapsedCpuTime()) + 18,
                    TextUtils.getOffsetAfter("", 0).toChar()
                ).intern()
            )
        // As with countries, zip drops labels past the end of the value list, and
        // getNationalityCode returns an empty string for them.
        nationalityMap = nationalities.zip(nationalityValues).toMap()
    }

    private fun initFormItems(
        binding: OnboardSdkActivityEkycBinding
    ) {
        // Every field whose visibility showNecessaryFormItems controls; a view missing from this
        // list would keep its layout visibility regardless of requiredFields.
        formItems = listOf(
            binding.firstName, binding.lastName,
            binding.street, binding.houseNumber,
            binding.postalCode, binding.state,
            binding.city, binding.country,
            binding.phone, binding.email,
            binding.taxId, binding.dateOfBirth,
            binding.nationality
        )
    }

    /**
     * A missing extra reads as false, so a field group is only required when the caller explicitly
     * turned it on.
     */
    private fun isFlagEnabled(key: String): Boolean {
        return intent.getBooleanExtra(key, false)
    }

    /**
     * Country is always required, so it is always visible; every other group is added only when
     * its boolean extra is true.
     */
    private fun addRequiredFields(binding: OnboardSdkActivityEkycBinding) {
        requiredFields.add(binding.country)
        // Each flag key comes from decodeString at runtime, so its value cannot be seen in the
        // source here.
        if (isFlagEnabled(
                decodeString(
                    61 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    ExpandableListView.getPackedPositionType(0L) + 13,
                    View.MeasureSpec.getMode(0).toChar()
                ).intern()
            )
        ) {
            requiredFields.add(binding.firstName)
            requiredFields.add(binding.lastName)
        }
        if (isFlagEnabled(
                decodeString(
                    TextUtils.indexOf("", '0', 0) + 75,
                    KeyEvent.getDeadChar(0, 0) + 14,
                    TextUtils.getOffsetBefore("", 0).toChar()
                ).intern()
            )
        ) {
            requiredFields.add(binding.email)
        }
        // This one flag controls the five address fields as a group, so they are always shown or
        // hidden together.
        if (isFlagEnabled(
                decodeString(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 88,
                    signOf(AudioTrack.getMaxVolume()) + 15,
                    Drawable.resolveOpacity(0, 0).toChar()
                ).intern()
            )
        ) {
            requiredFields.add(binding.street)
            requiredFields.add(binding.houseNumber)
            requiredFields.add(binding.postalCode)
            requiredFields.add(binding.state)
            requiredFields.add(binding.city)
        }
        if (isFlagEnabled(
                decodeString(
                    signOf(AudioTrack.getMinVolume()) + 104,
                    14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (((Process.getThreadPriority(0) + 20) shr 6) + 38191).toChar()
                ).intern()
            )
        ) {
            // When the phone flag is on, the field is also given starting text produced by
            // decodeString, before any prefill runs.
            binding.phone.setText(
                decodeString(
                    119 - signOf(ViewConfiguration.getGlobalActionKeyTimeout()),
                    1 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                    View.getDefaultSize(0, 0).toChar()
                ).intern()
            )
            requiredFields.add(binding.phone)
        }
        if (isFlagEnabled(
                decodeString(
                    119 - Color.blue(0),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 14,
                    Color.blue(0).toChar()
                ).intern()
            )
        ) {
            requiredFields.add(binding.taxId)
        }
        if (isFlagEnabled(
                decodeString(
                    133 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    20 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (60306 - TextUtils.getCapsMode("", 0, 0)).toChar()
                ).intern()
            )
        ) {
            requiredFields.add(binding.dateOfBirth)
        }
    }

    /**
     * City, date of birth and the two name fields rely on their own or default types; country and
     * nationality use SELECTOR so they can later take the option lists from initFormSelectors.
     */
    private fun setFieldTypes(binding: OnboardSdkActivityEkycBinding) {
        binding.country.setFieldType(IncodeFormItem.FormType.SELECTOR)
        binding.firstName.setFieldType(IncodeFormItem.FormType.NAME)
        binding.lastName.setFieldType(IncodeFormItem.FormType.NAME)
        binding.street.setFieldType(IncodeFormItem.FormType.STREET)
        binding.houseNumber.setFieldType(IncodeFormItem.FormType.HOUSE_NUM)
        // Starts with the US postal code format; handleBrazilSelection and handleUSASelection
        // switch it when the country changes.
        binding.postalCode.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
        binding.state.setFieldType(IncodeFormItem.FormType.STATE)
        binding.phone.setFieldType(IncodeFormItem.FormType.PHONE)
        binding.email.setFieldType(IncodeFormItem.FormType.EMAIL)
        // SSN is the starting tax-id type, matching the US title and error text that
        // handleUSASelection sets.
        binding.taxId.setFieldType(IncodeFormItem.FormType.SSN)
        binding.nationality.setFieldType(IncodeFormItem.FormType.SELECTOR)
    }

    private fun initFormSelectors(binding: OnboardSdkActivityEkycBinding) {
        val countries =
            resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        // Built again here, separately from countryMap, as the values handed to the country
        // selector next to the labels.
        val countryValues = arrayOf(
            decodeString(
                ExpandableListView.getPackedPositionGroup(0L),
                2 - KeyEvent.keyCodeFromString(""),
                (signOf(PointF.length(0.0f, 0.0f)) + 5689).toChar()
            ).intern(),
            decodeString(
                2 - KeyEvent.keyCodeFromString(""),
                TextUtils.lastIndexOf("", '0') + 3,
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            ).intern()
        )
        val countriesTitle =
            getString(R.string.onboard_sdk_ekyc_country_form_title)

        binding.country.apply {
            // The callback gets the selected option's value and compares it with two runtime-built
            // values. A match on the first runs the Brazil changes, a match on the second runs the
            // US changes, and any other value leaves the required set unchanged before the form is
            // redrawn.
            useAsSelector(countries, countryValues, countriesTitle) { value: String ->
                if (value == decodeSelectionValue(null, null, "", 126 - TextUtils.lastIndexOf("", '0', 0)).intern()) {
                    handleBrazilSelection(binding)
                    showNecessaryFormItems()
                    // Returns early because showNecessaryFormItems has already run for this
                    // branch; without the return the US check would still run and the form would
                    // be redrawn a second time.
                    return@useAsSelector
                }
                if (value == decodeSelectionValue(null, null, "", 126 - TextUtils.lastIndexOf("", '0')).intern()) {
                    handleUSASelection(binding)
                }
                showNecessaryFormItems()
            }
        }
        // Gives the selector a starting choice, so getSpinnerSelectedItem has a label to look up
        // when continue is pressed.
        binding.country.selectFirstOption()

        binding.dateOfBirth.useAsDatePicker()

        binding.nationality.let {
            val nationalities = resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
            val nationalitiesTitle = getString(R.string.onboard_sdk_ekyc_nationality_form_title)
            // Paired by position with the nationality labels, like nationalityMap, but passed to
            // the selector widget.
            val nationalityValues = arrayOf(
                decodeString(
                    4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    9 - (Process.myPid() shr 22),
                    (27482 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                ).intern(),
                decodeString(
                    13 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (ViewConfiguration.getTouchSlop() shr 8) + 20,
                    View.resolveSize(0, 0).toChar()
                ).intern(),
                decodeString(
                    (Process.myPid() shr 22) + 33,
                    9 - KeyEvent.normalizeMetaState(0),
                    (signOf(SystemClock.elapsedRealtimeNanos()) - 1).toChar()
                ).intern(),
                decodeString(
                    43 - signOf(Process.getElapsedCpuTime()),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19,
                    (signOf(AudioTrack.getMaxVolume()) - 1).toChar()
                ).intern()
            )

            it.useAsSelector(nationalities, nationalityValues, nationalitiesTitle)
        }
    }

    /**
     * Applies the Brazil settings. The tax-id field becomes a CPF field with Brazilian texts, the
     * postal code takes the Brazilian format, and email and phone stop being required and shown
     * even if their flags are on.
     */
    private fun handleBrazilSelection(
            binding: OnboardSdkActivityEkycBinding
    ) {

        binding.taxId.let {
            it.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_error_message))
            it.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_title))
            it.setFieldType(IncodeFormItem.FormType.CPF)
        }
        binding.postalCode.setFieldType(IncodeFormItem.FormType.BR_POSTAL_CODE)
        // Nationality becomes required only for Brazil, and only when its own flag is set.
        if (isFlagEnabled(
                decodeString(
                    152 - TextUtils.lastIndexOf("", '0'),
                    21 - signOf(AudioTrack.getMaxVolume()),
                    TextUtils.getOffsetAfter("", 0).toChar()
                ).intern()
            )
        ) {
            requiredFields.add(binding.nationality)
        }
        requiredFields.remove(binding.email)
        requiredFields.remove(binding.phone)
    }

    /**
     * Applies the US settings and gives back the email and phone requirements that the Brazil
     * branch removed, each only if its flag is set. Tax id is not added or removed here, so its
     * membership carries over from earlier selections.
     */
    private fun handleUSASelection(
            binding: OnboardSdkActivityEkycBinding
    ) {
        binding.taxId.let {
            it.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_error_message))
            it.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_title))
            it.setFieldType(IncodeFormItem.FormType.SSN)

        }
        binding.postalCode.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
        if (isFlagEnabled(
                decodeString(
                    74 - View.MeasureSpec.getMode(0),
                    14 - signOf(PointF.length(0.0f, 0.0f)),
                    TextUtils.indexOf("", "").toChar()
                ).intern()
            )
        ) {
            requiredFields.add(binding.email)
        }
        if (isFlagEnabled(
                decodeString(
                    104 - TextUtils.getOffsetBefore("", 0),
                    14 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (TextUtils.indexOf("", '0', 0, 0) + 38192).toChar()
                ).intern()
            )
        ) {
            requiredFields.add(binding.phone)
        }
        // Nationality is only asked for under Brazil, so it is dropped when US is chosen.
        requiredFields.remove(binding.nationality)
    }

    /**
     * A field is hidden exactly when it is not in requiredFields. For example, country is always
     * in the set, so takeIf gets false, returns null, and the elvis gives VISIBLE.
     */
    private fun showNecessaryFormItems() {
        formItems.forEach { item ->
            item.visibility = View.GONE.takeIf { requiredFields.contains(item).not() } ?: View.VISIBLE
        }
    }

    private fun initContinueButton(
            binding: OnboardSdkActivityEkycBinding
    ) {
        // A valid form is sent and the handler returns; otherwise errors are shown on each failing
        // required field. Hidden fields are never checked, yet their text is still put into the
        // form.
        binding.continueButton.setOnClickListener { view ->
            if (areRequiredFieldsValid()) {
                // Country and nationality are sent as codes looked up from the selected labels.
                // The phone number is passed through sanitizePhoneNumber, and special characters
                // are stripped from a CPF tax id; an SSN tax id is sent as typed.
                val form = EKYCForm(
                    binding.firstName.getText(),
                    binding.lastName.getText(),
                    binding.street.getText(),
                    binding.houseNumber.getText(),
                    binding.postalCode.getText(),
                    binding.state.getText(),
                    binding.city.getText(),
                    getCountryCode(binding.country.getSpinnerSelectedItem()),
                    StringUtils.sanitizePhoneNumber(binding.phone.getText()),
                    binding.email.getText(),
                    if (binding.taxId.getFiledType() == IncodeFormItem.FormType.CPF)
                        StringUtils.removeSpecialCharactersFromCPF(binding.taxId.getText())
                    else binding.taxId.getText(),
                    binding.dateOfBirth.getText(),
                    getNationalityCode(binding.nationality.getSpinnerSelectedItem())
                )
                // The progress screen event is logged before processing starts, so it is recorded
                // even if processing fails later.
                EventUtils.sendScreenOpened(getRepo(), ScreenName.EKYC_PROGRESS, Modules.EXTERNAL_VERIFICATION)
                presenter.processEkycForm(form)
                // Hides the keyboard so the loading and result views the presenter shows next are
                // not covered.
                view.hideKeyboard()
                return@setOnClickListener
            }

            showFieldErrors()
        }
    }

    /**
     * Goes through every required field, not just the first failing one, so stale errors are also
     * cleared from fields that have since become valid.
     */
    private fun showFieldErrors() {
        for (item in requiredFields) {
            if (item.isValidString()) {
                item.removeError()
            } else {
                item.showErrorMessage()
            }
        }
    }

    /**
     * An empty set would count as valid, but country is always added in addRequiredFields, so at
     * least one field is always checked.
     */
    private fun areRequiredFieldsValid(): Boolean {
        return requiredFields.all { it.isValidString() }
    }

    private fun getCountryCode(country: String): String {
        return countryMap[country] ?: ""
    }

    private fun getNationalityCode(nationality: String): String {
        return nationalityMap[nationality] ?: ""
    }

    private fun getDataInputSource(key: String): EKYC.DataInputSource {
        // Turns the ordinal written by start back into the enum, falling back to USER_INPUT when
        // the extra is missing. An int outside the enum's range would throw
        // ArrayIndexOutOfBoundsException.
        return EKYC.DataInputSource.values()[intent.getIntExtra(key, EKYC.DataInputSource.USER_INPUT.ordinal)]
    }

    /**
     * Only the name, address and date-of-birth sources are read here; the other sources that start
     * writes are not used for prefilling.
     */
    private fun prefillFields(binding: OnboardSdkActivityEkycBinding) {
        val nameSource = getDataInputSource(
            decodeString(
                Color.rgb(0, 0, 0) + 16777389,
                TextUtils.indexOf("", '0', 0, 0) + 18,
                (26229 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
            ).intern()
        )
        when (nameSource) {
            EKYC.DataInputSource.DOCUMENT -> {
                setTextIfNotEmpty(binding.firstName, getRepo().firstName)
                // Missing last or middle names become empty strings, so the joined text never
                // contains "null".
                val lastName = getRepo().lastName ?: ""
                val middleName = getRepo().middleName ?: ""
                val separator = decodeString(
                    TextUtils.getOffsetBefore("", 0) + 190,
                    1 - View.MeasureSpec.getMode(0),
                    Color.argb(0, 0, 0, 0).toChar()
                ).intern()
                // trim removes whitespace left at either end after joining, for example when one
                // of the two name parts is empty.
                setTextIfNotEmpty(binding.lastName, (lastName + separator + middleName).trim())
            }
            else -> {}
        }

        val addressSource = getDataInputSource(
            decodeString(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 191,
                TextUtils.indexOf("", "", 0, 0) + 16,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 28220).toChar()
            ).intern()
        )
        when (addressSource) {
            EKYC.DataInputSource.DOCUMENT -> {
                setTextIfNotEmpty(binding.street, getRepo().street)
                setTextIfNotEmpty(binding.houseNumber, getRepo().houseNumber)
                setTextIfNotEmpty(binding.postalCode, getRepo().postalCode)
                setTextIfNotEmpty(binding.state, getRepo().state)
                setTextIfNotEmpty(binding.city, getRepo().city)
            }
            // Proof-of-address data has no house number, so that field keeps whatever it had
            // before.
            EKYC.DataInputSource.PROOF_OF_ADDRESS -> {
                setTextIfNotEmpty(binding.street, getRepo().poaStreet)
                setTextIfNotEmpty(binding.postalCode, getRepo().poaPostalCode)
                setTextIfNotEmpty(binding.state, getRepo().poaState)
                setTextIfNotEmpty(binding.city, getRepo().poaCity)
            }
            else -> {}
        }

        val dateOfBirthSource = getDataInputSource(
            decodeString(
                206 - TextUtils.lastIndexOf("", '0', 0),
                21 - signOf(SystemClock.elapsedRealtimeNanos()),
                signOf(ExpandableListView.getPackedPositionForGroup(0)).toChar()
            ).intern()
        )
        when (dateOfBirthSource) {
            EKYC.DataInputSource.DOCUMENT -> {
                // A null birth date turns into a null text, and setTextIfNotEmpty passes it on to
                // ifNotBlank; otherwise the value is converted to a Long and formatted by
                // DateUtils.formatDate.
                val birthDate = getRepo().birthDate
                setTextIfNotEmpty(
                    binding.dateOfBirth,
                    if (birthDate != null) DateUtils.formatDate(birthDate.toLong()) else null
                )
            }
            else -> {}
        }
    }

    /**
     * Holds the launch helper and the runtime string builders; the key and data fields below are
     * read only by those builders.
     */
    companion object {
        private val methodNameData: ByteArray? = byteArrayOf()
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed as a fixed argument to the second reflected call on every character in
         * decodeString.
         */
        private val charKey = -9019987632579391019L

        private val selectionNameData: ByteArray? = byteArrayOf()
        private val selectionAlphabet: CharArray? = charArrayOf()
        /**
         * Passed to a reflected call in decodeSelectionValue; that call's result is the amount
         * subtracted from every decoded char.
         */
        private val selectionOffsetKey = 686868476
        /**
         * Checked first in decodeSelectionValue and always true, so that method always decodes
         * from the byte input.
         */
        private val decodeFromBytes = true
        private val decodeFromChars = true

        private val keyNameData: ByteArray? = byteArrayOf()
        /**
         * Read twice in decodeBlockString, once to count the round keys and once to fill them; the
         * cipher loop reads entries 0 to 17.
         */
        private val keySchedule: IntArray? = intArrayOf()
        /**
         * Passed both into StreamCursor.prepareChars, after an xor with a constant, and into every
         * per-character reflected call in decodeStreamString.
         */
        private val streamKey = -5478594847110332362L

        /**
         * Writes each verify flag as a boolean extra and each input source as its enum ordinal,
         * which isFlagEnabled and getDataInputSource read back. The keys are built at runtime by
         * decodeBlockString and decodeStreamString.
         */
        @JvmStatic
        fun start(context: Context, ekyc: EKYC) {
            val intent = Intent(context, EKYCActivity::class.java).apply {
                putExtra(decodeBlockString(intArrayOf(), Color.blue(0) + 13).intern(), ekyc.verifyName)
                putExtra(decodeStreamString("", -1 - TextUtils.lastIndexOf("", '0', 0)).intern(), ekyc.verifyEmail)
                putExtra(decodeStreamString("", View.resolveSize(0, 0)).intern(), ekyc.verifyAddress)
                putExtra(
                    decodeBlockString(intArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14).intern(),
                    ekyc.verifyPhone
                )
                putExtra(decodeBlockString(intArrayOf(), 14 - KeyEvent.keyCodeFromString("")).intern(), ekyc.verifyTaxId)
                putExtra(
                    decodeBlockString(intArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20).intern(),
                    ekyc.verifyDateOfBirth
                )
                putExtra(decodeBlockString(intArrayOf(), MotionEvent.axisFromString("") + 21).intern(), ekyc.verifyNationality)

                putExtra(
                    decodeBlockString(intArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17).intern(),
                    ekyc.nameSource.ordinal
                )
                putExtra(decodeBlockString(intArrayOf(), 13 - TextUtils.indexOf("", '0')).intern(), ekyc.emailSource.ordinal)
                putExtra(
                    decodeBlockString(intArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16).intern(),
                    ekyc.addressSource.ordinal
                )
                putExtra(decodeStreamString("", View.resolveSize(0, 0)).intern(), ekyc.phoneSource.ordinal)
                putExtra(
                    decodeBlockString(intArrayOf(), signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 13).intern(),
                    ekyc.taxIdSource.ordinal
                )
                putExtra(decodeStreamString("", Drawable.resolveOpacity(0, 0)).intern(), ekyc.dateOfBirthSource.ordinal)
                putExtra(
                    decodeBlockString(intArrayOf(), 19 - ImageFormat.getBitsPerPixel(0)).intern(),
                    ekyc.nationalitySource.ordinal
                )
            }

            // The activity reports its outcome through the EKYC bus and the presenter, not through
            // an activity result, so a plain startActivity is enough.
            context.startActivity(intent)
        }

        /**
         * Delegates the decision to the ifNotBlank extension, so an existing field text stays as
         * it is whenever that extension does not call setText.
         */
        private fun setTextIfNotEmpty(item: IncodeFormItem, value: String?) {
            value.ifNotBlank { item.setText(it) }
        }

        /**
         * NaN is neither greater than nor equal to zero, so it falls through to -1; for example
         * signOf(0.5f) is 1 and signOf(-0.0f) is 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * For example signOf(0L) is 0 and signOf(Long.MIN_VALUE) is -1; the result is always one
         * of -1, 0 or 1.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Same result as java.lang.String(bytes, 0): every byte becomes one char.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Looks up a reflected method once, caches it in LayoutInfo and invokes it statically.
        private inline fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // Each key maps to one Method; the lookup lambda runs only on a cache miss, so the
                // class-loading arguments inside it are evaluated once per key.
                var method = LayoutInfo.reflectionCache.get(key)
                if (method == null) {
                    method = lookup()
                    // After the first lookup, every later call with the same key reuses this
                    // Method, even from a call site whose lookup lambda differs.
                    LayoutInfo.reflectionCache.put(key, method)
                }
                // The null receiver means the cached method must be static; args are spread as its
                // parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so rethrowing the cause makes
                // the caller see the original exception; other failures are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes [length] characters of [encodedChars] starting at [start].
        private fun decodeString(start: Int, length: Int, key: Char): String {
            // The cursor object is passed to the reflected step method, so the loop index lives in
            // a shared mutable holder instead of a local.
            val cursor = CharIndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            // start + length must stay within encodedChars, otherwise indexing throws.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[start + cursor.index]
                // The first reflected call widens one encoded char code to a Long.
                val expanded = invokeCached(-555297448, encoded.code) {
                    (LayoutInfo.loadClass(
                        KeyEvent.normalizeMetaState(0) + 670,
                        View.combineMeasuredStates(0, 0).toChar(),
                        63 - signOf(AudioTrack.getMaxVolume())
                    ) as Class<*>).getMethod(methodName(1, 0, 0), Int::class.javaPrimitiveType)
                } as Long
                // The second reflected call combines that Long with the character's position,
                // charKey and the caller's key char, so the same encoded char gives different
                // output at different positions.
                val mixed = invokeCached(50966674, expanded, cursor.index.toLong(), charKey, key.code) {
                    (LayoutInfo.loadClass(
                        3234 - signOf(Process.getElapsedCpuTime()),
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        32 - signOf(ViewConfiguration.getZoomControlsTimeout())
                    ) as Class<*>).getMethod(
                        methodName(3, 0, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                // position is read before the step call below, so the value lands at the index it
                // was computed for.
                values[position] = mixed
                // Nothing else in the loop changes cursor.index, so the loop only ends because
                // this reflected call advances it.
                invokeCached(703274637, cursor, cursor) {
                    (LayoutInfo.loadClass(
                        signOf(SystemClock.elapsedRealtime()) + 1525,
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 22370).toChar(),
                        30 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>).getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // The second pass narrows each stored Long to a char through toInt().toChar(), which
            // keeps the low 16 bits.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // Advances the cursor the same way as in the first loop; it shares cache key
                // 703274637, so the Method cached there is reused.
                invokeCached(703274637, cursor, cursor) {
                    (LayoutInfo.loadClass(
                        1527 - signOf(AudioTrack.getMaxVolume()),
                        (22369 - Process.getGidForName("")).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 30
                    ) as Class<*>).getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        /**
         * Builds a method name byte by byte: the first byte is 100 - base, and each later byte
         * adds the next methodNameData entry. Every caller passes count 0, so the byte array has
         * one element and the loop returns right after writing it.
         */
        private fun methodName(base: Int, offset: Int, count: Int): String {
            val size = count * 2
            val data = methodNameData
            var dataIndex = 3 - offset * 2
            var value = 100 - base
            val bytes = ByteArray(1 - size)
            val last = 0 - size
            var index = 0
            // Without data, the first byte is derived from last and dataIndex instead of base.
            if (data == null) {
                value = last + dataIndex
            }
            while (true) {
                bytes[index] = value.toByte()
                dataIndex++
                if (index == last) {
                    return asciiString(bytes)
                }
                index++
                value += data!![dataIndex]
            }
        }

        // Decodes a value compared against the selected country.
        private fun decodeSelectionValue(ints: IntArray?, text: String?, bytesText: String?, shift: Int): String {
            // Converts the text argument to bytes with getBytes; the country callback passes an
            // empty string here and null for the other two inputs.
            val bytes = if (bytesText != null) (bytesText as java.lang.String).getBytes("") else null
            val chars = text?.toCharArray()
            val state = ByteDecodeState()
            var alphabet = selectionAlphabet
            // Each alphabet char is first mapped through a reflected char-to-char call, so later
            // indexing uses the mapped alphabet.
            if (alphabet != null) {
                val mapped = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    mapped[index] = invokeCached(43987217, alphabet[index].code) {
                        (LayoutInfo.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 2755,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 30
                        ) as Class<*>).getMethod(selectionMethodName(1, 0, 0), Int::class.javaPrimitiveType)
                    } as Char
                }
                alphabet = mapped
            }
            // The offset comes from a reflected call on selectionOffsetKey and is subtracted from
            // every output char.
            val offset = invokeCached(-606325541, selectionOffsetKey) {
                (LayoutInfo.loadClass(
                    View.getDefaultSize(0, 0) + 2235,
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    29 - TextUtils.lastIndexOf("", '0')
                ) as Class<*>).getMethod(selectionMethodName(0, 0, 0), Int::class.javaPrimitiveType)
            } as Int
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads input bytes back to front: for a length of 3, result[0] comes from
                    // bytes[2]. The byte plus shift picks an alphabet entry, and subtracting
                    // offset gives the output char.
                    result[state.index] = alphabet!![bytes[state.length - 1 - state.index] + shift] - offset
                    // Advances state.index through a reflected call; the loop has no other
                    // increment.
                    invokeCached(47290619, state, state) {
                        (LayoutInfo.loadClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            KeyEvent.keyCodeFromString("").toChar(),
                            43 - signOf(TypedValue.complexToFloat(0))
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            if (decodeFromChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = alphabet!![chars[state.length - 1 - state.index].code - shift] - offset
                    invokeCached(47290619, state, state) {
                        (LayoutInfo.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0') + 44
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = alphabet!![ints[state.length - 1 - state.index] - shift] - offset
                state.index = state.index + 1
            }
            return String(result)
        }

        /**
         * Builds a method name like methodName, starting from base * 2 + 117 and adding
         * selectionNameData entries. Every caller passes count 0, so size is 1 and the first
         * ++index == size check returns after one byte.
         */
        private fun selectionMethodName(base: Int, offset: Int, count: Int): String {
            var value = base * 2 + 117
            var dataIndex = 3 - offset * 4
            val data = selectionNameData
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            var index = 0
            if (data == null) {
                value = size + dataIndex
            }
            while (true) {
                dataIndex++
                bytes[index] = value.toByte()
                if (++index == size) {
                    return asciiString(bytes)
                }
                value += data!![dataIndex]
            }
        }

        // Decodes a string stored as pairs of ints with a 16-round block cipher.
        private fun decodeBlockString(blocks: IntArray, length: Int): String {
            // The PreviewView instance holds the two 32-bit halves and the block index that the
            // reflected calls read and change.
            val state = PreviewView()
            val block = CharArray(4)
            // Each pair of ints yields four chars, so the output holds blocks.size * 2 chars;
            // blocks must have an even size.
            val output = CharArray(blocks.size * 2)
            var keys = keySchedule
            // Maps every schedule entry through a reflected int-to-int call; this copy is used
            // only for keyCount.
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    mapped[index] = invokeCached(1568636047, keys[index]) {
                        (LayoutInfo.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 2015,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 64370).toChar(),
                            30 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>).getMethod(keyMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Int
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The same mapping is applied again to make the array actually copied into roundKeys.
            var source = keySchedule
            if (source != null) {
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    mapped[index] = invokeCached(1568636047, source[index]) {
                        (LayoutInfo.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 2014,
                            (Color.rgb(0, 0, 0) + 16841586).toChar(),
                            30 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod(keyMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Int
                }
                source = mapped
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.blockIndex = 0
            while (state.blockIndex < blocks.size) {
                // Each int supplies two 16-bit chars, high half first, and the four chars are
                // joined back into left and right 32-bit words.
                block[0] = (blocks[state.blockIndex] shr 16).toChar()
                block[1] = blocks[state.blockIndex].toChar()
                block[2] = (blocks[state.blockIndex + 1] shr 16).toChar()
                block[3] = blocks[state.blockIndex + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // PreviewView.processKeys is given the round keys before and after each block,
                // around the 16 rounds.
                PreviewView.processKeys(roundKeys)
                var round = 0
                // A 16-round Feistel loop: left is xored with that round's key and mixed by
                // roundFunction, a reflected call combines the result with the state, and the
                // halves then move along.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = PreviewView.roundFunction(state.left)
                    val result = invokeCached(-1677818534, state, mixed, state, state) {
                        (LayoutInfo.loadClass(
                            2443 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (TextUtils.getOffsetAfter("", 0) + 50979).toChar(),
                            30 - View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod(
                            keyMethodName(0, 1, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = result
                    round++
                }
                // Undoes the swap made after round 16, then xors with round keys 16 and 17, so
                // roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                PreviewView.processKeys(roundKeys)
                // The output index is blockIndex * 2 and four chars are written per pair of ints,
                // which only lines up if the reflected advance below moves blockIndex by 2.
                output[state.blockIndex * 2] = block[0]
                output[state.blockIndex * 2 + 1] = block[1]
                output[state.blockIndex * 2 + 2] = block[2]
                output[state.blockIndex * 2 + 3] = block[3]
                // The only change to blockIndex happens inside this reflected call, so the loop
                // depends on it to end.
                invokeCached(-1781649402, state, state) {
                    (LayoutInfo.loadClass(
                        View.combineMeasuredStates(0, 0) + 2383,
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        KeyEvent.keyCodeFromString("") + 30
                    ) as Class<*>).getMethod(keyMethodName(0, 3, 0), Any::class.java, Any::class.java)
                }
            }
            // Keeps only the first length chars, dropping any extra chars from the final block.
            return String(output, 0, length)
        }

        // Decodes a string whose first four chars seed the rest.
        private fun decodeStreamString(text: String?, offset: Int): String {
            val chars = text?.toCharArray()
            val cursor = StreamCursor()
            // The first four prepared chars act as a seed that is read but never emitted.
            val decoded = StreamCursor.prepareChars(streamKey xor 0xb85c550c90337676uL.toLong(), chars, offset)
            cursor.position = 4
            // For a position such as 6, the char is xored with seed char 6 % 4 = 2 and passed on
            // with offset 2 and streamKey to a reflected call that returns the decoded char.
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val position = cursor.position
                val mixed = invokeCached(
                    685151409,
                    (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong(),
                    cursor.offset.toLong(),
                    streamKey
                ) {
                    (LayoutInfo.loadClass(
                        1007 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 80
                    ) as Class<*>).getMethod(
                        keyMethodName(0, 0x2f, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                } as Char
                // The decoded char replaces the input in place; since only positions 4 and up are
                // written, the seed chars read at position % 4 stay unchanged.
                decoded[position] = mixed
                // Advances cursor.position through reflection; no other statement in the loop
                // changes it.
                invokeCached(-1730946356, cursor, cursor) {
                    (LayoutInfo.loadClass(
                        2891 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (32002 - View.MeasureSpec.getSize(0)).toChar(),
                        29 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>).getMethod(keyMethodName(0, 0x31, 0), Any::class.java, Any::class.java)
                }
            }
            // Skips the four seed chars and returns everything after them.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds a method name starting from base + 65 and adding keyNameData entries. Every
         * caller passes count 0, so last is 0, the byte array has one element, and the loop
         * returns after its first write.
         */
        private fun keyMethodName(start: Int, base: Int, count: Int): String {
            val data = keyNameData
            var value = base + 65
            var dataIndex = start * 3 + 4
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var index = -1
            // Without data, dataIndex is added to the starting value and then incremented.
            if (data == null) {
                value = dataIndex++ + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return asciiString(bytes)
                }
                val step = data!![dataIndex]
                dataIndex++
                value += step
            }
        }
    }
}
