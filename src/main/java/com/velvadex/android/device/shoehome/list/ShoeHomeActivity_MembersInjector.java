/*
 * Fills ShoeHomeActivity's atlasShoeManager field for Dagger. create wraps a provider, and
 * injectMembers takes one manager from it and hands it to the static setter.
 */
package com.velvadex.android.device.shoehome.list;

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
public final class ShoeHomeActivity_MembersInjector implements MembersInjector<com.velvadex.android.device.shoehome.list.ShoeHomeActivity> {
  private final Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private ShoeHomeActivity_MembersInjector(Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerProvider) {
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.device.shoehome.list.ShoeHomeActivity> create(Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerProvider) {
    return new ShoeHomeActivity_MembersInjector(atlasShoeManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.device.shoehome.list.ShoeHomeActivity instance) {
    // Calls get on each injection, so whether two activities share a manager depends on the
    // provider's binding, not on this class.
    injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.device.shoehome.list.ShoeHomeActivity.atlasShoeManager")
  public static void injectAtlasShoeManager(com.velvadex.android.device.shoehome.list.ShoeHomeActivity instance, com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl atlasShoeManager) {
    // Writes the lateinit field directly. The method is static, so it can be called without an
    // injector instance.
    instance.atlasShoeManager = atlasShoeManager;
  }
}
