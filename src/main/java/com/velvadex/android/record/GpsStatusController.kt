package com.velvadex.android.record

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PackageFeatures
import com.velvadex.android.dataconsumer.consumers.DialogAction
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.scope.ForFragment
import com.velvadex.core.ext.launchAndConsume
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Answers the record manager's start checks while the record screen shows: a workout of a
 * location aware activity asked to start without a GPS fix waits until the user starts it anyway
 * or cancels. The answer goes back through [RecordEmitter.updateDialogAction].
 */
class GpsStatusController @Inject constructor() : BaseController() {

    @Inject
    @ForFragment
    lateinit var context: Context

    @Inject
    @ForApplication
    lateinit var recordEmitter: RecordEmitter

    @Inject
    lateinit var recordManager: RecordManager

    @Inject
    lateinit var packageFeatures: PackageFeatures

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    private var scope: CoroutineScope? = null

    private var noGpsDialog: AlertDialog? = null

    override fun register(): BaseController {
        val scopeL = CoroutineScope(Job() + dispatcherProvider.main())
        // The record manager holds a failed start check back only while someone collects them.
        recordManager.startCheckFlow.launchAndConsume(scopeL) { action ->
            onStartCheckFailed(action)
        }
        scope = scopeL
        if (noGpsDialog != null) showNoGpsFixDialog()
        return this
    }

    override fun unregister(): BaseController {
        scope?.cancel()
        scope = null
        // A no-GPS question still open is asked again when the controller registers again.
        val dialog = noGpsDialog
        if (dialog != null && dialog.isShowing) dialog.dismiss() else noGpsDialog = null
        return this
    }

    private fun onStartCheckFailed(action: DialogAction) {
        when (action) {
            DialogAction.START_WITHOUT_GPS -> showNoGpsFixDialog()
            // The clock and power checks are no GPS matter; the start goes on and the workout is
            // recorded as it is.
            DialogAction.POWER_SAVE_MODE,
            DialogAction.SYSTEM_CLOCK_WRONG -> {
                MmfLogger.info(GpsStatusController::class.java, "start check $action failed, starting anyway")
                recordEmitter.updateDialogAction(action)
            }
            DialogAction.CANCEL_START -> Unit
        }
    }

    private fun showNoGpsFixDialog() {
        noGpsDialog = MaterialAlertDialogBuilder(context)
            .setMessage(R.string.workoutNoGpsFix)
            .setPositiveButton(R.string.startAnyway) { _, _ ->
                recordEmitter.updateDialogAction(DialogAction.START_WITHOUT_GPS)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                recordEmitter.updateDialogAction(DialogAction.CANCEL_START)
            }
            .setOnCancelListener {
                recordEmitter.updateDialogAction(DialogAction.CANCEL_START)
            }
            .show()
    }
}
