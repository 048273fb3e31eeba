package com.velvadex.android.activity.settings.workoutsettings.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleHelper;
import com.velvadex.android.workout.UiInteractionCallback;

/**
 * Base of the workout settings rows. A row reports user actions to the interaction callback that
 * the adapter sets when it creates the row.
 */
public abstract class WorkoutSettingsViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final WorkoutSettingsModuleHelper moduleHelper;

    private UiInteractionCallback interactionCallback;

    public WorkoutSettingsViewHolder(@NonNull View itemView, @NonNull WorkoutSettingsModuleHelper moduleHelper) {
        super(itemView);
        this.moduleHelper = moduleHelper;
    }

    @NonNull
    public WorkoutSettingsModuleHelper getModuleHelper() {
        return moduleHelper;
    }

    public UiInteractionCallback getInteractionCallback() {
        return interactionCallback;
    }

    public void setInteractionCallback(UiInteractionCallback interactionCallback) {
        this.interactionCallback = interactionCallback;
    }

    /**
     * Shows the row's model; each row casts it to its own model type.
     */
    public abstract void onBind(@Nullable Object model);

    /**
     * Called when the row is recycled, to drop what the last bind held.
     */
    public abstract void onRecycled();
}
