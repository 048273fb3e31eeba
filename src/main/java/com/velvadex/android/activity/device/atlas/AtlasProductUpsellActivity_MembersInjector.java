/*
 * Fills six injected fields of AtlasProductUpsellActivity for Dagger: package features, the shoe
 * manager implementation, camera manager, rollout manager, system time and app config. The
 * component calls create with one provider per field. injectMembers then takes one value from each
 * provider, in that order, and hands it to a static setter that writes the activity's field
 * directly, so those fields must be visible to this package and not final.
 */
package com.velvadex.android.activity.device.atlas;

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
public final class AtlasProductUpsellActivity_MembersInjector implements MembersInjector<com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity> {
  // One provider per injected field, in the order injectMembers uses; each get() may return a
  // shared or a new instance depending on how the binding is scoped.
  private final Provider<com.velvadex.android.common.PackageFeatures> packageFeaturesProvider;

  // Typed to AtlasShoeManagerImpl itself, so the binding asked for is that class rather than any
  // interface it has.
  private final Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private final Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  // Private, so instances are made only through create.
  private AtlasProductUpsellActivity_MembersInjector(Provider<com.velvadex.android.common.PackageFeatures> packageFeaturesProvider, Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider) {
    this.packageFeaturesProvider = packageFeaturesProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.appConfigProvider = appConfigProvider;
  }

  // Static factory that keeps the providers without calling them; nothing is resolved until
  // injectMembers.
  public static MembersInjector<com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity> create(Provider<com.velvadex.android.common.PackageFeatures> packageFeaturesProvider, Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider) {
    return new AtlasProductUpsellActivity_MembersInjector(packageFeaturesProvider, atlasShoeManagerProvider, cameraManagerProvider, rolloutManagerProvider, mmfSystemTimeProvider, appConfigProvider);
  }

  // Each get() happens right before its setter, so a provider that throws leaves the activity with
  // the earlier fields set and the later ones unset.
  @Override
  public void injectMembers(com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity instance) {
    injectPackageFeatures(instance, packageFeaturesProvider.get());
    injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    injectCameraManager(instance, cameraManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    // Like the others, the system time object comes from its provider, so the component decides
    // which implementation the activity gets.
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  // Static, with the field name in the annotation, so an injector for a subclass can set this
  // field with a value it already holds.
  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity.packageFeatures")
  public static void injectPackageFeatures(com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity instance, com.velvadex.android.common.PackageFeatures packageFeatures) {
    instance.packageFeatures = packageFeatures;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity.atlasShoeManager")
  public static void injectAtlasShoeManager(com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity instance, com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl atlasShoeManager) {
    instance.atlasShoeManager = atlasShoeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity.cameraManager")
  public static void injectCameraManager(com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity instance, com.velvadex.android.record.CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity.mmfSystemTime")
  public static void injectMmfSystemTime(com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity instance, com.velvadex.android.common.MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity.appConfig")
  public static void injectAppConfig(com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity instance, com.velvadex.android.config.AppConfig appConfig) {
    // Each setter overwrites the field, so a second injectMembers call replaces every field with
    // whatever the providers return then.
    instance.appConfig = appConfig;
  }
}
