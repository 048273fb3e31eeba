/*
 * Binds a section header row whose layout root is a TextView, setting its text from the string
 * resource id in a WorkoutSettingsTitleModel.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleHelper;
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsTitleModel;

/**
 * Section header row.
 */
public final class WorkoutSettingsTitleViewHolder extends WorkoutSettingsViewHolder {

    public WorkoutSettingsTitleViewHolder(@NonNull ViewGroup parent, @NonNull WorkoutSettingsModuleHelper moduleHelper) {
        // The header layout's root must be a TextView, since onBind casts itemView to one and
        // passes the resource id to setText(int).
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_workout_setting_section_header, parent, false), moduleHelper);
    }

    @Override
    public void onBind(@Nullable Object model) {
        // A model of another type throws ClassCastException.
        WorkoutSettingsTitleModel titleModel = (WorkoutSettingsTitleModel) model;
        ((TextView) this.itemView).setText(titleModel.getTitleRes());
    }

    @Override
    public void onRecycled() {
    }
}
