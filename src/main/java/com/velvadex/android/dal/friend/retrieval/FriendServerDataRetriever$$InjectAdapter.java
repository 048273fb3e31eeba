/*
 * Dagger binding that creates a FriendServerDataRetriever with its no-argument constructor and
 * then fills its injected members. The linker must call attach before get or injectMembers. attach
 * resolves the members binding for the Retriever superclass, and every later injection goes
 * through it. Only Retriever's members are injected, because the retriever's constructor takes no
 * dependencies.
 */
package com.velvadex.android.dal.friend.retrieval;

import com.velvadex.android.dal.Retriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representation of a constructor, its parameters, and its members.
 */
public final class FriendServerDataRetriever$$InjectAdapter extends Binding<FriendServerDataRetriever> implements MembersInjector<FriendServerDataRetriever>, Provider<FriendServerDataRetriever> {
  private Binding<Retriever> supertype;

  public FriendServerDataRetriever$$InjectAdapter() {
    // The provide key and the members key share the class name. False marks the binding as not a
    // singleton, so each get builds a new retriever.
    super("com.velvadex.android.dal.friend.retrieval.FriendServerDataRetriever", "members/com.velvadex.android.dal.friend.retrieval.FriendServerDataRetriever", false, FriendServerDataRetriever.class);
  }

  @Override
  public void attach(Linker linker) {
    // The false flag lets Retriever have no injectable members without failing the link.
    supertype = (Binding<Retriever>)linker.requestBinding("members/com.velvadex.android.dal.Retriever", FriendServerDataRetriever.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Filed under members bindings, not get bindings, because construction itself needs nothing.
    injectMembersBindings.add(supertype);
  }

  @Override
  public FriendServerDataRetriever get() {
    FriendServerDataRetriever result = new FriendServerDataRetriever();
    // Without this step the inherited Retriever fields would stay unset.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FriendServerDataRetriever object) {
    supertype.injectMembers(object);
  }
}
