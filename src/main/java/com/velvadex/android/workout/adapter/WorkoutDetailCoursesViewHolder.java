/*
 * Shows the courses row only when the model asks for courses and holds at least one, writing the
 * first course's name into the row; otherwise it hides the row.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailCoursesModel;

/**
 * The courses row: the course the workout's route belongs to.
 */
public class WorkoutDetailCoursesViewHolder extends WorkoutDetailViewHolder<WorkoutDetailCoursesModel> {

    protected WorkoutDetailCoursesViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_list_item, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailCoursesModel model) {
        // The empty check guards get(0) below; with the flag set but no courses, the row stays
        // hidden.
        if (model == null || !(model.shouldShowCourses() && !model.getCoursesList().isEmpty())) {
            hideView(itemView);
            return;
        }
        showView(itemView);
        ((TextView) itemView.findViewById(R.id.tvWorkoutName)).setText(model.getCoursesList().get(0).getName());
    }
}
