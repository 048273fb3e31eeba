package com.velvadex.android.record

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.MarginLayoutParamsCompat
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dialog.HeightWeightInputDialog
import com.velvadex.android.activity.dialog.PlaybackSpeedDialog
import com.velvadex.android.analytics.PerformanceManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.UserLogoutPreferencesManager
import com.velvadex.android.common.Utils
import com.velvadex.android.dataconsumer.consumers.CountdownStatus
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.map.MapController
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.HoldToFinishGauge
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.scope.ForFragment
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.premium.user.UserManager
import io.uacf.studio.StudioManager
import io.uacf.studio.coordinator.PlaybackRecordingState
import io.uacf.studio.playback.PlaybackDataEmitter
import io.uacf.studio.playback.StudioPlayback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Controls the record screen buttons.
 *
 * This controller handles:
 * 1. Starting/Stopping workout recording
 * 2. Displaying countdown timer dialog
 *
 */
@SuppressLint("ClickableViewAccessibility") // touch listener on the hold to finish button
class RecordButtonsController @Inject constructor() : BaseController() {

    @Inject
    lateinit var recordManager: RecordManager

    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var userLogoutPreferencesManager: UserLogoutPreferencesManager

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var playbackDataEmitter: PlaybackDataEmitter

    @Inject
    internal lateinit var studioPlayback: StudioPlayback

    @Inject
    @ForApplication
    lateinit var userManager: UserManager

    @Inject
    @ForFragment
    lateinit var context: Context

    @Inject
    lateinit var studioManager: StudioManager

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    @ForApplication
    lateinit var recordEmitter: RecordEmitter
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    private var scope: CoroutineScope? = null

    private var recordActionButton: Button? = null
    private var holdToFinishButton: Button? = null
    private var holdToFinishLayout: RelativeLayout? = null
    private var holdToFinishGauge: HoldToFinishGauge? = null
    private var recordActionLayout: ConstraintLayout? = null

    private var studioPlaybackButtonLayout: View? = null
    private var studioPlaybackPauseResumeButton: Button? = null
    private var studioPlaybackFinishButton: Button? = null
    private var studioPlaybackChangeSpeedButton: Button? = null

    var analyticsTrigger: ScreenViewedAnalyticsTrigger? = null
    private var checkHeightWeightTask: CheckHeightWeightTask? = null

    private var isStudioPlaybackPaused: Boolean = false
    var userFinishedWorkout: Boolean = false

    /**
     * Initialize the RecordController and set up event observers
     * Call this method in your activity/fragment after injection
     */
    override fun register(): BaseController {
        // Each register() call builds a fresh scope with its own Job, so unregister() can cancel
        // every observer below at once without touching any other scope. Collection runs on the
        // main dispatcher because every handler touches views.
        val scopeL = CoroutineScope(Job() + dispatcherProvider.main())
        

        // Observe PlaybackDataEmitter data recording state events from Studio
        playbackDataEmitter.playbackState.launchAndConsume(scopeL) { state ->
            when (state) {
                PlaybackRecordingState.PLAYBACK_STARTED -> {
                    setStudioPlaybackUI(true)
                }
                PlaybackRecordingState.STOPPED,
                PlaybackRecordingState.FAILED -> {
                    setStudioPlaybackUI(false)
                }
                else -> {}
            }
        }

        // Observe workout start/stop flow events from RecordEmitter
        recordEmitter.showSpeed.launchAndConsume(scopeL) {
            // Start the animation for the record button
            animateStartToPauseButton()
        }

        recordEmitter.pauseEvent.launchAndConsume(scopeL) {
            // Update recording UI states when paused
            updateRecordingUiStates()
        }

        recordEmitter.resumeEvent.launchAndConsume(scopeL) {
            // Update recording UI states when resumed
            updateRecordingUiStates()
        }

        // Observe countdown status and time events for countdown dialog management
        recordEmitter.countdownStatusEvent.launchAndConsume(scopeL) { status ->
            when (status) {
                CountdownStatus.STARTED -> {
                    // Start showing the countdown timer dialog
                    showCountDownTimerDialog()
                }
                // Ignore other statuses in UI
                else -> { /* No Op */ }
            }
        }

        // Observe countdown time updates
        recordEmitter.countdownTimeEvent.launchAndConsume(scopeL) { millisUntilFinished ->
            // Update the countdown timer dialog
            val dialog = (context as HostActivity?)?.supportFragmentManager?.findFragmentByTag("Delay Start Dialog")
            // The dialog is looked up by tag on every tick rather than held in a field, so a
            // dialog recreated by the fragment manager still gets updates. Ticks that arrive
            // before it is added, or after it is gone, are dropped.
            if (dialog != null && dialog.isAdded && dialog is DelayStartTimerDialog) {
                // Pass the raw millisUntilFinished value
                dialog.updateTimerText(millisUntilFinished)

                // Zero or negative remaining time means the countdown is over. Dismissing here
                // closes the dialog even if no further tick arrives.
                if (millisUntilFinished <= 0) {
                    dialog.dismiss()
                }
            }
        }

        // The scope is published only after all observers are launched. unregister() cancels
        // whatever is stored here, so calling register() twice without unregister() would leave
        // the first scope running and unreachable.
        scope = scopeL

        return this
    }

