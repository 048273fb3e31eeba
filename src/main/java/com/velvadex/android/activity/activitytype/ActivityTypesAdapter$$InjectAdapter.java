package com.velvadex.android.activity.activitytype;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code com.velvadex.android.activity.activitytype.ActivityTypesAdapter}'s
 * constructor.
 */
public final class ActivityTypesAdapter$$InjectAdapter extends Binding<ActivityTypesAdapter> {

  /**
   * Filled in by attach before any injection happens.
   */
  private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;

  public ActivityTypesAdapter$$InjectAdapter() {
    // Registers both the provider key and the members key; the adapter is built with its
    // no-argument constructor.
    super("com.velvadex.android.activity.activitytype.ActivityTypesAdapter", "members/com.velvadex.android.activity.activitytype.ActivityTypesAdapter", false, ActivityTypesAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", ActivityTypesAdapter.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies via the
   * {@code getBindings} and {@code injectMembersBindings} set.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The helper is a field dependency only, so the constructor-dependency set stays empty.
    injectMembersBindings.add(activityTypeManagerHelper);
  }

  /**
   * Returns a new instance created with the no-arg constructor,
   * with its members injected.
   */
  @Override public ActivityTypesAdapter get() {
    ActivityTypesAdapter result = new ActivityTypesAdapter();
    // Fields are injected only after construction, so the constructor must not use
    // activityTypeManagerHelper.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given instance according
   * to its binding.
   */
  @Override public void injectMembers(ActivityTypesAdapter object) {
    object.activityTypeManagerHelper = activityTypeManagerHelper.get();
  }

}
