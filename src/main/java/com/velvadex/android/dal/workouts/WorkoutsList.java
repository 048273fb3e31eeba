/*
 * Gson-mapped holder for a page of workouts: the count field maps to the JSON count and the list
 * maps to the workouts array.
 */
package com.velvadex.android.dal.workouts;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Container object for a list of workouts and their count.
 *
 */
public class WorkoutsList
{
    @SerializedName("count")
    private int workoutsCount;

    @SerializedName("workouts")
    private List<WorkoutInfo> workouts;

    /**
     * The list is stored by reference, so the caller and this object share the same list.
     */
    public WorkoutsList(int count, List<WorkoutInfo> workouts) {
        super();
        this.workoutsCount = count;
        this.workouts = workouts;
    }

    public int getWorkoutsCount()
    {
        return workoutsCount;
    }

    public void setWorkoutsCount(int workoutsCount)
    {
        this.workoutsCount = workoutsCount;
    }

    public List<WorkoutInfo> getWorkouts()
    {
        return workouts;
    }

    /**
     * Accepts only an ArrayList, while the getter and the constructor use List. The reference is
     * stored as given.
     */
    public void setWorkouts(ArrayList<WorkoutInfo> workouts)
    {
        this.workouts = workouts;
    }
}