    /**
     * Pass in Button which is the Hold To Finish Button
     */
    fun setHoldToFinishButton(holdToFinishButton: Button?): RecordButtonsController {
        this.holdToFinishButton = holdToFinishButton
        userFinishedWorkout = false

        //handle touch events
        holdToFinishButton?.setOnTouchListener(UserRequestedWorkoutStopTouchChangeListener())
        return this
    }

    /**
     * Pass in RelativeLayout which is the Hold To Finish Layout
     */
    fun setHoldToFinishLayout(holdToFinishLayout: RelativeLayout): RecordButtonsController {
        this.holdToFinishLayout = holdToFinishLayout
        val gauge = holdToFinishLayout.findViewById<View>(R.id.holdToFinishGauge) as HoldToFinishGauge
        holdToFinishGauge = gauge
        gauge.setCallback(MyHoldToFinishGaugeCallback())
        return this
    }

    /**
     *  Pass in Button which is the record Action Button
     */
    fun setRecordActionButton(recordActionButton: Button?): RecordButtonsController {
        this.recordActionButton = recordActionButton
        recordActionButton?.setOnClickListener(MyRecordActionOnClickListener())
        return this
    }

    /**
     *  Pass in ConstraintLayout which is the record Action Layout
     */
    fun setRecordActionLayout(recordActionLayout: ConstraintLayout?): RecordButtonsController {
        this.recordActionLayout = recordActionLayout
        return this
    }

    /**
     *  Pass in View which is the Studio Playback Button Layout
     */
    fun setStudioPlaybackButtonLayout(studioPlaybackButtonLayout: View?): RecordButtonsController {
        this.studioPlaybackButtonLayout = studioPlaybackButtonLayout
        return this
    }

    /**
     *  Pass in Button which is the Studio Playback Pause/Resume Button
     */
    fun setStudioPlaybackPauseResumeButton(studioPlaybackPauseResumeButton: Button?): RecordButtonsController {
        this.studioPlaybackPauseResumeButton = studioPlaybackPauseResumeButton
        return this
    }

    /**
     *  Pass in Button which is the Studio Playback Finish Button
     */
    fun setStudioPlaybackFinishButton(studioPlaybackFinishButton: Button?): RecordButtonsController {
        this.studioPlaybackFinishButton = studioPlaybackFinishButton
        return this
    }

    /**
     *  Pass in Button which is the Studio Playback Change Speed Button
     */
    fun setStudioPlaybackChangeSpeedButton(studioPlaybackChangeSpeedButton: Button?): RecordButtonsController {
        this.studioPlaybackChangeSpeedButton = studioPlaybackChangeSpeedButton
        return this
    }

