/*
 * Gathers diagnostic files, uploads each one to Zendesk Support as an attachment, and then files a
 * support request that carries the returned upload tokens and a set of device and app tags. init
 * must run first to supply the ticket and listener. createAndSendTicket then collects local files
 * and starts a log export, and that export's callback starts the upload chain, sometimes after a
 * device log export. Each attachment callback advances attachmentIndex and calls the next upload,
 * so uploads run one at a time, and after the last one the request is created. The listener hears
 * success or failure, and cleanUp deletes the exported logs and resets the shared list, tokens and
 * index.
 */
package com.velvadex.android.support

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.common.log.RollingLogManager
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.device.LocationPermissionLevel
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.prefs.AutoPauseSettingStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.user.UserLocationStore
import com.velvadex.core.di.scope.ForApplication
import com.ua.qualevel.core.feature.log.AtlasLogCallback
import com.ua.dalnelia.DeviceLog
import com.fennora.core.logging.RollingLogHelper
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.uacf.studio.logging.EventLogHarness
import java.io.File
import java.util.Locale
import javax.inject.Inject
import zendesk.support.CreateRequest
import zendesk.support.ProviderStore
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider
import zendesk.support.UploadResponse

class ZendeskCreateTicketProcess @Inject constructor() {

    /**
     * Supplies the last workout source and data table log files, either of which may be null.
     */
    @Inject
    lateinit var eventLogHarness: EventLogHarness

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var systemSettings: SystemSettings

    /**
     * Application context, used for the content resolver in the MIME lookup and for compressing
     * file-system logs.
     */
    @Inject
    @ForApplication
    lateinit var context: BaseApplication

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var userLocationStore: UserLocationStore

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var atlasSupportHelper: AtlasSupportHelper

    @Inject
    lateinit var autoPauseSettingStorage: AutoPauseSettingStorage

    /**
     * Path returned by the app log export; kept so cleanUp can delete that file once the ticket
     * finishes.
     */
    private var logFilePath: String? = null
    /**
     * Set only when the device log export returns a readable file, and deleted by cleanUp.
     */
    private var deviceLogFilePath: String? = null

    /**
     * Attachments in upload order; callbacks append to it while the run is in progress, and
     * attachmentIndex walks through it.
     */
    private val filesToUpload = mutableListOf<File>()

    /**
     * Nullable, so success and failure reports are skipped when init received no listener.
     */
    private var zendeskTicketCompleteListener: ZendeskTicketCompleteListener? = null

    /**
     * Set by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var zendeskTicket: ZendeskTicket

    /** The index of the current file being uploaded. */
    private var attachmentIndex: Int = 0

    /** The list of upload tokens that will be attached to the ticket when it is created. */
    private val logFileUploadUrls = mutableListOf<String>()

    fun createAndSendTicket() {
        filesToUpload.clear()
        logFileUploadUrls.clear()

        // screenshot
        File(zendeskTicket.screenshotFilePath).let {
            // The screenshot is added only when it is a readable regular file; a missing path just
            // leaves it out.
            if (it.isFile && it.canRead()) {
                filesToUpload.add(it)
            }
        }

        // workout source file
        eventLogHarness.lastWorkoutSourceLog()?.let {
            if (it.isFile) {
                filesToUpload.add(it)
            }
        }

        // data table
        eventLogHarness.lastWorkoutDataTableLog()?.let {
            if (it.isFile) {
                filesToUpload.add(it)
            }
        }

        // get the upload provider so we can upload logs, photo, etc.
        val providerStore = Support.INSTANCE.provider()
        // Without a provider store nothing is uploaded and the listener is told of failure at
        // once.
        if (providerStore != null) {
            val provider = providerStore.uploadProvider()

            // The export returns the log path right away and later calls MyExportLogCallback,
            // which appends the file and starts the upload chain. The file-system log zip is
            // compressed in parallel and appended whenever it is ready, so it is sent only if it
            // arrives before the chain reaches the end of the list.
            logFilePath = MmfLogger.getInstance().exportLogForZendesk(MyExportLogCallback(provider))

            // fs logging
            RollingLogHelper.compressFSLogsAndReturnZipAsynchronously(context, MyFSRollingLogCallback())
        } else {
            MmfLogger.error(ZendeskCreateTicketProcess::class.java, "Error submitting Zendesk ticket - the provider store was null")
            zendeskTicketCompleteListener?.onFailure()
        }
    }

    /**
     * Called after each attachment succeeds or is given up on. It makes the same index check as
     * startFileUpload, so once attachmentIndex reaches the list size the request is created.
     */
    private fun uploadNext(uploadProvider: UploadProvider) {
        if (filesToUpload.size > attachmentIndex) {
            val file = filesToUpload[attachmentIndex]
            uploadProvider.uploadAttachment(file.name, file, getMimeTypeForFile(file), MyZendeskLogAttachmentUploader(uploadProvider, file))
        } else {
            startZendeskTicketUpload()
        }
    }

