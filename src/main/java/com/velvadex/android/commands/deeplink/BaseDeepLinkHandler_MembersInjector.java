/*
 * Gives a BaseDeepLinkHandler the DeepLinkController provider it calls in processDeepLink.
 */
package com.velvadex.android.commands.deeplink;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseDeepLinkHandler_MembersInjector implements MembersInjector<BaseDeepLinkHandler> {
  private final Provider<DeepLinkController> deepLinkControllerProvider;

  public BaseDeepLinkHandler_MembersInjector(Provider<DeepLinkController> deepLinkControllerProvider) {
    this.deepLinkControllerProvider = deepLinkControllerProvider;
  }

  public static MembersInjector<BaseDeepLinkHandler> create(
      Provider<DeepLinkController> deepLinkControllerProvider) {
    return new BaseDeepLinkHandler_MembersInjector(deepLinkControllerProvider);
  }

  @Override
  public void injectMembers(BaseDeepLinkHandler instance) {
    // The provider itself is stored rather than a value from it, so no DeepLinkController is
    // obtained at injection time. processDeepLink calls get() each time it routes a link.
    injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.BaseDeepLinkHandler.deepLinkControllerProvider")
  public static void injectDeepLinkControllerProvider(BaseDeepLinkHandler instance,
      Provider<DeepLinkController> deepLinkControllerProvider) {
    // The field is written directly, which needs it to be visible within this package.
    instance.deepLinkControllerProvider = deepLinkControllerProvider;
  }
}
