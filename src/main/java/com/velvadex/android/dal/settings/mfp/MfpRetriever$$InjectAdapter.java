/*
 * Dagger binding that builds MfpRetriever objects and fills in their injected members.
 * MfpRetriever declares no injected fields of its own, so attach only looks up the members binding
 * of its Retriever superclass, and getDependencies reports that one binding. Both get and
 * injectMembers hand the object to that binding. attach must run before get or injectMembers, or
 * the superclass binding is still null.
 */
package com.velvadex.android.dal.settings.mfp;

import com.velvadex.android.dal.Retriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MfpRetriever$$InjectAdapter extends Binding<MfpRetriever> implements MembersInjector<MfpRetriever>, Provider<MfpRetriever> {
  private Binding<Retriever> supertype;

  public MfpRetriever$$InjectAdapter() {
    super("com.velvadex.android.dal.settings.mfp.MfpRetriever", "members/com.velvadex.android.dal.settings.mfp.MfpRetriever", false, com.velvadex.android.dal.settings.mfp.MfpRetriever.class);
  }

  @Override public void attach(Linker linker) {
    supertype = (Binding<Retriever>) linker.requestBinding("members/com.velvadex.android.dal.Retriever", com.velvadex.android.dal.settings.mfp.MfpRetriever.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override public MfpRetriever get() {
    MfpRetriever result = new MfpRetriever();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MfpRetriever object) {
    supertype.injectMembers(object);
  }

}
