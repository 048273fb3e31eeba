/*
 * Lets a user finish an account by entering first and last name, gender, birth date and a
 * data-privacy location, with the email and password fields hidden. onCreateSafe takes the User
 * and UserModel from the arguments or the saved state, and onCreateViewSafe fills the fields from
 * that model. Tapping the signup button clears old field errors and passes the entered values and
 * uacfId to CompleteAccountViewModel. Two LiveData streams from that view model drive the screen:
 * one delivers validation errors, which are painted onto the fields, and the other delivers
 * location states, which control the spinner, the country dropdown, a retry dialog, the consent
 * check and navigation onward. The entered values are copied back into the model when state is
 * saved, so they survive recreation.
 */
package com.velvadex.android.activity.login.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment
import com.velvadex.android.activity.login.UserModel
import com.velvadex.android.activity.login.viewmodel.CompleteAccountValidationError
import com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.databinding.FragmentSignupBinding
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController
import com.velvadex.android.registration.UserCreationModelManager
import com.ua.zenvenix.user.Gender
import com.ua.zenvenix.user.User
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class CompleteAccountFragment : Hilt_CompleteAccountFragment() {
    @Inject
    lateinit var existingUserConsentNavigationController: ExistingUserConsentNavigationController

    @Inject
    lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider: Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    private val viewModel: CompleteAccountViewModel by viewModels()

    /**
     * Passed unchanged to validateUserEnteredInfo; it stays empty whenever no User is found in the
     * arguments.
     */
    private var uacfId: String = ""

    /**
     * Carries the form values across recreation: it is serialized under MODEL_KEY on save and read
     * back in onCreateSafe. While it is null, updateUserInformation is skipped and the save step
     * has nothing to write into.
     */
    private var model: UserModel? = null
    private var user: User? = null
    /**
     * The single birth date that both submit and save read; the picker sets it, and
     * updateUserInformation sets it from a restored model.
     */
    private var dateOfBirth: Date? = null
    /**
     * Display names shown in the location dropdown; the height calculation also reads its size to
     * decide whether every entry fits.
     */
    private val countryList = mutableListOf<String>()
    /**
     * Index into genderSelections reported by the dropdown; it stays null until the user picks an
     * entry.
     */
    private var currentGenderSelectionIndex: Int? = null

    /**
     * Lazy because it needs a context, so the first read must happen while the fragment is
     * attached.
     */
    private val genderSelections: List<String> by lazy {
        requireContext().resources.getStringArray(R.array.gender_selection).toList()
    }

    /**
     * Compares the text of the selected array entry with the male and female strings; any other
     * entry, or no selection at all, yields null.
     */
    private val currentlySelectedGender: Gender?
        get() = currentGenderSelectionIndex?.let {
            when (genderSelections[it]) {
                requireContext().getString(R.string.male) -> Gender.MALE
                requireContext().getString(R.string.female) -> Gender.FEMALE
                else -> null
            }
        }

    private var _binding: FragmentSignupBinding? = null
    /**
     * Valid only between onCreateViewSafe and onDestroySafe; reading it outside that window
     * throws.
     */
    private val binding
        get() = _binding!!

    override fun getAnalyticsKey(): String =
        "reg_complete_user"

    override fun isAuthRequired(): Boolean {
        return false
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        // setupLocations reads the model's consentLocationISO, so the model must already have been
        // set by onCreateSafe; the observers are bound to viewLifecycleOwner, so the view has to
        // exist by this point.
        viewModel.setupLocations(model?.consentLocationISO)
        initializeObservers()
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // A saved state takes precedence over the fragment arguments. After recreation, the model
        // is restored from the saved state and uacfId from the arguments; user is not.
        if (savedInstanceState != null) {
            @Suppress("DEPRECATION")
            val restoredUser = arguments?.getParcelable<Parcelable>(ARG_USER) as? User
            uacfId = restoredUser?.uacfId ?: ""
            // On API 33 and above the typed getter is used; older levels use the untyped one with
            // a safe cast, which gives null instead of throwing when the stored value has another
            // type.
            model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(
                    MODEL_KEY,
                    UserModel::class.java
                ) as UserModel?
            } else {
                savedInstanceState.getSerializable(
                    MODEL_KEY
                ) as? UserModel
            }
        } else {
            // The user and the model come from the same bundle, which either createArgs overload
            // can build.
            arguments?.let {
                user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        ARG_USER,
                        User::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(ARG_USER) as? User
                }
                model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        ARG_USER_MODEL,
                        UserModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(ARG_USER_MODEL) as? UserModel
                }
                // uacfId must be set before validateAndSendUserInfo reads it.
                uacfId = user?.uacfId ?: ""
            } ?: run {
                // With no arguments, an empty model is used so later fields have somewhere to be
                // stored. uacfId keeps its empty default on this path.
                model = UserModel()
            }
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSignupBinding.inflate(inflater, container, false)
        // Hides the host's bottom navigation while this screen is shown.
        getHostActivity()?.setShowBottomNav(false)
        binding.signup.text = getString(R.string.complete_account)

        val birthDate = binding.birthdate

        // so that the focus *never* goes to the date textbox when complete account first loads
        birthDate.textInputEditText?.isFocusable = false
        // Together with the click listener set in onViewCreatedSafe, a tap opens the date picker
        // instead of placing a cursor in the field.
        birthDate.textInputEditText?.isClickable = true

        setupEditTextFields()

        // dropdown sizing relies on getLocationInSurface, which requires Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setupDropdownSizing()
        }

        hostActivity?.setContentTitle(R.string.complete_account)

        // The empty UserModel created in onCreateSafe also passes this check, so the fields are
        // filled from its values.
        if (model != null) {
            updateUserInformation()
        }

        return binding.root
    }

    private fun initializeObservers() {
        // Null or empty lists are ignored; a non-empty list is cleared in the view model before it
        // is shown.
        viewModel.completeAccountValidationErrors.observe(viewLifecycleOwner) { completeAccountValidationErrors ->
            completeAccountValidationErrors?.let { errors ->
                if (errors.isNotEmpty()) {
                    viewModel.clearExistingValidationErrors()
                    showValidationErrors(errors)
                }
            }
        }

        // showLoading(false) runs first for every state, so only LOADING leaves the spinner on and
        // every other state brings the signup button back.
        viewModel.locationStateLiveData.observe(viewLifecycleOwner) { stateContainer ->
            showLoading(false)
            when (stateContainer.state) {
                DataPrivacyLocationSelectionViewModel.State.LOADING -> {
                    showLoading(true)
                }

                DataPrivacyLocationSelectionViewModel.State.SHOW_LOCATIONS -> {
                    val locations = stateContainer.content
                    // Content that is not a Locations ends this callback without touching the
                    // dropdown.
                    if (locations !is DataPrivacyLocationSelectionViewModel.Locations) return@observe
                    setLocationDropDownData(locations)
                }

                DataPrivacyLocationSelectionViewModel.State.SHOW_SAVE_FAILED_DIALOG -> {
                    showPrivacyConsentSaveFailureAlertDialog()
                }

                DataPrivacyLocationSelectionViewModel.State.FINISH -> {
                    navigateToPersonalizationScreen()
                }

                DataPrivacyLocationSelectionViewModel.State.LOCATION_SAVED -> {
                    getHostActivity()?.let { activity ->
                        existingUserConsentNavigationController.checkIfUserConsentInformationNeeded(
                            activity,
                            true
                        )
                    }
                }

                else -> {
                    // Every other state is only logged; the screen stays as it is.
                    MmfLogger.debug(
                        CompleteAccountFragment::class.java,
                        " Exhausted When statement $stateContainer"
                    )
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun setupDropdownSizing() {
        // Both layout changes and form scrolling move the location field on screen, so each one
        // recomputes the dropdown height against the root's bottom edge.
        binding.root.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, _ ->
            setLocationDropdownHeight(bottom)
        }
        binding.joinForm.setOnScrollChangeListener { _, _, _, _, _ ->
            setLocationDropdownHeight(binding.root.bottom)
        }
    }

    /**
     * We want the dropdown to fit as many whole items as possible.
     * If there is space for at least 2 items then the dropdown should adjust it's height to ensure partial items are not shown
     * Otherwise the dropdown should have no set height and be constrained by the wrap content of the text field.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun setLocationDropdownHeight(height: Int) {
        // Index 1 is the Y coordinate of the location field within its surface.
        val viewLocation = IntArray(2).also { binding.location.getLocationInSurface(it) }[1]
        val availableHeight = height - viewLocation
        val dropdownItemHeight =
            requireContext().resources.getDimensionPixelSize(R.dimen.sign_up_list_drop_down_item_height)

        // Example with 48 px items and 300 px available: for 20 countries, 300/48 = 6 < 20, so
        // aligned = 300 - 12 = 288 and the dropdown shows six whole items; with only 80 px
        // available, aligned = 48 is not above 48, so the height stays unset; with 5 countries, 6
        // >= 5 and the dropdown wraps.
        val newHeight = if (availableHeight / dropdownItemHeight >= countryList.size) {
            null // use wrap dropdown on all sides
        } else {
            val aligned = availableHeight - availableHeight % dropdownItemHeight
            if (aligned > dropdownItemHeight) aligned else null
        }
        binding.location.setDropdownHeight(newHeight)
    }

    private fun setLocationDropDownData(locations: DataPrivacyLocationSelectionViewModel.Locations) {
        // Locations replace the current list, so a second SHOW_LOCATIONS delivery adds no duplicate
        // entries.
        countryList.clear()
        countryList.addAll(locations.locations)

        val selectedLocation = locations.selectedLocation
        // Fallback source, used only when the view model reports no selected location.
        val consentSelectedLocation = userCreationModelManager.getConsentLocation()

        // The view model's choice takes precedence over the manager's; a name that is missing from
        // the list makes indexOf return -1, which leaves nothing selected.
        val locationIndex = when {
            selectedLocation != null -> countryList.indexOf(selectedLocation.displayName)
            consentSelectedLocation != null -> countryList.indexOf(consentSelectedLocation.displayName)
            else -> -1
        }
        val selectedCountry = if (locationIndex < 0) {
            null
        } else {
            countryList[locationIndex]
        }

        // The initial selection is reported with false, while taps in the menu report with true,
        // so the view model can tell the two apart.
        viewModel.locationSelected(selectedCountry, false)
        // The preselection index is passed only when it was found; the callback maps the tapped
        // position back to its name.
        binding.location.setMenuItems(countryList, locationIndex.takeIf { it >= 0 }) { position ->
            val selectedLocationName: String = countryList[position]
            viewModel.locationSelected(selectedLocationName, true)
        }
    }

    override fun onDestroySafe() {
        // Once this runs, any path that still reads binding throws.
        _binding = null
    }

    private fun navigateToPersonalizationScreen() {
        // Opens the personalization screen with createArgs(true) once the location state reaches
        // FINISH.
        getHostActivity()?.show(
            PersonalizationUserFragment::class.java,
            PersonalizationUserFragment.createArgs(true)
        )
    }

    /**
     * Set up the keyboard actions: next moves from first to last name, done hides the keyboard.
     */
    private fun setupEditTextFields() {
        binding.fName.textInputEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        // Both listeners return true for every action id, so the editor's default handling of any
        // action is consumed, not only NEXT or DONE.
        binding.fName.textInputEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.lName.textInputEditText?.requestFocus()
            }
            true
        }
        binding.lName.textInputEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.lName.textInputEditText?.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus()

                with(requireContext()) {
                    val imm = getSystemService(InputMethodManager::class.java)
                    // Hides the soft keyboard using the root's window token once DONE clears the
                    // focus.
                    imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
                }
            }
            true
        }
    }

    private fun showAlertDialog(title: String, message: String) {
        // Both OK and cancel just dismiss the dialog; nothing else reacts to it.
        getHostActivity()?.let { activity ->
            val dialog = MaterialAlertDialogBuilder(activity, R.style.UaDialog)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setOnCancelListener { dialog ->
                    dialog.dismiss()
                }
                .create()
            activity.showDialogNowOrOnResume(dialog)
        }
    }

    private fun showDateOfBirthDialog() {
        val cal = Calendar.getInstance(Locale.getDefault())
        // When no date has been chosen yet, the picker opens on the date 18 years before today.
        cal.add(Calendar.YEAR, -18)
        val date = dateOfBirth?.let { DateTime(it) } ?: DateTime(cal.time)

        val millis = date.timeInMillis

        // MaterialDatePicker treats its selection as UTC milliseconds. Adding the local offset
        // makes the picker show the local calendar day: at UTC+2, local 00:30 on a day is 22:30
        // UTC of the previous day, and adding 2 hours gives 00:30 UTC on the intended day.
        val timeZoneOffset = TimeZone.getDefault().getOffset(millis)
        val millisWithOffset = millis + timeZoneOffset

        // DateValidatorPointBackward.now() disables every date after today.
        val constraintCreator = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())

        val constraints = constraintCreator.build()

        // No picker is shown unless the fragment is attached to an activity.
        if (activity != null) {
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.setDOB)
                .setSelection(millisWithOffset)
                .setCalendarConstraints(constraints)
                .setTheme(R.style.UaCalenderPickerMaterialTheme)
                .build()
            datePicker.addOnPositiveButtonClickListener {
                with(date) {
                    val c = Calendar.getInstance(Locale.getDefault()).apply {
                        val tz = TimeZone.getDefault()
                        // Reverses the shift made before showing the picker, using the offset at
                        // the picked instant, so the year, month and day read back are the local
                        // ones the user tapped.
                        timeInMillis = it - tz.getOffset(it)
                    }
                    setDate(
                        c[Calendar.YEAR],
                        c[Calendar.MONTH],
                        c[Calendar.DAY_OF_MONTH]
                    )
                    // The new date goes into both dateOfBirth and the model, so submit and save
                    // see the same value, and the field shows it as localeDisplayDate.
                    dateOfBirth = time
                    model?.birthdate = dateOfBirth
                    binding.birthdate.textInputEditText?.setText(localeDisplayDate)
                }
            }
            datePicker.show(parentFragmentManager, "DobDatePicker")
        }
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        // Copies the live field values into the model before it is serialized. If the view is
        // gone, binding throws NullPointerException; the model is then replaced by an empty one,
        // so the saved state carries no entered values.
        try {
            model?.fName = binding.fName.textFieldInput
            model?.lName = binding.lName.textFieldInput
            model?.gender = currentlySelectedGender
            model?.birthdate = dateOfBirth
        } catch (e: NullPointerException) {
            model = UserModel()
            MmfLogger.error("Error saving to model.", e)
        }

        // A null model is stored as null, and restoring it in onCreateSafe gives null again.
        outState.putSerializable(MODEL_KEY, model)
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun isShoeConnectionStateGradientBarRequired(): Boolean {
        return false
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        // Only the index is kept here; currentlySelectedGender turns it into a Gender when it is
        // read.
        binding.genderDropdownMenu.setSelectionCallback { position ->
            currentGenderSelectionIndex = position
        }

        // Email and password are not typed here; submit reads them from the model instead.
        binding.email.visibility = View.GONE
        binding.password.visibility = View.GONE

        binding.birthdate.textInputEditText?.setOnClickListener { showDateOfBirthDialog() }

        binding.signup.setOnClickListener {
            getHostActivity()?.hideKeyboard()
            validateAndSendUserInfo()
        }

        val alertDialogTitle: String = getString(R.string.almost_there)
        val alertDialogMessage: String = String.format(
            getString(R.string.complete_account_alert_dialog_text),
            getString(R.string.app_name)
        )
        // Shown on every view creation, recreation included.
        showAlertDialog(alertDialogTitle, alertDialogMessage)
    }

    /**
     * Each error sets the message on its field. When one field gets two errors, such as
     * FIRST_NAME_REQUIRED and FIRST_NAME_TOO_LONG, the later one in the list wins.
     */
    private fun showValidationErrors(errors: List<CompleteAccountValidationError>) {
        val firstNameRequiredErrorMessage: String = getString(R.string.firstNameRequired)
        val lastNameRequiredErrorMessage: String = getString(R.string.lastNameRequired)
        val birthDateRequiredErrorMessage: String = getString(R.string.birthDateRequired)
        val genderRequiredErrorMessage: String = getString(R.string.genderRequired)
        val firstNameExceedsLimitErrorMessage: String = getString(R.string.first_name_login_error)
        val lastNameExceedsLimitErrorMessage: String = getString(R.string.last_name_login_error)

        errors.forEach { error ->
            when (error) {
                CompleteAccountValidationError.FIRST_NAME_REQUIRED -> binding.fName.textInputLayout?.error =
                    firstNameRequiredErrorMessage

                CompleteAccountValidationError.LAST_NAME_REQUIRED -> binding.lName.textInputLayout?.error =
                    lastNameRequiredErrorMessage

                CompleteAccountValidationError.BIRTHDATE_REQUIRED -> binding.birthdate.textInputLayout?.error =
                    birthDateRequiredErrorMessage

                CompleteAccountValidationError.GENDER_REQUIRED -> binding.genderDropdownMenu.setError(
                    genderRequiredErrorMessage)

                CompleteAccountValidationError.FIRST_NAME_TOO_LONG -> binding.fName.textInputLayout?.error =
                    firstNameExceedsLimitErrorMessage

                CompleteAccountValidationError.LAST_NAME_TOO_LONG -> binding.lName.textInputLayout?.error =
                    lastNameExceedsLimitErrorMessage
            }
        }
    }

    private fun showPrivacyConsentSaveFailureAlertDialog() {
        // The retry action ignores its dialog and button arguments and asks the view model to save
        // the location again.
        privacyConsentSaveFailureAlertDialogFragmentProvider.get()
            .setMyOnRetryClickListener { dialog, which -> viewModel.saveLocation() }
            .show(
                requireActivity().supportFragmentManager,
                CompleteAccountFragment::class.java.simpleName
            )
    }

    private fun updateUserInformation() {
        binding.fName.textInputEditText?.setText(model?.fName)
        binding.lName.textInputEditText?.setText(model?.lName)
        model?.gender?.let { gender ->
            val position = if (gender == Gender.MALE) 0 else 1
            binding.genderDropdownMenu.setSelection(position)
        }
        // Also seeds dateOfBirth, so the picker opens on the saved date and submit sends it.
        model?.birthdate?.let { birthDate ->
            dateOfBirth = birthDate
            binding.birthdate.textInputEditText?.setText(DateTime(birthDate).localeDisplayDate)
        }
    }

    private fun validateAndSendUserInfo() {
        // Earlier errors are cleared first, so only the new validation result is shown on the
        // fields.
        binding.fName.textInputLayout?.error = null
        binding.fName.textInputLayout?.isErrorEnabled = false

        binding.lName.textInputLayout?.error = null
        binding.lName.textInputLayout?.isErrorEnabled = false

        binding.genderDropdownMenu.setError(null)

        binding.birthdate.textInputLayout?.error = null
        binding.birthdate.textInputLayout?.isErrorEnabled = false

        // Both values are null when the model is null.
        val emailAddress = model?.email
        val newPassword = model?.password
        val gender = currentlySelectedGender
        val firstName = binding.fName.textFieldInput
        val lastName = binding.lName.textFieldInput
        val birthDate = dateOfBirth
        // Any errors come back through the completeAccountValidationErrors observer set up in
        // initializeObservers.
        viewModel.validateUserEnteredInfo(
            emailAddress,
            newPassword,
            gender,
            firstName,
            lastName,
            birthDate,
            uacfId
        )
    }

    /**
     * Swaps the signup button for the progress bar and toggles the host's grey overlay; true shows
     * the loading state and false restores the form.
     */
    fun showLoading(loading: Boolean) {
        if (loading) {
            binding.signup.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            getHostActivity()?.showGreyLoadingOverlay()
        } else {
            binding.signup.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            getHostActivity()?.hideGreyLoadingOverlay()
        }
    }

    companion object {
        const val ARG_USER = "user"

        const val ARG_PASSWORD = "password"

        const val ARG_USER_MODEL = "userModel"

        /**
         * Saved-state key, kept separate from ARG_USER_MODEL, which is the argument key.
         */
        const val MODEL_KEY = "CompleteAccountFragmentModel"

        @JvmStatic
        fun createArgs(password: String, user: User): Bundle {
            val args = Bundle()
            args.putString(ARG_PASSWORD, password)
            args.putParcelable(ARG_USER, user)
            return args
        }

        @JvmStatic
        fun createArgs(userModel: UserModel, user: User): Bundle {
            val args = Bundle()
            args.putSerializable(ARG_USER_MODEL, userModel)
            args.putParcelable(ARG_USER, user)
            return args
        }
    }
}
