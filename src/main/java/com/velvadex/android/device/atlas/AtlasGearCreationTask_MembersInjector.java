/*
 * Fills the ten fields this injector sets on an AtlasGearCreationTask built outside the component.
 * The component calls create once with one provider per field. injectMembers then takes a value
 * from every provider and passes it to the matching static inject method, which assigns the field
 * directly. That direct assignment means the task's fields must not be private, and each field's
 * name and type must stay in step with the methods and field signatures here. The static methods
 * can also be called on their own to set a single field.
 */
package com.velvadex.android.device.atlas;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier list is empty, so each field is matched to its binding by type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlasGearCreationTask_MembersInjector implements MembersInjector<com.velvadex.android.device.atlas.AtlasGearCreationTask> {
  // One provider per field, kept for the injector's lifetime. No provider is asked for a value
  // until injectMembers runs.
  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.ua.zenvenix.gear.GearManager> gearManagerProvider;

  private final Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider;

  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider;

  private final Provider<com.ua.zenvenix.actigraphy.datasource.DataSourceManager> dataSourceManagerProvider;

  private final Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerProvider;

  // The application object is bound as BaseApplication, not as a plain Context.
  private final Provider<com.velvadex.android.config.BaseApplication> appContextProvider;

  private final Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  // Private, so instances come only from create, which takes the providers in the same order as
  // the fields.
  private AtlasGearCreationTask_MembersInjector(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.gear.GearManager> gearManagerProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.ua.zenvenix.actigraphy.datasource.DataSourceManager> dataSourceManagerProvider, Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<com.velvadex.android.config.BaseApplication> appContextProvider, Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.appContextProvider = appContextProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  // Returns a new injector on each call. It holds the providers rather than their values, so one
  // injector can fill many tasks.
  public static MembersInjector<com.velvadex.android.device.atlas.AtlasGearCreationTask> create(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.gear.GearManager> gearManagerProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.ua.zenvenix.actigraphy.datasource.DataSourceManager> dataSourceManagerProvider, Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<com.velvadex.android.config.BaseApplication> appContextProvider, Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new AtlasGearCreationTask_MembersInjector(userManagerProvider, gearManagerProvider, premiumManagerProvider, deviceManagerWrapperProvider, analyticsProvider, dataSourceManagerProvider, atlasShoeManagerProvider, appContextProvider, selectedGearManagerProvider, activityTypeManagerHelperProvider);
  }

  // Assigns the fields in declaration order. Whether get returns a new object or a shared one
  // depends on each binding's scope. If a provider throws, the fields already assigned keep their
  // values and the later ones are left as they were.
  @Override
  public void injectMembers(com.velvadex.android.device.atlas.AtlasGearCreationTask instance) {
    // A null instance fails here with a NullPointerException on the first assignment, after the
    // user manager's provider has already been asked for its value.
    injectUserManager(instance, userManagerProvider.get());
    injectGearManager(instance, gearManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDataSourceManager(instance, dataSourceManagerProvider.get());
    injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  // The annotation names the field this method writes, which ties the static method to
  // AtlasGearCreationTask.userManager.
  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasGearCreationTask.userManager")
  public static void injectUserManager(com.velvadex.android.device.atlas.AtlasGearCreationTask instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // A plain assignment with no null check; a null from the provider is stored as null.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasGearCreationTask.gearManager")
  public static void injectGearManager(com.velvadex.android.device.atlas.AtlasGearCreationTask instance, com.ua.zenvenix.gear.GearManager gearManager) {
    instance.gearManager = gearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasGearCreationTask.premiumManager")
  public static void injectPremiumManager(com.velvadex.android.device.atlas.AtlasGearCreationTask instance, com.velvadex.android.premium.PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasGearCreationTask.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.device.atlas.AtlasGearCreationTask instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    // The task gets the app's DeviceManagerWrapper, a different type from the library
    // DeviceManager kept in ShoeUiManager.
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasGearCreationTask.analytics")
  public static void injectAnalytics(com.velvadex.android.device.atlas.AtlasGearCreationTask instance, com.velvadex.android.analytics.AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasGearCreationTask.dataSourceManager")
  public static void injectDataSourceManager(com.velvadex.android.device.atlas.AtlasGearCreationTask instance, com.ua.zenvenix.actigraphy.datasource.DataSourceManager dataSourceManager) {
    instance.dataSourceManager = dataSourceManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasGearCreationTask.atlasShoeManager")
  public static void injectAtlasShoeManager(com.velvadex.android.device.atlas.AtlasGearCreationTask instance, com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl atlasShoeManager) {
    // The task depends on the concrete AtlasShoeManagerImpl class, so binding an interface in its
    // place would not compile here.
    instance.atlasShoeManager = atlasShoeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasGearCreationTask.appContext")
  public static void injectAppContext(com.velvadex.android.device.atlas.AtlasGearCreationTask instance, com.velvadex.android.config.BaseApplication appContext) {
    // Only a BaseApplication fits this field; an ordinary Context binding would not satisfy it.
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasGearCreationTask.selectedGearManager")
  public static void injectSelectedGearManager(com.velvadex.android.device.atlas.AtlasGearCreationTask instance, com.velvadex.android.gear.SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasGearCreationTask.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.device.atlas.AtlasGearCreationTask instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    // Set last; when this line runs, every other field of the task has already been written.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
