/*
 * Puts the courses row into the older detail list with view type TYPE_COURSES; its sort position
 * is read from the model, which must be set first.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailCoursesModel;

import javax.inject.Inject;

public class WorkoutDetailCoursesModule extends WorkoutDetailModule<WorkoutDetailCoursesModel> {

    @Inject
    WorkoutDetailCoursesModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_COURSES;
    }
}
