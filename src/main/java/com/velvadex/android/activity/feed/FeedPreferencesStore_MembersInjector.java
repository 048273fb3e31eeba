/*
 * Injects the application object into the context field of FeedPreferencesStore. create keeps a
 * provider of BaseApplication, and injectMembers takes a value from it and writes it through
 * injectContext.
 */
package com.velvadex.android.activity.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedPreferencesStore_MembersInjector implements MembersInjector<com.velvadex.android.activity.feed.FeedPreferencesStore> {
  // The provider is typed BaseApplication, so only an instance of that class can reach the store's
  // context field through this injector.
  private final Provider<com.velvadex.android.config.BaseApplication> contextProvider;

  private FeedPreferencesStore_MembersInjector(Provider<com.velvadex.android.config.BaseApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.feed.FeedPreferencesStore> create(Provider<com.velvadex.android.config.BaseApplication> contextProvider) {
    return new FeedPreferencesStore_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.feed.FeedPreferencesStore instance) {
    // Only the context field is written; any other state of the store stays as its own
    // construction left it.
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedPreferencesStore.context")
  public static void injectContext(com.velvadex.android.activity.feed.FeedPreferencesStore instance, com.velvadex.android.config.BaseApplication context) {
    instance.context = context;
  }
}
