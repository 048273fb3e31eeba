/*
 * Creates fully injected DistancePickerDialogFragment instances for Dagger. It holds one provider
 * per dependency: five for base dialog fragment fields and one for the fragment's own UserManager.
 * Each get() builds a new fragment with the no-argument constructor, then asks every provider once
 * and injects the results. The base fields are injected first and userManager last, in the same
 * order as DistancePickerDialogFragment_MembersInjector.injectMembers. Instances come only from
 * the static create method, since the constructor is private.
 */
package com.velvadex.android.activity.dialog;

import android.view.LayoutInflater;

import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistancePickerDialogFragment_Factory implements Factory<DistancePickerDialogFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private DistancePickerDialogFragment_Factory(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<UserManager> userManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DistancePickerDialogFragment get() {
    // Built through the plain constructor, so nothing is injected until the calls below run.
    DistancePickerDialogFragment instance = newInstance();
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    // The fragment's own field is written through its members injector, which assigns the
    // package-visible userManager field directly.
    DistancePickerDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  // Stores the six providers without calling them; they are only asked for values when get() runs.
  public static DistancePickerDialogFragment_Factory create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<UserManager> userManagerProvider) {
    return new DistancePickerDialogFragment_Factory(appContextProvider, analyticsProvider, appConfigProvider, layoutInflaterProvider, progressControllerProvider, userManagerProvider);
  }

  // Bypasses injection entirely and returns a bare fragment whose fields are all unset.
  public static DistancePickerDialogFragment newInstance() {
    return new DistancePickerDialogFragment();
  }
}
