/*
 * Dagger members injector for AdItem. create() stores a provider for the ads manager.
 * injectMembers() takes one instance from that provider and writes it into the item's
 * googleAdsManager field. The static setter can also be called on its own by code that already
 * holds a manager.
 */
package com.velvadex.android.activity.feed.list.item;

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
public final class AdItem_MembersInjector implements MembersInjector<com.velvadex.android.activity.feed.list.item.AdItem> {
  // Queried on every injectMembers() call, so the binding's scope decides whether ad items share
  // one manager.
  private final Provider<com.velvadex.android.record.finish.GoogleAdsManager> googleAdsManagerProvider;

  private AdItem_MembersInjector(Provider<com.velvadex.android.record.finish.GoogleAdsManager> googleAdsManagerProvider) {
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.feed.list.item.AdItem> create(Provider<com.velvadex.android.record.finish.GoogleAdsManager> googleAdsManagerProvider) {
    return new AdItem_MembersInjector(googleAdsManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.feed.list.item.AdItem instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.item.AdItem.googleAdsManager")
  public static void injectGoogleAdsManager(com.velvadex.android.activity.feed.list.item.AdItem instance, com.velvadex.android.record.finish.GoogleAdsManager googleAdsManager) {
    // A direct field write, so googleAdsManager cannot be private in AdItem.
    instance.googleAdsManager = googleAdsManager;
  }
}
