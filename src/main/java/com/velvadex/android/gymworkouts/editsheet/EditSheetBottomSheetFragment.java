/*
 * Holds what the edit sheet is injected with: distance, duration and weight formats, the fitness
 * session service, the gym workouts formatter, the shared routine builder and a provider of list
 * adapters.
 */
package com.velvadex.android.gymworkouts.editsheet;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Bottom sheet for editing the sets of a routine's exercise, listed by an
 * {@link EditSheetRecyclerAdapter}.
 */
public class EditSheetBottomSheetFragment extends BaseDialogFragment {

    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    @Inject WeightFormat weightFormat;
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject GymWorkoutsFormatter gymWorkoutsFormatter;
    /**
     * A Provider can hand out a separate adapter on each get unless the adapter is scoped.
     */
    @Inject Provider<EditSheetRecyclerAdapter> editSheetRecyclerAdapterProvider;
    /**
     * A singleton, so edits made here go to the same builder that the routines list fills.
     */
    @Inject GymWorkoutTemplateModelManager templateModelManager;
}
