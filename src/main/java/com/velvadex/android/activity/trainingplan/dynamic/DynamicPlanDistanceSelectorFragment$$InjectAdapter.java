/*
 * Wires dependency injection for the distance selector fragment. attach asks the linker for a
 * UserManager binding and for BaseFragment's member binding. getDependencies reports both as
 * member-injection dependencies. get builds the fragment with its no-argument constructor and then
 * runs injectMembers on it. That step fills userManager and then hands the same object to the
 * BaseFragment binding, so inherited injected fields are filled too. attach must run before get or
 * injectMembers, because until then both binding fields are null.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import com.velvadex.android.config.BaseFragment;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class responsible for retrieving/binding dependencies for
 * classes which have @Inject members and for injecting members onto
 * such classes.   This Adapter will be used to inject the basic (non-constructor) dependencies of
 * com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanDistanceSelectorFragment.
 */
public final class DynamicPlanDistanceSelectorFragment$$InjectAdapter extends Binding<DynamicPlanDistanceSelectorFragment> {
  private Binding<UserManager> userManager;
  private Binding<BaseFragment> supertype;

  public DynamicPlanDistanceSelectorFragment$$InjectAdapter() {
    // Registers the provider key and the members key for the fragment and marks it NOT_SINGLETON,
    // so each get returns a new instance.
    super("com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanDistanceSelectorFragment", "members/com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanDistanceSelectorFragment", NOT_SINGLETON, DynamicPlanDistanceSelectorFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userManager = (Binding<UserManager>)linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", DynamicPlanDistanceSelectorFragment.class, getClass().getClassLoader());
    // The members key makes this binding inject BaseFragment's fields into the object rather than
    // construct a BaseFragment.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.velvadex.android.config.BaseFragment", DynamicPlanDistanceSelectorFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are listed only as member-injection dependencies, since the fragment takes no
    // constructor arguments.
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DynamicPlanDistanceSelectorFragment get() {
    DynamicPlanDistanceSelectorFragment result = new DynamicPlanDistanceSelectorFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DynamicPlanDistanceSelectorFragment object) {
    object.userManager = userManager.get();
    // The superclass injection runs after this class's own field, on the same object.
    supertype.injectMembers(object);
  }

}
