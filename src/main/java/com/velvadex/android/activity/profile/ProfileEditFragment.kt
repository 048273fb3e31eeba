/*
 * Runs the profile edit screen. It takes a user from its arguments, or has the view model fetch
 * one by entity ref, and binds that user to name, gender, birth date, height, weight, hometown,
 * email and photo controls. Each edit is written straight back into that same User object. Saving
 * hands the object, plus any photo copied into the external cache by MyPhotoLoaderTask, to
 * ProfileEditViewModel, whose user, saveStatus, validationErrors and newProfilePhotoUrl outputs
 * are handled in initializeObservers. The user keeps height in meters and weight in kilograms, and
 * these are converted to inches and pounds only for the pickers.
 */
package com.velvadex.android.activity.profile

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.core.view.MenuItemCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.OldHeightDialog
import com.velvadex.android.activity.dialog.OldWeightPickerDialog
import com.velvadex.android.activity.format.HeightFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.activity.login.CurrentLocationBuilder
import com.velvadex.android.activity.profile.viewmodel.ProfileEditUserSavedStatus
import com.velvadex.android.activity.profile.viewmodel.ProfileEditValidationError
import com.velvadex.android.activity.profile.viewmodel.ProfileEditViewModel
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.util.ThemeUtil
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.email.EmailVerificationManager
import com.velvadex.android.sensor.gps.LocationManager
import com.velvadex.android.ui.widget.AlphaNumericInputFilter
import com.velvadex.android.ui.widget.EditText
import com.velvadex.android.ui.widget.MenuItemIconCompat
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.user.UserDataEmitter
import com.velvadex.android.user.UserProfilePhotoHack
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.velvadex.core.ext.launchAndConsumeNullable
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.user.Gender
import com.ua.zenvenix.user.User
import com.ua.zenvenix.util.Convert

import io.uacf.identity.sdk.UacfUserIdentitySdk
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig
import io.uacf.thumbprint.ui.view.UacfVerifyNowView

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosted by a BaseFragment whose *Safe lifecycle callbacks are overridden here. The user field
 * stays null until the view model delivers a user, and the dialog and save handlers log and return
 * while it is null.
 */
class ProfileEditFragment : BaseFragment() {
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var emailVerificationManager: EmailVerificationManager

    @Inject
    lateinit var heightFormat: HeightFormat

    @Inject
    @ForApplication
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    @ForApplication
    lateinit var userDataEmitter: UserDataEmitter

    @Inject
    lateinit var userIdentitySdk: UacfUserIdentitySdk

    @Inject
    lateinit var userProfilePhotoHack: UserProfilePhotoHack

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var weightFormat: WeightFormat

    /**
     * Set by the first back press so that the second press lets the screen close; nothing resets
     * it, so once set every later back press leaves.
     */
    private var backPressedOnce = false

    private var heightDialog: OldHeightDialog? = null
    /**
     * True once a save has succeeded; kept in the instance state under "isSaved" so a recreated
     * screen finishes in onResumeSafe instead of showing the form again.
     */
    private var isSaved = false

    /**
     * Local copy of the picked photo, set only by MyPhotoLoaderTask.onSuccess; when non-null it is
     * shown in place of the cached profile image and passed to saveUser.
     */
    private var photoFile: File? = null
    /**
     * At most one copy task is kept: a new pick clears the previous task, and onStopSafe clears
     * the current one.
     */
    private var photoLoaderTask: MyPhotoLoaderTask? = null
    private var profilePicChangedAnalytic: String? = null
    /**
     * Email captured in onCreateSafe; onResumeSafe compares it with the identity SDK's current
     * value to detect a change made while the screen was open.
     */
    private var uacfEmailAddress: String? = null

    /**
     * The instance delivered by the view model's user LiveData. Text watchers, the spinner and the
     * pickers mutate it in place, and saveProfile sends this same instance.
     */
    private var user: User? = null
    private var weightDialog: OldWeightPickerDialog? = null

    private lateinit var viewModel: ProfileEditViewModel

