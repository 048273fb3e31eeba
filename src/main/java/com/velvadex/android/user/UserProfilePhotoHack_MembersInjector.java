/*
 * Writes four dependencies straight into the fields of an already built UserProfilePhotoHack.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * inject method. The factory in this package skips injectMembers and calls the same static methods
 * in the same order, so both paths set identical fields. Because these methods assign the fields
 * by name from another class, those fields cannot be private.
 */
package com.velvadex.android.user;

import android.content.Context;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one injected value carries the ApplicationContext qualifier, the one placed on
 * injectAppContext below.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserProfilePhotoHack_MembersInjector implements MembersInjector<UserProfilePhotoHack> {
  private final Provider<Context> appContextProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Only stores references; no provider is called until injectMembers runs.
   */
  private UserProfilePhotoHack_MembersInjector(Provider<Context> appContextProvider,
      Provider<ImageCache> imageCacheProvider, Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<UserProfilePhotoHack> create(
      Provider<Context> appContextProvider, Provider<ImageCache> imageCacheProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UserProfilePhotoHack_MembersInjector(appContextProvider, imageCacheProvider, mmfSystemTimeProvider, dispatcherProvider);
  }

  /**
   * Each call resolves every provider again, so running it twice on one instance overwrites all
   * four fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(UserProfilePhotoHack instance) {
    injectAppContext(instance, appContextProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * The qualifier asks for the application-level Context, not an activity or other shorter-lived
   * one.
   */
  @ApplicationContext
  @InjectedFieldSignature("com.velvadex.android.user.UserProfilePhotoHack.appContext")
  public static void injectAppContext(UserProfilePhotoHack instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Each static method is a plain assignment with no null check, so a null from a provider is
   * stored as it is.
   */
  @InjectedFieldSignature("com.velvadex.android.user.UserProfilePhotoHack.imageCache")
  public static void injectImageCache(UserProfilePhotoHack instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserProfilePhotoHack.mmfSystemTime")
  public static void injectMmfSystemTime(UserProfilePhotoHack instance,
      MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserProfilePhotoHack.dispatcherProvider")
  public static void injectDispatcherProvider(UserProfilePhotoHack instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
