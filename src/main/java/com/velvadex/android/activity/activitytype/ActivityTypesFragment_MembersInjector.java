/*
 * Sets ActivityTypesFragment's three injected fields from Dagger providers. create wraps the
 * providers, and injectMembers asks each one for a value and writes it through the matching static
 * setter. The setters can also be called on their own, and @InjectedFieldSignature names the field
 * each one writes.
 */
package com.velvadex.android.activity.activitytype;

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
public final class ActivityTypesFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.activitytype.ActivityTypesFragment> {
  // One provider for each injected field. Every injectMembers call takes a new value from each, so
  // whether instances are shared depends on the provider's scope, not on this class.
  private final Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter> adapterProvider;

  // Private, so instances come only from create.
  private ActivityTypesFragment_MembersInjector(Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter> adapterProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.activitytype.ActivityTypesFragment> create(Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter> adapterProvider) {
    return new ActivityTypesFragment_MembersInjector(inputMethodManagerProvider, analyticsManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.activitytype.ActivityTypesFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    // Order is input method manager, analytics manager, then adapter. Each setter assigns the
    // field directly, so those fields cannot be private in ActivityTypesFragment.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.activitytype.ActivityTypesFragment.inputMethodManager")
  public static void injectInputMethodManager(com.velvadex.android.activity.activitytype.ActivityTypesFragment instance, android.view.inputmethod.InputMethodManager inputMethodManager) {
    // A plain field write with no null check; whatever the provider returned is stored.
    instance.inputMethodManager = inputMethodManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.activitytype.ActivityTypesFragment.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.activitytype.ActivityTypesFragment instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.activitytype.ActivityTypesFragment.adapter")
  public static void injectAdapter(com.velvadex.android.activity.activitytype.ActivityTypesFragment instance, com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter adapter) {
    // Stores the SimpleActivityTypesAdapter the provider returned; whether it is a fresh or a
    // shared instance depends on the provider's scope.
    instance.adapter = adapter;
  }
}
