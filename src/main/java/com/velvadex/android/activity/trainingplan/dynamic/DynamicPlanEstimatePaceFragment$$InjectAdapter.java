/*
 * Wires dependency injection for the pace estimate fragment. attach resolves a UserManager binding
 * and BaseFragment's member binding through the linker, and getDependencies reports both as
 * member-injection needs. get constructs the fragment with its no-argument constructor and calls
 * injectMembers. That sets userManager and then delegates to the BaseFragment binding for the
 * inherited fields. attach has to happen first, because before it the binding fields are null.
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
 * com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanEstimatePaceFragment.
 */
public final class DynamicPlanEstimatePaceFragment$$InjectAdapter extends Binding<DynamicPlanEstimatePaceFragment> {
  private Binding<UserManager> userManager;
  private Binding<BaseFragment> supertype;

  public DynamicPlanEstimatePaceFragment$$InjectAdapter() {
    // NOT_SINGLETON means each get call builds a new fragment.
    super("com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanEstimatePaceFragment", "members/com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanEstimatePaceFragment", NOT_SINGLETON, DynamicPlanEstimatePaceFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userManager = (Binding<UserManager>)linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", DynamicPlanEstimatePaceFragment.class, getClass().getClassLoader());
    // Member binding for the superclass, used only to inject fields into an existing object.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.velvadex.android.config.BaseFragment", DynamicPlanEstimatePaceFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The fragment has no constructor dependencies, so only member-injection bindings are
    // reported.
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DynamicPlanEstimatePaceFragment get() {
    DynamicPlanEstimatePaceFragment result = new DynamicPlanEstimatePaceFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DynamicPlanEstimatePaceFragment object) {
    object.userManager = userManager.get();
    // Runs after the own field is set, on the same instance.
    supertype.injectMembers(object);
  }

}
