/*
 * A sign-up screen that collects email, first and last name, password, gender, birth date and a
 * consent location, then passes them to SignUpViewModel for validation and registration. The view
 * is inflated and its fields are set up in onCreateViewSafe. The date picker, gender callback and
 * sign-up button are wired in onViewCreatedSafe, the LiveData observers are registered in
 * onActivityCreatedSafe, and the location dropdown is rebuilt on every resume. Results never come
 * back as return values: validation errors and existing-user statuses arrive through the
 * observers, which update fields, navigate or show dialogs. The binding is only usable between
 * inflation and onDestroySafe.
 */
package com.velvadex.android.activity.login.view

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.format.EmailFormat
import com.velvadex.android.activity.login.viewmodel.ExistingUserStatus
import com.velvadex.android.activity.login.viewmodel.SignUpValidationError
import com.velvadex.android.activity.login.viewmodel.SignUpViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.databinding.FragmentSignupBinding
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.registration.UserCreationModelManager
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.user.Gender
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.consentservices.sdk.UacfConsentLocation
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {
    /**
     * Set in onCreateViewSafe and cleared in onDestroySafe so the fragment does not hold view
     * references after its view is gone.
     */
    private var _binding: FragmentSignupBinding? = null
    /**
     * The non-null assertion means any access before inflation or after onDestroySafe throws a
     * NullPointerException.
     */
    private val binding: FragmentSignupBinding
        get() = _binding!!

    private val viewModel: SignUpViewModel by viewModels()
    /**
     * Display names of consent locations, rebuilt on each resume; dropdown indices point into this
     * list, and setLocationDropdownHeight compares against its size.
     */
    private val countryList = mutableListOf<String>()
    /**
     * Lazy, so the resource array is only read on first use, when a context is attached;
     * getCurrentlySelectedGender indexes it with the gender dropdown's selection index.
     */
    private val genderSelections by lazy { loadGenderSelections() }

    @Inject
    lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager

    @Inject
    lateinit var emailFormat: EmailFormat

    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    /**
     * Null until the picker's positive button is pressed; once set, it also becomes the picker's
     * initial selection on the next open.
     */
    private var dateOfBirth: Date? = null
    override fun isLoginFlowFragment(): Boolean
        {
            return true
        }

    /**
     * Written only by the gender dropdown callback; stays null if the user never picks a gender.
     */
    private var currentGenderSelectionIndex: Int? = null

    override fun isAuthRequired(): Boolean =
        false
    override fun isShoeConnectionStateGradientBarRequired(): Boolean =
        false
    override fun getAnalyticsKey(): String =
        "native_registration"

    private var signUpMethod: SignUpMethod? = null
    /**
     * The user's own dropdown pick; it survives the list rebuild on resume, so it takes priority
     * over the guessed default.
     */
    private var chosenConsentLocation: UacfConsentLocation? = null


    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        _binding = FragmentSignupBinding.inflate(inflater, container, false)
        hostActivity?.setShowBottomNav(false)

        // Making the birth date field non-focusable means a tap runs the click listener and opens
        // the date picker instead of the keyboard.
        binding.birthdate.textInputEditText?.isFocusable = false
        binding.birthdate.textInputEditText?.isClickable = true

        binding.password.textInputLayout?.isPasswordVisibilityToggleEnabled = true

        setupEditTextFields()
        setupDropdownSizing()

        hostActivity?.setContentTitle(R.string.signup)

        return binding.root
    }

    override fun onViewCreatedSafe(
        view: View?,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafe(view, savedInstanceState)

        // Masks the password; the toggle enabled during inflation switches this transformation off
        // and on.
        binding.password.textInputEditText?.transformationMethod = PasswordTransformationMethod()

        binding.genderDropdownMenu.setSelectionCallback { selectionIndex ->
            currentGenderSelectionIndex = selectionIndex
        }

        // With no earlier choice, the picker opens on the same calendar day eighteen years back;
        // after a choice it reopens on the chosen birth date.
        binding.birthdate.textInputEditText?.setOnClickListener {
            val cal = Calendar.getInstance(Locale.getDefault())
            cal.add(Calendar.YEAR, -18)
            var now = DateTime(cal.time)

            dateOfBirth?.let {
                now = DateTime(it)
            }

            // The end bound is now and the validator rejects later days, so only today or earlier
            // can be confirmed.
            val constraints = CalendarConstraints
                .Builder()
                .setEnd(Date().time)
                .setValidator(DateValidatorPointBackward.now())
                .build()
            // Captures the nullable host activity once, so the picker is only built and shown
            // while the fragment is attached.
            val activity = activity
            if (activity != null) {
                val datePicker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(R.string.setDOB)
                    .setSelection(now.timeInMillis)
                    .setCalendarConstraints(constraints)
                    .setTheme(R.style.UaCalenderPickerMaterialTheme)
                    .build()


                // MaterialDatePicker reports the selection as UTC-midnight milliseconds. Reading
                // it through a UTC Calendar keeps the chosen day from shifting to the previous day
                // in time zones west of UTC before it becomes a LocalDate.
                datePicker.addOnPositiveButtonClickListener {
                    val date =
                        Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                            .apply { timeInMillis = it }
                            .let { LocalDate.fromCalendar(it) }
                            .let { DateTime(it) }
                    dateOfBirth = date.time
                    binding.birthdate.textInputEditText?.setText(date.localeDisplayDate)
                }
                datePicker.show(parentFragmentManager, "DobDatePicker")
            }
        }
        // Hides the keyboard, records the email method, then starts validation; the outcome is
        // delivered later through the ViewModel's LiveData.
        binding.signup.setOnClickListener {
            hostActivity?.hideKeyboard()
            signUpMethod = SignUpMethod.EMAIL
            validateAndSendUserInfo()
        }
    }

    private fun setupEditTextFields() {
        // IME Next moves focus from email to first name to last name; each listener returns true,
        // so it consumes every editor action, not just the one it handles.
        binding.email.textInputEditText?.apply {
            imeOptions = EditorInfo.IME_ACTION_NEXT
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.fName.textInputEditText?.requestFocus()
                }
                true
            }
        }
        binding.fName.textInputEditText?.let {
            it.imeOptions = EditorInfo.IME_ACTION_NEXT
            it.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.lName.textInputEditText?.requestFocus()
                }
                true
            }
        }
        binding.lName.textInputEditText?.let { lastNameEditText ->
            lastNameEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            lastNameEditText.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus()
                    // On Done from the last name field, focus is cleared and the soft keyboard is
                    // dismissed using the root view's window token.
                    requireContext().getSystemService(InputMethodManager::class.java)!!
                        .hideSoftInputFromWindow(binding.root.windowToken, 0)
                }
                true
            }
        }
    }

    override fun onResumeSafe() {
        // Rebuilding on every resume also re-sends the age-gate consent with the preselected
        // location and a false flag.
        initializeLocationSpinner()
    }


    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
        initializeObservers()
    }


    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultSafe(requestCode, resultCode, data)
    }

    override fun onStopSafe() {
        viewModel.cancelRegistration()
    }

    override fun onDestroySafe() {
        _binding = null
    }

    /**
     * The preselected location is taken in this order: the user's earlier pick, then the guessed
     * location, then the consent location stored on userCreationModelManager, otherwise none.
     */
    private fun initializeLocationSpinner() {
        countryList.clear()



        // If no consent locations come back, countryList stays empty, no default is guessed and
        // the dropdown gets an empty list.
        val consentLocations = dataPrivacyConsentsManager.getConsentLocations()
        val userConsentLocationBucket = consentLocations?.let {

            val guessedLocationBucket = dataPrivacyConsentsManager.getUsersCurrentConsentLocationGuess()

            // Every location is listed; the last one matching the guessed ISO code becomes the default
            var defaultBucket: UacfConsentLocation? = null
            dataPrivacyConsentsManager.getConsentLocations()?.forEach { location ->
                countryList.add(location.displayName)
                // The guess only applies while the user has made no pick; if several locations
                // share the guessed code, the last one wins.
                if (chosenConsentLocation == null && guessedLocationBucket == location.isoCode) {
                    defaultBucket = location
                }
            }

            defaultBucket
        }

        val preSelectedLocation = chosenConsentLocation ?: userConsentLocationBucket
        // indexOf returns -1 when the name is absent, and takeIf turns any negative index into
        // null. For example, a stored location missing from the list gives -1, which becomes null,
        // so the menu opens with nothing selected.
        val preSelectedCountryIndex = when {
            preSelectedLocation != null -> countryList.indexOf(preSelectedLocation.displayName)
            userCreationModelManager.consentLocation != null -> countryList.indexOf(userCreationModelManager.consentLocation!!.displayName)
            else -> -1
        }.takeIf {
            it >= 0
        }
        // locationSelected is null when there is no preselection; the false flag marks this call
        // as automatic, while the dropdown callback passes true for a user pick.
        val locationSelected = preSelectedCountryIndex.takeIf { it != null }?.let { countryList[it] }
        viewModel.buildAgeGateConsent(locationSelected , false)
        binding.location.setMenuItems(
            countryList,
            preSelectedCountryIndex
        ) { index ->
            chosenConsentLocation = consentLocations?.firstOrNull { it.displayName == countryList[index] }
            viewModel.buildAgeGateConsent(countryList[index], true)
        }
    }

    private fun initializeObservers() {
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // not duplicated across view recreations.
        viewModel.existingUserStatus.observe(viewLifecycleOwner) {
            handleExistingUserStatus(it)
        }

        viewModel.signUpValidationErrors.observe(viewLifecycleOwner) {
            onValidationErrorsChanged(it)
        }
    }

    /**
     * Swaps the button for the progress bar, adds the grey overlay and disables the button while
     * the request is pending.
     */
    private fun beginInProgress() {
        binding.signup.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        hostActivity?.showGreyLoadingOverlay()
        binding.signup.isEnabled = false
    }

    private fun handleExistingUserStatus(existingUserStatus: ExistingUserStatus?) {
        // Each non-null status is cleared in the ViewModel before it is acted on, so it is handled
        // once.
        if (existingUserStatus != null) {
            viewModel.clearExistingUserStatus()
        }

        // The button and overlay are reset for every status; for IN_PROGRESS, beginInProgress then
        // hides the button and shows the overlay again.
        resetSignupButtonStates()

        hostActivity?.hideGreyLoadingOverlay()

        when (existingUserStatus) {
            ExistingUserStatus.EMAIL_IN_USE_SIGNED_IN -> {
                // Guarded by isAdded, so no navigation starts if the fragment has already been
                // detached.
                if (isAdded) hostActivity?.showDeeplinkAfterIntro(true)
            }
            // A social-account attempt leads to the same personalization screen, with the same
            // argument, as SUCCESS.
            ExistingUserStatus.ATTEMPTED_WITH_SOCIAL -> {
                hostActivity?.show(
                    PersonalizationUserFragment::class.java,
                    PersonalizationUserFragment.createArgs(true)
                )
            }
            ExistingUserStatus.EMAIL_IN_USE -> {
                showEmailAlreadyInUseDialog()
                viewModel.clearExistingUserStatus()
            }
            ExistingUserStatus.NETWORK_ERROR -> {
                Toast.makeText(context, R.string.mmdkErrorNetwork, Toast.LENGTH_SHORT)
                    .show()
            }
            ExistingUserStatus.SUCCESS -> {
                hostActivity?.show(
                    PersonalizationUserFragment::class.java,
                    PersonalizationUserFragment.createArgs(true)
                )
            }
            ExistingUserStatus.IN_PROGRESS -> {
                beginInProgress()
            }
            else -> {
                MmfLogger.debug(
                    SignUpFragment::class.java,
                    "Unhandled ExistingUserStatus = ${existingUserStatus?.name}"
                )
            }
        }
    }

    private fun onValidationErrorsChanged(validationErrors: List<SignUpValidationError>?) {
        // Only a non-empty list is acted on; it is cleared in the ViewModel first so the same
        // errors are not applied again.
        if (!validationErrors.isNullOrEmpty()) {
            viewModel.clearExistingValidationErrors()
            showValidationErrors(validationErrors)
        }
    }

    /**
     * Message strings are resolved once, then each error sets its field's message. When two errors
     * hit the same field, the later one in the list wins: for example, FIRST_NAME_TOO_LONG
     * followed by FIRST_NAME_REQUIRED leaves the required message showing.
     */
    private fun showValidationErrors(errors: List<SignUpValidationError>) {
        val requiredEmail = getString(R.string.emailRequired)
        val requiredFirstName = getString(R.string.firstNameRequired)
        val requiredLastName = getString(R.string.lastNameRequired)
        val requiredBirthDate = getString(R.string.birthDateRequired)
        val requiredGender = getString(R.string.genderRequired)
        val requiredPassword = getString(R.string.passwordRequired)
        val firstNameTooLong = getString(R.string.first_name_login_error)
        val lastNameTooLong = getString(R.string.last_name_login_error)

        for (error in errors) {
            // The trailing let makes this when an expression with no else branch, so it must cover
            // every SignUpValidationError value or it will not compile.
            when (error) {
                SignUpValidationError.EMAIL_REQUIRED -> {
                    binding.email.textInputLayout?.error = requiredEmail
                }

                SignUpValidationError.FIRST_NAME_TOO_LONG -> {
                    binding.fName.textInputLayout?.error = firstNameTooLong
                }

                SignUpValidationError.FIRST_NAME_REQUIRED -> {
                    binding.fName.textInputLayout?.error = requiredFirstName
                }

                SignUpValidationError.LAST_NAME_REQUIRED -> {
                    binding.lName.textInputLayout?.error = requiredLastName
                }

                SignUpValidationError.BIRTHDATE_REQUIRED -> {
                    binding.birthdate.textInputLayout?.error = requiredBirthDate
                }

                SignUpValidationError.GENDER_REQUIRED -> {
                    binding.genderDropdownMenu.setError(requiredGender)
                }

                SignUpValidationError.PASSWORD_REQUIRED -> {
                    binding.password.textInputLayout?.error = requiredPassword
                }

                SignUpValidationError.LAST_NAME_TOO_LONG -> {
                    binding.lName.textInputLayout?.error = lastNameTooLong
                }

            }.let {}
        }
    }

    private fun setupDropdownSizing() {
        // The dropdown height is recomputed whenever the root's layout changes and whenever the
        // form scrolls.
        binding.root.addOnLayoutChangeListener { _, _, _, _, bot, _, _, _, _ ->
            setLocationDropdownHeight(bot)
        }

        binding.joinForm.setOnScrollChangeListener { _, _, _, _, _ -> setLocationDropdownHeight(binding.root.bottom) }
    }

    /**
     * Fits the dropdown to whole item rows in the space below the location field. Example: bottom
     * 1850, field top at 600 and item height 150 give top 1250 and numberOfItems 8. With 20
     * countries, adjustedHeight is 1250 - 50 = 1200. If the list fits, or only one row would fit,
     * the height stays null.
     */
    private fun setLocationDropdownHeight(bottom: Int) {
        val position = IntArray(2)

        binding.location.getLocationOnScreen(position)
        val top = bottom - position[1]

        var adjustedHeight: Int? = null
        val height =
            context!!.resources.getDimensionPixelSize(R.dimen.sign_up_list_drop_down_item_height)
        val numberOfItems = top / height

        if (numberOfItems < countryList.size) {
            adjustedHeight = top - (top % height)
            if (adjustedHeight <= height) {
                adjustedHeight = null
            }
        }

        binding.location.setDropdownHeight(adjustedHeight)
    }



    private fun loadGenderSelections(): List<String> {
        return context!!.resources.getStringArray(R.array.gender_selection).toList()
    }

    /**
     * Matches the selected label against the localized male and female strings; any other label,
     * or no selection, gives null, which is passed on as the gender.
     */
    private fun getCurrentlySelectedGender(): Gender? {
        currentGenderSelectionIndex?.let {
            val selectedString = genderSelections[it]

            return when {
                selectedString == context!!.getString(R.string.male) -> {
                    Gender.MALE
                }
                selectedString == context!!.getString(R.string.female) -> {
                    Gender.FEMALE
                }
                else -> {
                    null
                }
            }
        }

        return null
    }

    private fun resetSignupButtonStates() {
        binding.signup.isEnabled = true
        binding.signup.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Opens the login screen with the given username passed in its arguments.
     */
    private fun navigateToLoginFragment(username: String?) {
        hostActivity?.show(
            LoginFragment::class.java,
            LoginFragment.createArgs(username)
        )
    }

    private fun showEmailAlreadyInUseDialog() {
        // The Login button dismisses the dialog and opens the login screen with the email
        // currently typed; Cancel and back only dismiss it.
        val dialog = MaterialAlertDialogBuilder(ContextThemeWrapper(hostActivity, R.style.UaDialog))
            .setTitle(R.string.youAlreadyHaveAnAccount)
            .setMessage(R.string.emailAlreadyExists)
            .setPositiveButton(R.string.login) { dialog, _ ->
                dialog.dismiss()
                navigateToLoginFragment(binding.email.textFieldInput)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnCancelListener {
                it.dismiss()
            }
            .create()

        hostActivity?.showDialogNowOrOnResume(dialog)
    }

    /**
     * Every field error is cleared and disabled first, so only errors from this attempt show once
     * the ViewModel reports back.
     */
    private fun validateAndSendUserInfo() {
        binding.email.textInputLayout?.error = null
        binding.email.textInputLayout?.isErrorEnabled = false

        binding.fName.textInputLayout?.error = null
        binding.fName.textInputLayout?.isErrorEnabled = false

        binding.lName.textInputLayout?.error = null
        binding.lName.textInputLayout?.isErrorEnabled = false

        binding.password.textInputLayout?.error = null
        binding.password.textInputLayout?.isErrorEnabled = false

        binding.genderDropdownMenu.setError(null)

        binding.birthdate.textInputLayout?.error = null
        binding.birthdate.textInputLayout?.isErrorEnabled = false

        // The email is normalized through emailFormat before it is sent; the ViewModel takes
        // email, password, gender, first name, last name and birth date in that order.
        viewModel.validateUserInfo(
            emailFormat.format(binding.email.textFieldInput),
            binding.password.textFieldInput,
            getCurrentlySelectedGender(),
            binding.fName.textFieldInput,
            binding.lName.textFieldInput,
            dateOfBirth
        )
    }

    override fun onBackPressed(): Boolean {
        // Records a registration back event before the base class handles the back press.
        analytics.trackGenericEvent(
            AnalyticsManager.EventCategory.ACCOUNT,
            "registration",
            "back"
        )
        return super.onBackPressed()
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * The fragment takes no arguments, so createArgs always returns an empty Bundle.
     */
    companion object {
        //--------------------------------------------------------------------
        // Bundle
        //--------------------------------------------------------------------
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }
    }
}
