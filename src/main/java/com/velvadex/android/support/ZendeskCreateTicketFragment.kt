/*
 * Shows a problem-report form, checks its input and submits it as a support ticket that carries
 * device and account diagnostics, tags and an optional screenshot. The companion's createArgs
 * overloads build the arguments bundle. When the view is created, that bundle seeds the tags, the
 * diagnostics map, the category, the description and the navigation flags. The category spinner
 * lists a placeholder and then every ZendeskCategory in declaration order, so spinner position
 * minus one is the enum index. Submitting goes from validateAndSend to sendZendeskTicket, which
 * hands a built ZendeskTicket to createZendeskTicketProcess; MyZendeskCreateTicketListener shows
 * the outcome and clears inProgress. Camera or gallery results return through
 * onActivityResultSafe, and MyPhotoLoaderTask copies the image into the external cache as
 * photoFile.
 */
package com.velvadex.android.support

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper
import com.velvadex.android.activity.format.EmailFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.Device
import com.velvadex.android.common.FusedLocationDeviceManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.record.CameraManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.EditText
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.ext.launchAndConsumeNullable
import com.ua.zenvenix.premium.user.UserManager
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

class ZendeskCreateTicketFragment : BaseFragment() {

    @Inject lateinit var emailFormat: EmailFormat
    @Inject lateinit var zendeskAuthTaskProvider: Provider<ZendeskAuthTask>
    @Inject lateinit var rolloutManager: RolloutManager
    @Inject lateinit var permissionsManager: PermissionsManager
    @Inject lateinit var createZendeskTicketProcess: ZendeskCreateTicketProcess
    @Inject lateinit var diagnosticInfoStorage: DiagnosticInfoStorage
    @Inject @ForApplication lateinit var imageCache: ImageCache
    @Inject @ForApplication lateinit var fusedDebugManager: FusedLocationDeviceManager
    @Inject lateinit var atlasSupportHelper: AtlasSupportHelper
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject @ForApplication lateinit var userManager: UserManager

    /**
     * Cached copy of the chosen image, written by MyPhotoLoaderTask. Its absolute path becomes the
     * ticket's screenshot URL, or "" when it is null. It is saved and restored across recreation.
     */
    private var photoFile: File? = null
    /**
     * Ticket tags. They are filled from the arguments and the fused-location flag when the view is
     * created, and on each send with the atlas and gear tags. The send-time tags are guarded by
     * contains checks, so a retried send does not add them twice.
     */
    private val tags = ArrayList<String>()
    /**
     * Extra lines for the ticket body, each written as "key: value". They are seeded from the
     * arguments, and sendZendeskTicket adds more to them on every attempt.
     */
    private val extraDiagnosticsInfo = HashMap<String, String>()
    internal var attachmentDialog: BottomSheetAttachmentDialog? = null
    /**
     * Set when sendZendeskTicket shows the progress dialog and cleared only by
     * dismissProgressDialog. While it is true, validateAndSend returns at once, so repeated taps
     * cannot send a second ticket.
     */
    private var inProgress: Boolean = false
    private var progressDialog: ProgressDialog? = null
    /**
     * The running copy task. MyPhotoLoaderTask.clear sets it back to null when the task finishes
     * or fails.
     */
    private var photoLoaderTask: MyPhotoLoaderTask? = null
    /**
     * Camera output URI read from saved state. It is used when the rebuilt attachment dialog has
     * no URI of its own.
     */
    private var restoredPhotoUri: Uri? = null

