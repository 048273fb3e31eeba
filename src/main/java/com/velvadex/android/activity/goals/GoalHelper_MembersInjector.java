/*
 * Fills the eight injected fields of a GoalHelper: the application, resources, app configuration,
 * user manager and the pace/speed, distance, duration and calories formatters. create stores one
 * provider per field. injectMembers asks each provider in turn and passes the value to a static
 * setter that writes the field directly. Each setter is marked with the field it sets.
 */
package com.velvadex.android.activity.goals;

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
public final class GoalHelper_MembersInjector implements MembersInjector<com.velvadex.android.activity.goals.GoalHelper> {
  // Typed as the app's BaseApplication rather than a plain Context, so the field receives whatever
  // the component binds for that type.
  private final Provider<com.velvadex.android.config.BaseApplication> appContextProvider;

  // Provided on its own rather than read from the application, so the field holds whatever the
  // component binds for Resources.
  private final Provider<android.content.res.Resources> resProvider;

  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  // The four format providers are independent; DistanceFormat and DurationFormat are also injected
  // into GoalDetailFragment, and whether both receive one instance depends on the binding's scope.
  private final Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.activity.format.CaloriesFormat> caloriesFormatProvider;

  // Only stores the eight providers; none is asked for a value until injectMembers.
  private GoalHelper_MembersInjector(Provider<com.velvadex.android.config.BaseApplication> appContextProvider, Provider<android.content.res.Resources> resProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.CaloriesFormat> caloriesFormatProvider) {
    this.appContextProvider = appContextProvider;
    this.resProvider = resProvider;
    this.appConfigProvider = appConfigProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
  }

  // All eight providers have different types, so passing them in the wrong order fails to compile.
  public static MembersInjector<com.velvadex.android.activity.goals.GoalHelper> create(Provider<com.velvadex.android.config.BaseApplication> appContextProvider, Provider<android.content.res.Resources> resProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.CaloriesFormat> caloriesFormatProvider) {
    return new GoalHelper_MembersInjector(appContextProvider, resProvider, appConfigProvider, userManagerProvider, paceSpeedFormatProvider, distanceFormatProvider, durationFormatProvider, caloriesFormatProvider);
  }

  // A null instance fails in the first setter, after only the application provider has been asked.
  @Override
  public void injectMembers(com.velvadex.android.activity.goals.GoalHelper instance) {
    // Fields are set in declaration order; a provider that throws leaves every later field as it
    // was, with the earlier ones already written.
    injectAppContext(instance, appContextProvider.get());
    injectRes(instance, resProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
  }

  // Public and static, so generated code can write one field without an injector instance; the
  // direct write needs appContext to be non-private in GoalHelper.
  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalHelper.appContext")
  public static void injectAppContext(com.velvadex.android.activity.goals.GoalHelper instance, com.velvadex.android.config.BaseApplication appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalHelper.res")
  public static void injectRes(com.velvadex.android.activity.goals.GoalHelper instance, android.content.res.Resources res) {
    instance.res = res;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalHelper.appConfig")
  public static void injectAppConfig(com.velvadex.android.activity.goals.GoalHelper instance, com.velvadex.android.config.AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalHelper.userManager")
  public static void injectUserManager(com.velvadex.android.activity.goals.GoalHelper instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalHelper.paceSpeedFormat")
  public static void injectPaceSpeedFormat(com.velvadex.android.activity.goals.GoalHelper instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalHelper.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.activity.goals.GoalHelper instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalHelper.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.activity.goals.GoalHelper instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalHelper.caloriesFormat")
  public static void injectCaloriesFormat(com.velvadex.android.activity.goals.GoalHelper instance, com.velvadex.android.activity.format.CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }
}
