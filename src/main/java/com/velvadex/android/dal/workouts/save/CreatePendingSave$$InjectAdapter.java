/*
 * Dagger binding that creates CreatePendingSave instances and injects them. attach resolves the
 * ForApplication Context binding and the ExecutorTask members binding, and it must run before get
 * or injectMembers use them. get calls the no-argument constructor and then injectMembers.
 * injectMembers sets appContext before injecting the inherited ExecutorTask members.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.dal.ExecutorTask;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection adapter to allow dependency injection into ExecutorTasks that need access to other non-default classes
 */
public final class CreatePendingSave$$InjectAdapter extends Binding<CreatePendingSave> implements MembersInjector<CreatePendingSave>, Provider<CreatePendingSave> {
  private Binding<Context> appContext;
  /**
   * Members-only binding for ExecutorTask, used to inject fields declared on the superclass.
   */
  private Binding<ExecutorTask> supertype;

  public CreatePendingSave$$InjectAdapter() {
    super("com.velvadex.android.dal.workouts.save.CreatePendingSave", "members/com.velvadex.android.dal.workouts.save.CreatePendingSave", false, CreatePendingSave.class);
  }

  @Override
  public void attach(Linker linker) {
    appContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", CreatePendingSave.class, getClass().getClassLoader());
    supertype = (Binding<ExecutorTask>) linker.requestBinding("members/com.velvadex.android.dal.ExecutorTask", CreatePendingSave.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appContext);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CreatePendingSave get() {
    CreatePendingSave result = new CreatePendingSave();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CreatePendingSave object) {
    object.appContext = appContext.get();
    supertype.injectMembers(object);
  }

}
