/*
 * Lets Dagger build a FriendRequestRetriever and fill in its injected members. attach asks the
 * linker for the Retriever members binding, getDependencies reports it, and get creates the
 * retriever with its no-argument constructor, then injects members through that binding.
 */
package com.velvadex.android.dal.friend.retrieval;

import com.velvadex.android.dal.Retriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FriendRequestRetriever$$InjectAdapter extends Binding<FriendRequestRetriever> implements MembersInjector<FriendRequestRetriever>, Provider<FriendRequestRetriever> {
  private Binding<Retriever> supertype;

  public FriendRequestRetriever$$InjectAdapter() {
    super("com.velvadex.android.dal.friend.retrieval.FriendRequestRetriever", "members/com.velvadex.android.dal.friend.retrieval.FriendRequestRetriever", false, FriendRequestRetriever.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Only the supertype's members binding is requested. attach must run before get or
    // injectMembers, because supertype stays null until then.
    supertype = (Binding<Retriever>)linker.requestBinding("members/com.velvadex.android.dal.Retriever", FriendRequestRetriever.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public FriendRequestRetriever get() {
    FriendRequestRetriever result = new FriendRequestRetriever();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FriendRequestRetriever object) {
    supertype.injectMembers(object);
  }

}
