/*
 * Creates an EditCustomPlanController and fills its nine dependencies, as a Dagger Factory. create
 * stores one provider per dependency. Each get call builds a new controller through the
 * no-argument constructor, then pulls a value from every provider and hands it to the matching
 * static setter in EditCustomPlanController_MembersInjector, so both classes share the same
 * field-writing code. Two providers supply TrainingPlanRecurringManager, one for
 * trainingPlanRecurringManager and one for tpManager; whether both yield the same object depends
 * on the bindings behind them.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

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
public final class EditCustomPlanController_Factory implements
    Factory<EditCustomPlanController> {
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  // Same type as trainingPlanRecurringManagerProvider, but kept separate because it feeds the
  // tpManager field.
  private final Provider<TrainingPlanRecurringManager> tpManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  // Private, so within this class instances come only from create; every argument is stored
  // unchanged and no provider is called yet.
  private EditCustomPlanController_Factory(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.trainingPlanRecurringManagerProvider = trainingPlanRecurringManagerProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.tpManagerProvider = tpManagerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
  }

  @Override
  public EditCustomPlanController get() {
    // The new controller's injected fields still hold their default null here and are only filled
    // by the steps below, so nothing should use it before get returns.
    EditCustomPlanController instance = newInstance();
    // Each provider's get runs once per controller built, so an unscoped binding gives every
    // controller its own value.
    EditCustomPlanController_MembersInjector.injectContext(instance, contextProvider.get());
    EditCustomPlanController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    EditCustomPlanController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    EditCustomPlanController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    EditCustomPlanController_MembersInjector.injectTrainingPlanRecurringManager(instance, trainingPlanRecurringManagerProvider.get());
    EditCustomPlanController_MembersInjector.injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    EditCustomPlanController_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    EditCustomPlanController_MembersInjector.injectTpManager(instance, tpManagerProvider.get());
    EditCustomPlanController_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    return instance;
  }

  // The arguments are positional and two of them share the TrainingPlanRecurringManager type, so
  // swapping trainingPlanRecurringManagerProvider and tpManagerProvider would still compile but
  // would fill each field from the other's provider.
  public static EditCustomPlanController_Factory create(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    return new EditCustomPlanController_Factory(contextProvider, durationFormatProvider, distanceFormatProvider, activityTypeManagerHelperProvider, trainingPlanRecurringManagerProvider, trainingPlanSessionManagerProvider, activityTypeManagerProvider, tpManagerProvider, trainingPlanAnalyticHelperProvider);
  }

  // Only calls the no-argument constructor and sets no fields; a caller that uses it directly must
  // fill the members itself, for example through
  // EditCustomPlanController_MembersInjector.injectMembers.
  public static EditCustomPlanController newInstance() {
    return new EditCustomPlanController();
  }
}
