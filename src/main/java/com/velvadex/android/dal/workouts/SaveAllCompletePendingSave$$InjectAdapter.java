/*
 * Dagger binding that creates SaveAllCompletePendingSave objects and injects their SaveProcess and
 * @ForApplication Context fields. attach resolves those two bindings plus the Retriever superclass
 * members binding, and getDependencies lists all three as members dependencies. get calls the
 * no-argument constructor before injectMembers.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.save.SaveProcess;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SaveAllCompletePendingSave$$InjectAdapter extends Binding<SaveAllCompletePendingSave> implements MembersInjector<SaveAllCompletePendingSave>, Provider<SaveAllCompletePendingSave> {
  private Binding<SaveProcess> saveProcess;
  private Binding<Context> appContext;
  private Binding<Retriever> supertype;

  public SaveAllCompletePendingSave$$InjectAdapter() {
    // false makes this binding non-singleton, so each get builds a separate object.
    super("com.velvadex.android.dal.workouts.SaveAllCompletePendingSave", "members/com.velvadex.android.dal.workouts.SaveAllCompletePendingSave", false, com.velvadex.android.dal.workouts.SaveAllCompletePendingSave.class);
  }

  @Override public void attach(Linker linker) {
    saveProcess = (Binding<SaveProcess>) linker.requestBinding("com.velvadex.android.dal.workouts.save.SaveProcess", com.velvadex.android.dal.workouts.SaveAllCompletePendingSave.class, getClass().getClassLoader());
    // The key includes the ForApplication qualifier, so a plain Context binding does not match.
    appContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", com.velvadex.android.dal.workouts.SaveAllCompletePendingSave.class, getClass().getClassLoader());
    supertype = (Binding<Retriever>) linker.requestBinding("members/com.velvadex.android.dal.Retriever", com.velvadex.android.dal.workouts.SaveAllCompletePendingSave.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(saveProcess);
    injectMembersBindings.add(appContext);
    injectMembersBindings.add(supertype);
  }

  @Override public SaveAllCompletePendingSave get() {
    // The no-argument constructor is the implicit default one, since the class declares none.
    SaveAllCompletePendingSave result = new SaveAllCompletePendingSave();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SaveAllCompletePendingSave object) {
    // Own fields are set before the superclass members; attach must have run first, or the
    // bindings are null.
    object.saveProcess = saveProcess.get();
    object.appContext = appContext.get();
    supertype.injectMembers(object);
  }

}
