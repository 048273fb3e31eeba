/*
 * Dagger binding that creates CreateAndSavePendingSave objects and injects their three
 * package-visible fields. attach resolves bindings for SaveProcess, the @ForApplication Context,
 * AnalyticsManager and the Retriever superclass members. getDependencies lists all four as members
 * dependencies, and get calls the no-argument constructor and then injectMembers.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.save.SaveProcess;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CreateAndSavePendingSave$$InjectAdapter extends Binding<CreateAndSavePendingSave> implements MembersInjector<CreateAndSavePendingSave>, Provider<CreateAndSavePendingSave> {
  private Binding<SaveProcess> saveProcess;
  private Binding<Context> appContext;
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<Retriever> supertype;

  public CreateAndSavePendingSave$$InjectAdapter() {
    // The false argument makes this a non-singleton binding, so every get returns a new object.
    super("com.velvadex.android.dal.workouts.CreateAndSavePendingSave", "members/com.velvadex.android.dal.workouts.CreateAndSavePendingSave", false, com.velvadex.android.dal.workouts.CreateAndSavePendingSave.class);
  }

  @Override public void attach(Linker linker) {
    saveProcess = (Binding<SaveProcess>) linker.requestBinding("com.velvadex.android.dal.workouts.save.SaveProcess", com.velvadex.android.dal.workouts.CreateAndSavePendingSave.class, getClass().getClassLoader());
    // The key string carries the qualifier, so only a Context bound with @ForApplication satisfies
    // it, not a plain Context.
    appContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", com.velvadex.android.dal.workouts.CreateAndSavePendingSave.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", com.velvadex.android.dal.workouts.CreateAndSavePendingSave.class, getClass().getClassLoader());
    // Requested as a members binding of the superclass, used to inject whatever Retriever itself
    // declares.
    supertype = (Binding<Retriever>) linker.requestBinding("members/com.velvadex.android.dal.Retriever", com.velvadex.android.dal.workouts.CreateAndSavePendingSave.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(saveProcess);
    injectMembersBindings.add(appContext);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(supertype);
  }

  @Override public CreateAndSavePendingSave get() {
    CreateAndSavePendingSave result = new CreateAndSavePendingSave();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CreateAndSavePendingSave object) {
    // This class's own fields are filled first, then the superclass members are injected; attach
    // must already have run, or these bindings are null.
    object.saveProcess = saveProcess.get();
    object.appContext = appContext.get();
    object.analyticsManager = analyticsManager.get();
    supertype.injectMembers(object);
  }

}
