/*
 * Injects ConnectionDetailsFragment's own fields. The class keeps one Provider per field, received
 * through create. On each injectMembers call it asks every provider for a value and hands it to
 * the matching static setter, which assigns the field directly. Because each provider's get is
 * called once per injection, the binding behind that provider decides whether the fragment gets a
 * shared or a fresh instance. The setters are public and static, so code that already holds a
 * value can set a single field without building the whole injector.
 */
package com.velvadex.android.activity.device.connectiondetails;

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
public final class ConnectionDetailsFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment> {
  // Provider fields are final and assigned only in the constructor, so they stay fixed for the
  // injector's lifetime.
  private final Provider<com.velvadex.android.common.MfpApiManager> mfpApiManagerProvider;

  private final Provider<com.ua.zenvenix.remoteconnection.RemoteConnectionManager> remoteConnectionManagerProvider;

  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private final Provider<com.velvadex.android.activity.format.DateTimeFormat> dateTimeFormatProvider;

  private final Provider<com.velvadex.android.activity.device.AppsDevicesPhotoHelper> appDevicesPhotoHelperProvider;

  private final Provider<com.velvadex.android.common.UaExceptionHandler> exceptionHandlerProvider;

  // This constructor is private, so instances come only from create.
  private ConnectionDetailsFragment_MembersInjector(Provider<com.velvadex.android.common.MfpApiManager> mfpApiManagerProvider, Provider<com.ua.zenvenix.remoteconnection.RemoteConnectionManager> remoteConnectionManagerProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.activity.format.DateTimeFormat> dateTimeFormatProvider, Provider<com.velvadex.android.activity.device.AppsDevicesPhotoHelper> appDevicesPhotoHelperProvider, Provider<com.velvadex.android.common.UaExceptionHandler> exceptionHandlerProvider) {
    this.mfpApiManagerProvider = mfpApiManagerProvider;
    this.remoteConnectionManagerProvider = remoteConnectionManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.appDevicesPhotoHelperProvider = appDevicesPhotoHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  // Factory for the injector. It passes its arguments to the constructor in the same order.
  // Nothing is resolved here: values are fetched only later, in injectMembers.
  public static MembersInjector<com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment> create(Provider<com.velvadex.android.common.MfpApiManager> mfpApiManagerProvider, Provider<com.ua.zenvenix.remoteconnection.RemoteConnectionManager> remoteConnectionManagerProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.activity.format.DateTimeFormat> dateTimeFormatProvider, Provider<com.velvadex.android.activity.device.AppsDevicesPhotoHelper> appDevicesPhotoHelperProvider, Provider<com.velvadex.android.common.UaExceptionHandler> exceptionHandlerProvider) {
    return new ConnectionDetailsFragment_MembersInjector(mfpApiManagerProvider, remoteConnectionManagerProvider, imageCacheProvider, dateTimeFormatProvider, appDevicesPhotoHelperProvider, exceptionHandlerProvider);
  }

  // Fields are set in the order written below. Each get runs right before its setter, so a
  // provider that throws leaves the earlier fields assigned and the later ones untouched.
  @Override
  public void injectMembers(com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectMfpApiManager(instance, mfpApiManagerProvider.get());
    // Nothing here prevents a second injectMembers call on the same instance. Such a call fetches
    // new values and overwrites these fields.
    injectRemoteConnectionManager(instance, remoteConnectionManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectAppDevicesPhotoHelper(instance, appDevicesPhotoHelperProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes, kept as a
  // string beside the method.
  @InjectedFieldSignature("com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment.mfpApiManager")
  public static void injectMfpApiManager(com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment instance, com.velvadex.android.common.MfpApiManager mfpApiManager) {
    // A direct assignment, so mfpApiManager must not be private in the fragment.
    instance.mfpApiManager = mfpApiManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment.remoteConnectionManager")
  public static void injectRemoteConnectionManager(com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment instance, com.ua.zenvenix.remoteconnection.RemoteConnectionManager remoteConnectionManager) {
    // Like the other setters, this assignment stores a null argument unchanged.
    instance.remoteConnectionManager = remoteConnectionManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment.dateTimeFormat")
  public static void injectDateTimeFormat(com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment instance, com.velvadex.android.activity.format.DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment.appDevicesPhotoHelper")
  public static void injectAppDevicesPhotoHelper(com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment instance, com.velvadex.android.activity.device.AppsDevicesPhotoHelper appDevicesPhotoHelper) {
    // The field name differs in spelling from its type, AppsDevicesPhotoHelper. The setter simply
    // follows the field.
    instance.appDevicesPhotoHelper = appDevicesPhotoHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment.exceptionHandler")
  public static void injectExceptionHandler(com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment instance, com.velvadex.android.common.UaExceptionHandler exceptionHandler) {
    // This is the last field set in injectMembers, so it is still unset if an earlier provider
    // threw.
    instance.exceptionHandler = exceptionHandler;
  }
}
