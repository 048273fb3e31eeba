/*
 * Binds the voice-feedback settings row, showing whether feedback is on and opening
 * VoiceFeedbackFragment when tapped. The tap goes through the host's fragment-launch command with
 * the voice-feedback request code. Unlike the form-coaching row, the value depends only on the
 * model's feedback flag.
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
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsVoiceFeedbackModel;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment;
import com.velvadex.android.workout.FragmentLaunchParams;
import com.fennora.baselayer.component.common.MvpStatus;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WorkoutSettingsVoiceFeedbackViewHolder extends WorkoutSettingsViewHolder {
    public static final int $stable = 8;

    /**
     * The icon size does not depend on the model, so it is set once when the holder is created.
     */
    public WorkoutSettingsVoiceFeedbackViewHolder(@NotNull ViewGroup parent, @NotNull WorkoutSettingsModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_workout_setting_value, parent, false), moduleHelper);
        View view = this.itemView;
        ((ListItemStartImage) view).setIconSize(true);
    }

    @Override
    public void onBind(@Nullable Object model) {
        // Assumes the adapter passes a WorkoutSettingsVoiceFeedbackModel; any other type throws
        // ClassCastException.
        WorkoutSettingsVoiceFeedbackModel voiceFeedbackModel = (WorkoutSettingsVoiceFeedbackModel) model;
        ListItemStartImage listItemStartImage = (ListItemStartImage) this.itemView;
        Context context = listItemStartImage.getContext();
        // The feedback flag alone picks the value: true shows "on", false shows "off".
        int subtitleRes = voiceFeedbackModel.getVoiceSettings().getFeedbackEnabled() ? R.string.on : R.string.off;
        listItemStartImage.setImage(R.drawable.ic_volume_up);
        listItemStartImage.setTitleText(context.getString(R.string.voiceFeedback));
        listItemStartImage.setSubValueText(context.getString(subtitleRes));
        listItemStartImage.setSubtitleText(context.getString(R.string.voiceFeedbackSettingDescription));
        listItemStartImage.configureWithMvpStatus(MvpStatus.MVP_AGNOSTIC);
        // Setting the listener again on each bind replaces the one left from a previous bind.
        listItemStartImage.setOnClickListener(view -> launchVoiceFeedback(this, view));
    }

    /**
     * Builds the fragment arguments, which do not depend on the model, and asks the host to open
     * the fragment under the VOICE_FEEDBACK position.
     */
    public static void launchVoiceFeedback(WorkoutSettingsVoiceFeedbackViewHolder holder, View view) {
        Bundle args = VoiceFeedbackFragment.Companion.createArgs();
        holder.getInteractionCallback().onInteraction(WorkoutSettingsModulePosition.VOICE_FEEDBACK.getValue(), WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND,
                new FragmentLaunchParams(VoiceFeedbackFragment.class, args, WorkoutSettingsFragment.REQUEST_VOICE_FEEDBACK));
    }

    /**
     * Holds no per-bind state, so nothing needs releasing.
     */
    @Override
    public void onRecycled() {
    }
}
