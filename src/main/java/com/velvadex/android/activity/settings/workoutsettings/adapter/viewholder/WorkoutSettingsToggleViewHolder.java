/*
 * Binds a generic on/off switch row from a toggle model and reports user actions to the host
 * through the interaction callback. Changing the switch sends "workoutSettingToggled" with the
 * model's own position and no payload, so the host works out which setting changed from the
 * position alone. Clicking the row instead sends "launchPremiumUpsellFragment" under the COACHING
 * position, with premium-upgrade arguments built here.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.R;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleHelper;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WorkoutSettingsToggleViewHolder extends WorkoutSettingsViewHolder {
    public static final int $stable = 8;

    public WorkoutSettingsToggleViewHolder(@NotNull ViewGroup parent, @NotNull WorkoutSettingsModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_workout_setting_toggle, parent, false), moduleHelper);
    }

    @Override
    public void onBind(@Nullable Object model) {
        // Assumes the adapter passes a WorkoutSettingToggleModel; any other type throws
        // ClassCastException.
        final WorkoutSettingToggleModel toggleModel = (WorkoutSettingToggleModel) model;
        View itemView = this.itemView;
        ListItemSwitch listItemSwitch = (ListItemSwitch) itemView;
        Context context = listItemSwitch.getContext();
        listItemSwitch.setChecked(toggleModel.isOn());
        listItemSwitch.setMvpStatus(toggleModel.getUserMvpStatus());
        // A null title or subtitle resource id leaves that text null instead of resolving a
        // string.
        listItemSwitch.setTitleText(toggleModel.getTitleRes() != null ? context.getString(toggleModel.getTitleRes().intValue()) : null);
        listItemSwitch.setSubtitleText(toggleModel.getSubtitleRes() != null ? context.getString(toggleModel.getSubtitleRes().intValue()) : null);
        // A new listener is set on every bind, replacing the one from the holder's previous model.
        listItemSwitch.setOnSettingsChangedListener(new ListItemSwitch.OnSettingsChangedListener() {
            @Override
            public void onCheckedChanged(@NotNull CompoundButton buttonView, boolean isChecked) {
                // Sends no payload; the position value from the model identifies the setting.
                WorkoutSettingsToggleViewHolder.this.getInteractionCallback().onInteraction(toggleModel.getPosition().getValue(), "workoutSettingToggled", null);
            }

            @Override
            public void onClick(@NotNull View view) {
                // The upsell arguments mark the screen as neither root nor nag and give
                // "live_tracking" as the entry point.
                Bundle premiumLaunchArgs = PremiumUpgradeArgBuilder.getBuilder().setIsRoot(false).setIsNag(false).setEntryPoint("live_tracking").build();
                WorkoutSettingsToggleViewHolder.this.getInteractionCallback().onInteraction(WorkoutSettingsModulePosition.COACHING.getValue(), "launchPremiumUpsellFragment", premiumLaunchArgs);
            }
        });
    }

    /**
     * Holds no per-bind state, so nothing needs clearing on recycle.
     */
    @Override
    public void onRecycled() {
    }
}
