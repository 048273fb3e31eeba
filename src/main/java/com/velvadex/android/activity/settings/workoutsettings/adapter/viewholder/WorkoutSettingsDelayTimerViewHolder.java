/*
 * Binds the delay start row of the workout settings list and turns a tap into a request to open
 * the delay picker. onBind fills a ListItemStartImage from a WorkoutSettingsDelayTimerModel,
 * asking the module helper's settings helper to turn the stored milliseconds into readable text. A
 * tap goes through launchDelayTimer, which hands the interaction callback a launch command for
 * DelayTimerSettingsFragment tagged with REQUEST_DELAY_TIMER, so that screen's result can be told
 * apart when it returns.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleHelper;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsDelayTimerModel;
import com.velvadex.android.workout.FragmentLaunchParams;
import com.fennora.baselayer.component.common.MvpStatus;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

/**
 * Delay start row showing the delay, such as "30 sec" or "off"; clicking it opens the delay
 * picker.
 */
public final class WorkoutSettingsDelayTimerViewHolder extends WorkoutSettingsViewHolder {

    public WorkoutSettingsDelayTimerViewHolder(@NonNull ViewGroup parent, @NonNull WorkoutSettingsModuleHelper moduleHelper) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself; the
        // layout root must be a ListItemStartImage, since every later cast in this class assumes
        // it.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_workout_setting_value, parent, false), moduleHelper);
        ((ListItemStartImage) this.itemView).setIconSize(true);
    }

    @Override
    public void onBind(@Nullable Object model) {
        // Another model type throws ClassCastException here; a null model passes the cast and
        // fails at getDelayTimerMs below.
        WorkoutSettingsDelayTimerModel delayTimerModel = (WorkoutSettingsDelayTimerModel) model;
        ListItemStartImage listItemStartImage = (ListItemStartImage) this.itemView;
        Context context = listItemStartImage.getContext();
        listItemStartImage.setImage(R.drawable.ic_timer_black_24_px);
        listItemStartImage.setTitleText(context.getString(R.string.delayStart));
        listItemStartImage.setSubValueText(getModuleHelper().getWorkoutSettingsHelper().getDelayStartFriendly(delayTimerModel.getDelayTimerMs()));
        // Cleared on each bind, so this row never shows a subtitle.
        listItemStartImage.setSubtitleText(null);
        listItemStartImage.configureWithMvpStatus(MvpStatus.MVP_AGNOSTIC);
        listItemStartImage.setOnClickListener(view -> launchDelayTimer(this, view));
    }

    public static void launchDelayTimer(WorkoutSettingsDelayTimerViewHolder holder, View view) {
        // Needs setInteractionCallback to have run before the first tap; the module position tells
        // the receiver which row asked, and the empty Bundle passes no arguments to the picker.
        holder.getInteractionCallback().onInteraction(WorkoutSettingsModulePosition.DELAY_TIMER.getValue(), WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND,
                new FragmentLaunchParams(DelayTimerSettingsFragment.class, new Bundle(), WorkoutSettingsFragment.REQUEST_DELAY_TIMER));
    }

    @Override
    public void onRecycled() {
    }
}
