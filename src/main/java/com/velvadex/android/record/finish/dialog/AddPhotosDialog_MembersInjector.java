/*
 * Sets the cameraManager field of an AddPhotosDialog from a CameraManager provider. The field can
 * be set through injectMembers or through the static injectCameraManager setter. The provider is
 * stored at construction, and get() is called on each injectMembers call, so whether dialogs share
 * one CameraManager depends on that provider's scope.
 */
package com.velvadex.android.record.finish.dialog;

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
public final class AddPhotosDialog_MembersInjector implements MembersInjector<com.velvadex.android.record.finish.dialog.AddPhotosDialog> {
  private final Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider;

  // Private, so instances come only from create, which stores the provider without calling it.
  private AddPhotosDialog_MembersInjector(Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.record.finish.dialog.AddPhotosDialog> create(Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider) {
    return new AddPhotosDialog_MembersInjector(cameraManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.finish.dialog.AddPhotosDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectCameraManager(instance, cameraManagerProvider.get());
  }

  // Assigns the field directly, so cameraManager must not be private in AddPhotosDialog; no
  // injector instance is needed to call it.
  @InjectedFieldSignature("com.velvadex.android.record.finish.dialog.AddPhotosDialog.cameraManager")
  public static void injectCameraManager(com.velvadex.android.record.finish.dialog.AddPhotosDialog instance, com.velvadex.android.record.CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }
}
