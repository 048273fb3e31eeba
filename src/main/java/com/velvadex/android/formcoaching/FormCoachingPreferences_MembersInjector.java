/*
 * Sets the single context field of a FormCoachingPreferences, taking the value from the provider
 * that create stored, each time injectMembers runs.
 */
package com.velvadex.android.formcoaching;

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
public final class FormCoachingPreferences_MembersInjector implements MembersInjector<com.velvadex.android.formcoaching.FormCoachingPreferences> {
  private final Provider<android.content.Context> contextProvider;

  // Private; create is the only way to build one.
  private FormCoachingPreferences_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.formcoaching.FormCoachingPreferences> create(Provider<android.content.Context> contextProvider) {
    return new FormCoachingPreferences_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.formcoaching.FormCoachingPreferences instance) {
    injectContext(instance, contextProvider.get());
  }

  // Qualified with ApplicationContext, matching the class-level QualifierMetadata, so the Context
  // comes from the application-context binding.
  @InjectedFieldSignature("com.velvadex.android.formcoaching.FormCoachingPreferences.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.formcoaching.FormCoachingPreferences instance, android.content.Context context) {
    // Writes the field directly, so it must be visible within this package; no null check is made.
    instance.context = context;
  }
}
