/*
 * Fills ConnectIntroFragment's two injected fields, an image cache and a photo helper, using
 * providers captured when create builds the injector. injectMembers asks each provider for a value
 * when it runs and hands that value to a static setter, which writes the field directly. The
 * setters are public and static, so other code can set one field without building an injector.
 */
package com.velvadex.android.activity.device.connectionintro;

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
public final class ConnectIntroFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment> {
  // Providers are stored rather than values, so nothing is obtained until injectMembers runs.
  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private final Provider<com.velvadex.android.activity.device.AppsDevicesPhotoHelper> appDevicesPhotoHelperProvider;

  // Private, so instances come only from create.
  private ConnectIntroFragment_MembersInjector(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.activity.device.AppsDevicesPhotoHelper> appDevicesPhotoHelperProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.appDevicesPhotoHelperProvider = appDevicesPhotoHelperProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment> create(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.activity.device.AppsDevicesPhotoHelper> appDevicesPhotoHelperProvider) {
    return new ConnectIntroFragment_MembersInjector(imageCacheProvider, appDevicesPhotoHelperProvider);
  }

  // Sets the image cache first and the photo helper second; if the image cache provider throws,
  // the photo helper field stays unset.
  @Override
  public void injectMembers(com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectImageCache(instance, imageCacheProvider.get());
    injectAppDevicesPhotoHelper(instance, appDevicesPhotoHelperProvider.get());
  }

  // Assigns straight to the field without a null check, so the field must be visible from this
  // package.
  @InjectedFieldSignature("com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment.appDevicesPhotoHelper")
  public static void injectAppDevicesPhotoHelper(com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment instance, com.velvadex.android.activity.device.AppsDevicesPhotoHelper appDevicesPhotoHelper) {
    instance.appDevicesPhotoHelper = appDevicesPhotoHelper;
  }
}
