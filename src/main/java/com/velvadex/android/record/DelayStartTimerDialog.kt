/*
 * Shows the delayed-start countdown as a dialog with buttons to start the workout now or cancel
 * it. Each button first updates RecordManager, then notifies the optional DialogListener, then
 * dismisses the dialog. On start the dialog closes itself if no countdown time remains, and it
 * subscribes once to RecordEmitter events that close it. The remaining time is pushed in from
 * outside through updateTimerText.
 */
package com.velvadex.android.record

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.dataconsumer.consumers.CountdownStatus
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.ext.launchAndConsume
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 *     val dialogFragment = DelayStartTimerDialog.newInstance()
 *     // Set dialogListener here, and update recordService
 *     dialogFragment.setListener(this)
 *     dialogFragment.show()
 */
@AndroidEntryPoint
public class DelayStartTimerDialog() : Hilt_DelayStartTimerDialog() {
    override fun getAnalyticsKey(): String =
        "delay_start"
    
    @Inject
    public lateinit var recordManager: RecordManager
    
    /**
     * Both views are kept from onCreateDialogSafe so the button listeners, emitter handlers and
     * updateTimerText can reach them. They stay null until the dialog is created.
     */
    private var timerText: TextView? = null
    private var dialog: AppCompatDialog? = null

    @Inject
    public lateinit var recordEmitter: RecordEmitter
    @Inject
    public lateinit var durationFormat: DurationFormat

    private var dialogListener: DialogListener? = null

    /**
     * Guards subscription in onStartSafe so repeated starts do not add duplicate consumers.
     */
    private var consumersStarted = false

    public fun setListener(dialogListener: DialogListener?) {
        this.dialogListener = dialogListener
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val themeWrapper: Context = ContextThemeWrapper(activity, R.style.MmfDialog_noTitle)
        val view = View.inflate(themeWrapper, R.layout.dialog_delay_start_count, null)

        timerText = view.findViewById(R.id.timer_text)

        val startView = view.findViewById<Button>(R.id.start_now_button_rounded)
        val cancelView = view.findViewById<Button>(R.id.cancel_button_rounded)
        
        startView.visibility = View.VISIBLE
        cancelView.visibility = View.VISIBLE

        startView.setOnClickListener(MyStartWorkoutClickListener())
        cancelView.setOnClickListener(MyCancelButtonClickListener())

        dialog = AppCompatDialog(themeWrapper, R.style.MmfDialog_noTitle)
        dialog?.setContentView(view)

        hostActivity?.showDialogNowOrOnResume(dialog)

        return dialog as AppCompatDialog
    }

    override fun onStartSafe() {
        // A countdown that has already finished (zero or less left) leaves nothing to show, so the
        // dialog closes at once.
        if (recordManager.getCountDownTimeLeft() <= 0) {
            dismiss()
        }

        if (consumersStarted) {
            return
        }
        consumersStarted = true

        // Observe showSpeed emitter to dismiss dialog
        launchAndConsume(recordEmitter.showSpeed, lifecycleScope) {
            // Any showSpeed emission closes the dialog, whatever its value. The isShowing check
            // skips a dialog that is already hidden.
            dialog?.let { d ->
                if (d.isShowing) {
                    d.dismiss()
                }
            }
        }

        // Observe countdownStatusEvent emitter to dismiss dialog after cancel countdown
        launchAndConsume(recordEmitter.countdownStatusEvent, lifecycleScope) {
            dialog?.let { d ->
                if (d.isShowing && it == CountdownStatus.CANCELLED) {
                    d.dismiss()
                }
            }
        }
    }

    public fun updateTimerText(millsLeft: Long) {
        // Converts milliseconds to whole seconds by integer division, so 5999 ms shows as 5
        // seconds.
        timerText?.text = durationFormat.formatShort(millsLeft.toInt() / 1000)
    }

    public inner class MyCancelButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Cancels the countdown in RecordManager before the listener runs, so the listener
            // sees it already cancelled.
            recordManager.cancelCountdown()
            dialogListener?.onCancelWorkout()
            dialog?.dismiss()
        }
    }

    public inner class MyStartWorkoutClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Stops the countdown early, then lets the listener start the workout.
            recordManager.stopCountDown()
            dialogListener?.onStartWorkout()
            dialog?.dismiss()
        }
    }

    public interface DialogListener {
        public fun onCancelWorkout()
        public fun onStartWorkout()
    }

    public companion object {
        /**
         * Takes no arguments; the listener must be attached with setListener after creation.
         */
        public fun newInstance(): DelayStartTimerDialog {
            val delayStartTimerDialog = DelayStartTimerDialog()
            return delayStartTimerDialog
        }
    }
}
