/*
 * Builds a UserProfilePhotoHack by calling its no-argument constructor and then filling four
 * fields through UserProfilePhotoHack_MembersInjector. Each value comes from a provider the
 * factory holds. create only stores the providers, and each get call resolves all four again and
 * returns a new instance.
 */
package com.velvadex.android.user;

import android.content.Context;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfilePhotoHack_Factory implements Factory<UserProfilePhotoHack> {
  /**
   * Held as a provider, not a Context, so nothing is resolved until get runs; the three providers
   * below work the same way.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so create is the only way code outside this class obtains a factory.
   */
  private UserProfilePhotoHack_Factory(Provider<Context> appContextProvider,
      Provider<ImageCache> imageCacheProvider, Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserProfilePhotoHack get() {
    // newInstance leaves all four fields unset, so every inject call below must run before the
    // object is returned; if a provider throws partway, the partly filled instance is dropped.
    UserProfilePhotoHack instance = newInstance();
    UserProfilePhotoHack_MembersInjector.injectAppContext(instance, appContextProvider.get());
    UserProfilePhotoHack_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    UserProfilePhotoHack_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    UserProfilePhotoHack_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  public static UserProfilePhotoHack_Factory create(Provider<Context> appContextProvider,
      Provider<ImageCache> imageCacheProvider, Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UserProfilePhotoHack_Factory(appContextProvider, imageCacheProvider, mmfSystemTimeProvider, dispatcherProvider);
  }

  /**
   * Returns an object with none of the four fields set; a caller using this directly has to supply
   * them itself.
   */
  public static UserProfilePhotoHack newInstance() {
    return new UserProfilePhotoHack();
  }
}
