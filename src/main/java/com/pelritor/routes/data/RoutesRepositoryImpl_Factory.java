/*
 * Supplies RoutesRepositoryImpl to the dependency graph by holding one provider per constructor
 * dependency and resolving them only when get runs. create stores the nine providers, and get asks
 * each one for its value and hands the results to newInstance, which calls the repository
 * constructor directly. The Singleton scope recorded in the metadata is not enforced here, since
 * the factory keeps no instance of its own.
 */
package com.pelritor.routes.data;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.routes.domain.service.AppInfoProvider;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.jalriro.api.routeLeaderboard.RouteLeaderboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoutesRepositoryImpl_Factory implements Factory<RoutesRepositoryImpl> {
  // Nine provider fields, one per constructor parameter, declared in the same order as the
  // constructor takes them.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RouteLeaderboardManager> routeLeaderboardManagerProvider;

  private final Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider;

  // Despite lacking the Provider suffix, this holds a provider of the AppInfoProvider service, not
  // the service itself.
  private final Provider<AppInfoProvider> appInfoProvider;

  // Yields the application context, the one qualified dependency recorded in the class's qualifier
  // metadata.
  private final Provider<Context> contextProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  // Private, so factories come only from create; it stores the providers without resolving any.
  private RoutesRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<RouteManager> routeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RouteLeaderboardManager> routeLeaderboardManagerProvider,
      Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<Context> contextProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.routeLeaderboardManagerProvider = routeLeaderboardManagerProvider;
    this.userProfilePhotoManagerProvider = userProfilePhotoManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.contextProvider = contextProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public RoutesRepositoryImpl get() {
    // Every call resolves all nine providers afresh and builds a new repository; the values must
    // be passed in newInstance's parameter order, which matches the constructor.
    return newInstance(dispatcherProvider.get(), activityTypeManagerProvider.get(), routeManagerProvider.get(), userManagerProvider.get(), routeLeaderboardManagerProvider.get(), userProfilePhotoManagerProvider.get(), appInfoProvider.get(), contextProvider.get(), featureLoggerProvider.get());
  }

  // Takes the same nine providers in the same order as the constructor parameters and wraps them
  // in a new factory.
  public static RoutesRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<RouteManager> routeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RouteLeaderboardManager> routeLeaderboardManagerProvider,
      Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<Context> contextProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new RoutesRepositoryImpl_Factory(dispatcherProvider, activityTypeManagerProvider, routeManagerProvider, userManagerProvider, routeLeaderboardManagerProvider, userProfilePhotoManagerProvider, appInfoProvider, contextProvider, featureLoggerProvider);
  }

  // Calls the constructor with already resolved values, so a repository can be built without going
  // through providers.
  public static RoutesRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      ActivityTypeManager activityTypeManager, RouteManager routeManager,
      UserManager userManager, RouteLeaderboardManager routeLeaderboardManager,
      UserProfilePhotoManager userProfilePhotoManager, AppInfoProvider appInfoProvider,
      Context context, FeatureLogger featureLogger) {
    return new RoutesRepositoryImpl(dispatcherProvider, activityTypeManager, routeManager, userManager, routeLeaderboardManager, userProfilePhotoManager, appInfoProvider, context, featureLogger);
  }
}
