/*
 * Keeps workout settings models in a SparseArrayCompat keyed by int and turns them into an ordered
 * list for display. Callers fill the shared map through getWorkoutSettingsModelList, then read
 * getModelList, which walks the keys in ascending order and skips null entries.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import androidx.collection.SparseArrayCompat;
import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class WorkoutSettingsUiObject {
    public static final int $stable = 8;
    @NotNull
    private final SparseArrayCompat<WorkoutSettingsModel> workoutSettingsModelList = new SparseArrayCompat<>(0, 1, null);

    @NotNull
    public final List<WorkoutSettingsModel> getModelList() {
        List<WorkoutSettingsModel> list;
        // When the map is empty, the result is an immutable empty list, so callers must not try to
        // add to it in that case.
        if (this.workoutSettingsModelList.getIsEmpty()) {
            list = CollectionsKt.emptyList();
        }
        else {
            list = new ArrayList<>();
            final int size = this.workoutSettingsModelList.size();
            // keyAt goes through the keys in ascending order, so the list is sorted by key. For
            // example, models stored under keys 5, 2 and 9 come out in the order 2, 5, 9.
            for (int i = 0; i < size; ++i) {
                final int key = this.workoutSettingsModelList.keyAt(i);
                final WorkoutSettingsModel element = this.workoutSettingsModelList.get(key);
                if (element != null) {
                    list.add(element);
                }
            }
        }
        return list;
    }

    @NotNull
    public final SparseArrayCompat<WorkoutSettingsModel> getWorkoutSettingsModelList() {
        // Returns the live map, not a copy, so any change made through it shows up in the next
        // call to getModelList.
        return this.workoutSettingsModelList;
    }
}
