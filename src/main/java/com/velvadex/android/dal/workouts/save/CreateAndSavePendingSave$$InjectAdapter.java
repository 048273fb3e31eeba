/*
 * Dagger binding that creates CreateAndSavePendingSave instances and fills their injected fields.
 * attach must run before get or injectMembers, because it resolves the SaveProcess, ForApplication
 * Context and AnalyticsManager bindings plus the Retriever members binding that those calls
 * dereference. get builds the object with its no-argument constructor and then injects it.
 * injectMembers sets the three declared fields first and then lets the supertype binding inject
 * the inherited Retriever members.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.Retriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection adapter to allow dependency injection into Retrievers that need access to other non-default classes
 */
public final class CreateAndSavePendingSave$$InjectAdapter extends Binding<CreateAndSavePendingSave> implements MembersInjector<CreateAndSavePendingSave>, Provider<CreateAndSavePendingSave> {
  private Binding<SaveProcess> saveProcess;
  private Binding<Context> appContext;
  private Binding<AnalyticsManager> analyticsManager;
  /**
   * Members-only binding for Retriever, used to inject fields declared on the superclass.
   */
  private Binding<Retriever> supertype;

  public CreateAndSavePendingSave$$InjectAdapter() {
    super("com.velvadex.android.dal.workouts.save.CreateAndSavePendingSave", "members/com.velvadex.android.dal.workouts.save.CreateAndSavePendingSave", false, CreateAndSavePendingSave.class);
  }

  @Override
  public void attach(Linker linker) {
    saveProcess = (Binding<SaveProcess>) linker.requestBinding("com.velvadex.android.dal.workouts.save.SaveProcess", CreateAndSavePendingSave.class, getClass().getClassLoader());
    // The key carries the ForApplication qualifier, so this Context comes from whatever binding is
    // registered under that qualifier.
    appContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", CreateAndSavePendingSave.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", CreateAndSavePendingSave.class, getClass().getClassLoader());
    supertype = (Binding<Retriever>) linker.requestBinding("members/com.velvadex.android.dal.Retriever", CreateAndSavePendingSave.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(saveProcess);
    injectMembersBindings.add(appContext);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CreateAndSavePendingSave get() {
    CreateAndSavePendingSave result = new CreateAndSavePendingSave();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CreateAndSavePendingSave object) {
    object.saveProcess = saveProcess.get();
    object.appContext = appContext.get();
    object.analyticsManager = analyticsManager.get();
    supertype.injectMembers(object);
  }

}
