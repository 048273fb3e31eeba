/*
 * Builds a SplitsGraphController on each get() call: the object is made with its no-argument
 * constructor, then sixteen of its fields are filled through the static setters of
 * SplitsGraphController_MembersInjector. The sixteen providers given to create() are kept
 * unchanged in final fields. Six of them are asked for a value on every get() call, and that value
 * is stored. The ten SplitsGraphData providers are stored as providers, so the controller decides
 * when to ask them for data. The factory keeps no controller between calls, so two get() calls
 * yield two separate objects.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier markers record that this binding has no scope annotation and no
 * qualifier; the suppressed warnings cover unchecked and raw-type uses.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitsGraphController_Factory implements Factory<SplitsGraphController> {
  // Source of the ActivityTypeManagerHelper; like the next five providers it is called once per
  // get(), and the returned object, not the provider, ends up in the controller.
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LineGraphHelper> lineGraphHelperProvider;

  // First of the ten providers of SplitsGraphData types; none is called here, each is passed on
  // whole, so the controller can ask for a data object when it needs one.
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

  // Private, so create() is the only way to build the factory; the providers are stored as given
  // with no null check, so a null one is not noticed here.
  private SplitsGraphController_Factory(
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

  // Returns a new controller on every call; whether the six resolved values are shared between
  // controllers depends on how their own providers are bound.
  @Override
  public SplitsGraphController get() {
    // The object is built first and filled afterwards, so during its constructor none of these
    // sixteen fields has been set by this factory yet.
    SplitsGraphController instance = newInstance();
    // Each of the next six calls asks its provider for a value now; if any provider throws, the
    // exception leaves get() and the half-filled controller is dropped.
    SplitsGraphController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    SplitsGraphController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphController_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    SplitsGraphController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    SplitsGraphController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    SplitsGraphController_MembersInjector.injectLineGraphHelper(instance, lineGraphHelperProvider.get());
    // From here on the provider objects themselves are handed over, so no SplitsGraphData value is
    // created during get().
    SplitsGraphController_MembersInjector.injectPaceDataProvider(instance, paceDataProvider);
    SplitsGraphController_MembersInjector.injectHeartRateDataProvider(instance, heartRateDataProvider);
    SplitsGraphController_MembersInjector.injectCadenceDataProvider(instance, cadenceDataProvider);
    SplitsGraphController_MembersInjector.injectDistanceHeaderDataProvider(instance, distanceHeaderDataProvider);
    SplitsGraphController_MembersInjector.injectTimeHeaderDataProvider(instance, timeHeaderDataProvider);
    SplitsGraphController_MembersInjector.injectStrideLengthDataProvider(instance, strideLengthDataProvider);
    SplitsGraphController_MembersInjector.injectElevationDataProvider(instance, elevationDataProvider);
    SplitsGraphController_MembersInjector.injectFootStrikeAngleDataProvider(instance, footStrikeAngleDataProvider);
    SplitsGraphController_MembersInjector.injectGroundContactTimeDataProvider(instance, groundContactTimeDataProvider);
    SplitsGraphController_MembersInjector.injectPowerDataProvider(instance, powerDataProvider);
    // Reached only after all sixteen assignments, so a caller never receives a partly injected
    // controller.
    return instance;
  }

  // Static entry point for building the factory; arguments are passed to the constructor by
  // position, and each of the sixteen has a different type argument, so a swapped pair fails to
  // compile.
  public static SplitsGraphController_Factory create(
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
    return new SplitsGraphController_Factory(activityTypeManagerHelperProvider, userManagerProvider, recordSettingsStorageProvider, premiumManagerProvider, analyticsManagerProvider, lineGraphHelperProvider, paceDataProvider, heartRateDataProvider, cadenceDataProvider, distanceHeaderDataProvider, timeHeaderDataProvider, strideLengthDataProvider, elevationDataProvider, footStrikeAngleDataProvider, groundContactTimeDataProvider, powerDataProvider);
  }

  // Plain construction with no injection; a controller obtained here has none of the sixteen
  // fields set until SplitsGraphController_MembersInjector fills them.
  public static SplitsGraphController newInstance() {
    return new SplitsGraphController();
  }
}
