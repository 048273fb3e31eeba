/*
 * Hands an OnboardingUpsellPerksAdapter its application Context: create wraps a Provider in an
 * injector, and each injectMembers call asks that Provider for a Context and writes it into the
 * adapter's context field through injectContext.
 */
package com.velvadex.android.premium;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingUpsellPerksAdapter_MembersInjector implements MembersInjector<com.velvadex.android.premium.OnboardingUpsellPerksAdapter> {
  private final Provider<android.content.Context> contextProvider;

  // Only stores the Provider; no Context is fetched until injectMembers runs.
  private OnboardingUpsellPerksAdapter_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.premium.OnboardingUpsellPerksAdapter> create(Provider<android.content.Context> contextProvider) {
    return new OnboardingUpsellPerksAdapter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.premium.OnboardingUpsellPerksAdapter instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectContext(instance, contextProvider.get());
  }

  // Static, so a caller can set the Context without an injector; the direct assignment needs the
  // adapter's field to stay visible in this package.
  @InjectedFieldSignature("com.velvadex.android.premium.OnboardingUpsellPerksAdapter.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.premium.OnboardingUpsellPerksAdapter instance, android.content.Context context) {
    instance.context = context;
  }
}
