/*
 * Builds RecordNavigationController from an activity type manager and a dispatcher provider.
 * create captures the two providers, get resolves both and passes them to newInstance, which calls
 * the constructor; the Singleton scope metadata marks the controller as shared within its
 * component.
 */
package com.velvadex.android.navigation;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecordNavigationController_Factory implements Factory<RecordNavigationController> {
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  /**
   * Holds a Provider whose value is itself a DispatcherProvider; the field name leaves off the
   * usual Provider suffix rather than doubling it.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private RecordNavigationController_Factory(
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecordNavigationController get() {
    // The arguments are positional and follow the constructor: the activity type manager first,
    // the dispatchers second.
    return newInstance(activityTypeManagerProvider.get(), dispatcherProvider.get());
  }

  public static RecordNavigationController_Factory create(
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RecordNavigationController_Factory(activityTypeManagerProvider, dispatcherProvider);
  }

  public static RecordNavigationController newInstance(ActivityTypeManager activityTypeManager,
      DispatcherProvider dispatcherProvider) {
    return new RecordNavigationController(activityTypeManager, dispatcherProvider);
  }
}
