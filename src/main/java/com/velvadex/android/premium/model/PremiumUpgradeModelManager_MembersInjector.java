/*
 * Fills the context field of a PremiumUpgradeModelManager with the Context bound under
 * ApplicationContext. On each injectMembers call it asks the provider once and assigns the field
 * through a static setter. Until that runs, the manager cannot resolve any perk strings.
 */
package com.velvadex.android.premium.model;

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
public final class PremiumUpgradeModelManager_MembersInjector implements MembersInjector<com.velvadex.android.premium.model.PremiumUpgradeModelManager> {
  private final Provider<android.content.Context> contextProvider;

  private PremiumUpgradeModelManager_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.premium.model.PremiumUpgradeModelManager> create(Provider<android.content.Context> contextProvider) {
    return new PremiumUpgradeModelManager_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.premium.model.PremiumUpgradeModelManager instance) {
    injectContext(instance, contextProvider.get());
  }

  // Writes the package-visible field directly. The ApplicationContext qualifier on the setter
  // keeps it bound to the application Context rather than an activity.
  @InjectedFieldSignature("com.velvadex.android.premium.model.PremiumUpgradeModelManager.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.premium.model.PremiumUpgradeModelManager instance, android.content.Context context) {
    instance.context = context;
  }
}
