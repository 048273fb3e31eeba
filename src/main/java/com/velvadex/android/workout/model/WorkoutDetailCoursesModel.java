/*
 * Holds the state for the courses row of a workout detail screen: its slot index, whether it is
 * shown, and the courses to list. The list is created once and never replaced, so callers read and
 * refill the same instance.
 */
package com.velvadex.android.workout.model;

import com.ua.jalriro.api.routeCourses.model.RouteCourseTO;

import java.util.ArrayList;
import java.util.List;

public class WorkoutDetailCoursesModel {

    /**
     * Default slot for this row; each new model starts here until setPosition changes it.
     */
    public static final int COURSES_POSITION = 11;
    /**
     * Final and never reassigned. A list returned by getCoursesList stays valid and sees later
     * refills.
     */
    private final List<RouteCourseTO> coursesList = new ArrayList<>();
    private boolean shouldShowCourses;
    private int position;

    public WorkoutDetailCoursesModel() {
        this.position = COURSES_POSITION;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public boolean shouldShowCourses() {
        return this.shouldShowCourses;
    }

    public void setShouldShowCourses(boolean shouldShowCourses) {
        this.shouldShowCourses = shouldShowCourses;
    }

    /**
     * Returns the live backing list, not a copy, so changes a caller makes to it change this
     * model.
     */
    public List<RouteCourseTO> getCoursesList() {
        return coursesList;
    }

    /**
     * Copies the given items in place of the old ones; later changes to the argument do not reach
     * this model. Passing the list from getCoursesList empties it, because clear runs before
     * addAll. Passing null throws NullPointerException from addAll after the old items are already
     * gone.
     */
    public void setCoursesList(final List<RouteCourseTO> coursesList) {
        this.coursesList.clear();
        this.coursesList.addAll(coursesList);
    }
}
