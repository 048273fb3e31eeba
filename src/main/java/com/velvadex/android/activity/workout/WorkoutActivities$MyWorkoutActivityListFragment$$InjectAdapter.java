package com.velvadex.android.activity.workout;

import com.velvadex.android.config.BaseListFragment;
import com.velvadex.android.dal.workouts.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link WorkoutActivities$MyWorkoutActivityListFragment}'s members.
 */
public final class WorkoutActivities$MyWorkoutActivityListFragment$$InjectAdapter extends Binding<com.velvadex.android.activity.workout.WorkoutActivities.MyWorkoutActivityListFragment>
  implements MembersInjector<com.velvadex.android.activity.workout.WorkoutActivities.MyWorkoutActivityListFragment>, Provider<com.velvadex.android.activity.workout.WorkoutActivities.MyWorkoutActivityListFragment> {
  /**
   * Set by attach before any injection. injectMembers reads both, so neither may be null when it
   * runs.
   */
  private Binding<WorkoutManager> workoutManager;
  private Binding<BaseListFragment> supertype;

  public WorkoutActivities$MyWorkoutActivityListFragment$$InjectAdapter() {
    // Registered under both the provide key and the members key of the nested class. False means
    // each request builds a new list fragment.
    super("com.velvadex.android.activity.workout.WorkoutActivities$MyWorkoutActivityListFragment", "members/com.velvadex.android.activity.workout.WorkoutActivities$MyWorkoutActivityListFragment", false, com.velvadex.android.activity.workout.WorkoutActivities.MyWorkoutActivityListFragment.class);
  }

  /**
   * This method is invoked only when {@link WorkoutActivities$MyWorkoutActivityListFragment}'s
   * bindings are successfully linked. Within this method it must
   * request the bindings for all field and method injections.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Fields
    workoutManager = (Binding<WorkoutManager>)linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", com.velvadex.android.activity.workout.WorkoutActivities.MyWorkoutActivityListFragment.class, getClass().getClassLoader());

    // Supertypes
    supertype = (Binding<BaseListFragment>)linker.requestBinding("members/com.velvadex.android.config.BaseListFragment", com.velvadex.android.activity.workout.WorkoutActivities.MyWorkoutActivityListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * This method is invoked only when {@link WorkoutActivities$MyWorkoutActivityListFragment}'s
   * bindings are successfully linked. Within this method it must add all field and
   * method injection bindings to the given sets. Each field or method
   * injected type must have a binding passed to
   * {@code injectMembersBindings.add}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The fields binding set stays empty because the constructor takes no arguments. Both bindings
    // are needed to inject members.
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * This method is invoked only when {@link WorkoutActivities$MyWorkoutActivityListFragment}'s
   * binding
   * are successfully linked. It must invoke the supertype's members
   * injection. This method must also inject all of {@link WorkoutActivities$MyWorkoutActivityListFragment}'s
   * fields.
   */
  @Override
  public void injectMembers(com.velvadex.android.activity.workout.WorkoutActivities.MyWorkoutActivityListFragment object) {
    // The fragment's own WorkoutManager is set first, then BaseListFragment's members are
    // injected. Both happen before any lifecycle call can read the field.
    object.workoutManager = workoutManager.get();
    supertype.injectMembers(object);
  }

  /**
   * This method is invoked only when {@link WorkoutActivities$MyWorkoutActivityListFragment}'s
   * binding are successfully linked. It must return a new instantiation of
   * {@link WorkoutActivities$MyWorkoutActivityListFragment} with all field injections completed by
   * Dagger.
   * 
   * This method must return a new instance of {@link WorkoutActivities$MyWorkoutActivityListFragment} with
   * dependencies injected. It may return {@code null} if the binding has
   * no injectable constructor, however it must still inject any members
   * that the class may have.
   */
  @Override
  public com.velvadex.android.activity.workout.WorkoutActivities.MyWorkoutActivityListFragment get() {
    // Relies on the public no-argument constructor, which fragment recreation also uses, so it
    // must stay.
    com.velvadex.android.activity.workout.WorkoutActivities.MyWorkoutActivityListFragment result = new com.velvadex.android.activity.workout.WorkoutActivities.MyWorkoutActivityListFragment();
    injectMembers(result);
    return result;
  }

}
