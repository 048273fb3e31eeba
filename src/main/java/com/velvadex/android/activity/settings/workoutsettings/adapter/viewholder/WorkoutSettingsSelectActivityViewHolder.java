/*
 * Binds the activity type row: the icon and localized name of the chosen type, with the names of
 * other recently used types joined as its subtitle. Names and images come from the
 * ActivityTypeManagerHelper held by the module helper. A tap sends the interaction callback a
 * launch command for ActivityTypesFragment tagged with REQUEST_ALL_ACTIVITIES, so the fragment can
 * tell that result apart when the picker returns.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleHelper;
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsSelectActivityModel;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.workout.FragmentLaunchParams;
import com.ua.zenvenix.activitytype.ActivityType;
import com.fennora.baselayer.component.common.MvpStatus;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Row with the activity type to record; its subtitle lists the other recent activity types.
 * Clicking it opens the activity type picker, whose choice comes back to the fragment.
 */
public final class WorkoutSettingsSelectActivityViewHolder extends WorkoutSettingsViewHolder {

    public WorkoutSettingsSelectActivityViewHolder(@NonNull ViewGroup parent, @NonNull WorkoutSettingsModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_workout_setting_value, parent, false), moduleHelper);
        ((ListItemStartImage) this.itemView).setIconSize(true);
    }

    @Override
    public void onBind(@Nullable Object model) {
        // Another model type throws ClassCastException here; a null model passes the cast and
        // fails at its first getter.
        WorkoutSettingsSelectActivityModel selectActivityModel = (WorkoutSettingsSelectActivityModel) model;
        ListItemStartImage listItemStartImage = (ListItemStartImage) this.itemView;
        Context context = listItemStartImage.getContext();
        ActivityTypeManagerHelper activityTypeHelper = getModuleHelper().getActivityTypeManagerHelper();
        ActivityType activityType = selectActivityModel.getActivityType();

        // Keeps the order of getRecentActivities and drops only entries whose ref id equals the
        // chosen type's, so recents Run, Walk, Ride with Walk chosen give "Run, Ride"; repeated
        // entries of another type are all kept.
        List<String> recentNames = new ArrayList<>();
        for (ActivityType recent : selectActivityModel.getRecentActivities()) {
            if (!recent.getRef().getId().equals(activityType.getRef().getId())) {
                recentNames.add(activityTypeHelper.getNameLocale(recent));
            }
        }

        listItemStartImage.setImage(activityTypeHelper.getCustomImageResourceId(activityType));
        listItemStartImage.setTitleText(context.getString(R.string.activity));
        listItemStartImage.setSubValueText(activityTypeHelper.getNameLocale(activityType));
        // An empty list gives a null subtitle rather than an empty string, so when the only recent
        // type is the chosen one the row shows no subtitle.
        listItemStartImage.setSubtitleText(recentNames.isEmpty() ? null : TextUtils.join(", ", recentNames));
        listItemStartImage.configureWithMvpStatus(MvpStatus.MVP_AGNOSTIC);
        listItemStartImage.setOnClickListener(view -> launchActivityTypes(this, view));
    }

    /**
     * Relies on setInteractionCallback having run; the module position tells the receiver which
     * row sent the command.
     */
    public static void launchActivityTypes(WorkoutSettingsSelectActivityViewHolder holder, View view) {
        // The view model saves the chosen type as recent itself, so the picker does not.
        holder.getInteractionCallback().onInteraction(WorkoutSettingsModulePosition.SELECT_ACTIVITY.getValue(), WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND,
                new FragmentLaunchParams(ActivityTypesFragment.class, ActivityTypesFragment.createArgs(false, false), WorkoutSettingsFragment.REQUEST_ALL_ACTIVITIES));
    }

    @Override
    public void onRecycled() {
    }
}
