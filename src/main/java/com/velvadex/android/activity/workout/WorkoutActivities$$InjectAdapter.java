package com.velvadex.android.activity.workout;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link WorkoutActivities}'s members.
 */
public final class WorkoutActivities$$InjectAdapter extends Binding<com.velvadex.android.activity.workout.WorkoutActivities>
  implements MembersInjector<com.velvadex.android.activity.workout.WorkoutActivities>, Provider<com.velvadex.android.activity.workout.WorkoutActivities> {
  /**
   * Set by attach before any injection, and read by injectMembers and getDependencies.
   */
  private Binding<WorkoutManager> workoutManager;
  private Binding<BaseFragment> supertype;

  public WorkoutActivities$$InjectAdapter() {
    // Registered under both the provide key and the members key. False means each request builds a
    // new instance.
    super("com.velvadex.android.activity.workout.WorkoutActivities", "members/com.velvadex.android.activity.workout.WorkoutActivities", false, com.velvadex.android.activity.workout.WorkoutActivities.class);
  }

  /**
   * This method is invoked only when {@link WorkoutActivities}'s bindings
   * are successfully linked. Within this method it must
   * request the bindings for all field and method injections.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Fields
    workoutManager = (Binding<WorkoutManager>)linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", com.velvadex.android.activity.workout.WorkoutActivities.class, getClass().getClassLoader());

    // Supertypes
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.velvadex.android.config.BaseFragment", com.velvadex.android.activity.workout.WorkoutActivities.class, getClass().getClassLoader(), false, true);
  }

  /**
   * This method is invoked only when {@link WorkoutActivities}'s bindings
   * are successfully linked. Within this method it must add all field and
   * method injection bindings to the given sets. Each field or method
   * injected type must be handled.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members bindings are listed, since the constructor takes no dependencies.
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * This method is invoked only when {@link WorkoutActivities}'s binding
   * are successfully linked. It must invoke the supertype's members
   * injection. This method must also inject all of {@link WorkoutActivities}'s
   * fields.
   */
  @Override
  public void injectMembers(com.velvadex.android.activity.workout.WorkoutActivities object) {
    // The own field is set first, then BaseFragment's members are injected.
    object.workoutManager = workoutManager.get();
    supertype.injectMembers(object);
  }

  /**
   * This method is invoked only when {@link WorkoutActivities}'s binding
   * are successfully linked. It must return a new instantiation of
   * {@link WorkoutActivities} with all field injections completed by
   * Dagger.
   * 
   * This method must return a new instance of {@link WorkoutActivities} with
   * dependencies injected. It may return {@code null} if the binding has
   * no injectable constructor, however it must still inject any members
   * that the class may have.
   */
  @Override
  public com.velvadex.android.activity.workout.WorkoutActivities get() {
    // Relies on the no-argument constructor, so the class must keep one.
    com.velvadex.android.activity.workout.WorkoutActivities result = new com.velvadex.android.activity.workout.WorkoutActivities();
    injectMembers(result);
    return result;
  }

}
