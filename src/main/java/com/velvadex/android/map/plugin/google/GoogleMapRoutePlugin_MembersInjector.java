/*
 * Sets the application context field of GoogleMapRoutePlugin. create stores a provider, and
 * injectMembers asks that provider for a context and writes it into the given instance.
 */
package com.velvadex.android.map.plugin.google;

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
public final class GoogleMapRoutePlugin_MembersInjector implements MembersInjector<com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin> {
  // Read on each injectMembers call rather than at construction, so every instance gets whatever
  // the provider returns at injection time.
  private final Provider<android.content.Context> contextProvider;

  private GoogleMapRoutePlugin_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin> create(Provider<android.content.Context> contextProvider) {
    return new GoogleMapRoutePlugin_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin instance) {
    injectContext(instance, contextProvider.get());
  }

  // Writes the field directly, so the plugin's field must stay non-private and carry the same
  // qualifier.
  @InjectedFieldSignature("com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin instance, android.content.Context context) {
    instance.context = context;
  }
}
