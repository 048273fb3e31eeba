/*
 * Fills the six injected fields of a FormCoachingCalculatorController from providers. create
 * stores one provider for each field. injectMembers asks each provider for a value and writes it
 * into the matching field through a static setter. Each injectMembers call calls get on every
 * provider again, so whether two controllers share a format or a helper is up to the providers.
 */
package com.velvadex.android.workout.coaching;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier recorded here is the one on the context field, so the injected Context is the one
 * bound under the activity-context qualifier.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormCoachingCalculatorController_MembersInjector implements MembersInjector<com.velvadex.android.workout.coaching.FormCoachingCalculatorController> {
  // Providers are held instead of values, so nothing is fetched until injectMembers runs.
  private final Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider;

  // The field name formCoachingGraphHelper differs from its type FormCoachingHelper, and the
  // signature annotations below use the field name.
  private final Provider<com.velvadex.android.workout.coaching.FormCoachingHelper> formCoachingGraphHelperProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<android.content.Context> contextProvider;

  // Private, so instances are made only through create.
  private FormCoachingCalculatorController_MembersInjector(Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider, Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingHelper> formCoachingGraphHelperProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<android.content.Context> contextProvider) {
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.formCoachingGraphHelperProvider = formCoachingGraphHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
  }

  // Arguments pass straight through in the same order, and no provider is checked for null here.
  public static MembersInjector<com.velvadex.android.workout.coaching.FormCoachingCalculatorController> create(Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider, Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingHelper> formCoachingGraphHelperProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<android.content.Context> contextProvider) {
    return new FormCoachingCalculatorController_MembersInjector(paceSpeedFormatProvider, strideLengthFormatProvider, cadenceFormatProvider, formCoachingGraphHelperProvider, analyticsManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.workout.coaching.FormCoachingCalculatorController instance) {
    // Fields are set in declaration order. Reading a lateinit field before it is set throws, so
    // the controller's methods must not run before this call ends.
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectFormCoachingGraphHelper(instance, formCoachingGraphHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Context is set last. The controller reads it only inside setLocalizedPace and the button
    // handlers, so the order among these calls does not matter for it.
    injectContext(instance, contextProvider.get());
  }

  // Writes straight into the controller's field. This works because a lateinit property exposes
  // its backing field with the property's own visibility.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingCalculatorController.paceSpeedFormat")
  public static void injectPaceSpeedFormat(com.velvadex.android.workout.coaching.FormCoachingCalculatorController instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingCalculatorController.strideLengthFormat")
  public static void injectStrideLengthFormat(com.velvadex.android.workout.coaching.FormCoachingCalculatorController instance, com.velvadex.android.activity.format.StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingCalculatorController.cadenceFormat")
  public static void injectCadenceFormat(com.velvadex.android.workout.coaching.FormCoachingCalculatorController instance, com.velvadex.android.activity.format.CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingCalculatorController.formCoachingGraphHelper")
  public static void injectFormCoachingGraphHelper(com.velvadex.android.workout.coaching.FormCoachingCalculatorController instance, com.velvadex.android.workout.coaching.FormCoachingHelper formCoachingGraphHelper) {
    instance.formCoachingGraphHelper = formCoachingGraphHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingCalculatorController.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.workout.coaching.FormCoachingCalculatorController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // The qualifier is repeated on the parameter, so the Context passed here matches the one the
  // field asks for.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingCalculatorController.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.workout.coaching.FormCoachingCalculatorController instance, android.content.Context context) {
    instance.context = context;
  }
}
