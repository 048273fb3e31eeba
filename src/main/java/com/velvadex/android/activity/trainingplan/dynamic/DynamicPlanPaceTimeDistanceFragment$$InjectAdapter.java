package com.velvadex.android.activity.trainingplan.dynamic;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.config.BaseFragment;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link DynamicPlanPaceTimeDistanceFragment} that supports
 * members-injection.
 *
 * This class is an internal implementation detail for Dagger.
 */
public final class DynamicPlanPaceTimeDistanceFragment$$InjectAdapter extends Binding<DynamicPlanPaceTimeDistanceFragment> {
  private Binding<UserManager> userManager;
  private Binding<DurationFormat> durationFormat;
  private Binding<DistanceFormat> distanceFormat;
  private Binding<BaseFragment> supertype;

  /**
   * Binds the fragment's class name for provision and its "members/" key for field injection;
   * false marks it as not a singleton.
   */
  public DynamicPlanPaceTimeDistanceFragment$$InjectAdapter() {
    super("com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanPaceTimeDistanceFragment", "members/com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanPaceTimeDistanceFragment", false, DynamicPlanPaceTimeDistanceFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // UserManager must resolve here because onCreateSafe reads the current user from it.
    userManager = (Binding<UserManager>) linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", DynamicPlanPaceTimeDistanceFragment.class, getClass().getClassLoader());
    durationFormat = (Binding<DurationFormat>) linker.requestBinding("com.velvadex.android.activity.format.DurationFormat", DynamicPlanPaceTimeDistanceFragment.class, getClass().getClassLoader());
    distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", DynamicPlanPaceTimeDistanceFragment.class, getClass().getClassLoader());
    // BaseFragment's members binding is requested so inherited @Inject fields, such as the
    // analytics used for tracking, get filled.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", DynamicPlanPaceTimeDistanceFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is a members binding, since injection is by field only.
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(durationFormat);
    injectMembersBindings.add(distanceFormat);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-constructed instance, with dependencies injected.
   */
  @Override
  public DynamicPlanPaceTimeDistanceFragment get() {
    DynamicPlanPaceTimeDistanceFragment result = new DynamicPlanPaceTimeDistanceFragment();
    // Fields are filled right after construction and before onCreateSafe can use userManager.
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code object}.
   */
  @Override
  public void injectMembers(DynamicPlanPaceTimeDistanceFragment object) {
    object.userManager = userManager.get();
    object.durationFormat = durationFormat.get();
    object.distanceFormat = distanceFormat.get();
    // Subclass fields are set before the superclass's.
    supertype.injectMembers(object);
  }
}
