/*
 * Binds the configure stats row with fixed content that does not depend on its model. A tap shows
 * an explanatory dialog and logs an analytics event.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleHelper;
import com.fennora.baselayer.component.common.MvpStatus;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

/**
 * Configure stats row. Stats are configured on the record screen, so clicking it explains how.
 */
public final class WorkoutSettingsConfigureStatsViewHolder extends WorkoutSettingsViewHolder {

    public WorkoutSettingsConfigureStatsViewHolder(@NonNull ViewGroup parent, @NonNull WorkoutSettingsModuleHelper moduleHelper) {
        // The root of the inflated layout must be a ListItemStartImage for this cast to succeed.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_workout_setting_value, parent, false), moduleHelper);
        ((ListItemStartImage) this.itemView).setIconSize(true);
    }

    @Override
    public void onBind(@Nullable Object model) {
        // The model argument is not read; the icon, title and status are the same on every bind,
        // and the sub value and subtitle are cleared.
        ListItemStartImage listItemStartImage = (ListItemStartImage) this.itemView;
        Context context = listItemStartImage.getContext();
        listItemStartImage.setImage(R.drawable.edit_stats);
        listItemStartImage.setTitleText(context.getString(R.string.configureStats));
        listItemStartImage.setSubValueText(null);
        listItemStartImage.setSubtitleText(null);
        listItemStartImage.configureWithMvpStatus(MvpStatus.MVP_AGNOSTIC);
        listItemStartImage.setOnClickListener(view -> {
            // The positive button has no listener, so tapping it only dismisses the dialog.
            new AlertDialog.Builder(view.getContext())
                    .setTitle(R.string.configureStats)
                    .setMessage(R.string.configureStatsDialogMessage)
                    .setPositiveButton(R.string.gotIt, null)
                    .show();
            // show returns without waiting for the dialog, so the event is logged as soon as the
            // row is tapped.
            getModuleHelper().getAnalyticsManager().trackGenericEvent("tap_configure_stats");
        });
    }

    @Override
    public void onRecycled() {
    }
}
