/*
 * Fills the context field of a PremiumUpsellPerksAdapter with the Context bound under the
 * ApplicationContext qualifier. It asks the provider on each injectMembers call and assigns the
 * value through a static setter, which relies on the field being visible in the package.
 */
package com.velvadex.android.premium;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists the ApplicationContext qualifier that selects which Context binding is used.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumUpsellPerksAdapter_MembersInjector implements MembersInjector<com.velvadex.android.premium.PremiumUpsellPerksAdapter> {
  // Gives the application-wide Context, not an activity, so the adapter can keep it without
  // holding a screen.
  private final Provider<android.content.Context> contextProvider;

  private PremiumUpsellPerksAdapter_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.premium.PremiumUpsellPerksAdapter> create(Provider<android.content.Context> contextProvider) {
    return new PremiumUpsellPerksAdapter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.premium.PremiumUpsellPerksAdapter instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumUpsellPerksAdapter.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.premium.PremiumUpsellPerksAdapter instance, android.content.Context context) {
    // The adapter has no context until this runs, so it must be injected before it binds any item.
    instance.context = context;
  }
}
