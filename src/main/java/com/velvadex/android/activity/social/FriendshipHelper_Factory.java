/*
 * Supplies FriendshipHelper instances to Dagger by building each one from the FriendshipManager
 * that the provider gives at that moment.
 */
package com.velvadex.android.activity.social;

import com.ua.zenvenix.friendship.FriendshipManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendshipHelper_Factory implements Factory<FriendshipHelper> {
  private final Provider<FriendshipManager> friendshipManagerProvider;

  private FriendshipHelper_Factory(Provider<FriendshipManager> friendshipManagerProvider) {
    this.friendshipManagerProvider = friendshipManagerProvider;
  }

  @Override
  public FriendshipHelper get() {
    // The provider is read on every call and nothing is cached, so each get builds a new helper.
    return newInstance(friendshipManagerProvider.get());
  }

  // create wraps a provider for later gets, while newInstance builds a helper at once from a
  // manager already in hand.
  public static FriendshipHelper_Factory create(Provider<FriendshipManager> friendshipManagerProvider) {
    return new FriendshipHelper_Factory(friendshipManagerProvider);
  }

  public static FriendshipHelper newInstance(FriendshipManager friendshipManager) {
    return new FriendshipHelper(friendshipManager);
  }
}
