/*
 * Fills the injectable fields of a DeleteAccountWebViewFragment from nine Dagger providers. create
 * stores the providers, and each injectMembers call pulls a value from every provider and assigns
 * it to the instance. The first six values go through BaseFragment_MembersInjector to fields
 * declared on the base fragment class. The last three go through this class's static
 * injectOauth2WebViewHelper, injectUrlBuilder and injectSupportManager. Those static setters can
 * also be called on their own to set a single field.
 */
package com.velvadex.android.activity.web;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.Oauth2WebViewHelper;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.url.WebViewUrlBuilder;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountWebViewFragment_MembersInjector implements MembersInjector<DeleteAccountWebViewFragment> {
  // Each provider field is read only inside injectMembers, so whether an instance is shared or
  // rebuilt depends on the scope behind that provider, not on this class.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<Oauth2WebViewHelper> oauth2WebViewHelperProvider;

  private final Provider<WebViewUrlBuilder> urlBuilderProvider;

  private final Provider<SupportManager> supportManagerProvider;

  // Private, so instances come only from create; the argument order here must match the order
  // create passes them in.
  private DeleteAccountWebViewFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<Oauth2WebViewHelper> oauth2WebViewHelperProvider,
      Provider<WebViewUrlBuilder> urlBuilderProvider,
      Provider<SupportManager> supportManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.oauth2WebViewHelperProvider = oauth2WebViewHelperProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.supportManagerProvider = supportManagerProvider;
  }

  // Calls get() on every provider each time, so injecting two fragments asks each provider twice.
  // Base-class fields are assigned before the fragment's own three fields.
  @Override
  public void injectMembers(DeleteAccountWebViewFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectOauth2WebViewHelper(instance, oauth2WebViewHelperProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
  }

  // Wraps the providers without calling get(), so no dependency is built until injectMembers runs.
  public static MembersInjector<DeleteAccountWebViewFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<Oauth2WebViewHelper> oauth2WebViewHelperProvider,
      Provider<WebViewUrlBuilder> urlBuilderProvider,
      Provider<SupportManager> supportManagerProvider) {
    return new DeleteAccountWebViewFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, oauth2WebViewHelperProvider, urlBuilderProvider, supportManagerProvider);
  }

  // Assigns the field directly, so the field must not be private; the annotation records which
  // field is set.
  @InjectedFieldSignature("com.velvadex.android.activity.web.DeleteAccountWebViewFragment.oauth2WebViewHelper")
  public static void injectOauth2WebViewHelper(DeleteAccountWebViewFragment instance,
      Oauth2WebViewHelper oauth2WebViewHelper) {
    instance.oauth2WebViewHelper = oauth2WebViewHelper;
  }

  // Sets the urlBuilder field on the given fragment, in the same way as the setter above.
  @InjectedFieldSignature("com.velvadex.android.activity.web.DeleteAccountWebViewFragment.urlBuilder")
  public static void injectUrlBuilder(DeleteAccountWebViewFragment instance,
      WebViewUrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  // Sets the supportManager field, the last of the three assigned in injectMembers.
  @InjectedFieldSignature("com.velvadex.android.activity.web.DeleteAccountWebViewFragment.supportManager")
  public static void injectSupportManager(DeleteAccountWebViewFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }
}
