/*
 * Gives a YouVsYearChallengeManager its appContext field, taken from a Context provider with the
 * application-context qualifier. create wraps the provider. Each injectMembers call takes a
 * context from the provider and hands it to injectAppContext. That static method can also be
 * called directly to assign a context.
 */
package com.velvadex.android.activity.challenge.model;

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
public final class YouVsYearChallengeManager_MembersInjector implements MembersInjector<com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager> {
  private final Provider<android.content.Context> appContextProvider;

  private YouVsYearChallengeManager_MembersInjector(Provider<android.content.Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager> create(Provider<android.content.Context> appContextProvider) {
    return new YouVsYearChallengeManager_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager instance) {
    // The provider is asked again on every injection.
    injectAppContext(instance, appContextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager.appContext")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectAppContext(com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager instance, android.content.Context appContext) {
    // Writes the field directly, so the field must be visible in this package.
    instance.appContext = appContext;
  }
}