    /**
     *  Pass in ScreenViewedAnalyticsTrigger interface to help fire event
     */
    fun setScreenViewedAnalyticsTrigger(analyticsTrigger: ScreenViewedAnalyticsTrigger) {
        this.analyticsTrigger = analyticsTrigger
    }

    /**
     * Animates the record action button from the start width to the pause width
     */
    private fun animateStartToPauseButton() {
        val animatorSet = AnimatorSet()
        val pauseWidth = Utils.dpToPx(156)
        val animator = ValueAnimator.ofInt(Utils.dpToPx(328), pauseWidth)
        animator.addUpdateListener(StartToPauseAnimationListener())
        animatorSet.play(animator)
        animatorSet.duration = 200L
        animatorSet.start()

        recordActionButton?.setText(R.string.pause)
        recordActionButton?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        (context as HostActivity?)?.invalidateOptionsMenu()
    }

    /**
     * Show the countdown timer dialog
     */
    private fun showCountDownTimerDialog() {
        val activity = context as HostActivity
        // This is the same tag that the countdown tick handler looks up. Both must stay in sync or
        // the ticks will never reach the dialog.
        var dialog: DelayStartTimerDialog? = activity.supportFragmentManager.findFragmentByTag("Delay Start Dialog") as DelayStartTimerDialog?

        if (dialog == null || !dialog.isAdded) {
            // A new dialog is created only when none is attached under the tag. A repeated STARTED
            // event therefore never stacks a second countdown.
            dialog = DelayStartTimerDialog.newInstance().also {
                it.setListener(DelayWorkoutStartDialogListener())
                // The dialog cannot be cancelled, so the only ways out are its listener callbacks
                // or the dismiss on the zero tick.
                it.isCancelable = false
            }

            activity.supportFragmentManager.let {
                dialog.show(it, "Delay Start Dialog")
            }
        }
    }

    /**
     * Starts recording through RecordManager
     */
    private fun startWorkoutRecording(skipChecks: Boolean = false, skipDelay: Boolean = false) {
        // Determine if this is a new workout recording (not recording already)
        val isNewWorkout = !recordTimer.isRecordingWorkout

        // The new-workout flag is read before startRecording, because starting may flip
        // isRecordingWorkout. Reading it afterwards would suppress the screen-viewed analytics on
        // the very first start.
        recordManager.startRecording(skipChecks, skipDelay)

        // Only trigger analytics when starting a new workout
        val screenAnalyticsTrigger = analyticsTrigger
        // Analytics fire only when this press begins a new workout and a trigger has been set.
        // Resuming, or a controller with no trigger, fires nothing.
        if (isNewWorkout && screenAnalyticsTrigger != null) {
            screenAnalyticsTrigger.triggerScreenViewedAnalytics()
        }
    }

