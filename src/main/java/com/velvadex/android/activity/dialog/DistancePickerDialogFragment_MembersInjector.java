/*
 * Injects dependencies into an already constructed DistancePickerDialogFragment for Dagger. It
 * keeps six providers, one per injected field. injectMembers first fills the five fields inherited
 * from the base dialog fragment through BaseDialogFragment_MembersInjector, then sets userManager.
 * Each injectMembers call asks every provider for a value again. The static injectUserManager is
 * also used by DistancePickerDialogFragment_Factory, so both paths write the field the same way.
 * Instances come only from create, since the constructor is private.
 */
package com.velvadex.android.activity.dialog;

import android.view.LayoutInflater;

import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.ua.zenvenix.premium.user.UserManager;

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
public final class DistancePickerDialogFragment_MembersInjector implements MembersInjector<DistancePickerDialogFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private DistancePickerDialogFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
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

  public static MembersInjector<DistancePickerDialogFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<UserManager> userManagerProvider) {
    return new DistancePickerDialogFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, layoutInflaterProvider, progressControllerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(DistancePickerDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // Assigns the package-visible field directly, which is why this class shares the fragment's
  // package.
  @InjectedFieldSignature("com.velvadex.android.activity.dialog.DistancePickerDialogFragment.userManager")
  public static void injectUserManager(DistancePickerDialogFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
