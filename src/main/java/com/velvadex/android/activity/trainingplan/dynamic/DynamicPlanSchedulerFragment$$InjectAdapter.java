/*
 * Supplies Dagger 1 with a binding that builds and field-injects the scheduler fragment. attach
 * asks the linker for the manager, sponsorship and exception-handler bindings plus BaseFragment's
 * members injector. getDependencies reports all four as member-injection dependencies so the graph
 * can link them. get and injectMembers depend on attach having run first, because the binding
 * fields stay null until then.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger injector for the com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanSchedulerFragment.
 */
public final class DynamicPlanSchedulerFragment$$InjectAdapter extends Binding<DynamicPlanSchedulerFragment> {
  private Binding<TrainingPlanDynamicManager> trainingPlanDynamicManager;
  private Binding<SponsorshipManager> sponsorshipManager;
  private Binding<UaExceptionHandler> exceptionHandler;
  private Binding<BaseFragment> supertype;

  public DynamicPlanSchedulerFragment$$InjectAdapter() {
    // The first key is for providing the fragment, the second for injecting its fields; false
    // marks the binding as not a singleton.
    super("com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanSchedulerFragment", "members/com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanSchedulerFragment", false, DynamicPlanSchedulerFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    trainingPlanDynamicManager = (Binding<TrainingPlanDynamicManager>) linker.requestBinding("com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager", DynamicPlanSchedulerFragment.class, getClass().getClassLoader());
    sponsorshipManager = (Binding<SponsorshipManager>) linker.requestBinding("com.velvadex.android.sponsorship.SponsorshipManager", DynamicPlanSchedulerFragment.class, getClass().getClassLoader());
    exceptionHandler = (Binding<UaExceptionHandler>) linker.requestBinding("com.velvadex.android.common.UaExceptionHandler", DynamicPlanSchedulerFragment.class, getClass().getClassLoader());
    // The "members/" key requests only BaseFragment's field injector, so no BaseFragment instance
    // is created.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", DynamicPlanSchedulerFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(trainingPlanDynamicManager);
    injectMembersBindings.add(sponsorshipManager);
    injectMembersBindings.add(exceptionHandler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DynamicPlanSchedulerFragment get() {
    DynamicPlanSchedulerFragment result = new DynamicPlanSchedulerFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DynamicPlanSchedulerFragment object) {
    object.trainingPlanDynamicManager = trainingPlanDynamicManager.get();
    object.sponsorshipManager = sponsorshipManager.get();
    object.exceptionHandler = exceptionHandler.get();
    // The superclass injector runs after this class's three fields are set, so fields declared by
    // BaseFragment are filled on the same object.
    supertype.injectMembers(object);
  }

}