    /**
     * Updates the record action button size, text and text size for the recording state
     * Accounts for the paused state when setting the button text
     */
    private fun updateButtonBackground() {
        // The recording-state width is 156dp, which matches the end value of the start-to-pause
        // animation. Keeping them equal stops the button from jumping once the animation finishes.
        var layoutParams = ConstraintLayout.LayoutParams(
            Utils.dpToPx(156),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are copied from the button's current params because new LayoutParams start with
        // zero margins. Without this copy, every state change would wipe the margins set in the
        // layout. A missing button or non-margin params yields 0.
        layoutParams.marginEnd = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
        layoutParams.marginStart = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        layoutParams.topMargin = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        layoutParams.bottomMargin = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        // Any state refresh re-arms hold-to-finish. The flag goes true only after a successful
        // hold, in MyHoldToFinishGaugeCallback.
        userFinishedWorkout = false

        if (recordTimer.isRecordingWorkout) {
            //UI feedback
            recordActionButton?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

            //handle ui for pause/resume states
            if (recordTimer.isPaused) {
                // Paused states
                recordActionButton?.setText(R.string.resume)
                // Hold-to-finish is shown only while paused. The workout must be paused before the
                // user can end it.
                holdToFinishButton?.visibility = View.VISIBLE
            } else {
                // Resumed state, go back to pause button 
                recordActionButton?.setText(R.string.pause)
                holdToFinishButton?.visibility = View.GONE
            }

            val typedValue = TypedValue()
            val theme: Resources.Theme? = recordActionButton?.context?.theme
            // If the attribute or theme can't be resolved, typedValue stays empty and getDimension
            // yields 0, which gives zero-size text.
            theme?.resolveAttribute(R.attr.baselayer_text_size_button2, typedValue, true)
            val size = typedValue.getDimension(context.resources.displayMetrics)
            recordActionButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        } else {
            // Not recording - we're in the ready state
            holdToFinishButton?.visibility = View.GONE
            recordActionButton?.setText(R.string.startWorkout)
            // The ready state uses the full 328dp width, which is the start value of the
            // start-to-pause animation. The margins are copied again because layoutParams is
            // replaced here.
            layoutParams = ConstraintLayout.LayoutParams(
                Utils.dpToPx(328),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginEnd = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
            layoutParams.marginStart = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { MarginLayoutParamsCompat.getMarginStart(it)  } ?: 0
            layoutParams.topMargin = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            layoutParams.bottomMargin = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            val typedValue = TypedValue()
            val theme: Resources.Theme? = recordActionButton?.context?.theme
            theme?.resolveAttribute(R.attr.baselayer_text_size_button1, typedValue, true)
            val size = typedValue.getDimension(context.resources.displayMetrics)
            recordActionButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }

        // apply the LayoutParams to the button
        recordActionButton?.layoutParams = layoutParams
    }


    /**
     * Positions the record action and hold to finish buttons for the recording state
     */
    private fun updateButtonPositioning() {
        val constraintSet = ConstraintSet()
        // Cloning takes the layout's current constraints as the base, so only the connections
        // changed below differ when applyTo runs.
        constraintSet.clone(recordActionLayout)

        // Try positioning based on immediate state and safe for the user to finish workout
        if (recordTimer.isRecordingWorkout && recordTimer.isPaused) {
            // Paused state, chain the hold to finish button beside the record action button
            constraintSet.connect(R.id.holdToFinishButton,
                ConstraintSet.END,
                R.id.recordActionButton,
                ConstraintSet.START)
            // The record button's top and bottom are pinned to the hold button so the two stay
            // vertically aligned inside the chain.
            constraintSet.connect(R.id.recordActionButton, ConstraintSet.TOP, R.id.holdToFinishButton, ConstraintSet.TOP)
            constraintSet.connect(R.id.recordActionButton,
                ConstraintSet.BOTTOM,
                R.id.holdToFinishButton,
                ConstraintSet.BOTTOM)
            // A spread chain with equal weights places the hold button at the start and the record
            // button at the end, with the space shared evenly. The ids must be direct children of
            // recordActionLayout.
            constraintSet.createHorizontalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                intArrayOf(R.id.holdToFinishButton, R.id.recordActionButton),
                floatArrayOf(1f, 1f),
                ConstraintSet.CHAIN_SPREAD
            )
        } else {
            // Not recording state or resumed. Set position back to original layout state
            constraintSet.connect(R.id.recordActionButton, ConstraintSet.START, R.id.recordActionLayout, ConstraintSet.START)
            // Pinning both the start and the end to the parent centers the record button
            // horizontally when it is alone.
            constraintSet.connect(R.id.recordActionButton, ConstraintSet.END, R.id.recordActionLayout, ConstraintSet.END)
        }

        //apply the change to the layout
        constraintSet.applyTo(recordActionLayout)
    }

    /**
     * Callback for the end of the hold to finish gauge animation
     */
    inner class MyHoldToFinishGaugeCallback : HoldToFinishGauge.HoldToFinishGaugeCallback {
        /**
         * Both emitter updates run before the success check, so listeners hear that the hold ended
         * and that recording is no longer active even when the hold fails.
         */
        override fun onAnimationEnded(successful: Boolean) {
            // Emit the RecordEmitter events
            recordEmitter.updateHoldToFinishEnded(successful)
            recordEmitter.updateRecordWorkoutStateChanged(false)

            if (successful) {
                //successful hold, stop recording
                holdToFinishButton?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

                recordManager.stopRecording()

                //disable the hold to finish touch events once the workout is finished
                userFinishedWorkout = true
                // The touch listener is removed so a second hold can't call stopRecording again on
                // a finished workout. reset() installs it again.
                holdToFinishButton?.setOnTouchListener(null)
                // The finish timing starts only after stopRecording has been issued on a
                // successful hold.
                PerformanceManager.startRecordFinishTimestamp()
            } else {
                //unsuccessful workout stop, hide the hold to finish layout
                holdToFinishLayout?.visibility = View.GONE
            }
        }

    }

    /**
     * Resets the RecordController to its original state.
     */
    override fun reset(): RecordButtonsController {

        // The gauge is reset before the layout is hidden, so a later hold starts from an empty
        // gauge.
        holdToFinishGauge?.resetAnimation()
        holdToFinishLayout?.visibility = View.GONE

        // unblur the map
        mapController.setMapBlurred(false)

        userFinishedWorkout = false

        //reset workout finished touch listener
        holdToFinishButton?.setOnTouchListener(UserRequestedWorkoutStopTouchChangeListener())

        return this
    }

    /**
     * Override unregister to clean up coroutines and helper tasks.
     */
    override fun unregister(): RecordButtonsController {
        // Cancel the coroutine scope to clean up
        scope?.cancel()
        // Clearing the field lets a later register() store a new scope, and it makes a repeated
        // unregister() a no-op.
        scope = null

        // Helper task cleanup
        checkHeightWeightTask?.clear()
        // Note: checkHeightWeightTask is nulled by its clear() method.

        return this
    }

    /**
     * disable or enable the button and related buttons depending on data mode
     */
    fun setStudioPlaybackUI(isPlaybackMode: Boolean) {
        // In playback mode the real record and finish buttons are disabled so they can't act on
        // recorded data.
        recordActionButton?.isEnabled = !isPlaybackMode
        holdToFinishButton?.isEnabled = !isPlaybackMode

        studioPlaybackButtonLayout?.visibility = if (isPlaybackMode) View.VISIBLE else View.GONE

        // setup interaction with show buttons
        if (isPlaybackMode) {
            // Listeners are attached only on entering playback. Leaving playback hides the layout
            // but keeps them attached.
            studioPlaybackPauseResumeButton?.setOnClickListener(RequestStudioPlaybackPauseResumeButtonListener())
            studioPlaybackFinishButton?.setOnClickListener(RequestStudioPlaybackFinishButtonListener())
            studioPlaybackChangeSpeedButton?.setOnClickListener(RequestStudioPlaybackChangeSpeedButtonListener())
        }
    }

    fun updateRecordingUiStates(): RecordButtonsController {
        // Size and text are set before positioning because the constraint change is applied on top
        // of the button's new width.
        updateButtonBackground()
        updateButtonPositioning()
        //Update menu options state
        (context as HostActivity?)?.invalidateOptionsMenu()
        return this
    }

    /**
     * Dialog listener implementation
     */
    private inner class DelayWorkoutStartDialogListener : DelayStartTimerDialog.DialogListener {
        override fun onStartWorkout() {
            //time to start the workout
            startWorkoutRecording(skipChecks = true, skipDelay = true)
        }

        override fun onCancelWorkout() {
            // No-op
        }
    }

    /**
     * Animation listener implementation
     */
    private inner class StartToPauseAnimationListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

            // The animator was built with ofInt, so animatedValue is an Int stepping from 328dp
            // down to 156dp in pixels.
            val newWidth = valueAnimator.animatedValue as Int

            val layoutParams = ConstraintLayout.LayoutParams(
                newWidth,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginEnd = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
            layoutParams.marginStart = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            layoutParams.topMargin = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            layoutParams.bottomMargin = (recordActionButton?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            // apply the LayoutParams to the button
            recordActionButton?.layoutParams = layoutParams
            // Re-applying the constraints on each frame keeps the button positioned correctly
            // while its width shrinks.
            updateButtonPositioning()
        }
    }

    /**
     * Record button click listener implementation
     */
    private inner class MyRecordActionOnClickListener : View.OnClickListener {
        override fun onClick(view: View) {

            // Permission check before any recording actions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                !permissionsManager.isFineLocationPermissionGranted() &&
                permissionsManager.isCoarseLocationPermissionGranted()) {
                // Request fine-location permission when user tries to start workout
                permissionsManager.requestFineLocationPermission(context as HostActivity)
                // On Android 12 and later, a user who granted only approximate location is asked
                // for precise location first. The press does nothing else, and the user must tap
                // again after granting.
                return
            }

            //notify the record workout state change
            recordEmitter.updateRecordWorkoutStateChanged(!isStudioPlaybackPaused)

            // Kick off the height/weight check task
            if (checkHeightWeightTask == null) {
                // The null check drops taps while a check is already running. The task's clear()
                // nulls the field, which allows the next tap through.
                checkHeightWeightTask = CheckHeightWeightTask()
                checkHeightWeightTask!!.execute()
            }

            //stop auto detect and auto connect of devices
            deviceManagerWrapper.cancelAutoDetectAndAutoConnect()
        }
    }

