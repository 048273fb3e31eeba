/*
 * Runs the sign-up personalization screen, where a user sets a profile photo, height and weight,
 * and accepts the join agreement, with an email opt-in shown only to USA users. The view model is
 * created in onCreateViewSafe and observed through its LiveData status streams: age gate, consent
 * check, saved photo and save result. Each status is cleared as soon as it is read, and the result
 * decides which login-flow screen the host activity shows next. Photos come from the camera or the
 * gallery and are copied into the external cache by LoadProfilePhotoTask before the file is handed
 * to the view model. Height and weight are picked in dialogs and stored in meters and kilograms.
 */
package com.velvadex.android.activity.login.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment
import com.velvadex.android.activity.dialog.HeightDialog
import com.velvadex.android.activity.dialog.WeightPickerDialog
import com.velvadex.android.activity.format.HeightFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.activity.login.CreateAccountFragment
import com.velvadex.android.activity.login.EmailOptInFragment
import com.velvadex.android.activity.login.LocationPermissionFragment
import com.velvadex.android.activity.login.TermsOfUseMovementMethod
import com.velvadex.android.activity.login.viewmodel.AgeGateStatus
import com.velvadex.android.activity.login.viewmodel.ConsentCheckStatus
import com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel
import com.velvadex.android.activity.login.viewmodel.SavePersonalizationStatus
import com.velvadex.android.activity.login.viewmodel.UserPersonalizationField
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.util.ColorUtil
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentPersonalizationBinding
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask
import com.velvadex.android.record.CameraManager
import com.velvadex.android.ui.widget.AddPhotosDialog
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.velvadex.core.ext.launchAndConsumeNullable
import com.ua.zenvenix.util.Convert

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import kotlin.jvm.JvmStatic

class PersonalizationUserFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var checkForUnacceptedConsentsStatusTaskProvider: Provider<GetUnacceptedConsentsStatusTask>

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    @ForApplication
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var weightFormat: WeightFormat

    @Inject
    lateinit var heightFormat: HeightFormat

    @Inject
    lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider: Provider<DataPrivacyConsentSaveFailureAlertDialogFragment>

    private lateinit var viewModel: PersonalizationUserViewModel

    /**
     * Backing field for the view binding; it is set in onCreateViewSafe and nulled in
     * onDestroySafe, and reading binding while it is null throws NullPointerException.
     */
    private var _binding: FragmentPersonalizationBinding? = null
    private val binding
        get() = _binding!!

    /**
     * The photo copy task currently held, if any; it is replaced by each new load and dropped in
     * onStopSafe, so at most one task is referenced at a time.
     */
    private var photoLoaderTask: LoadProfilePhotoTask? = null
    private var photosDialog: AddPhotosDialog? = null
    private var weightDialog: WeightPickerDialog? = null
    private var heightDialog: HeightDialog? = null
    private var disableBackButton = false

    /**
     * Camera output URI reported by PhotoPickerListener; it stays set until a copy succeeds, the
     * camera returns a non-OK result, or the task fails, and setupUserProfilePhoto reloads from it
     * while it is set.
     */
    private var photoUri: Uri? = null

    override fun getAnalyticsKey(): String {
        return "personalization"
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // Reads the flag under the same key that createArgs writes its disableBackButton argument
        // to; missing arguments or a missing key give false.
        disableBackButton = arguments?.getBoolean(ENABLE_BACK_BUTTON, false) ?: false
    }

    override fun onBackPressed(): Boolean {
        return disableBackButton
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalizationBinding.inflate(layoutInflater, container, false)
        // The height and weight fields get no input type and no focus so the keyboard never opens
        // for them; they stay clickable so the listeners set in setupButtons can open the picker
        // dialogs instead.
        binding.userHeightInputField.textInputEditText?.inputType = InputType.TYPE_NULL
        binding.userWeightInputField.textInputEditText?.inputType = InputType.TYPE_NULL
        binding.userHeightInputField.textInputEditText?.focusable = View.NOT_FOCUSABLE
        binding.userWeightInputField.textInputEditText?.focusable = View.NOT_FOCUSABLE
        binding.userHeightInputField.textInputEditText?.isClickable = true
        binding.userWeightInputField.textInputEditText?.isClickable = true

        hostActivity?.apply {
            setShowAppBar(false)
            setShowBottomNav(false)
        }

        // Scoped to this fragment, so the view model outlives configuration changes; it must exist
        // before initializeObservers, which reads its LiveData.
        viewModel = ViewModelProvider(this, viewModelFactory)[PersonalizationUserViewModel::class.java]

        initializeObservers()
        return binding.root
    }

    private fun initializeObservers() {
        permissionsManager.permissionResultFlow.launchAndConsumeNullable(lifecycleScope) { result ->
            if (result == null) return@launchAndConsumeNullable

            // The rationale is shown only when not every requested permission was granted.
            if (!permissionsManager.areResultsGranted(result.grantResults)) {
                permissionsManager.showCameraAndStorageDeniedRationaleIfNecessary(requireActivity())
            }

            when (result.requestCode) {
                // Both camera requests re-launch the camera capture after the permission result,
                // whether or not it was granted; the rationale is shown first when it was denied.
                PermissionsManager.REQUEST_CAMERA_PERMISSIONS,
                PermissionsManager.REQUEST_CAMERA_STORAGE_PERMISSIONS ->
                    photosDialog?.startCameraCaptureIntentForResult()
            }
        }

        // Observed with the view lifecycle so no callback touches binding after the view is gone;
        // a null status is skipped and a non-null one is cleared right away, so it is acted on
        // once.
        viewModel.ageGateStatus.observe(viewLifecycleOwner) { ageGateStatus ->
            ageGateStatus ?: return@observe
            viewModel.clearAgeGateStatus()
            // Every status except LOADING hides the spinner first, so the spinner never stays up
            // after a result arrives.
            if (ageGateStatus != AgeGateStatus.LOADING) {
                binding.loadingIndicator.visibility = View.GONE
            }

            when (ageGateStatus) {
                AgeGateStatus.LOADING -> binding.loadingIndicator.visibility = View.VISIBLE
                AgeGateStatus.FAILED -> showRequirementsNotMetDialog()
                AgeGateStatus.ERROR -> {
                    hostActivity?.let {
                        privacyConsentSaveFailureAlertDialogFragmentProvider.get()
                            .apply {
                                // Retry re-runs the full age gate check, which returns its result
                                // through this same observer.
                                setMyOnRetryClickListener { _, _ -> viewModel.checkAgeGateStatus() }
                            }
                            .show(it.supportFragmentManager, PersonalizationUserFragment::class.java.simpleName)
                    }
                }
                else -> MmfLogger.debug(PersonalizationUserFragment::class.java, "Age Gate check passed")
            }
        }

        viewModel.consentCheckStatus.observe(viewLifecycleOwner) { consentCheckStatus ->
            consentCheckStatus ?: return@observe
            viewModel.clearConsentStatus()
            if (consentCheckStatus != ConsentCheckStatus.LOADING) {
                binding.loadingIndicator.visibility = View.GONE
            }

            when (consentCheckStatus) {
                ConsentCheckStatus.LOADING -> binding.loadingIndicator.visibility = View.VISIBLE

                // No outstanding consents leads to account creation; the third argument passed to
                // show is true only here.
                ConsentCheckStatus.NO_UNACCEPTED_CONSENTS -> {
                    hostActivity?.show(CreateAccountFragment::class.java, null, true)
                }

                ConsentCheckStatus.UNACCEPTED_CONSENTS -> {
                    hostActivity?.show(DataPrivacyConsentsFragment::class.java, null, false)
                }

                ConsentCheckStatus.ERROR -> {
                    // An error on the consent check shows a failure dialog; the fetch re-runs only
                    // when the user taps retry.
                    hostActivity?.let {
                        privacyConsentSaveFailureAlertDialogFragmentProvider.get()
                            .apply {
                                setMyOnRetryClickListener { _, _ ->
                                    viewModel.fetchUnacceptedConsents(checkForUnacceptedConsentsStatusTaskProvider)
                                }
                            }
                            .show(it.supportFragmentManager, PersonalizationUserFragment::class.java.simpleName)
                    }
                }

                else -> Unit
            }
        }

        // A null file resets the button to the placeholder image; a file is loaded as a round
        // image.
        viewModel.photoUpdated.observe(viewLifecycleOwner) { imageFile -> setProfileImageWithUri(imageFile) }
        viewModel.savePersonalizationStatus.observe(viewLifecycleOwner) { status ->
            status ?: return@observe
            viewModel.clearSaveUserPersonalizationStatus()
            when (status) {
                SavePersonalizationStatus.HAVE_NOT_ACCEPTED_GDPR -> showTermsOfServiceNotAcceptedDialog()
                // After a USA save the next step depends on the consent check; its result comes
                // back through the consentCheckStatus observer, which picks the next screen.
                SavePersonalizationStatus.USA_SAVED_PERSONALIZATION -> {
                    // The image cache is cleared on each successful save outcome before moving on,
                    // but not when the agreement was not accepted.
                    imageCache.clear(context)
                    viewModel.fetchUnacceptedConsents(checkForUnacceptedConsentsStatusTaskProvider)
                }
                SavePersonalizationStatus.GDPR_ACCEPTED_PERSONALIZATION -> {
                    imageCache.clear(context)
                    hostActivity?.show(EmailOptInFragment::class.java, null, false)
                }
                SavePersonalizationStatus.LOCATION_PERMISSION_NEEDED -> {
                    imageCache.clear(context)
                    hostActivity?.show(LocationPermissionFragment::class.java, null, false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Locks navigation in the host activity, so the user stays on this screen until one of the
     * save or age gate paths moves them on.
     */
    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
    }

    /**
     * Runs on every start, so the listeners are set again, the age gate is checked again and the
     * photo, height and weight are reloaded from the view model each time the screen returns.
     */
    override fun onStartSafe() {
        setupButtons()
        loadUserData()
        setupViews()
    }

    private fun loadUserData() {
        viewModel.checkAgeGateStatus()
        setupUserProfilePhoto()
        updateProfileHeightAndWeight()
    }

    /**
     * The picker dialogs are dismissed on pause; the values already stored in the view model are
     * kept, and a picker opened later starts from them.
     */
    override fun onPauseSafe() {
        heightDialog?.dismiss()
        weightDialog?.dismiss()
    }

    /**
     * Dropping the task here means setupUserProfilePhoto on the next start sees nothing running
     * and starts the load again from photoUri if it is still set.
     */
    override fun onStopSafe() {
        photoLoaderTask?.clear()
        photoLoaderTask = null
    }

    override fun onDestroySafe() {
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        // Compares the screen height in density-independent pixels; for example 1920 px at density
        // 3.0 is 640 dp, so the description is shown, while 1280 px at density 2.5 is 512 dp and
        // it stays as laid out.
        if (resources.displayMetrics.run { heightPixels / density } >= 569f) {
            binding.heightWeightDescription.visibility = View.VISIBLE
        }
        setupTermsOfServiceText()
        setupEmailOptInText()
    }

    private fun setupTermsOfServiceText() {
        // Non-USA users get a checkbox whose checked state is sent as hasAcceptedJoinAgreement;
        // USA users get plain text and a wording that includes the app name.
        val fullString: String = if (!viewModel.isUSAUser) {
            binding.joinAgreementCheckbox.visibility = View.VISIBLE
            binding.joinAgreementTextView.visibility = View.GONE
            getString(
                R.string.joinAgreement,
                getString(R.string.privacyPolicy),
                getString(R.string.termsAndConditions)
            )
        } else {
            binding.joinAgreementCheckbox.visibility = View.GONE
            binding.joinAgreementTextView.visibility = View.VISIBLE
            getString(
                R.string.joinAgreementWithoutCheckbox,
                appConfig.appName,
                getString(R.string.privacyPolicy),
                getString(R.string.termsAndConditions)
            )
        }
        // Both phrases are located by their first occurrence in the formatted text; the text must
        // contain each one, because indexOf returns -1 otherwise and setSpan rejects a negative
        // start.
        val joinAgreementSpannable = SpannableString(fullString)

        joinAgreementSpannable.setSpan(
            TermsOfUseClickableSpan(),
            fullString.indexOf(getString(R.string.termsAndConditions)),
            fullString.indexOf(getString(R.string.termsAndConditions)) + getString(R.string.termsAndConditions).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        joinAgreementSpannable.setSpan(
            PrivacyPolicyClickableSpan(),
            fullString.indexOf(requireContext().getString(R.string.privacyPolicy)),
            fullString.indexOf(requireContext().getString(R.string.privacyPolicy)) + requireContext().getString(R.string.privacyPolicy).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.joinAgreementTextView.text = joinAgreementSpannable
        binding.joinAgreementTextView.movementMethod = TermsOfUseMovementMethod()

        // The same spannable goes to both views because only one of them is visible, depending on
        // the user's region.
        binding.joinAgreementCheckbox.text = joinAgreementSpannable
        binding.joinAgreementCheckbox.movementMethod = TermsOfUseMovementMethod()
    }

    private fun setupEmailOptInText() {
        // The opt-in checkbox is shown only for USA users; its checked state is still read and
        // sent on save whatever its visibility.
        binding.emailOptInCheckbox.apply {
            if (viewModel.isUSAUser) {
                visibility = View.VISIBLE
                text = context.getString(
                    R.string.yes_send_me_emails_sign_in_checkbox_text,
                    context.getString(R.string.product_name)
                )
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setupButtons() {
        binding.profileImageButton.setOnClickListener {
            showAddPhotosDialog()
        }
        // The view model receives the raw text of the height and weight fields together with both
        // checkbox states; its answer returns through the savePersonalizationStatus observer.
        binding.done.setOnClickListener {
            hostActivity?.hideKeyboard()
            viewModel.saveUserPersonalization(
                hasAcceptedJoinAgreement = binding.joinAgreementCheckbox.isChecked,
                hasAcceptedSubscription = binding.emailOptInCheckbox.isChecked,
                heightString = binding.userHeightInputField.textFieldInput,
                weightString = binding.userWeightInputField.textFieldInput
            )
        }
        binding.userWeightInputField.textInputEditText?.setOnClickListener { showWeightDialog() }
        binding.userHeightInputField.textInputEditText?.setOnClickListener { showHeightDialog() }
    }

    private fun setupUserProfilePhoto() {
        // When no copy is running, a pending camera URI is copied again; without one, the photo
        // file already in the model is shown, or the placeholder if there is none.
        val isInProgress = photoLoaderTask?.isRunning ?: false
        if (!isInProgress) {
            photoUri?.let { executePhotoLoaderTask(it) }
                ?: setProfileImageWithUri(viewModel.model.photoFile)
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera results are judged by the result code alone, because the captured image is read
        // from photoUri, which was stored earlier by PhotoPickerListener, and not from the
        // returned intent.
        when (requestCode) {
            CameraManager.REQUEST_START_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    onLoadNewCameraImage()
                } else {
                    onLoadNewCameraImageFailed()
                }
            }

            // image picked from the gallery
            AddPhotosDialog.ACTION_SELECT_PICTURE -> {
                // A gallery result other than RESULT_OK is ignored, so the current photo stays as
                // it is.
                if (resultCode == Activity.RESULT_OK) {
                    // Persistable permission is taken for read on the picked URI so
                    // it stays readable after this result.
                    data?.data?.let { uri ->
                        appContext.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                    onLoadNewSelectedPhotoImage(data)
                }
            }
        }
        // The photo dialog reference is dropped after any activity result, including request codes
        // that are not handled here.
        photosDialog = null
    }

    private fun onLoadNewSelectedPhotoImage(data: Intent?) {
        // The model photo is reset before the new image is read; a null intent only shows the
        // error toast.
        viewModel.updateModel(null)
        if (data == null) {
            Toast.makeText(context, R.string.error_image, Toast.LENGTH_SHORT).show()
        } else {
            executePhotoLoaderTask(data.data)
        }
    }

    private fun onLoadNewCameraImage() {
        viewModel.updateModel(null)
        executePhotoLoaderTask(photoUri)
    }

    /**
     * Any previous task is cleared before the new one starts, so a slower earlier load is not the
     * one this fragment holds when results arrive.
     */
    private fun executePhotoLoaderTask(uri: Uri?) {
        photoLoaderTask?.clear()
        photoLoaderTask = null

        photoLoaderTask = LoadProfilePhotoTask().apply {
            execute(uri)
        }
    }

    private fun onLoadNewCameraImageFailed() {
        // A cancelled or failed capture forgets the camera URI, so the next start does not try to
        // load it.
        photoUri = null
        viewModel.updateModel(null)
    }

    private fun setProfileImageWithUri(imageFile: File?) {
        if (imageFile == null) {
            binding.profileImageButton.setImageResource(R.drawable.ic_empty_profile_picture)
            binding.editProfileImageDescription.setText(R.string.tapToAddProfileImage)
        } else {
            imageCache.loadRoundImage(binding.profileImageButton, imageFile.path)
            binding.editProfileImageDescription.setText(R.string.tapToEditProfileImage)
        }
    }

    private fun updateProfileHeightAndWeight() {
        // Zero or negative stored values count as missing and leave the field empty, like a null
        // value.
        val height = viewModel.getUserField(UserPersonalizationField.HEIGHT)?.takeIf { it > 0 }
        if (height == null) {
            binding.userHeightInputField.textInputEditText?.setText("")
        } else {
            binding.userHeightInputField.textInputEditText?.setText(
                heightFormat.format(height, false).uppercase()
            )
        }

        val weight = viewModel.getUserField(UserPersonalizationField.WEIGHT)?.takeIf { it > 0 }
        if (weight == null) {
            binding.userWeightInputField.textInputEditText?.setText("")
        } else {
            binding.userWeightInputField.textInputEditText?.setText(
                weightFormat.formatWithoutDecimal(weight)
            )
        }
    }

    private fun showAddPhotosDialog() {
        hostActivity?.hideKeyboard()
        hostActivity?.let {
            photosDialog = AddPhotosDialog().apply {
                setAttachmentListener(PhotoPickerListener())
                show(it.supportFragmentManager, AT_DIALOG)
            }
        }
    }

    private fun showWeightDialog() {
        hostActivity?.hideKeyboard()
        weightDialog?.dismiss()
        weightDialog = null
        hostActivity?.let { activity ->
            val pounds = viewModel.getUserField(UserPersonalizationField.WEIGHT)?.let { kg ->
                Convert.kgToLbs(kg)
            } ?: 150.0
            weightDialog = WeightPickerDialog().apply {
                setArguments(
                    initPounds = pounds,
                    titleResId = R.string.setWeight
                )
                setDialogListener(EditUserWeightDialogListener())
            }
            weightDialog?.show(activity.supportFragmentManager, WEIGHT_DIALOG)
        }
    }

    private fun showHeightDialog() {
        hostActivity?.hideKeyboard()
        heightDialog?.dismiss()
        heightDialog = null
        hostActivity?.let { activity ->
            val inches = viewModel.getUserField(UserPersonalizationField.HEIGHT)?.let { meters ->
                Convert.meterToInch(meters)
            } ?: 67.0
            heightDialog = HeightDialog().apply {
                setArguments(
                    initInches = inches,
                    titleResId = R.string.setHeight
                )
                setDialogListener(EditUserHeightDialogListener())
            }
            heightDialog?.show(activity.supportFragmentManager, HEIGHT_DIALOG)
        }
    }

    /**
     * Shown when the save reports that the join agreement was not accepted; OK only dismisses it,
     * so the user stays on this screen and can check the box and save again.
     */
    private fun showTermsOfServiceNotAcceptedDialog() {
        val activity = hostActivity ?: return
        val dialog = MaterialAlertDialogBuilder(ContextThemeWrapper(activity, R.style.UaDialog))
            .setMessage(R.string.terms_of_service_not_accepted)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        activity.showDialogNowOrOnResume(dialog)
    }

    private fun showRequirementsNotMetDialog() {
        val activity = hostActivity ?: return
        // The dialog cannot be cancelled, so tapping OK is the only way out, and that sends the
        // user to the default home screen.
        val dialog = MaterialAlertDialogBuilder(ContextThemeWrapper(activity, R.style.UaDialog))
            .setTitle(R.string.access_denied)
            .setCancelable(false)
            .setMessage(R.string.unable_to_allow_access)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                activity.showDefaultHome()
            }
            .create()

        activity.showDialogNowOrOnResume(dialog)
    }

    private inner class EditUserHeightDialogListener : HeightDialog.DialogListener {
        /**
         * Stores meters: for example 67 inches / 39.3701 gives about 1.702 m; the fields are then
         * refreshed from the view model, so they show the value as stored.
         */
        override fun onResult(inches: Double) {
            // inches to meters
            viewModel.setUserField(UserPersonalizationField.HEIGHT, inches / 39.3701)
            updateProfileHeightAndWeight()
        }
    }

    private inner class EditUserWeightDialogListener : WeightPickerDialog.DialogListener {
        override fun onResult(pounds: Double) {
            // The picker gives pounds, which are converted to kilograms before storing; the fields
            // are then redrawn from the view model.
            viewModel.setUserField(UserPersonalizationField.WEIGHT, Convert.lbsToKg(pounds).toDouble())
            updateProfileHeightAndWeight()
        }
    }

    private inner class PhotoPickerListener : AddPhotosDialog.AttachmentListener {
        override fun onPhotoTaken(imageUri: String?) {
            // A null URI from the dialog clears any earlier camera URI.
            photoUri = imageUri?.let { Uri.parse(it) }
        }
    }

    private inner class TermsOfUseClickableSpan : ClickableSpan() {
        override fun onClick(textView: View) {
            analytics.trackGenericEvent("terms_tapped", AnalyticsManager.mapOf("screen_name", "personalization"))
            hostActivity?.let { WebViewFragment.showTermsOfUseIntent(it, true) }
        }

        /**
         * Both spans draw in the secondary foreground color taken from the app style, underlined,
         * in place of the default link look.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color =
                ColorUtil.getColorFromStyleAttribute(
                    requireContext(),
                    R.style.Ua,
                    R.attr.baselayer_foreground_secondary
                )
            textPaint.isUnderlineText = true
        }
    }

    private inner class PrivacyPolicyClickableSpan : ClickableSpan() {
        override fun onClick(view: View) {
            analytics.trackGenericEvent("privacy_policy_tapped", AnalyticsManager.mapOf("screen_name", "personalization"))
            hostActivity?.let { WebViewFragment.showPrivacyPolicyIntent(it, true) }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color =
                ColorUtil.getColorFromStyleAttribute(
                    requireContext(),
                    R.style.Ua,
                    R.attr.baselayer_foreground_secondary
                )
            textPaint.isUnderlineText = true
        }
    }

    /**
     * Copies the picked or captured image into the external cache and returns the file, or returns
     * null on any failure; onSuccess and onError then update the model or show a toast.
     */
    private inner class LoadProfilePhotoTask : CoroutineTask<Uri?, File>(dispatcherProvider) {

        override suspend fun doWork(input: Uri?): File? {
            val fileUri = input ?: return null

            val inStream: InputStream? = try {
                requireContext().contentResolver.openInputStream(fileUri)
            } catch (e: FileNotFoundException) {
                MmfLogger.error(LoadProfilePhotoTask::class.java, "Photo file not found.", e)
                return null
            }

            // The cache file name is built from a timestamp to the second, so each load writes to
            // a new file unless two loads finish their setup within the same second.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

            val cachedFileName = "IMG_" + timeStamp + "Personalization"

            val file = File(requireContext().externalCacheDir, cachedFileName)

            val outStream: OutputStream = try {
                FileOutputStream(file)
            } catch (e: FileNotFoundException) {
                MmfLogger.error(LoadProfilePhotoTask::class.java, "Photo file not found.", e)
                // When the cache file cannot be opened for writing, null is returned so the
                // caller reports an image error.
                try {
                    inStream?.close()
                } catch (closeError: IOException) {
                    MmfLogger.error(LoadProfilePhotoTask::class.java, "Photo was not able to be cached", closeError)
                }
                return null
            }

            try {
                // The stream is copied in 1024-byte chunks; for example a 2500-byte image is read
                // as 1024, 1024 and 452 bytes, and the next read returns -1, which ends the loop.
                val buffer = ByteArray(1024)
                var bytesRead: Int?

                while (true) {
                    // If openInputStream returned null, the !! throws NullPointerException, which
                    // is caught below; that path returns null, which onSuccess reports as an
                    // image error.
                    bytesRead = inStream!!.read(buffer)
                    if (bytesRead != -1) {
                        outStream.write(buffer, 0, bytesRead)
                    } else {
                        break
                    }
                }

                outStream.flush()
            } catch (e: IOException) {
                MmfLogger.error(
                    LoadProfilePhotoTask::class.java,
                    "Photo was not able to be cached",
                    e
                )
                return null
            } catch (e: NullPointerException) {
                MmfLogger.error(
                    LoadProfilePhotoTask::class.java,
                    "Photo file input stream null"
                )
                return null
            } finally {
                // Both streams are closed on every path, including both catches; a close
                // failure is only logged and the file is still returned.
                try {
                    outStream.close()
                } catch (e: IOException) {
                    MmfLogger.error(LoadProfilePhotoTask::class.java, "Photo was not able to be cached", e)
                }
                try {
                    inStream?.close()
                } catch (e: IOException) {
                    MmfLogger.error(LoadProfilePhotoTask::class.java, "Photo was not able to be cached", e)
                }
            }

            // Reached only when the copy loop finished without an exception; the finally block has
            // already closed both streams.
            return file
        }

        override fun onSuccess(output: File?) {
            if (output == null) {
                // A null result keeps photoUri, so the next start tries the same camera image
                // again.
                Toast.makeText(context, R.string.error_image, Toast.LENGTH_SHORT).show()
            } else {
                // Clearing the URI makes setupUserProfilePhoto use the model's file on later
                // starts instead of copying the image again.
                photoUri = null

                viewModel.updateModel(output)
            }
            clear()
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(PersonalizationUserFragment::class.java, "Error processing image", exception)
            Toast.makeText(context, R.string.error_image, Toast.LENGTH_SHORT)
                .show()
            clear()
            // Unlike a null result, an exception also forgets the camera URI, so nothing is
            // retried on the next start.
            photoUri = null
        }
    }

    companion object {
        /**
         * Fragment-manager tags for the three dialogs this screen shows.
         */
        private const val AT_DIALOG = "AttachmentDialog"
        private const val WEIGHT_DIALOG = "WeightDialog"
        private const val HEIGHT_DIALOG = "HeightDialog"
        private const val ENABLE_BACK_BUTTON = "enable_back_button"

        @JvmStatic
        fun createArgs(disableBackButton: Boolean) = Bundle().apply {
            putBoolean(ENABLE_BACK_BUTTON, disableBackButton)
        }
    }

    override fun isAuthRequired(): Boolean {
        return false
    }

    override fun isLoginFlowFragment(): Boolean {
        return true
    }

    override fun isShoeConnectionStateGradientBarRequired(): Boolean {
        return false
    }
}
