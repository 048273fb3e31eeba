/*
 * RecyclerView adapter that maps each settings model's class to one of nine view types and each
 * type to its own view holder. getItemViewType picks the type with is-checks, and
 * onCreateViewHolder builds the holder with the adapter's single module helper and whatever
 * callback is set at that moment. onBindViewHolder hands the model to the holder, and recycling is
 * passed on to it. setData copies the list, so later edits to the caller's list reach no row until
 * setData runs again.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleHelper
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingToggleModel
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingsCoachingViewHolder
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingsConfigureStatsViewHolder
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingsDelayTimerViewHolder
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingsDevicesViewHolder
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingsFormCoachingViewHolder
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingsSelectActivityViewHolder
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingsTitleViewHolder
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingsToggleViewHolder
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingsViewHolder
import com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder.WorkoutSettingsVoiceFeedbackViewHolder
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsCoachingModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsConfigureStatsModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsDelayTimerModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsDevicesModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsFormCoachingModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsSelectActivityModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsTitleModel
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsVoiceFeedbackModel
import com.velvadex.android.workout.UiInteractionCallback

/**
 * Shows the workout settings rows, one per model; the model's type picks the row. Row actions go
 * to the interaction callback.
 */
class WorkoutSettingsRecyclerAdapter : RecyclerView.Adapter<WorkoutSettingsViewHolder>() {

    /**
     * Type numbers are only used inside this adapter; getItemViewType and onCreateViewHolder must
     * map them the same way, or a holder would be bound to a model it cannot show.
     */
    companion object {
        private const val TYPE_SELECT_ACTIVITY = 0
        private const val TYPE_TITLE = 1
        private const val TYPE_TOGGLE = 2
        private const val TYPE_FORM_COACHING = 3
        private const val TYPE_COACHING = 4
        private const val TYPE_VOICE_FEEDBACK = 5
        private const val TYPE_DELAY_TIMER = 6
        private const val TYPE_CONFIGURE_STATS = 7
        private const val TYPE_DEVICES = 8
    }

    /**
     * One helper for the whole adapter: every holder created here receives this same instance.
     */
    val workoutSettingsModuleHelper = WorkoutSettingsModuleHelper()

    /**
     * Read only when a holder is created, so a callback set later does not reach holders that
     * already exist until they are recreated.
     */
    private var uiInteractionCallback: UiInteractionCallback? = null

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var models: List<WorkoutSettingsModel> = emptyList()

    /**
     * Affects only holders created after this call; existing ones keep the callback they were
     * built with.
     */
    fun setUiInteractionCallback(callback: UiInteractionCallback) {
        uiInteractionCallback = callback
    }

    /**
     * Replaces all rows with [data], in its order.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<WorkoutSettingsModel>) {
        // Copied so the adapter owns its rows; adding to the caller's list afterwards changes
        // neither getItemCount nor what is shown.
        models = ArrayList(data)
        // Every row is rebound, since nothing tells the RecyclerView which rows changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = models.size

    override fun getItemViewType(position: Int): Int {
        // The first matching is-check wins, so if one listed model class extended another, branch
        // order would decide its row. A model of any other class throws as soon as the
        // RecyclerView asks for that position's type.
        return when (val model = models[position]) {
            is WorkoutSettingsSelectActivityModel -> TYPE_SELECT_ACTIVITY
            is WorkoutSettingsTitleModel -> TYPE_TITLE
            is WorkoutSettingToggleModel -> TYPE_TOGGLE
            is WorkoutSettingsFormCoachingModel -> TYPE_FORM_COACHING
            is WorkoutSettingsCoachingModel -> TYPE_COACHING
            is WorkoutSettingsVoiceFeedbackModel -> TYPE_VOICE_FEEDBACK
            is WorkoutSettingsDelayTimerModel -> TYPE_DELAY_TIMER
            is WorkoutSettingsConfigureStatsModel -> TYPE_CONFIGURE_STATS
            is WorkoutSettingsDevicesModel -> TYPE_DEVICES
            else -> throw IllegalArgumentException("No row for ${model.javaClass.simpleName}")
        }
    }

    /**
     * viewType only comes from getItemViewType, so the else branch is reached only by a type
     * number that method never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutSettingsViewHolder {
        val helper = workoutSettingsModuleHelper
        val holder = when (viewType) {
            TYPE_SELECT_ACTIVITY -> WorkoutSettingsSelectActivityViewHolder(parent, helper)
            TYPE_TITLE -> WorkoutSettingsTitleViewHolder(parent, helper)
            TYPE_TOGGLE -> WorkoutSettingsToggleViewHolder(parent, helper)
            TYPE_FORM_COACHING -> WorkoutSettingsFormCoachingViewHolder(parent, helper)
            TYPE_COACHING -> WorkoutSettingsCoachingViewHolder(parent, helper)
            TYPE_VOICE_FEEDBACK -> WorkoutSettingsVoiceFeedbackViewHolder(parent, helper)
            TYPE_DELAY_TIMER -> WorkoutSettingsDelayTimerViewHolder(parent, helper)
            TYPE_CONFIGURE_STATS -> WorkoutSettingsConfigureStatsViewHolder(parent, helper)
            TYPE_DEVICES -> WorkoutSettingsDevicesViewHolder(parent, helper)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
        // May be null when no callback was set yet; the holder keeps the callback current at
        // creation time.
        holder.interactionCallback = uiInteractionCallback
        return holder
    }

    override fun onBindViewHolder(holder: WorkoutSettingsViewHolder, position: Int) {
        // Binding does not touch the callback, so a reused holder keeps the one it got when it was
        // created.
        holder.onBind(models[position])
    }

    override fun onViewRecycled(holder: WorkoutSettingsViewHolder) {
        // Called when the RecyclerView moves the holder to its pool, so the holder can drop what
        // it kept from its last bind before it shows another model.
        holder.onRecycled()
        super.onViewRecycled(holder)
    }
}
