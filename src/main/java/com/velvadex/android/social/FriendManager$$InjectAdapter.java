/*
 * A Dagger binding that builds FriendManager and fills its three Provider fields. The Dagger
 * runtime calls attach first, which looks up a binding for each provider. It then calls
 * getDependencies to learn what must be linked. The get method constructs a FriendManager and
 * hands it to injectMembers, which assigns each field from its linked binding. Calling get or
 * injectMembers before attach would dereference null bindings.
 */
package com.velvadex.android.social;

import com.velvadex.android.dal.friend.retrieval.FriendRequestRetriever;
import com.velvadex.android.dal.friend.retrieval.FriendServerDataRetriever;
import com.velvadex.android.dal.friend.retrieval.FriendUserDataRetriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding to inject a {@link FriendManager} instance.
 */
public final class FriendManager$$InjectAdapter
  extends Binding<FriendManager>
  implements MembersInjector<FriendManager>, Provider<FriendManager>
{
  private Binding<Provider<FriendServerDataRetriever>> friendServerDataRetrieverProvider;
  private Binding<Provider<FriendUserDataRetriever>> friendUserDataRetrieverProvider;
  private Binding<Provider<FriendRequestRetriever>> friendRequestRetrieverProvider;

  public FriendManager$$InjectAdapter()
  {
    // The arguments are the provide key, the members-injection key, a singleton flag that matches
    // FriendManager's @Singleton annotation, and the class to report as the requester.
    super("com.velvadex.android.social.FriendManager", "members/com.velvadex.android.social.FriendManager", true, FriendManager.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker)
  {
    // Bindings are looked up by the fully qualified type key string. FriendManager.class names the
    // requester, and this adapter's class loader is used for the lookup.
    friendServerDataRetrieverProvider = (Binding<Provider<FriendServerDataRetriever>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.dal.friend.retrieval.FriendServerDataRetriever>", FriendManager.class, getClass().getClassLoader());
    friendUserDataRetrieverProvider = (Binding<Provider<FriendUserDataRetriever>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.dal.friend.retrieval.FriendUserDataRetriever>", FriendManager.class, getClass().getClassLoader());
    friendRequestRetrieverProvider = (Binding<Provider<FriendRequestRetriever>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.dal.friend.retrieval.FriendRequestRetriever>", FriendManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // The dependencies are reported as members-injection dependencies because they are assigned to
    // fields rather than passed to the constructor.
    injectMembersBindings.add(friendServerDataRetrieverProvider);
    injectMembersBindings.add(friendUserDataRetrieverProvider);
    injectMembersBindings.add(friendRequestRetrieverProvider);
  }

  @Override
  public FriendManager get()
  {
    FriendManager result = new FriendManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FriendManager object)
  {
    // Each assignment stores a Provider, not a retriever. FriendManager obtains a retriever later,
    // each time it calls get() on that provider.
    object.friendServerDataRetrieverProvider = friendServerDataRetrieverProvider.get();
    object.friendUserDataRetrieverProvider = friendUserDataRetrieverProvider.get();
    object.friendRequestRetrieverProvider = friendRequestRetrieverProvider.get();
  }
}
