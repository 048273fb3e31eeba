/*
 * Dagger binding for FriendUserDataRetriever that calls its package-private no-argument
 * constructor, which it can reach because it shares the package. It then injects the Retriever
 * superclass members. attach must run first so that supertype is resolved. get and injectMembers
 * both delegate to that single members binding, and each get returns a fresh instance.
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
public final class FriendUserDataRetriever$$InjectAdapter extends Binding<FriendUserDataRetriever> implements MembersInjector<FriendUserDataRetriever>, Provider<FriendUserDataRetriever> {
  private Binding<Retriever> supertype;

  public FriendUserDataRetriever$$InjectAdapter() {
    super("com.velvadex.android.dal.friend.retrieval.FriendUserDataRetriever", "members/com.velvadex.android.dal.friend.retrieval.FriendUserDataRetriever", false, FriendUserDataRetriever.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members key names Retriever, so only fields declared there are injected.
    supertype = (Binding<Retriever>)linker.requestBinding("members/com.velvadex.android.dal.Retriever", FriendUserDataRetriever.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public FriendUserDataRetriever get() {
    FriendUserDataRetriever result = new FriendUserDataRetriever();
    // Injection happens after construction, so the constructor cannot rely on Retriever's injected
    // fields.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FriendUserDataRetriever object) {
    supertype.injectMembers(object);
  }
}