    /**
     * 80dp in pixels for the square profile image, e.g. 160 px at a density of 2.0; it is
     * recomputed on each read.
     */
    private val maxImageSize: Int
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics)
            .toInt()

    /**
     * Returns an empty string when the SDK has no cached user, otherwise that user's primaryEmail
     * as it is.
     */
    private val uacfEmailAddressValue: String?
        get() {
            val user = userIdentitySdk.cachedUser
            return if (user != null) user.primaryEmail else ""
        }

    /**
     * Configures the photo picker for a square profile image.
     */
    private val config = UacfPhotoFlowConfig(UacfPhotoFlowConfig.ProfileImageShape.SQUARE)
    private val photoResult = object : UacfPhotoResult {
        // Called by the photo picker flow with the chosen image; the previous task is cleared and
        // dropped before a new MyPhotoLoaderTask copies this file.
        override fun resultCallback(file: File) {
            photoLoaderTask?.clear()
            photoLoaderTask = null

            photoLoaderTask = MyPhotoLoaderTask()
            photoLoaderTask?.execute(Uri.fromFile(file))
        }
    }

    override fun getAnalyticsKey(): String =
        "user_profile_stats_edit"

    override fun needsNestedScroll(): Boolean = true

    override fun inject() {
        fragmentComponent.inject(this)
    }

    /**
     * A parcelled User under "userKey" is used as it is; otherwise the EntityRef under "userRef"
     * is fetched. The toolbar spinner shown at the end is hidden by the user observer once a
     * non-null user arrives.
     */
    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setContentTitle(R.string.profile)

        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileEditViewModel::class.java]

        initializeObservers()

        val currentUserIn: User? = arguments?.getParcelable("userKey")
        // Without a user in the arguments, the view model fetches it by its entity ref
        if (currentUserIn == null) {
            val currentPersonRef: EntityRef<*>? =
                arguments?.getParcelable("userRef")
            viewModel.fetchUser(currentPersonRef)
        } else {
            viewModel.initializeUser(currentUserIn)
        }

        hostActivity?.showToolbarLoadingSpinner(true)
    }

    /**
     * Only a cancelled result is acted on: the image view is reloaded from photoFile or, if there
     * is none, from the cached profile photo, which needs user to be loaded.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_CANCELED) {
            loadProfileImage()
        }
    }

    /**
     * Back needs two presses. The first shows the stopEditing toast and returns true to consume
     * the event; the second logs the dismissal with the changed attributes and returns false so
     * the host handles back. The Up button also reaches this through onOptionsItemSelectedSafe.
     */
    override fun onBackPressed(): Boolean {
        // If they've already pressed back once, let them leave
        if (backPressedOnce) {
            analytics.trackProfileEditDismissed(
                attributesEdited = viewModel.determineUserAttributesChanged(),
                pictureUpdated = profilePicChangedAnalytic
            )
            return false
        }

        backPressedOnce = true
        Toast.makeText(requireContext(), R.string.stopEditing, Toast.LENGTH_SHORT).show()

        return true
    }

    /**
     * Adds the save action under SAVE_BUTTON_MENU_ID, always shown in the toolbar;
     * onOptionsItemSelectedSafe matches the same id.
     */
    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        MenuItemCompat.setShowAsAction(
            menu.add(Menu.NONE, SAVE_BUTTON_MENU_ID, 0, R.string.save).apply {
                MenuItemIconCompat.setIcon(requireContext(), this, R.drawable.ic_check_black)
            },
            MenuItemCompat.SHOW_AS_ACTION_ALWAYS
        )
    }

    /**
     * Runs before the view exists: restores isSaved and records the email baseline that
     * onResumeSafe compares against.
     */
    override fun onCreateSafe(savedInstanceState: Bundle?) {
        isSaved = savedInstanceState?.getBoolean("isSaved") ?: false
        uacfEmailAddress = uacfEmailAddressValue
        setHasOptionsMenu(true)
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.profileedit, container, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            SAVE_BUTTON_MENU_ID -> {
                saveProfile()
                true
            }

            // Up returns whatever onBackPressed returns, so the first press counts as handled and
            // the second does not.
            android.R.id.home -> onBackPressed()
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    /**
     * Pickers are dismissed on pause; the show methods build new ones on the next tap.
     */
    override fun onPauseSafe() {
        heightDialog?.dismiss()
        weightDialog?.dismiss()
    }

    /**
     * A screen that has already saved finishes with RESULT_OK at once. Otherwise it focuses the
     * first name, shows the verify view only for unverified users, and refreshes the email field
     * from the identity SDK on every resume.
     */
    override fun onResumeSafe() {
        if (isSaved) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        requireView().findViewById<EditText>(R.id.firstName)?.requestFocus()

        // Check if the user is verified.  If not, show the verification button
        if (!emailVerificationManager.isUserVerified) {
            requireView().findViewById<UacfVerifyNowView>(R.id.verify_now_view)
                ?.setButtonOnClickListener(MyVerifyNowViewOnClickListener())

            requireView().findViewById<UacfVerifyNowView>(R.id.verify_now_view)
                ?.setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<UacfVerifyNowView>(R.id.verify_now_view)
                ?.setVisibility(View.GONE)
        }

        val currentUacfEmailAddress = uacfEmailAddressValue
        requireView().findViewById<EditText>(R.id.emailAddress)
            ?.setText(currentUacfEmailAddress ?: "")

        // If the email address changed since this screen was created, save the new one.
        if (uacfEmailAddress != currentUacfEmailAddress) {
            // If the view model has not delivered a user yet, user is null and nothing is saved
            // here.
            user?.setEmail(currentUacfEmailAddress)
            // Save the current user info, flagged as an email change
            user?.run {
                // Saved with photoFile set to null, so a pending photo pick is sent only by the
                // save button.
                viewModel.saveUser(
                    user = this,
                    photoFile = null,
                    emailChanged = true
                )
            }
        }
    }

    /**
     * Only isSaved is written here; the edits held in the User object are not stored in the
     * bundle.
     */
    override fun onSaveInstanceStateSafe(outState: Bundle) {
        outState.putBoolean("isSaved", isSaved)
    }

    /**
     * Clears and drops any running photo copy task when the fragment stops.
     */
    override fun onStopSafe() {
        photoLoaderTask?.clear()
        photoLoaderTask = null
    }

    /**
     * Wires every control to the user object or to a dialog; the views get no user values here,
     * because updateProfileInfo fills them when a user arrives.
     */
    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.profile_image)
            ?.setOnClickListener(MyProfilePicListener())
        requireView().findViewById<ImageView>(R.id.camera_icon)
            ?.setOnClickListener(MyProfilePicListener())

        val genderAdapter = ArrayAdapter.createFromResource(
            requireContext(), R.array.genderArray, R.layout.edit_profile_spinner_text
        )
        genderAdapter.setDropDownViewResource(R.layout.spinner_text_dropdown)
        // Spinner order is tied to gender: position 0 is read and written as MALE and any other
        // position as FEMALE, both here and in updateProfileInfo.
        requireView().findViewById<Spinner>(R.id.profileGender).adapter = genderAdapter

        // A single AlphaNumericInputFilter instance is shared by both name fields.
        val textFilter = AlphaNumericInputFilter()

        requireView().findViewById<EditText>(R.id.firstName).filters = arrayOf<InputFilter>(textFilter)
        requireView().findViewById<EditText>(R.id.lastName).filters = arrayOf<InputFilter>(textFilter)

        // A tap opens the email change flow; the resulting address is read back from the identity
        // SDK in onResumeSafe.
        requireView().findViewById<EditText>(R.id.emailAddress)?.setOnClickListener {
            emailVerificationManager.showEmailChangeFlow(
                activity,
                ThemeUtil.getThemeId(requireActivity())
            )
        }

        requireView().findViewById<LinearLayout>(R.id.profileBirthdateLabel)
            .setOnClickListener { showDateOfBirthDialog() }
        requireView().findViewById<LinearLayout>(R.id.profileHeightLabel)
            .setOnClickListener { showHeightDialog() }
        requireView().findViewById<LinearLayout>(R.id.profileWeightLabel)
            .setOnClickListener { showWeightDialog() }

        requireView().findViewById<EditText>(R.id.firstName)
            .addTextChangedListener(object : TextWatcher {
                // Each edit is written to the user at once; the setText calls in updateProfileInfo
                // also pass through here and write the same value back.
                override fun afterTextChanged(s: Editable) {
                    user?.setFirstName(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // unused
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // unused
                }
            })

        requireView().findViewById<EditText>(R.id.lastName)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    user?.setLastName(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // unused
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // unused
                }
            })

        requireView().findViewById<Spinner>(R.id.profileGender)
            .onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Also fires for the setSelection call in updateProfileInfo, so the shown
                    // selection is written back to the user.
                    user?.setGender(if (position == 0) Gender.MALE else Gender.FEMALE)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // unused
                }
            }

        requireView().findViewById<TextView>(R.id.hometown)
            ?.setOnClickListener(FindHometownListener())
    }

    /**
     * Ends the screen after a save: logs the edit analytics, hides the spinner and finishes.
     * Callers set the activity result before calling it.
     */
    fun exit() {
        analytics.trackProfileEdited(
            attributesEdited = viewModel.determineUserAttributesChanged(),
            pictureUpdated = profilePicChangedAnalytic
        )

        hostActivity?.showToolbarLoadingSpinner(false)
        finish()
    }

    /**
     * Registers the view model observers on the view lifecycle, plus a permission-result collector
     * on the fragment's lifecycleScope.
     */
    private fun initializeObservers() {
        viewModel.apply {
            // A non-null URL clears the image cache, redraws the form and then reloads the photo;
            // null values are ignored.
            newProfilePhotoUrl.observe(viewLifecycleOwner) { newUrl ->
                if (newUrl == null) return@observe

                imageCache.clear(context)
                updateProfileInfo()

                // New image available, load and update user image within app
                lifecycleScope.launch {
                    // The load and emit run on the io dispatcher, and withContext suspends until
                    // they finish, so the result and exit below always come after the update
                    // attempt, even when it threw and was only logged.
                    withContext(dispatcherProvider.io()) {
                        try {
                            val newImage = imageCache.loadImage(newUrl)
                            userDataEmitter.updateUserPhoto(newImage)
                        } catch (e: Exception) {
                            MmfLogger.error(
                                ProfileFragment::class.java,
                                "Unable to load image from cache",
                            )
                        }
                    }

                    // The new URL goes back to the caller under the IMAGE key.
                    val intent = Intent().putExtra(IMAGE, newUrl)
                    setResult(Activity.RESULT_OK, intent)
                    exit()
                }
            }

            // Each non-null user replaces the local reference and redraws the form; a null user is
            // ignored and the spinner stays shown.
            user.observe(viewLifecycleOwner) {
                when {
                    it != null -> {
                        hostActivity?.showToolbarLoadingSpinner(false)
                        this@ProfileEditFragment.user = it
                        updateProfileInfo()
                    }
                }
            }

            // A non-null status is cleared in the view model and hides the spinner before it is
            // handled.
            saveStatus.observe(viewLifecycleOwner) { status ->
                if (status != null) {
                    clearUserSavedStatus()
                    hostActivity?.showToolbarLoadingSpinner(false)
                }

                when (status) {
                    ProfileEditUserSavedStatus.SUCCESS -> {
                        isSaved = true
                        setResult(Activity.RESULT_OK)
                        exit()
                    }
                    // This branch neither exits nor finishes; apart from SUCCESS, exit is called
                    // here only from the newProfilePhotoUrl observer, though a later onResumeSafe
                    // finishes because isSaved is now set.
                    ProfileEditUserSavedStatus.SUCCESS_WITH_PHOTO -> {
                        isSaved = true
                        setResult(Activity.RESULT_OK)
                    }
                    // isSaved stays false, so the form can be edited and saved again.
                    ProfileEditUserSavedStatus.FAILURE -> {
                        Toast.makeText(
                            requireContext(),
                            R.string.mmdkErrorOther,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        // Reached for a null status, which is only logged.
                        MmfLogger.debug(
                            ProfileEditFragment::class.java,
                            "Unhandled null case for ProfileEditUserSavedStatus"
                        )
                    }
                }
            }

            // All errors show in one dialog, one message per line; e.g. a missing first and last
            // name give two lines. The when has no else, so it covers every
            // ProfileEditValidationError value.
            validationErrors.observe(viewLifecycleOwner) {
                if (it != null) {
                    val errorMessage = it.joinToString(separator = "\n") {
                        when (it) {
                            ProfileEditValidationError.GENDER -> getString(R.string.genderRequired)
                            ProfileEditValidationError.BIRTHDATE -> getString(R.string.birthDateRequired)
                            ProfileEditValidationError.FIRST_NAME -> getString(R.string.firstNameRequired)
                            ProfileEditValidationError.LAST_NAME -> getString(R.string.lastNameRequired)
                        }
                    }

                    // The dialog cannot be cancelled by back or an outside tap; only OK closes it.
                    val dialog = AlertDialog.Builder(hostActivity)
                        .setTitle(R.string.somethingDoesntLookRight)
                        .setMessage(errorMessage)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                        .create()

                    hostActivity?.showDialogNowOrOnResume(dialog)
                }
            }
        }

        // The location request is the one for the hometown lookup. A denial shows the
        // rationale; a grant runs the lookup again.
        permissionsManager.permissionResultFlow.launchAndConsumeNullable(lifecycleScope) {
            // Null results are skipped.
            if (it == null) return@launchAndConsumeNullable

            if (!permissionsManager.areResultsGranted(it.grantResults)) {
                // Got denied, so show rationale for why
                when (it.requestCode) {
                    // Location request for the hometown lookup
                    PermissionsManager.REQUEST_LOCATION_PERMISSIONS -> {
                        permissionsManager.showLocationDeniedRationaleIfNecessary(
                            requireActivity(),
                            R.string.location_hometown_permission_rationale
                        )
                    }
                }
                return@launchAndConsumeNullable
            }

            // Permission granted, continue with the pending action
            when (it.requestCode) {
                PermissionsManager.REQUEST_LOCATION_PERMISSIONS -> {
                    updateHometownLocation()
                }
            }
        }
    }

    /**
     * Shows the picked photo if there is one, else the user's cached profile photo; that second
     * branch requires user to be non-null. Both branches use maxImageSize for width and height.
     */
    private fun loadProfileImage() {
        val size = maxImageSize

        when {
            photoFile != null -> {
                imageCache.loadImage(
                    requireView().findViewById<ImageView>(R.id.profile_image),
                    photoFile!!,
                    size,
                    size
                )
            }
            else -> userProfilePhotoHack.setImageViewFromCache(
                size,
                user!!,
                requireView().findViewById<ImageView>(R.id.profile_image)
            )
        }
    }

    /**
     * Only logs until a user is loaded. Otherwise it shows the spinner and asks the view model to
     * save the shared user with photoFile, which is null when no photo was picked; the outcome
     * comes back through saveStatus or validationErrors.
     */
    private fun saveProfile() {
        when {
            user == null -> {
                MmfLogger.warn(
                    ProfileEditFragment::class.java,
                    "User summary data is NULL and still loading."
                )
                return
            }
        }

        hostActivity?.showToolbarLoadingSpinner(true)
        viewModel.saveUser(
            user = user!!,
            photoFile = photoFile
        )
    }

    /**
     * Opens a date picker seeded from the user's birth date. The latest selectable date is set to
     * today minus 13 years, so no later birth date can be picked.
     */
    private fun showDateOfBirthDialog() {
        when {
            user == null -> {
                MmfLogger.warn(
                    ProfileEditFragment::class.java,
                    "User summary data is NULL or still loading."
                )
                return
            }
        }

        activity?.let {
            val dob = DateTime(user!!.birthdate)
            val dialog = DatePickerDialog(
                it,
                MyDatePickerSetListener(),
                dob.year,
                dob.month,
                dob.day
            )

            val dangerZone = Calendar.getInstance(Locale.getDefault())
            dangerZone.add(Calendar.YEAR, -13)

            val dangerZoneTime = dangerZone.time
            dialog.datePicker.maxDate = DateTime(dangerZoneTime).timeInMillis

            dialog.show()
        }
    }

    /**
     * Opens the height picker in inches. With no height set it starts at 36.0 for imperial users
     * and otherwise at 39.3701, one meter in inches; a stored 1.8 m starts at about 70.9. The
     * listener divides the picked value by 39.3701, so 70.9 is stored as about 1.8.
     */
    private fun showHeightDialog() {
        when {
            user == null -> {
                MmfLogger.warn(
                    ProfileEditFragment::class.java,
                    "User summary data is NULL or still loading."
                )
                return
            }
        }

        // Don't reopen the dialog if already up
        heightDialog?.dismiss()
        heightDialog = null

        // Default height in inches when none is set yet
        var measurementPref = if (user?.height == null)
            if (user?.displayMeasurementSystem == MeasurementSystem.IMPERIAL) 36.0 else 39.3701
        else (Convert.meterToInch(
            user?.height ?: 0.0
        )).toDouble()

        // The new dialog is kept in heightDialog so the next tap or onPauseSafe can dismiss it.
        heightDialog = OldHeightDialog().apply {
            setArguments(measurementPref, R.string.setHeight)
            setDialogListener { cm ->
                user?.setHeight(cm / 39.3701)
                updateProfileInfo()
            }

            // Show
            show(childFragmentManager, "HeightDialog")
        }
    }

    /**
     * Opens the weight picker in pounds from the stored kilograms, starting at 0.0 when no weight
     * is set; a stored 70 kg starts at about 154.3, and the picked pounds are converted back to
     * kilograms before being stored.
     */
    private fun showWeightDialog() {
        when {
            user == null -> {
                MmfLogger.warn(
                    ProfileEditFragment::class.java,
                    "User summary data is NULL or still loading."
                )
                return
            }
        }

        // Don't reopen the dialog if already up
        weightDialog?.dismiss()
        weightDialog = null

        val measurementPref = if (user?.weight != null) Convert.kgToLbs(
            user?.weight ?: 0.0
        ).toDouble() else 0.0

        weightDialog = OldWeightPickerDialog().apply {
            setArguments(measurementPref, R.string.setWeight)
            setDialogListener { lbs ->
                user?.setWeight(Convert.lbsToKg(lbs))
                updateProfileInfo()
            }

            show(childFragmentManager, "WeightDialog")
        }
    }

    /**
     * Proceeds only when requestLocationPermissionsIfNecessary returns true; on false it returns
     * at once, and a later grant arriving through permissionResultFlow in initializeObservers
     * calls this method again. The spinner is hidden at the end whether the lookup found an
     * address, found none or threw.
     */
    private fun updateHometownLocation() {
        when {
            permissionsManager.requestLocationPermissionsIfNecessary(requireActivity()) -> Unit
            else -> return
        }

        try {
            hostActivity?.showToolbarLoadingSpinner(true)
            val bestLocation = locationManager.bestLocation

            val currentAddress =
                locationManager.getAddressForLocation(requireContext(), bestLocation)

            when {
                currentAddress != null -> {
                    // The label shows "locality, adminArea" from the geocoded address, while the
                    // user's location comes from CurrentLocationBuilder and not from this address.
                    requireView().findViewById<TextView>(R.id.hometown)
                        ?.setText("${currentAddress.locality}, ${currentAddress.adminArea}")

                    user?.setLocation(CurrentLocationBuilder(activity).build())
                }
                else -> Toast.makeText(
                    requireContext(),
                    getString(R.string.failed_to_find_hometown),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            MmfLogger.error(
                ProfileEditFragment::class.java,
                "Could not find current location.", e
            )
            Toast.makeText(
                requireContext(),
                getString(R.string.error),
                Toast.LENGTH_SHORT
            ).show()
        }
        hostActivity?.showToolbarLoadingSpinner(false)
    }

    /**
     * Unlike loadProfileImage, it does nothing when no photo file is set, so it never touches the
     * user.
     */
    private fun updateImageView() {
        when {
            photoFile != null -> {
                val size = maxImageSize
                imageCache.loadImage(
                    requireView().findViewById<ImageView>(R.id.profile_image),
                    photoFile!!,
                    size,
                    size
                )
            }
        }
    }

    /**
     * Copies every user field into the views; with no user it changes nothing but still ends the
     * "multiProgressControllerKey" progress.
     */
    private fun updateProfileInfo() {
        if (user != null) {
            // Image
            loadProfileImage()

            // Name
            requireView().findViewById<EditText>(R.id.firstName).setText(user?.firstName)
            requireView().findViewById<EditText>(R.id.lastName).setText(user?.lastName)

            // Gender
            requireView().findViewById<Spinner>(R.id.profileGender)
                .setSelection(if (user?.gender == Gender.MALE) 0 else 1)

            // Updating the birth date label
            val birth = user?.birthdate ?: LocalDate.fromLong(System.currentTimeMillis())
            // A missing birth date is shown as today's date without being stored on the user.
            val birthDateTime = DateTime(birth)
            requireView().findViewById<TextView>(R.id.profileBirthdate)
                .setText(birthDateTime.getLocaleDisplayDate(requireContext()))

            // Updating the height label
            val userHeight = user?.height ?: 0.0
            val displayMeasurementSystem = user?.displayMeasurementSystem
            val isImperial = displayMeasurementSystem === MeasurementSystem.IMPERIAL
            // A height of zero or below shows NA; heightFormat gets the negation of isImperial as
            // its second argument.
            if (userHeight <= 0) {
                requireView().findViewById<TextView>(R.id.profileHeight)
                    .setText(getString(R.string.NA))
            } else {
                requireView().findViewById<TextView>(R.id.profileHeight)
                    .setText(heightFormat.format(userHeight, !isImperial))
            }

            // Updating the weight label
            val userWeight = user?.weight ?: 0.0
            if (userWeight <= 0) {
                requireView().findViewById<TextView>(R.id.profileWeight)
                    .setText(getString(R.string.NA))
            } else {
                // weightFormat always gets true as its second argument, whatever the measurement
                // system.
                requireView().findViewById<TextView>(R.id.profileWeight)
                    .setText(weightFormat.format(userWeight, true))
            }

            // Updating the location label
            val usersHomeTown = user?.location?.locality
            // A null or empty locality shows the findLocation prompt instead.
            if (usersHomeTown.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.hometown)
                .setText(
                    getString(R.string.findLocation)
                ) else requireView().findViewById<TextView>(
                R.id.hometown
            ).setText(
                user?.location?.locality
            )
        }
        progressController.endProgress("multiProgressControllerKey")
    }

    private inner class FindHometownListener : View.OnClickListener {
        /**
         * Asks for confirmation first; only Yes starts updateHometownLocation, which may in turn
         * request location permission.
         */
        override fun onClick(v: View) {
            // Ask before looking up the current location
            AlertDialog.Builder(activity)
                .setMessage(R.string.findLocationDialog)
                .apply {
                    setPositiveButton(R.string.yes) { dialog, _ ->
                        updateHometownLocation()
                        dialog.dismiss()
                    }

                    setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                }.create()
                .show()
        }
    }

    private inner class MyDatePickerSetListener : DatePickerDialog.OnDateSetListener {
        /**
         * Stores year, monthOfYear and dayOfMonth exactly as the picker reports them, then redraws
         * the form.
         */
        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            user?.setBirthdate(LocalDate(year, monthOfYear, dayOfMonth))
            updateProfileInfo()
        }
    }

    /**
     * Copies the picked image URI into a file in the external cache and reports back through
     * onSuccess or onError, both of which clear the task afterwards.
     */
    private inner class MyPhotoLoaderTask : CoroutineTask<Uri, File>(dispatcherProvider) {
        /**
         * Also drops the fragment's reference, so after clear photoLoaderTask is null whichever
         * path called it.
         */
        override fun clear() {
            super.clear()
            photoLoaderTask = null
        }

        /**
         * A null file means doWork gave up; it is reported as an image error and photoFile keeps
         * its previous value.
         */
        override fun onSuccess(output: File?) {
            when {
                output == null -> Toast.makeText(
                    activity,
                    R.string.error_image,
                    Toast.LENGTH_SHORT
                ).show()
                else -> {
                    photoFile = output
                    updateImageView()
                }
            }

            clear()
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(
                ProfileEditFragment::class.java,
                "Photo was not able to be cached", exception
            )
            Toast.makeText(activity, R.string.error_image, Toast.LENGTH_SHORT).show()

            clear()
        }

        /**
         * Returns null for a null URI, an input stream that is null or cannot be opened, a cache
         * file that cannot be opened for writing, or a failed copy, and closes the streams it
         * opened before returning.
         */
        override suspend fun doWork(input: Uri?): File? {
            input ?: return null

            // From here on, this stream shadows the Uri parameter of the same name.
            val input = try {
                requireContext().contentResolver.openInputStream(input) ?: return null
            } catch (e: FileNotFoundException) {
                MmfLogger.error(
                    ProfileEditFragment::class.java,
                    "Photo file not found.", e
                )
                return null
            }

            // The name has one-second resolution, in the form IMG_ then yyyyMMdd_HHmmss then
            // ProfileEdit; two picks in the same second reuse one file, which FileOutputStream
            // truncates.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault(Locale.Category.FORMAT))
                .format(Date())
            val imageFileName = "IMG_" + timeStamp + "ProfileEdit"

            val file = File(requireContext().externalCacheDir, imageFileName)

            val output = try {
                FileOutputStream(file)
            } catch (e: FileNotFoundException) {
                MmfLogger.error(ProfileEditFragment::class.java, "Photo file not found.", e)
                runCatching { input.close() }
                // If the cache file cannot be opened for writing, null is returned, so onSuccess
                // reports an image error.
                return null
            }

            try {
                val buffer = ByteArray(1024)
                var length: Int

                // Copies in 1024-byte chunks until read returns -1 at end of stream; length holds
                // the byte count of each chunk.
                while (input.read(buffer).also { length = it } != -1) {
                    output.write(buffer, 0, length)
                }
                output.flush()
            } catch (e: IOException) {
                MmfLogger.error(
                    ProfileEditFragment::class.java,
                    "Photo was not able to be cached", e
                )
                return null
            } finally {
                // Errors on close are only logged; the file is still returned when the copy itself
                // succeeded.
                try {
                    output.close()
                } catch (e: IOException) {
                    MmfLogger.error(
                        ProfileEditFragment::class.java,
                        "Photo was not able to be cached", e
                    )
                }
                runCatching { input.close() }
            }

            return file
        }
    }

    private inner class MyProfilePicListener : View.OnClickListener {
        /**
         * Both the profile image and the camera icon open the square photo picker, whose result
         * goes to photoResult.
         */
        override fun onClick(v: View) {
            UacfThumbprintUiSdkManager.getInstance().showPhotoPickerFlow(
                activity,
                config,
                photoResult
            )
        }
    }

    private inner class MyVerifyNowViewOnClickListener : View.OnClickListener {
        /**
         * Starts the email verification flow, passing "user_profile" as its second argument.
         */
        override fun onClick(view: View) {
            emailVerificationManager.showEmailVerificationFlow(
                activity,
                "user_profile"
            )
        }
    }

    /**
     * createArgs writes the "userKey" and "userRef" keys that onActivityCreatedSafe reads; either
     * may be null, and a null user makes the screen fetch by ref.
     */
    companion object {
        @JvmStatic
        fun createArgs(
            userIn: User?,
            userRefIn: EntityRef<*>?
        ): Bundle {
            return Bundle().apply {
                putParcelable("userKey", userIn)
                putParcelable("userRef", userRefIn)
            }
        }

        /**
         * Extra key for the new photo URL in the result intent.
         */
        const val IMAGE = "image"

        private const val SAVE_BUTTON_MENU_ID = 64008
    }
}
