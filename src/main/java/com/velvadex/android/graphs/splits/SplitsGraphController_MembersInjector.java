/*
 * Fills the sixteen dependency fields of an already built SplitsGraphController. An injector is
 * made by create() with sixteen providers. Each injectMembers() call resolves six of them to
 * values, passes the ten SplitsGraphData providers through unchanged, and writes each result
 * straight into the controller's field. The static inject methods do the individual writes and are
 * also called directly by SplitsGraphController_Factory, so both paths set the same fields in the
 * same order. The injector holds no per-controller state, so one injector can fill any number of
 * controllers.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Only qualifier metadata is recorded, and it is empty, so none of the injected fields carries a
 * qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitsGraphController_MembersInjector implements MembersInjector<SplitsGraphController> {
  // Kept for the life of the injector and read again on every injectMembers() call; for this and
  // the next five providers, the get() result, not the provider, is stored in the controller.
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LineGraphHelper> lineGraphHelperProvider;

  // This and the next nine providers are never invoked by the injector; each is stored in the
  // controller as is, in a field typed javax.inject.Provider, which the dagger.internal.Provider
  // held here can be assigned to.
  private final Provider<SplitsGraphData.PaceData> paceDataProvider;

  private final Provider<SplitsGraphData.HeartRateData> heartRateDataProvider;

  private final Provider<SplitsGraphData.CadenceData> cadenceDataProvider;

  private final Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider;

  private final Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider;

  private final Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider;

  private final Provider<SplitsGraphData.ElevationData> elevationDataProvider;

  private final Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleDataProvider;

  private final Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeDataProvider;

  private final Provider<SplitsGraphData.PowerSplitsData> powerDataProvider;

  // Private, reachable only through create(); it copies references and does no checks, so a null
  // provider stays unnoticed until injectMembers() reaches it.
  private SplitsGraphController_MembersInjector(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider,
      Provider<SplitsGraphData.PaceData> paceDataProvider,
      Provider<SplitsGraphData.HeartRateData> heartRateDataProvider,
      Provider<SplitsGraphData.CadenceData> cadenceDataProvider,
      Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider,
      Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider,
      Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider,
      Provider<SplitsGraphData.ElevationData> elevationDataProvider,
      Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleDataProvider,
      Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeDataProvider,
      Provider<SplitsGraphData.PowerSplitsData> powerDataProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.lineGraphHelperProvider = lineGraphHelperProvider;
    this.paceDataProvider = paceDataProvider;
    this.heartRateDataProvider = heartRateDataProvider;
    this.cadenceDataProvider = cadenceDataProvider;
    this.distanceHeaderDataProvider = distanceHeaderDataProvider;
    this.timeHeaderDataProvider = timeHeaderDataProvider;
    this.strideLengthDataProvider = strideLengthDataProvider;
    this.elevationDataProvider = elevationDataProvider;
    this.footStrikeAngleDataProvider = footStrikeAngleDataProvider;
    this.groundContactTimeDataProvider = groundContactTimeDataProvider;
    this.powerDataProvider = powerDataProvider;
  }

  // Returns the injector as the MembersInjector interface, so callers depend only on
  // injectMembers(); each call makes a separate injector, even for the same providers.
  public static MembersInjector<SplitsGraphController> create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider,
      Provider<SplitsGraphData.PaceData> paceDataProvider,
      Provider<SplitsGraphData.HeartRateData> heartRateDataProvider,
      Provider<SplitsGraphData.CadenceData> cadenceDataProvider,
      Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider,
      Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider,
      Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider,
      Provider<SplitsGraphData.ElevationData> elevationDataProvider,
      Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleDataProvider,
      Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeDataProvider,
      Provider<SplitsGraphData.PowerSplitsData> powerDataProvider) {
    return new SplitsGraphController_MembersInjector(activityTypeManagerHelperProvider, userManagerProvider, recordSettingsStorageProvider, premiumManagerProvider, analyticsManagerProvider, lineGraphHelperProvider, paceDataProvider, heartRateDataProvider, cadenceDataProvider, distanceHeaderDataProvider, timeHeaderDataProvider, strideLengthDataProvider, elevationDataProvider, footStrikeAngleDataProvider, groundContactTimeDataProvider, powerDataProvider);
  }

  // Overwrites all sixteen fields whatever they held before, so calling it twice on one controller
  // replaces the six resolved values with fresh results from their providers. A null instance
  // fails on the first field write, after the first provider has already been called.
  @Override
  public void injectMembers(SplitsGraphController instance) {
    // Order matches SplitsGraphController_Factory.get(); providers are called one by one, so an
    // exception from a later provider leaves the earlier fields already set on the controller.
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLineGraphHelper(instance, lineGraphHelperProvider.get());
    // No get() call from here on: the controller receives the providers and chooses when, and how
    // often, to produce each SplitsGraphData object.
    injectPaceDataProvider(instance, paceDataProvider);
    injectHeartRateDataProvider(instance, heartRateDataProvider);
    injectCadenceDataProvider(instance, cadenceDataProvider);
    injectDistanceHeaderDataProvider(instance, distanceHeaderDataProvider);
    injectTimeHeaderDataProvider(instance, timeHeaderDataProvider);
    injectStrideLengthDataProvider(instance, strideLengthDataProvider);
    injectElevationDataProvider(instance, elevationDataProvider);
    injectFootStrikeAngleDataProvider(instance, footStrikeAngleDataProvider);
    injectGroundContactTimeDataProvider(instance, groundContactTimeDataProvider);
    injectPowerDataProvider(instance, powerDataProvider);
  }

  // The annotation names the exact field written; the method is public and static so the factory
  // can set the field without building an injector.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(SplitsGraphController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    // Direct field write, which needs the field to be visible from this package; there is no null
    // check, so a null value is stored as is.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  // Same pattern: one assignment into the controller's userManager field, with no other effect.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.userManager")
  public static void injectUserManager(SplitsGraphController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.recordSettingsStorage")
  public static void injectRecordSettingsStorage(SplitsGraphController instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  // Stores whichever PremiumManager the caller passes; called from injectMembers() and from the
  // factory's get().
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.premiumManager")
  public static void injectPremiumManager(SplitsGraphController instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.analyticsManager")
  public static void injectAnalyticsManager(SplitsGraphController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Last of the six value setters; after it, the controller's remaining injected fields are
  // providers rather than resolved objects.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.lineGraphHelper")
  public static void injectLineGraphHelper(SplitsGraphController instance,
      LineGraphHelper lineGraphHelper) {
    instance.lineGraphHelper = lineGraphHelper;
  }

  // Takes a javax.inject.Provider, the type of the controller's field, so callers may pass any
  // provider of that interface, not only the dagger.internal kind held by the injector and the
  // factory.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.paceDataProvider")
  public static void injectPaceDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.PaceData> paceDataProvider) {
    instance.paceDataProvider = paceDataProvider;
  }

  // Like the pace setter, it keeps the provider itself; the controller gets HeartRateData objects
  // only by calling get() on it.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.heartRateDataProvider")
  public static void injectHeartRateDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.HeartRateData> heartRateDataProvider) {
    instance.heartRateDataProvider = heartRateDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.cadenceDataProvider")
  public static void injectCadenceDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.CadenceData> cadenceDataProvider) {
    instance.cadenceDataProvider = cadenceDataProvider;
  }

  // Stores the provider for DistanceHeaderData; its counterpart for TimeHeaderData follows, and
  // both are set without calling them.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.distanceHeaderDataProvider")
  public static void injectDistanceHeaderDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider) {
    instance.distanceHeaderDataProvider = distanceHeaderDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.timeHeaderDataProvider")
  public static void injectTimeHeaderDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider) {
    instance.timeHeaderDataProvider = timeHeaderDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.strideLengthDataProvider")
  public static void injectStrideLengthDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider) {
    instance.strideLengthDataProvider = strideLengthDataProvider;
  }

  // One of the ten provider fields; assigning it replaces any provider the controller held before.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.elevationDataProvider")
  public static void injectElevationDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.ElevationData> elevationDataProvider) {
    instance.elevationDataProvider = elevationDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.footStrikeAngleDataProvider")
  public static void injectFootStrikeAngleDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleDataProvider) {
    instance.footStrikeAngleDataProvider = footStrikeAngleDataProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.groundContactTimeDataProvider")
  public static void injectGroundContactTimeDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeDataProvider) {
    instance.groundContactTimeDataProvider = groundContactTimeDataProvider;
  }

  // Final write in injectMembers(); once it returns, all sixteen fields reflect this injector's
  // providers.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphController.powerDataProvider")
  public static void injectPowerDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.PowerSplitsData> powerDataProvider) {
    instance.powerDataProvider = powerDataProvider;
  }
}
