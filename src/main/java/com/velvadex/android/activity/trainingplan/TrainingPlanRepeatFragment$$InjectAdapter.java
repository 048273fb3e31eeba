/*
 * Builds TrainingPlanRepeatFragment and fills its injected fields through Dagger. attach looks up
 * the TrainingPlanManager binding and BaseFragment's members binding, and getDependencies reports
 * both as member-injection dependencies. injectMembers sets tpManager and then runs the superclass
 * injection. attach must run before get or injectMembers, because both read the bindings it
 * stores.
 */
package com.velvadex.android.activity.trainingplan;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.trainingplan.TrainingPlanManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TrainingPlanRepeatFragment$$InjectAdapter extends Binding<TrainingPlanRepeatFragment> {

  private Binding<TrainingPlanManager> tpManager;
  private Binding<BaseFragment> supertype;

  public TrainingPlanRepeatFragment$$InjectAdapter() {
    super("com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment", "members/com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment", false, com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    tpManager = (Binding<TrainingPlanManager>) linker.requestBinding("com.velvadex.android.trainingplan.TrainingPlanManager", com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment.class, getClass().getClassLoader());
    // The members/ key asks only for BaseFragment's field injection, not for a way to construct a
    // BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tpManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TrainingPlanRepeatFragment get() {
    // The no-argument constructor is used, so all dependencies arrive through field injection.
    TrainingPlanRepeatFragment result = new TrainingPlanRepeatFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TrainingPlanRepeatFragment object) {
    object.tpManager = tpManager.get();
    supertype.injectMembers(object);
  }

}