    /**
     * Height/Weight dialog listener
     */
    private inner class HeightWeightDialogListener : HeightWeightInputDialog.DialogListener {
        override fun onResult(meters: Double, kilograms: Double) {
            startWorkoutRecording(skipChecks = false, skipDelay = false)
        }

        /**
         * Dismissing the height/weight dialog without input still starts the workout, exactly as
         * entering values does.
         */
        override fun onNoResult() {
            startWorkoutRecording(skipChecks = false, skipDelay = false)
        }
    }

    /**
     * Hold to finish button touch listener
     */
    private inner class UserRequestedWorkoutStopTouchChangeListener: View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                holdToFinishButton?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                holdToFinishLayout?.visibility = View.VISIBLE
                holdToFinishGauge?.startAnimation()
                // Update the RecordEmitter that the hold to finish has started
                recordEmitter.updateHoldToFinishStarted()
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                // Releasing the finger cancels the gauge. Only an animation that completes reports
                // success to the callback. ACTION_CANCEL is not handled here.
                holdToFinishGauge?.cancelAnimation()
            }
            // Returning false leaves the event unconsumed, so the button's normal touch handling
            // still runs.
            return false
        }
    }

    /**
     * Height/Weight check task
     * Checks whether the height/weight prompt was seen, then starts, pauses or resumes the workout
     */
    private inner class CheckHeightWeightTask : CoroutineTask<Void?, Boolean>(dispatcherProvider) {

        override suspend fun doWork(input: Void?): Boolean {
            return userLogoutPreferencesManager.heightWeightDialogPreferences.hasSeenPrompt
        }

        override fun onSuccess(hasSeenPrompt: Boolean?) {
            // A null result skips every start, pause and resume decision, but the task is still
            // cleared below.
            if (hasSeenPrompt != null) {
                val user = userManager.getCurrentUser()
                // Use recordTimer for immediate state decisions
                val isRecordingWorkout = recordTimer.isRecordingWorkout
                val isPausedByUser = recordTimer.isPausedByUser
                val isPausedBySystem = recordTimer.isPausedByAutoPaused

                //get state and determine flow
                if (!isRecordingWorkout) {
                    // The dialog is shown only for a new workout, only if the prompt was never
                    // seen, and only if weight or height is missing or zero. Otherwise recording
                    // starts straight away.
                    if (!hasSeenPrompt && (user.weight == null || user.weight == 0.0 || user.height == null || user.height == 0.0)) {
                        showHeightWeightDialog()
                    } else {
                        startWorkoutRecording(false, false)
                    }
                } else {
                    // already recording, pause or resume through studio
                    if (isPausedByUser) {
                        //paused by the user, resume
                        studioManager.onResumeByUser()
                    } else if (isPausedBySystem) {
                        //auto paused, resume
                        studioManager.onResumeBySystem(true)
                    } else {
                        //pause by user
                        studioManager.onPauseByUser()
                    }
                }
            }
            // Clearing on both success and error nulls checkHeightWeightTask, so the next button
            // press can run a new check.
            clear()
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordButtonsController::class.java, "CheckHeightWeightTask Error", exception)
            clear()
        }

        private fun showHeightWeightDialog() {
            val heightWeightInputDialog = HeightWeightInputDialog.newInstance(HeightWeightInputDialog.EntryPoint.StartWorkoutButton)
            heightWeightInputDialog.setDialogListener(HeightWeightDialogListener())

            val activity = context as HostActivity
            heightWeightInputDialog.show(activity.supportFragmentManager, "Height Weight Dialog")

            // The prompt is marked as seen when it is shown, not when it is answered, so it
            // appears at most once.
            userLogoutPreferencesManager.heightWeightDialogPreferences.hasSeenPrompt = true
        }

        override fun clear() {
            super.clear()
            checkHeightWeightTask = null // Set to null when task is cleared
        }
    }

    /**
     * Button listeners for Studio playback
     */
    private inner class RequestStudioPlaybackPauseResumeButtonListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Toggle playback based on the paused flag
            if(!isStudioPlaybackPaused) {
                studioPlayback.pausePlayback()
                studioPlaybackPauseResumeButton?.setText(R.string.resume_studio_playback)
                // isStudioPlaybackPaused is also passed to updateRecordWorkoutStateChanged when
                // the record button is pressed.
                isStudioPlaybackPaused = true
            } else {
                studioPlayback.resumePlayback()
                studioPlaybackPauseResumeButton?.setText(R.string.pause_studio_playback)
                isStudioPlaybackPaused = false
            }
        }
    }

    private inner class RequestStudioPlaybackFinishButtonListener : View.OnClickListener {
        override fun onClick(view: View) {
            studioPlayback.stopPlayback()
            // The UI leaves playback mode straight away, without waiting for a STOPPED event from
            // the playback state flow.
            setStudioPlaybackUI(false) //leave the playback mode UI
        }
    }

    private inner class RequestStudioPlaybackChangeSpeedButtonListener : View.OnClickListener {
        override fun onClick(view: View) {
            val dialog = PlaybackSpeedDialog()
            dialog.setListener(PlaybackSpeedTypeChangeListener())
            val activity = context as HostActivity
            dialog.show(activity.supportFragmentManager, "PlaybackSpeedDialog")
        }
    }

    private inner class PlaybackSpeedTypeChangeListener : PlaybackSpeedDialog.PlaybackSpeedListener {
        override fun onPlaybackSpeedChanged(speedType: String) {
            // restart playback at different speed
            studioPlaybackPauseResumeButton!!.setText(R.string.pause_studio_playback)
            // A speed change restarts playback, so the paused flag and the button text are reset
            // to the playing state.
            isStudioPlaybackPaused = false
            studioPlayback.changeSpeed(speedType)
        }
    }

    interface ScreenViewedAnalyticsTrigger {
        fun triggerScreenViewedAnalytics()
    }
}
