/*
 * Dagger MembersInjector that fills the cameraManager field of an AddPhotosDialog. create wraps a
 * Provider. injectMembers asks that provider for a CameraManager on every call and passes it to
 * the static injectCameraManager, which writes the field directly. Because of that direct write,
 * the field must stay non-private and reachable from this package.
 */
package com.velvadex.android.ui.widget;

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
public final class AddPhotosDialog_MembersInjector implements MembersInjector<com.velvadex.android.ui.widget.AddPhotosDialog> {
  private final Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider;

  private AddPhotosDialog_MembersInjector(Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.ui.widget.AddPhotosDialog> create(Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider) {
    return new AddPhotosDialog_MembersInjector(cameraManagerProvider);
  }

  // Provider.get runs on each injection, so whether dialogs share one CameraManager depends on how
  // the provider is scoped.
  @Override
  public void injectMembers(com.velvadex.android.ui.widget.AddPhotosDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectCameraManager(instance, cameraManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.ui.widget.AddPhotosDialog.cameraManager")
  public static void injectCameraManager(com.velvadex.android.ui.widget.AddPhotosDialog instance, com.velvadex.android.record.CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }
}