    /**
     * Starts with a space so it can be appended directly after the attempt count in log messages.
     */
    private fun errorResponseDump(errorResponse: ErrorResponse): String {
        return " http_failed=${errorResponse.isHTTPError} url=${errorResponse.url} status=${errorResponse.status} reason=${errorResponse.reason} body=${errorResponse.responseBody}"
    }

    /**
     * Example: a file named app.txt gives the extension txt and the type text/plain. An extension
     * with no known type yields null, which becomes an empty string, so callers get a non-null
     * value.
     */
    private fun getMimeTypeForFile(file: File): String {
        var mimeType: String? = ""

        val uri = Uri.fromFile(file)

        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            mimeType = context.getContentResolver().getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.US))
        }

        if (mimeType == null) {
            mimeType = ""
        }

        return mimeType
    }

    /**
     * Uses the upload tokens gathered so far, so it must run after the attachment loop ends, as
     * startZendeskTicketUpload does.
     */
    fun createZendeskTicket(): CreateRequest {
        val createRequest = CreateRequest()
        createRequest.subject = zendeskTicket.subject
        createRequest.description = zendeskTicket.body
        createRequest.attachments = logFileUploadUrls

        createRequest.tags = getTags(zendeskTicket.tags)

        return createRequest
    }

    @Suppress("KotlinConstantConditions", "SpellCheckingInspection")
    private fun getTags(existingTags: List<String>?): List<String> {
        val zendeskTags = mutableListOf<String>()

        // existing tags
        if (existingTags != null && existingTags.isNotEmpty()) {
            zendeskTags.addAll(existingTags)
        }

        // category
        zendeskTags.add("category_" + zendeskTicket.categoryTag)

        // platform
        zendeskTags.add("android")

        // version
        zendeskTags.add("android_" + appConfig.getVersionName())

        //app name
        zendeskTags.add(appConfig.getAppName())

        // build label
        zendeskTags.add("label_" + appConfig.getBuildLabel())

        //build branch
        zendeskTags.add("branch_" + appConfig.getBuildBranch())

        zendeskTags.add("kalman_filter_v2")

        // beta
        val label = appConfig.getBuildLabel()
        // Any build label without the substring master counts as beta; a label such as master-123
        // does not.
        if (!label.contains("master")) {
            zendeskTags.add("android_beta")
        }

        // country code
        if (userLocationStore.getCountryCode() != null) {
            zendeskTags.add("country_" + userLocationStore.getCountryCode())
        }

        // user type
        if (premiumManager.isPremiumFeatureEnabled) {
            zendeskTags.add("ad_free_user")
        }

        if (premiumManager.isPremiumFeatureEnabled) {
            zendeskTags.add("premium_user")
        }

        if (systemSettings.isBackgroundRefreshRestricted) {
            zendeskTags.add("disabled-background-refresh")
        }
        if (systemSettings.isPowerSaveMode) {
            zendeskTags.add("enabled-power-save-mode")
        }

        // Location counts as disabled if the service is off or the app has no location permission
        // at all.
        if (!systemSettings.isLocationServiceEnabled ||
                systemSettings.getCurrentLocationPermissionLevel() == LocationPermissionLevel.NONE) {
            zendeskTags.add("disabled-location-services")
        }

        // auto pause enabled
        if (autoPauseSettingStorage.shouldUseAutoPause()) {
            zendeskTags.add("auto_pause_enabled")
        }

        return zendeskTags
    }

    /**
     * Uploads the current pending attachment, or creates the ticket when none is left.
     */
    private fun startFileUpload(provider: UploadProvider) {
        if (filesToUpload.isNotEmpty() && filesToUpload.size > attachmentIndex) {
            val file = filesToUpload[attachmentIndex]
            provider.uploadAttachment(file.name,
                    file,
                    getMimeTypeForFile(file),
                    MyZendeskLogAttachmentUploader(provider, file))
        } else {
            startZendeskTicketUpload()
        }
    }

    /**
     * Reached only after the attachment loop; an attachment that failed every retry simply has no
     * token on the request.
     */
    private fun startZendeskTicketUpload() {
        val providerStore = Support.INSTANCE.provider()
        if (providerStore != null) {
            val provider = providerStore.requestProvider()
            val request = createZendeskTicket()
            provider.createRequest(request, MyZendeskTicketUploader(request, provider))
        } else {
            MmfLogger.error(ZendeskCreateTicketProcess::class.java, "Error submitting Zendesk ticket - the provider store was null")
            zendeskTicketCompleteListener?.onFailure()
        }
    }

    /**
     * Only the exported app log and the device log are deleted; the screenshot, workout logs and
     * zip stay on disk. Resetting attachmentIndex here lets the next run start from the first
     * file.
     */
    private fun cleanUp() {
        logFilePath?.let {
            val file = File(it)
            if (file.isFile && file.canRead()) {
                file.delete()
            }
        }

        deviceLogFilePath?.let {
            val file = File(it)
            if (file.isFile && file.canRead()) {
                file.delete()
            }
        }

        atlasSupportHelper.cleanup()
        filesToUpload.clear()
        logFileUploadUrls.clear()
        attachmentIndex = 0
        logFilePath = null
        deviceLogFilePath = null
    }

    /**
     * Must precede createAndSendTicket; calling it again replaces the ticket and listener for the
     * next run.
     */
    fun init(zendeskTicket: ZendeskTicket, zendeskTicketCompleteListener: ZendeskTicketCompleteListener?) {
        this.zendeskTicket = zendeskTicket
        this.zendeskTicketCompleteListener = zendeskTicketCompleteListener
    }

    /**
     * Every branch continues the upload chain, so a failed or missing device log never blocks the
     * ticket. Only a readable file is added and remembered for deletion.
     */
    private inner class MyZendeskDeviceLogCallback(private val uploadProvider: UploadProvider) : AtlasLogCallback {
        override fun onLogDownloaded(file: File?, throwable: Exception?) {
            if (throwable != null) {
                DeviceLog.error("${ZendeskCreateTicketProcess::class.java}- Failed to export device logs: %s", throwable.message)
                startFileUpload(uploadProvider)
            } else if (file == null) {
                DeviceLog.warn("${ZendeskCreateTicketProcess::class.java}- Device log file is null")
                startFileUpload(uploadProvider)
            } else if (file.isFile && file.canRead()) {
                deviceLogFilePath = file.absolutePath
                filesToUpload.add(file)
                startFileUpload(uploadProvider)
            } else {
                DeviceLog.warn("${ZendeskCreateTicketProcess::class.java}- Device log file is invalid")
                startFileUpload(uploadProvider)
            }
        }
    }

    /**
     * Retries the same request on error. numReties counts retries, so with the limit of 3 there
     * are at most four attempts before the listener is told of failure.
     */
    private inner class MyZendeskTicketUploader(var createRequest: CreateRequest,
                                                var provider: RequestProvider) : ZendeskCallback<Request>() {

        var numReties = 0

        /**
         * Both final outcomes end in cleanUp, success here and failure after the last retry.
         */
        override fun onSuccess(request: Request?) {
            zendeskTicketCompleteListener?.onSuccess()
            cleanUp()
        }

        override fun onError(errorResponse: ErrorResponse) {
            MmfLogger.error(ZendeskCreateTicketProcess::class.java, "Photo upload failed, attempt: $numReties${errorResponseDump(errorResponse)}")

            if (numReties < 3) {
                // Reissued with this same callback so the counter carries across attempts.
                provider.createRequest(createRequest, this)
                numReties++
            } else {
                MmfLogger.error(ZendeskCreateTicketProcess::class.java, "Create ticket failed. ", Throwable(errorResponseDump(errorResponse)))
                zendeskTicketCompleteListener?.onFailure()
                cleanUp()
            }
        }
    }

    /**
     * One instance per file. On success the token is stored and the index moves on, so files are
     * sent strictly in order.
     */
    inner class MyZendeskLogAttachmentUploader(var uploadProvider: UploadProvider, var file: File) : ZendeskCallback<UploadResponse>() {

        private var numRetries = 0

        override fun onSuccess(uploadResponse: UploadResponse) {
            logFileUploadUrls.add(uploadResponse.token)
            attachmentIndex++
            uploadNext(uploadProvider)
        }

        override fun onError(errorResponse: ErrorResponse) {
            MmfLogger.error(ZendeskCreateTicketProcess::class.java, "Log upload failed, attempt: $numRetries${errorResponseDump(errorResponse)}")

            // Up to three retries, four attempts in all. After that the file is skipped by
            // advancing the index, and the chain continues without its token.
            if (numRetries < 3) {
                uploadProvider.uploadAttachment(file.name, file, getMimeTypeForFile(file), this)
                numRetries++
            } else {
                attachmentIndex++
                uploadNext(uploadProvider)
            }
        }
    }

    /**
     * Runs when the app log export finishes. After adding the exported file, it exports device
     * logs when hasAtlasZendeskTag accepts the ticket's tags; otherwise it starts uploading
     * directly.
     */
    private inner class MyExportLogCallback(private val provider: UploadProvider) : RollingLogManager.ExportLogCallback {
        override fun onComplete() {
            logFilePath?.let {
                val file = File(it)
                if (file.isFile && file.canRead()) {
                    filesToUpload.add(file)
                }
            }

            if (atlasSupportHelper.hasAtlasZendeskTag(zendeskTicket.tags)) {
                atlasSupportHelper.exportDeviceLogs(MyZendeskDeviceLogCallback(provider))
            } else {
                startFileUpload(provider)
            }
        }
    }

    /**
     * A null zip is ignored; a non-null one is appended to the list the upload loop reads.
     */
    private inner class MyFSRollingLogCallback : RollingLogHelper.RollingLogCallback {
        override fun actionComplete(zippedFile: File?) {
            zippedFile?.let {
                filesToUpload.add(zippedFile)
            }
        }
    }
}