    override fun getAnalyticsKey(): String =
        "settings_report_problem"

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // The auth task runs only when a user is signed in. A signed-out visitor fills in the
        // email field instead.
        if (userManager.hasCurrentUser()) {
            zendeskAuthTaskProvider.get().execute()
        }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater,
                                  container: ViewGroup,
                                  savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.zendesk_create_ticket,
                                    container, false)

        hostActivity?.setContentTitle(R.string.reportIssueTitle)

        // Pans the window instead of resizing it when the soft keyboard opens over the form.
        hostActivity?.window?.setSoftInputMode (
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Create the fragment that will manage the photo
        attachmentDialog = BottomSheetAttachmentDialog()

        // Restores the chosen photo across recreation. The attachment dialog is rebuilt fresh
        // above, so its camera URI is kept here for a pending capture result.
        photoFile = savedInstanceState?.getSerializable(ARG_PHOTO_PATH) as File?
        restoredPhotoUri = savedInstanceState?.getString(ARG_PHOTO_URI)?.let { Uri.parse(it) }

        return view
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        outState.putSerializable(ARG_PHOTO_PATH, photoFile)
        // Prefers the live dialog's URI and falls back to the restored one. Because of this, a
        // second recreation before the camera result arrives still keeps the capture target.
        outState.putString(ARG_PHOTO_URI, attachmentDialog?.getPhotoUriString() ?: restoredPhotoUri?.toString())
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.issueDirections).text =
                getString(R.string.reportIssueDirections, getString(R.string.app_name))

        // Signed-out users need the email field, because sendZendeskTicket then takes both the
        // name and the email from it.
        if (userManager.currentUser == null) {
            requireView().findViewById<EditText>(R.id.email).visibility = View.VISIBLE
        }
        val categoryDropdown = R.id.categoryDropdown

        requireView().findViewById<Spinner>(categoryDropdown).adapter = createCategoryAdapter()
        requireView().findViewById<Spinner>(categoryDropdown).onItemSelectedListener = MyOnItemSelectedListener()

        requireView().findViewById<LinearLayout>(R.id.screenshot_layout).setOnClickListener(ScreenshotClickListener())
        requireView().findViewById<Button>(R.id.sendEmail).setOnClickListener(SubmitOnClickListener())

        // The steps run in order: tags are loaded before the tag checks, and an explicit
        // EXTRA_CATEGORY is applied after the tag-based choice, so the explicit category wins.
        val arguments = arguments
        if (null != arguments) {
            (arguments[EXTRA_DIAGNOSTIC_INFO] as? Map<String, String>)?.let {
                extraDiagnosticsInfo.putAll(it)
            }
            addZendeskTags(arguments)
            // A ticket tagged for atlas preselects the connected-footwear category. A verify-email
            // ticket instead selects account issues and shows the email field, even for a
            // signed-in user.
            if (atlasSupportHelper.hasAtlasZendeskTag(tags)) {
                setCategory(ZendeskCategory.HOVR_CONNECTED_FOOTWEAR)
                if (!atlasSupportHelper.isInitialized()) {
                    atlasSupportHelper.init("noGear")
                }
            } else if (hasVerifyEmailTag()) {
                setCategory(ZendeskCategory.ACCOUNT_ISSUES)
                requireView().findViewById<EditText>(R.id.email).visibility = View.VISIBLE
            }
            // The name is upper-cased with Locale.US before the enum lookup, so "account_issues"
            // selects ACCOUNT_ISSUES. A name that matches no constant is only logged, and the
            // earlier selection stays.
            arguments.getString(EXTRA_CATEGORY)?.run {
                try {
                    setCategory(ZendeskCategory.valueOf(this.uppercase(Locale.US)))
                } catch(e: IllegalArgumentException) {
                    MmfLogger.warn(ZendeskCreateTicketFragment::class.java, "unknown category $this")
                }
            }
            // An empty description leaves the text field as the layout created it.
            arguments.getString(EXTRA_PROBLEM_DESCRIPTION)?.run {
                 if (isNotEmpty()) {
                     requireView().findViewById<EditText>(R.id.issueText).setText(this)
                 }
            }
            // The drawer stays unlocked unless the arguments set EXTRA_LOCK_NAV_DRAWER_ARGS to
            // true.
            hostActivity?.setNavigationLocked(arguments.getBoolean(EXTRA_LOCK_NAV_DRAWER_ARGS, false))
        }

        // The flow is collected only while the fragment is at least started, so permission results
        // act on a live view.
        lifecycleScope.launchWhenStarted {
            permissionsManager.permissionResultFlow.launchAndConsumeNullable(this) { result ->
                result ?: return@launchAndConsumeNullable
                if (permissionsManager.areResultsGranted(result.grantResults)) {
                    // Both camera requests start the camera capture once granted. The storage
                    // request goes back to validateAndSend, so the submit is retried after the
                    // permission is granted.
                    when (result.requestCode) {
                        PermissionsManager.REQUEST_CAMERA_PERMISSIONS,
                        PermissionsManager.REQUEST_CAMERA_STORAGE_PERMISSIONS ->
                            attachmentDialog?.startCameraCaptureIntentForResult()
                        PermissionsManager.REQUEST_STORAGE_PERMISSIONS -> validateAndSend()
                    }
                } else {
                    // The camera-only request has no denial branch here, so a denied one shows no
                    // rationale.
                    when (result.requestCode) {
                        PermissionsManager.REQUEST_STORAGE_PERMISSIONS ->
                            permissionsManager.showStorageDeniedRationaleIfNecessary(
                                requireActivity(), R.string.storage_zendesk_permission_rationale)
                        PermissionsManager.REQUEST_CAMERA_STORAGE_PERMISSIONS ->
                            permissionsManager.showCameraAndStorageDeniedRationaleIfNecessary(
                                requireActivity())
                    }
                }
            }
        }
    }

    /**
     * We overrode onBackPressed so we can capture if the user cancelled the form.
     * @return false to always allow the back button to function normally (i.e. navigating back)
     */
    override fun onBackPressed(): Boolean {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.REPORT_PROBLEM,
                "dismissed", null)
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isAuthRequired(): Boolean {
        return false
    }

    /**
     * Navigation is on by default when there are no arguments or the key is missing.
     */
    override fun hasNavigation(): Boolean {
        val arguments = arguments
        return arguments?.getBoolean(EXTRA_NAV_DRAWER_ARGS, true) ?: true
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful capture is loaded from the dialog's URI. If the dialog was rebuilt after
        // recreation and has no URI, restoredPhotoUri is used.
        if (requestCode == CameraManager.REQUEST_START_CAMERA && resultCode == Activity.RESULT_OK) {
            executePhotoLoaderTask(attachmentDialog?.getPhotoUri() ?: restoredPhotoUri)
        } else if (requestCode == BottomSheetAttachmentDialog.ACTION_SELECT_PICTURE && resultCode == Activity.RESULT_OK) {
            // A successful pick with no intent data clears the current photo instead of loading
            // one.
            if (data == null) {
                photoFile = null
                updateScreenshotView()
            } else {
                executePhotoLoaderTask(data.data)
            }
        } else if (requestCode == CameraManager.REQUEST_START_CAMERA) {
            if (resultCode != Activity.RESULT_OK) {
                photoFile = null
            }
            updateScreenshotView()
        }
    }

    /**
     * Assigns the given category to the category drop down. Assumes that [createCategoryAdapter] created
     * the categories list in exact same order that [ZendeskCategory] declares them.
     * @param category category to set Spinner to.
     */
    private fun setCategory(category: ZendeskCategory) {
        // Index of the category, because the first category tag is a placeholder to force
        // the user to make a choice, we increment that (1 based)
        val indexOfViewOption = 1 + ZendeskCategory.values().indexOf(category)
        // The position is one higher than the enum index because of the placeholder. For example,
        // the third declared category, index 2, becomes spinner position 3.
        requireView().findViewById<Spinner>(R.id.categoryDropdown)?.setSelection(indexOfViewOption)
    }

    private fun addSamsungGearInfo() {
        // Each gear tag is added only when its storage flag is set and the tag is not already
        // present.
        if (diagnosticInfoStorage.samsungGearUaEdition && !tags.contains(SAMSUNG_GEAR_UA_EDITION_TAG)) {
            tags.add(SAMSUNG_GEAR_UA_EDITION_TAG)
        }
        if (diagnosticInfoStorage.samgungGearLogin && !tags.contains(SAMSUNG_GEAR_TAG)) {
            tags.add(SAMSUNG_GEAR_TAG)
        }
        val tempExtraDiagnosticsInfo = extraDiagnosticsInfo ?: return
        if (null != diagnosticInfoStorage.samsungGearModel) {
            // Keys are fixed strings, so a repeated send overwrites the earlier values instead of
            // adding entries.
            tempExtraDiagnosticsInfo["Samsung Watch Model"] = diagnosticInfoStorage.samsungGearModel
        }
        if (null != diagnosticInfoStorage.samsungGearDeviceId) {
            tempExtraDiagnosticsInfo["Samsung Watch Device Id"] = diagnosticInfoStorage.samsungGearDeviceId
        }
        if (null != diagnosticInfoStorage.samsungGearPlatformVersion) {
            tempExtraDiagnosticsInfo["Samsung Watch Platform Version"] = diagnosticInfoStorage.samsungGearPlatformVersion
        }
        if (null != diagnosticInfoStorage.samsungGearFirmwareVersion) {
            tempExtraDiagnosticsInfo["Samsung Watch Firmware Version"] = diagnosticInfoStorage.samsungGearFirmwareVersion
        }
        if (null != diagnosticInfoStorage.samsungGearHardwareVersion) {
            tempExtraDiagnosticsInfo["Samsung Watch Hardware Version"] = diagnosticInfoStorage.samsungGearHardwareVersion
        }

        // Log files are numbered from 0. Two stored URLs give "Samsung Watch Log File #0" and
        // "Samsung Watch Log File #1".
        var i = 0
        for (url in diagnosticInfoStorage.samsungGearLogFileUrls) {
            tempExtraDiagnosticsInfo["Samsung Watch Log File #$i"] = url
            i++
        }
    }

    private fun addAtlasZendeskInfo() {
        // The helper is set up with "useSelectedGear" only when it is not yet set up. After
        // onViewCreatedSafe has called init("noGear"), that earlier setup stays in place.
        if (!atlasSupportHelper.isInitialized()) {
            atlasSupportHelper.init("useSelectedGear")
        }

        // A null info map adds nothing. Otherwise its entries are merged in and replace any
        // existing values with the same keys.
        atlasSupportHelper.getAtlasZendeskInfo()?.let { info -> extraDiagnosticsInfo?.apply { putAll(info) } }

        if (!tags.contains(ATLAS_TAG)) {
            tags.add(ATLAS_TAG)
        }
    }

    private fun addZendeskTags(arguments: Bundle) {
        // A missing tag list adds nothing.
        tags.addAll(arguments.getStringArrayList(EXTRA_TAGS) ?: emptyList())

        if (fusedDebugManager.isFusedEnabled) {
            tags.add("fused_location_enabled")
        }
    }

    private fun hasVerifyEmailTag(): Boolean {
        return !tags.isNullOrEmpty() && tags.contains(VERIFY_EMAIL_TAG)
    }

    /**
     * Triggers sending the Help questions and screenshot via Zendesk.
     */
    private fun sendZendeskTicket() {

        val currentUser = userManager.currentUser
        val name: String
        val email: String

        // No photo gives an empty path, which is passed to the builder unchanged.
        val photoPath = photoFile?.absolutePath ?: ""

        // A signed-in account supplies "first last" and its email. Otherwise the trimmed email
        // field is used as both the name and the email.
        if (null != currentUser) {
            name = "${currentUser.firstName} ${currentUser.lastName}"
            email = currentUser.email
        } else {
            name = requireView().findViewById<EditText>(R.id.email)?.text?.toString()?.trim { it <= ' ' } ?: ""
            email = name
        }

        // Non-release builds prefix "BETA: " before the length check, so the prefix counts toward
        // the 80-character limit.
        var subject = requireView().findViewById<EditText>(R.id.issueText)?.text.toString()
        if (!appConfig.isRelease) {
            subject = "BETA: $subject"
        }

        when {
            subject.isEmpty() -> subject = getString(R.string.emailLogFile)
            subject.length > 80 -> subject = "${subject.substring(0, 80)}..."
        }
        // The dialog cannot be cancelled and is created only once per attempt. It stays up until
        // the listener dismisses it.
        if (!inProgress) {
            inProgress = true
            progressDialog = ProgressDialog(activity).also {
                it.setMessage(getString(R.string.support_upload_progress))
                it.isIndeterminate = true
                it.setCancelable(false)
                it.show()
            }
        }

        // If the category selected is Atlas, also add specific Atlas info to the diagnostics info.
        if (getSelectedCategoryTag() == ZendeskCategory.HOVR_CONNECTED_FOOTWEAR.tag) {
            addAtlasZendeskInfo()
        }

        // Gear details are added on every attempt. Their log URLs stay in storage until a
        // successful send clears them in postSubmitCleanup.
        addSamsungGearInfo()

        // init takes the ticket and the listener, and it is called before createAndSendTicket.
        // Both listener callbacks end with dismissProgressDialog, which resets inProgress.
        createZendeskTicketProcess.init(
                ZendeskTicket.ZendeskTicketBuilder()
                        .setBody(getZendeskBodyText())
                        .setCategoryTag(getSelectedCategoryTag())
                        .setSubject(subject)
                        .setTags(tags)
                        .setUserEmail(email)
                        .setUserName(name)
                        .setScreenshotUrl(photoPath)
                        .build(),
                MyZendeskCreateTicketListener())
        createZendeskTicketProcess.createAndSendTicket()
    }

    private fun updateScreenshotView() {
        photoFile?.run {
            // 80dp is converted to pixels for the thumbnail. On a screen with density 2.0 this
            // gives a 160×160 px load.
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f,
                                               resources.displayMetrics).toInt()
            imageCache.loadImage(requireView().findViewById<ImageView>(R.id.attachment_image),
                                 this, px, px)
        }
    }

    /**
     * Triggers sending the Help questions and screenshot via email.
     */
    private fun sendReportEmail() {
        val stringBuilder = getZendeskBodyText()

        val subjectBuilder = (getString(R.string.emailLogFile)
                + appConfig.getVersionName() + "(" + appConfig.versionCode + ")")
        Utils.sendEmailWithAttachment(
                activity,
                appConfig.fileProviderKey,
                subjectBuilder, stringBuilder, "", "", "",
                MmfLogger.getInstance().exportLogForEmail()
        )

        finish()
    }

    /**
     * Builds the body in a fixed order: the problem text, then app, category, build, user, device,
     * carrier, Android version and locale lines. The Preferred Email line and the extra
     * diagnostics follow.
     */
    private fun getZendeskBodyText(): String {
        val currentUser = userManager.currentUser
        val problemDescription = requireView().findViewById<EditText>(R.id.issueText)?.text.toString()

        val stringBuilder = StringBuilder()
                .append("Problem:").append("\n")
                .append(problemDescription).append("\n\n\n")
                .append("App: ").append(appConfig.appName).append(" ").append(appConfig.getVersionName())
                .append("(").append(appConfig.getVersionCode()).append(")").append("\n")
                .append("Category: ").append(getSelectedCategoryTag()).append("\n")
                .append("Build: ").append(appConfig.getBuildInfo()).append("\n")
                .append("User: ").append(currentUser?.username ?: "").append(" - ")
                .append(currentUser?.id ?: "").append("\n")
                .append("Device: ").append(Device.getManufacturer()).append(" ").append(Device.getModel()).append("\n")
                .append("Carrier: ").append(Device.getCarrier(context)).append("\n")
                .append("Android Vers: ").append(android.os.Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")").append("\n")
                .append("Locale: ").append(Device.getLocale()).append(" - ").append(Device.getLocaleName())

        // The preferred email is added only for verify-email tickets, and only when the formatted
        // field text is not empty.
        val formattedEmail = emailFormat.format(requireView().findViewById<EditText>(R.id.email)?.text.toString())
        if (hasVerifyEmailTag() && !formattedEmail.isNullOrEmpty()) {
            stringBuilder.append("\n").append("Preferred Email: ").append(formattedEmail)
        }

        // Entries come from a HashMap, so their order in the body is not fixed.
        extraDiagnosticsInfo?.forEach { (key, value) -> stringBuilder.append("\n").append(key).append(": ").append(value) }

        val text = stringBuilder.toString()
        MmfLogger.info("==ReportIssue== \n$text")
        return text
    }

    private fun getSelectedCategoryTag(): String {
        // Requires a real category selection. Position 1 maps to enum index 0, and position 0
        // would give index -1. Every caller shown here rules out position 0 first.
        return ZendeskCategory.values()[requireView().findViewById<Spinner>(R.id.categoryDropdown).selectedItemPosition - 1].tag
    }

    /**
     * Validates input and sends the ticket if it's valid.
     */
    internal fun validateAndSend() {
        // Stops a second submission while a ticket is in flight.
        if (inProgress) {
            return
        }

        val formattedEmail = emailFormat.format(requireView().findViewById<EditText>(R.id.email)?.text.toString())

        // Passes when a user is signed in and the ticket is not for email verification, or when
        // the email field formats to a non-empty value. For example, a signed-out user with a
        // blank field gets the missing-email alert.
        if ((userManager.currentUser != null && !hasVerifyEmailTag())
                || (!TextUtils.isEmpty(formattedEmail))) {
            if ((requireView().findViewById<Spinner>(R.id.categoryDropdown)).selectedItemPosition == 0) {
                showCategoryNoneAlert()
            } else if ((requireView().findViewById<EditText>(R.id.issueText)).text?.length ?: 0 < 5) {
                showDescriptionLengthAlert()
            } else {
                sendZendeskTicket()
            }
        } else {
            showEmailMissingAlert()
        }

    }

    // Helper Classes
    private inner class ScreenshotClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Shows the sheet only when it is not already added, so repeated taps cannot add it
            // twice. A null dialog compares unequal to false, so nothing happens.
            if (attachmentDialog?.isAdded == false) {
                attachmentDialog?.show(parentFragmentManager, "AttachmentDialog")
            }
        }
    }

    private inner class SubmitOnClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            validateAndSend()
        }
    }

    private inner class MyOnItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                    position: Int, l: Long) {
            // Ignore the default value for the Spinner
            if (position == 0) {
                return
            }

            // Reached only for position 1 or higher, so getSelectedCategoryTag reads a real enum
            // entry.
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.REPORT_PROBLEM,
                    "select_category", getSelectedCategoryTag())
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Nothing to do here
        }
    }

    private inner class MyZendeskCreateTicketListener : ZendeskTicketCompleteListener {
        override fun onSuccess() {
            // Inside run, this is the activity, while isAdded is the fragment's own flag. The
            // success dialog appears only while the fragment is attached, but the analytics, the
            // cleanup and the progress reset always run.
            activity?.run {
                if(isAdded) {
                    // Fills the indeterminate dialog to its maximum just before
                    // dismissProgressDialog closes it.
                    progressDialog?.run{ progress = max }
                    AlertDialog.Builder(this)
                            .setMessage(R.string.reportIssueSuccess)
                            .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                                arguments?.apply{
                                    // The flag is true only when the bundle came from
                                    // createArgs(problemDescription). In that case the help menu
                                    // is shown before this screen finishes.
                                    if(this.getBoolean(ZendeskCreateTicketFragment.EXTRA_FINISH_HELP_SCREEN))
                                        this@ZendeskCreateTicketFragment.hostActivity?.show(ZendeskMenuFragment::class.java, ZendeskMenuFragment.createArgs(), true)
                                }
                                this@ZendeskCreateTicketFragment.finish()
                            }
                            .setOnCancelListener { dialog ->
                                dialog.dismiss()
                                this@ZendeskCreateTicketFragment.finish()
                            }
                            .create()
                            .show()
                }
            }
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.REPORT_PROBLEM,
                    "send_report", "success")

            // Clears the Samsung Gear log file URLs that were added to the ticket
            postSubmitCleanup()

            dismissProgressDialog()
        }

        override fun onFailure() {
            // A failure only shows an alert and leaves the form filled in. Because inProgress is
            // reset below, the user can submit the same input again.
            activity?.run {
                if(isAdded) {
                    AlertDialog.Builder(this)
                            .setMessage(R.string.reportIssueFailed)
                            .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            }
                            .create()
                            .show()
                }
            }

            analytics.trackGenericEvent(AnalyticsManager.EventCategory.REPORT_PROBLEM,
                    "send_report", "failed")
            dismissProgressDialog()
        }

        private fun dismissProgressDialog() {
            // Clearing the flag is what lets validateAndSend accept the next submission.
            inProgress = false
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    private inner class MyPhotoLoaderTask : CoroutineTask<Uri, File>(dispatcherProvider) {
        /**
         * Content URIs use the provider's display name. Any other URI, or a query that returns no
         * row, falls back to the last path segment; "/storage/pics/a.jpg" gives "a.jpg".
         */
        fun getFileName(uri: Uri?): String? {
            var result: String? = null
            if (uri?.scheme == "content") {
                requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                }
            }
            if (result == null) {
                result = uri?.path
                val cut = result?.lastIndexOf('/') ?: -1
                if (cut != -1) {
                    result = result?.substring(cut + 1)
                }
            }
            // Also strips any slash inside a display name, so "a/b.png" becomes "b.png".
            return result?.substringAfterLast('/')
        }
        override suspend fun doWork(input: Uri?): File? {
            // A null URI ends the task with a null result, and onSuccess then sets photoFile to
            // null.
            val inputUri: Uri = input ?: return null

            val inputStream = try {
                // A resolver that returns no stream gives a null result, with no toast.
                requireContext().contentResolver.openInputStream(inputUri) ?: return null
            } catch(e: FileNotFoundException) {
                MmfLogger.error(ZendeskCreateTicketFragment::class.java, "Photo file not found.", e)
                Toast.makeText(activity, R.string.error_image, Toast.LENGTH_SHORT).show()
                return null
            }

            // The copy keeps the source's file name inside the external cache directory. Picking a
            // file with the same name again overwrites the earlier copy.
            val outputFile = File(requireContext().externalCacheDir, getFileName(inputUri))
            val outputStream = try {
                FileOutputStream(outputFile)
            } catch (e: FileNotFoundException) {
                MmfLogger.error(ZendeskCreateTicketFragment::class.java, "Photo file not found.", e)
                // When the output file cannot be opened, no file is returned.
                try {
                    inputStream.close()
                } catch (e3: IOException) {
                    MmfLogger.error(ZendeskCreateTicketFragment::class.java, "Photo was not able to be cached", e3)
                }
                return null
            }

            try {
                // The stream is copied in 1024-byte chunks until read returns -1. An IOException
                // yields null, and the output stream is still closed in the finally block. The
                // input stream is closed there too.
                try {
                    val buffer = ByteArray(1024)
                    while (true) {
                        val len = inputStream.read(buffer)
                        if (len == -1) {
                            break
                        }
                        outputStream.write(buffer, 0, len)
                    }

                    outputStream.flush()
                } catch (e1: IOException) {
                    MmfLogger.error(ZendeskCreateTicketFragment::class.java, "Photo was not able to be cached", e1)
                    return null
                }
            } finally {
                try {
                    outputStream.close()
                } catch (e2: IOException) {
                    MmfLogger.error(ZendeskCreateTicketFragment::class.java, "Photo was not able to be cached", e2)
                }
                try {
                    inputStream.close()
                } catch (e3: IOException) {
                    MmfLogger.error(ZendeskCreateTicketFragment::class.java, "Photo was not able to be cached", e3)
                }
            }
            // Reached only after a full copy and flush. Every failure path above returns null
            // instead.
            return outputFile
        }

        override fun onSuccess(output: File?) {
            // A result that arrives after the fragment is detached is dropped. The task is still
            // cleared.
            if (isAdded) {
                photoFile = output
                updateScreenshotView()
            }
            clear()
        }

        override fun onError(exception: Exception) {
            Toast.makeText(activity, R.string.error_image, Toast.LENGTH_SHORT).show()
            clear()
        }

        override fun clear() {
            super.clear()
            photoLoaderTask = null
        }
    }

    private fun executePhotoLoaderTask(uri: Uri?) {
        // If there is an existing photo, make sure that background task is done
        photoLoaderTask?.also {
            // An earlier task is cleared only when a photo already exists. Otherwise its reference
            // is replaced by the new task without being cleared.
            if (photoFile != null) {
                it.clear()
                photoLoaderTask = null
            }
        }

        MyPhotoLoaderTask().also {
            photoLoaderTask = it
            it.execute(uri)
        }
    }

    private fun createCategoryAdapter(): SpinnerAdapter {
        val categories = ArrayList<CharSequence>()
        // The placeholder takes position 0. The categories follow in enum order, which setCategory
        // and getSelectedCategoryTag both depend on.
        categories.add(getString(R.string.support_category_title))
        for (category in ZendeskCategory.values()) {
            categories.add(getString(category.titleRes))
        }

        // Requires an attached context, because context!! throws when it is null.
        val categoryAdapter = ArrayAdapter(context!!, R.layout.spinner_text, categories)
        categoryAdapter.setDropDownViewResource(R.layout.spinner_text_dropdown)

        return categoryAdapter
    }

    private fun postSubmitCleanup() {
        // Removes the stored log URLs after a successful send, so the next ticket does not list
        // them again.
        diagnosticInfoStorage.clearSamsungGearLogFileUrls()
    }

    private fun showCategoryNoneAlert() {
        Utils.getAlertWindow(null, getString(R.string.support_category_none_error),
                hostActivity).show()
    }

    private fun showDescriptionLengthAlert() {
        Utils.getAlertWindow(null, getString(R.string.reportIssueLengthError),
                hostActivity).show()
    }

    private fun showEmailMissingAlert() {
        Utils.getAlertWindow(null, getString(R.string.support_email_missing_error),
                hostActivity).show()
    }

    companion object {

        /**
         * Bundle keys shared by the createArgs overloads and the code that reads arguments and
         * saved state.
         */
        private val ARG_PHOTO_PATH = "file_key"

        private val ARG_PHOTO_URI = "uri"

        private val EXTRA_DIAGNOSTIC_INFO = "extraDiagnosticsInfo"

        private val EXTRA_TAGS = "tagsArgs"

        private val EXTRA_CATEGORY = "category"

        private val EXTRA_NAV_DRAWER_ARGS = "navDrawerArgs"

        private val EXTRA_LOCK_NAV_DRAWER_ARGS = "lockNavDrawerArgs"

        private val EXTRA_PROBLEM_DESCRIPTION = "description"

        private val EXTRA_FINISH_HELP_SCREEN = "finish_help_screen"

        const val SAMSUNG_GEAR_UA_EDITION_TAG = "ua_edition"

        const val SAMSUNG_GEAR_TAG = "samsung_gear"

        const val DEEPLINK_TAG = "deeplink"

        const val RATE_IT_TAG = "rate_it_prompt"

        const val REPORT_PROBLEM_TAG = "report_problem"

        const val ATLAS_TAG = "android_atlas"

        const val VERIFY_EMAIL_TAG = "verify_email"

        /**
         * Creates a bundle that can be passed to show as the arguments of this fragment.
         *
         * @param tagArgs zendesk tags to attach to the ticket.
         * @return bundle with zendesk tag arguments.
         */
        @JvmStatic
        fun createArgs(vararg tagArgs: String): Bundle {
            // Every overload delegates to the two-map form below and then adds its own flags. This
            // one sets only the tags.
            return createArgs(extraDiagnosticsInfo = null, tags = ArrayList<String>(tagArgs.asList()))
        }

        @JvmStatic
        fun createArgs(hasNavDrawer: Boolean, vararg tagArgs: String): Bundle {
            return createArgs(extraDiagnosticsInfo = null, tags = ArrayList<String>(tagArgs.asList())).apply { putBoolean(
                EXTRA_NAV_DRAWER_ARGS, hasNavDrawer) }
        }

        @JvmStatic
        fun createArgs(hasNavDrawer: Boolean, lockNavDrawer: Boolean, vararg tagArgs: String): Bundle {
            return createArgs(extraDiagnosticsInfo = null, tags = ArrayList<String>(tagArgs.asList())).apply {
                putBoolean(EXTRA_NAV_DRAWER_ARGS, hasNavDrawer)
                putBoolean(EXTRA_LOCK_NAV_DRAWER_ARGS, lockNavDrawer)
            }
        }

        @JvmStatic
        fun createArgs(category: String?, problemDescription: String?, hasNavDrawer: Boolean, vararg tagArgs: String): Bundle {
            return createArgs(extraDiagnosticsInfo = null, tags = ArrayList<String>(tagArgs.asList())).apply {
                putString(EXTRA_CATEGORY, category)
                putString(EXTRA_PROBLEM_DESCRIPTION, problemDescription)
                putBoolean(EXTRA_NAV_DRAWER_ARGS, hasNavDrawer)
            }
        }

        @JvmStatic
        fun createArgs(problemDescription: String?): Bundle {
            // This is the only overload that sets EXTRA_FINISH_HELP_SCREEN. With it, a successful
            // send opens the help menu before the screen finishes.
            return createArgs(extraDiagnosticsInfo = null, tags = ArrayList<String>()).apply {
                putString(EXTRA_PROBLEM_DESCRIPTION, problemDescription)
                putBoolean(EXTRA_FINISH_HELP_SCREEN, true)
                putBoolean(EXTRA_NAV_DRAWER_ARGS, true)
                putBoolean(EXTRA_LOCK_NAV_DRAWER_ARGS, false)
            }
        }

        @JvmStatic
        fun createArgs(category: String?,
                       problemDescription: String?,
                       hasNavDrawer: Boolean,
                       lockNavDrawer: Boolean,
                       vararg tagArgs: String): Bundle {
            return createArgs(extraDiagnosticsInfo = null, tags = ArrayList<String>(tagArgs.asList())).apply {
                putString(EXTRA_CATEGORY, category)
                putString(EXTRA_PROBLEM_DESCRIPTION, problemDescription)
                putBoolean(EXTRA_NAV_DRAWER_ARGS, hasNavDrawer)
                putBoolean(EXTRA_LOCK_NAV_DRAWER_ARGS, lockNavDrawer)
            }
        }

        @JvmStatic
        fun createArgs(extraDiagnosticsInfo: HashMap<String, String>?,
                       tags: ArrayList<String>?) = Bundle().apply {
            // A null map is stored as null. The safe cast in onViewCreatedSafe then skips it, so
            // the diagnostics start empty.
            putSerializable(EXTRA_DIAGNOSTIC_INFO, extraDiagnosticsInfo)
            putStringArrayList(EXTRA_TAGS, tags)
        }
    }

}
