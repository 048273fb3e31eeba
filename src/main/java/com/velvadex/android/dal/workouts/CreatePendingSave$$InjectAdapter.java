/*
 * Dagger binding that creates CreatePendingSave objects. attach resolves the @ForApplication
 * Context and the ExecutorTask superclass members, and getDependencies reports both. get builds
 * the object with its no-argument constructor, then injectMembers sets appContext and lets the
 * superclass binding inject its own members.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.ExecutorTask;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CreatePendingSave$$InjectAdapter extends Binding<CreatePendingSave> implements MembersInjector<CreatePendingSave>, Provider<CreatePendingSave> {
  private Binding<Context> appContext;
  private Binding<ExecutorTask> supertype;

  public CreatePendingSave$$InjectAdapter() {
    super("com.velvadex.android.dal.workouts.CreatePendingSave", "members/com.velvadex.android.dal.workouts.CreatePendingSave", false, com.velvadex.android.dal.workouts.CreatePendingSave.class);
  }

  @Override public void attach(Linker linker) {
    // The qualifier is part of the key, so only a Context bound under @ForApplication matches.
    appContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", com.velvadex.android.dal.workouts.CreatePendingSave.class, getClass().getClassLoader());
    supertype = (Binding<ExecutorTask>) linker.requestBinding("members/com.velvadex.android.dal.ExecutorTask", com.velvadex.android.dal.workouts.CreatePendingSave.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appContext);
    injectMembersBindings.add(supertype);
  }

  @Override public CreatePendingSave get() {
    CreatePendingSave result = new CreatePendingSave();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CreatePendingSave object) {
    // Depends on attach having run; otherwise appContext and supertype are still null here.
    object.appContext = appContext.get();
    supertype.injectMembers(object);
  }

}
