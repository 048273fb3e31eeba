/*
 * Binds the form-coaching settings row, showing the current state and opening the form-coaching
 * settings screen when tapped. The value text is "on" or "off" only when both of two conditions
 * hold: an Atlas V2 device is connected, and the current user has the attributes form coaching
 * requires. Otherwise it shows a double dash. The tap hands FormCoachingSettingsFragment the
 * model's current enabled flag and uses the form-coaching request code so the host can tell this
 * screen's result apart.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.R;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleHelper;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition;
import com.velvadex.android.activity.settings.formcoaching.FormCoachingSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsFormCoachingModel;
import com.velvadex.android.workout.FragmentLaunchParams;
import com.fennora.baselayer.component.common.MvpStatus;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WorkoutSettingsFormCoachingViewHolder extends WorkoutSettingsViewHolder {
    public static final int $stable = 8;

    /**
     * The icon size does not depend on the model, so it is set once when the holder is created
     * instead of on every bind.
     */
    public WorkoutSettingsFormCoachingViewHolder(@NotNull ViewGroup parent, @NotNull WorkoutSettingsModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_workout_setting_value, parent, false), moduleHelper);
        View itemView = this.itemView;
        ListItemStartImage listItemStartImage = (ListItemStartImage) itemView;
        listItemStartImage.setIconSize(true);
    }

    @Override
    public void onBind(@Nullable Object model) {
        // Assumes the adapter passes a WorkoutSettingsFormCoachingModel; any other type throws
        // ClassCastException.
        WorkoutSettingsFormCoachingModel formCoachingModel = (WorkoutSettingsFormCoachingModel) model;
        View itemView = this.itemView;
        ListItemStartImage listItemStartImage = (ListItemStartImage) itemView;
        Context context = this.itemView.getContext();
        boolean isV2Connected = getModuleHelper().getDeviceManagerWrapper().isAtlasV2Connected();
        boolean hasRequiredFormCoachingAttributes = getModuleHelper().getFormCoachingManager().hasRequiredFormCoachingAttributes(getModuleHelper().getUserManager().getCurrentUser());
        // Example: V2 connected, attributes present and coaching enabled gives "on"; the same with
        // coaching disabled gives "off"; if either condition fails, the enabled flag is ignored
        // and a double dash is shown.
        int subtitleRes = (isV2Connected && hasRequiredFormCoachingAttributes) ? formCoachingModel.getVoiceSettings().getFormCoachingEnabled() ? R.string.on : R.string.off : R.string.doubleDash;
        listItemStartImage.setImage(R.drawable.ic_formcoaching);
        listItemStartImage.setTitleText(context.getString(R.string.form_coaching_setting_title));
        listItemStartImage.setSubValueText(context.getString(subtitleRes));
        listItemStartImage.setSubtitleText(context.getString(R.string.form_coaching_setting_description));
        listItemStartImage.configureWithMvpStatus(MvpStatus.MVP_AGNOSTIC);
        // The lambda captures this bind's model, so the launch passes the enabled flag as it was
        // at bind time.
        this.itemView.setOnClickListener(view -> launchFormCoachingSettings(formCoachingModel, this, view));
    }

    /**
     * Passes the model's enabled flag into the fragment arguments and routes the launch through
     * the host callback under the FORM_COACHING position.
     */
    public static void launchFormCoachingSettings(WorkoutSettingsFormCoachingModel formCoachingModel, WorkoutSettingsFormCoachingViewHolder holder, View view) {
        Bundle args = FormCoachingSettingsFragment.Companion.createArgs(formCoachingModel.getVoiceSettings().getFormCoachingEnabled());
        holder.getInteractionCallback().onInteraction(WorkoutSettingsModulePosition.FORM_COACHING.getValue(), WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND,
                new FragmentLaunchParams(FormCoachingSettingsFragment.class, args, WorkoutSettingsFragment.REQUEST_FORM_COACHING));
    }

    /**
     * Holds no binding or other per-bind state, so there is nothing to release.
     */
    @Override
    public void onRecycled() {
    }
}
