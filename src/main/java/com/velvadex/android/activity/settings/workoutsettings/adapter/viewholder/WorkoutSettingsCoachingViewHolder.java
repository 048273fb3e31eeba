/*
 * Binds the coaching row and sends taps either to the coaching setup screen or to the premium
 * upsell, both through the holder's interaction callback under the COACHING position value.
 * Whether the row is unlocked is decided at bind time from the premium manager and the sponsorship
 * manager in the module helper. The click listener keeps that answer until the next bind.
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
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleHelper;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsCoachingModel;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.workout.FragmentLaunchParams;
import com.fennora.baselayer.component.common.MvpStatus;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

/**
 * Coaching row. Coaching is a premium feature, also unlocked by a sponsor campaign: for other
 * users the row is locked and opens the premium upsell.
 */
public final class WorkoutSettingsCoachingViewHolder extends WorkoutSettingsViewHolder {

    public WorkoutSettingsCoachingViewHolder(@NonNull ViewGroup parent, @NonNull WorkoutSettingsModuleHelper moduleHelper) {
        // The layout is inflated with the parent's layout params but not attached, and its root
        // must be a ListItemStartImage, as the casts here and in onBind assume.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_workout_setting_value, parent, false), moduleHelper);
        ((ListItemStartImage) this.itemView).setIconSize(true);
    }

    @Override
    public void onBind(@Nullable Object model) {
        WorkoutSettingsCoachingModel coachingModel = (WorkoutSettingsCoachingModel) model;
        ListItemStartImage listItemStartImage = (ListItemStartImage) this.itemView;
        Context context = listItemStartImage.getContext();
        WorkoutSettingsHelper workoutSettingsHelper = getModuleHelper().getWorkoutSettingsHelper();
        // Either premium or an active sponsor campaign unlocks the row; the sponsor check runs
        // only when premium is off.
        boolean unlocked = getModuleHelper().getPremiumManager().isPremiumFeatureEnabled()
                || workoutSettingsHelper.getSponsorshipManager().shouldFeatureBeEnabledForSponsorCampaign();

        listItemStartImage.setImage(R.drawable.ic_megaphone);
        listItemStartImage.setTitleText(context.getString(R.string.coachingSetup));
        // Example: an unlocked row shows the summary built from the model's voice and coaching
        // settings, while a locked row shows the upgrade text instead.
        listItemStartImage.setSubValueText(unlocked
                ? workoutSettingsHelper.getCoachingSettingText(coachingModel.getVoiceSettings(), coachingModel.getCoachingSettings())
                : context.getString(R.string.upgradeToPremium));
        // Each field is set on every bind so that no text from a row previously bound to this view
        // remains.
        listItemStartImage.setSubtitleText(null);
        listItemStartImage.configureWithMvpStatus(unlocked ? MvpStatus.MVP_ACTIVE : MvpStatus.MVP_LOCKED);
        listItemStartImage.setOnClickListener(view -> {
            if (unlocked) {
                launchCoachingSetup(this, view);
            } else {
                launchCoachingUpsell(this, view);
            }
        });
    }

    public static void launchCoachingSetup(WorkoutSettingsCoachingViewHolder holder, View view) {
        // Asks the host to open CoachingSetupFragment with empty arguments, tagged with
        // REQUEST_COACHING.
        holder.getInteractionCallback().onInteraction(WorkoutSettingsModulePosition.COACHING.getValue(), WorkoutSettingsFragment.LAUNCH_FRAGMENT_COMMAND,
                new FragmentLaunchParams(CoachingSetupFragment.class, new Bundle(), WorkoutSettingsFragment.REQUEST_COACHING));
    }

    public static void launchCoachingUpsell(WorkoutSettingsCoachingViewHolder holder, View view) {
        // Upsell arguments: not a root screen, not a nag, and coaching as the entry point.
        Bundle premiumLaunchArgs = PremiumUpgradeArgBuilder.getBuilder().setIsRoot(false).setIsNag(false).setEntryPoint("coaching").build();
        holder.getInteractionCallback().onInteraction(WorkoutSettingsModulePosition.COACHING.getValue(), WorkoutSettingsFragment.LAUNCH_PREMIUM_UPSELL_COMMAND, premiumLaunchArgs);
    }

    @Override
    public void onRecycled() {
    }
}
