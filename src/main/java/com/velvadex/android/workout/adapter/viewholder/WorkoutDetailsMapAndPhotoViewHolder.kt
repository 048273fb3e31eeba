/*
 * Binds a horizontally scrolling row of a workout's photos, pending local uploads and route map,
 * with a sync-status note above them. On each bind, onBind wraps the adapter's interaction
 * callback, redraws the sync note from the model's sync state, then builds the item list with
 * addDataPhotoFirst and hands it to the adapter. The outer callback from setUiInteractionCallback
 * receives every forwarded event, so events fired before it is set are dropped. One main-thread
 * Handler carries the delayed collapse of the note, and pending collapses are cleared whenever the
 * note is redrawn or a new collapse is scheduled.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.R
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.AnimationHelper
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailHorizontalAdapter
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsSyncState
import com.fennora.baselayer.component.button.WrapWidthButton

@StabilityInferred(parameters = 0)
class WorkoutDetailsMapAndPhotoViewHolder(
    parent: ViewGroup,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsHorizontalViewHolder(parent, moduleHelper), InteractiveViewHolder {

    /**
     * Null until setUiInteractionCallback runs; every forward uses a safe call, so earlier events
     * are silently lost.
     */
    private var interactionCallback: UiInteractionCallback? = null
    private val syncNote: View = itemView.findViewById(R.id.syncNote)
    /**
     * Photo model from the most recent bind; the adapter wrapper reads this field, so a
     * "viewPhotos" event carries the latest data rather than the model captured when the wrapper
     * was made.
     */
    private var latestPhotoModel: WorkoutDetailsPhotoModel? = null

    /**
     * Bound to the main looper so the delayed collapse runs on the UI thread.
     */
    val handler =  Handler(Looper.getMainLooper())

    companion object {
        const val SYNCING_LEARN_MORE_LINK = "https://help.tracker-app.example/hc/en-us/articles/36269956940567"
        // Called from the handler, so the note's height is read when the collapse fires, not when
        // it was scheduled.
        private fun collapseSyncNote(holder: WorkoutDetailsMapAndPhotoViewHolder) {
            val animationHelper = AnimationHelper(holder.syncNote.height)
            animationHelper.start(holder.syncNote, AnimationHelper.Type.COLLAPSED)
        }

        // Builds the adapter items in display order: attachments, then pending local uris, then
        // the map. Example: 2 attachments, 1 pending uri and a visible map give [a1, a2, uri,
        // map]; a deleted workout with no visible map gives [photoModel] with forceEmptyPhotoState
        // set. If both models are null the list stays empty.
        @VisibleForTesting
        internal fun addDataPhotoFirst(
            mapAndPhotoModel: WorkoutDetailsMapAndPhotoModel,
            moduleHelper: WorkoutDetailsModuleHelper
        ): MutableList<Any> {
            val mapModel = mapAndPhotoModel.workoutDetailsMapModel
            val photoModel = mapAndPhotoModel.workoutDetailsPhotoModel
            val attachments = photoModel?.photoAttachments ?: emptyList()
            val pendingLocalUris = mapAndPhotoModel.workoutDetailsPhotoModel?.pendingLocalUris
                ?: emptyList()

            val data = mutableListOf<Any>()
            // The id is null when any link in the chain is null; the helper decides what that
            // means.
            val isDeletedWorkout = moduleHelper.workoutPhotoDeleteHelper
                .isWorkoutWithPhotosDeleted(mapAndPhotoModel.workoutDetailsPhotoModel?.workout?.ref?.id)

            // When the photos are marked deleted, both uploaded attachments and pending local uris
            // are left out.
            if (!isDeletedWorkout) {
                data.addAll(attachments)
                data.addAll(pendingLocalUris)
            }

            // Map should always come after the photo
            if (mapModel?.shouldShowMap == true) {
                data.add(mapModel)
            }

            // Fall back to the photo model so the list is never empty
            if (data.isEmpty()) {
                // If the photo model is also null, nothing is added and the list is returned
                // empty.
                mapAndPhotoModel.workoutDetailsPhotoModel?.let {
                    // Photos of this workout were deleted: force the empty photo state
                    if (isDeletedWorkout) {
                        // Sets the flags on the bound model object itself, so they remain on it
                        // for later binds.
                        it.photoUploading = false
                        it.forceEmptyPhotoState = true
                    }

                    data.add(it)
                }
            }

            return data
        }
    }

    override fun onBind(bindingModel: Any?) {
        // Models of any other type are ignored, leaving the previous contents and callbacks in
        // place.
        if (bindingModel is WorkoutDetailsMapAndPhotoModel) {
            latestPhotoModel = bindingModel.workoutDetailsPhotoModel

            // Assumes the base class created a WorkoutDetailHorizontalAdapter; any other adapter
            // type throws ClassCastException.
            val adapter = adapter as WorkoutDetailHorizontalAdapter
            // A fresh wrapper replaces the previous one on each bind. For "viewPhotos" it swaps
            // the params for the photo model, preferring latestPhotoModel and falling back to the
            // captured model; every other type passes its params through unchanged.
            adapter.uiInteractionCallback = object : UiInteractionCallback {
                override fun onInteraction(position: Int, type: String, params: Any?) {
                    if (type == "viewPhotos") {
                        latestPhotoModel?.let {
                            interactionCallback?.onInteraction(position, type, it)
                        } ?: run { interactionCallback?.onInteraction(position, type, bindingModel.workoutDetailsPhotoModel) }
                    } else {
                        interactionCallback?.onInteraction(position, type, params)
                    }
                }
            }

            updateSyncNotes(bindingModel)

            val data = addDataPhotoFirst(bindingModel, moduleHelper)

            adapter.setData(data)
            // The page indicator shows only with two or more items; a lone map or lone photo hides
            // it.
            binding.recyclerIndicatorFrame.visibility = if (data.size < 2) View.GONE else View.VISIBLE
        }
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }

    /**
     * Only PENDING is remapped, and only when the screen was entered from saving a workout:
     * offline gives ERROR, online gives SYNCING. Any other state passes through unchanged.
     */
    private fun handlePendingState(model: WorkoutDetailsMapAndPhotoModel): WorkoutDetailsSyncState {
        return if (model.syncState == WorkoutDetailsSyncState.PENDING) {
            when {
                model.enteredFromWorkoutSave && !moduleHelper.isConnectedToNetwork() ->
                    WorkoutDetailsSyncState.ERROR
                model.enteredFromWorkoutSave ->
                    WorkoutDetailsSyncState.SYNCING
                else ->
                    model.syncState
            }
        } else {
            model.syncState
        }
    }

    private fun hideSyncNote(delay: Long) {
        // Clears any earlier collapse so only the newest delay counts; a delay of 0 still runs
        // asynchronously on a later pass of the looper.
        handler.removeCallbacksAndMessages(null)

        handler.postDelayed({
            collapseSyncNote(this)
        }, delay)
    }

    private fun updateSyncNotes(model: WorkoutDetailsMapAndPhotoModel) {
        // Listeners are rebuilt on each bind so a tap acts on the model bound last.
        syncNote.setOnClickListener(MyOnSyncNoteClickListener(model))

        val titleView = syncNote.findViewById<TextView>(R.id.titleText)
        val bodyText = syncNote.findViewById<TextView>(R.id.subTitleText)
        val learnMore = syncNote.findViewById<WrapWidthButton>(R.id.learMoreLink)
        learnMore.setOnClickListener(MyLearnMoreListener(model))

        val icon = syncNote.findViewById<ImageView>(R.id.icon)
        val spinner = syncNote.findViewById<ProgressBar>(R.id.syncingSpinner)
        val state = handlePendingState(model)
        // A collapse posted for a previous bind must not hide the note for this model.
        handler.removeCallbacksAndMessages(null)

        when (state) {
            // Only this branch hides the note; every other state sets it visible again, since a
            // recycled holder may still have it gone.
            WorkoutDetailsSyncState.NOT_SYNCING -> syncNote.visibility = View.GONE
            WorkoutDetailsSyncState.SYNC_COMPLETE -> {
                titleView.setText(R.string.workout_detail_synced_state_title)
                bodyText.setText(R.string.workout_detail_synced_state_text)
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.ic_baseline_check_circle)
                spinner.visibility = View.GONE
                learnMore.visibility = View.GONE
                syncNote.visibility = View.VISIBLE
                // The synced note collapses after 3 seconds unless a rebind clears the timer or a
                // tap collapses it at once.
                hideSyncNote(3_000)
            }
            WorkoutDetailsSyncState.PENDING -> {
                titleView.setText(R.string.workout_detail_sync_pending_state_title)
                bodyText.setText(R.string.workout_detail_sync_pending_state_text)
                learnMore.visibility = View.GONE
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.ic_baseline_refresh)
                spinner.visibility = View.GONE
                syncNote.visibility = View.VISIBLE
            }
            WorkoutDetailsSyncState.SYNCING -> {
                titleView.setText(R.string.workout_detail_syncing_state_title)
                bodyText.setText(R.string.workout_detail_syncing_state_text)
                icon.visibility = View.GONE
                spinner.visibility = View.VISIBLE
                learnMore.visibility = View.GONE
                syncNote.visibility = View.VISIBLE
            }
            WorkoutDetailsSyncState.ERROR -> {
                titleView.setText(R.string.workout_detail_sync_failed_state_title)
                bodyText.setText(R.string.workout_detail_sync_failed_state_text)
                // The error state is the only one that shows the learn-more button.
                learnMore.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.ic_baseline_error_24)
                spinner.visibility = View.GONE
                syncNote.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the sync help page in a WebViewFragment by sending a "launchFragment" event to the
     * outer callback; the remaining createArgs arguments are passed by position.
     */
    inner class MyLearnMoreListener(private val model: WorkoutDetailsMapAndPhotoModel) : View.OnClickListener {
        override fun onClick(view: View) {
            val args = WebViewFragment.createArgs(
                SYNCING_LEARN_MORE_LINK,
                itemView.context.getString(R.string.learnMore),
                true,
                WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                true,
                true,
                null,
                true,
            )
            val params = FragmentLaunchParams(WebViewFragment::class.java, args)
            // Uses the model's own position value, not the holder's adapter position.
            interactionCallback?.onInteraction(model.position.value, "launchFragment", params)
        }
    }

    inner class MyOnSyncNoteClickListener(private val model: WorkoutDetailsMapAndPhotoModel) : View.OnClickListener {
        override fun onClick(view: View) {
            // Checks the raw model state, not the value from handlePendingState, so a PENDING
            // model shown as SYNCING or ERROR still sends "syncCommand".
            if (model.syncState == WorkoutDetailsSyncState.SYNC_COMPLETE) {
                hideSyncNote(0)
            } else {
                interactionCallback?.onInteraction(model.position.value, "syncCommand", null)
            }
            // Tracked on every tap in both branches, labelled with the raw model state.
            moduleHelper.analyticsManager.trackGenericEvent(
                "syncing_state_tapped",
                AnalyticsManager.mapOf("syncing_state", model.syncState.analyticsLabel)
            )
        }
    }
}
