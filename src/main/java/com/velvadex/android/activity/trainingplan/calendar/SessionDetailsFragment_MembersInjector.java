/*
 * Sets the four injected fields of SessionDetailsFragment, the session manager, the plan manager
 * and the distance and duration formats, from Dagger providers. create keeps one provider per
 * field, and injectMembers draws a value from each and assigns it through a static setter per
 * field. The fields are lateinit in the fragment, so these assignments must happen before
 * onCreateViewSafe starts a fetch or populate reads the formats; the fragment's base class injects
 * on attach, before its view is made.
 */
package com.velvadex.android.activity.trainingplan.calendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty, because none of the four dependencies carries a qualifier, unlike the weekday
 * controller's ActivityContext.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDetailsFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment> {
  private final Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> tpSessionManagerProvider;

  private final Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  // Private, so instances come only from create; the providers are held rather than their values,
  // so nothing is drawn until injection.
  private SessionDetailsFragment_MembersInjector(Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> tpSessionManagerProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider) {
    this.tpSessionManagerProvider = tpSessionManagerProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment> create(Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> tpSessionManagerProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider) {
    return new SessionDetailsFragment_MembersInjector(tpSessionManagerProvider, trainingPlanManagerProvider, distanceFormatProvider, durationFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectTpSessionManager(instance, tpSessionManagerProvider.get());
    // Each get runs again on every injectMembers call, one per field, in the same order as the
    // fields are declared.
    injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  // Static, so a single field can be set without building an injector; the signature annotation
  // names the fragment field it writes.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment.tpSessionManager")
  public static void injectTpSessionManager(com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment instance, com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager tpSessionManager) {
    // A direct field write: Kotlin exposes a lateinit property as a field with its setter's
    // visibility, which is why this class can assign it.
    instance.tpSessionManager = tpSessionManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment.trainingPlanManager")
  public static void injectTrainingPlanManager(com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment instance, com.velvadex.android.trainingplan.TrainingPlanManager trainingPlanManager) {
    instance.trainingPlanManager = trainingPlanManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
