package com.velvadex.android.activity.trainingplan.dynamic;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.config.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link DynamicPlanPaceRecentWorkoutFragment} that supports
 * members-injection.
 *
 * This class is an internal implementation detail for Dagger.
 */
public final class DynamicPlanPaceRecentWorkoutFragment$$InjectAdapter extends Binding<DynamicPlanPaceRecentWorkoutFragment> {
  private Binding<DurationFormat> durationFormat;
  private Binding<DistanceFormat> distanceFormat;
  private Binding<BaseFragment> supertype;

  /**
   * Binds the fragment's class name for provision and its "members/" key for field injection;
   * false marks it as not a singleton.
   */
  public DynamicPlanPaceRecentWorkoutFragment$$InjectAdapter() {
    super("com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanPaceRecentWorkoutFragment", "members/com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanPaceRecentWorkoutFragment", false, DynamicPlanPaceRecentWorkoutFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each @Inject field is resolved by its fully qualified type name through this class's loader.
    durationFormat = (Binding<DurationFormat>) linker.requestBinding("com.velvadex.android.activity.format.DurationFormat", DynamicPlanPaceRecentWorkoutFragment.class, getClass().getClassLoader());
    distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", DynamicPlanPaceRecentWorkoutFragment.class, getClass().getClassLoader());
    // BaseFragment's members binding is requested so inherited @Inject fields get filled too.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", DynamicPlanPaceRecentWorkoutFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All dependencies are listed as members bindings because only fields are injected and the
    // constructor takes none.
    injectMembersBindings.add(durationFormat);
    injectMembersBindings.add(distanceFormat);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-constructed instance, with dependencies injected.
   */
  @Override
  public DynamicPlanPaceRecentWorkoutFragment get() {
    DynamicPlanPaceRecentWorkoutFragment result = new DynamicPlanPaceRecentWorkoutFragment();
    // The no-argument constructor runs first, so injected fields are still null inside it.
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code object}.
   */
  @Override
  public void injectMembers(DynamicPlanPaceRecentWorkoutFragment object) {
    object.durationFormat = durationFormat.get();
    object.distanceFormat = distanceFormat.get();
    // Subclass fields are set before the superclass's; nothing may depend on the reverse order.
    supertype.injectMembers(object);
  }
}
