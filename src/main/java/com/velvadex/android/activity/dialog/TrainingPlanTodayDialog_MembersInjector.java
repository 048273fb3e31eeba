/*
 * Sets the four injected fields of TrainingPlanTodayDialog from Dagger providers. create stores
 * one provider per dependency. injectMembers then asks each provider for a value and writes it
 * through the matching static method, in this order: popup data emitter, popup settings, training
 * plan manager, training plan data emitter. The static methods write the fields directly, so those
 * fields must be visible from this package, and a caller can use one of them alone to set a single
 * field.
 */
package com.velvadex.android.activity.dialog;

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
public final class TrainingPlanTodayDialog_MembersInjector implements MembersInjector<com.velvadex.android.activity.dialog.TrainingPlanTodayDialog> {
  // The providers are asked again on every injectMembers call. Whether two dialogs share an object
  // therefore depends on each binding's scope, not on this class.
  private final Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<com.velvadex.android.record.popups.PopupSettings> popupSettingsProvider;

  private final Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private TrainingPlanTodayDialog_MembersInjector(Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider, Provider<com.velvadex.android.record.popups.PopupSettings> popupSettingsProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider, Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider) {
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.dialog.TrainingPlanTodayDialog> create(Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider, Provider<com.velvadex.android.record.popups.PopupSettings> popupSettingsProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider, Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider) {
    return new TrainingPlanTodayDialog_MembersInjector(popupDataEmitterProvider, popupSettingsProvider, trainingPlanManagerProvider, trainingPlanDataEmitterProvider);
  }

  // A provider that throws stops the sequence, leaving earlier fields set and later ones
  // untouched. A null instance fails on the first field write.
  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.TrainingPlanTodayDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    injectPopupSettings(instance, popupSettingsProvider.get());
    injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
  }

  // The annotation names the field this method writes. The write is a plain assignment without
  // checks, so passing null sets the field to null.
  @InjectedFieldSignature("com.velvadex.android.activity.dialog.TrainingPlanTodayDialog.popupDataEmitter")
  public static void injectPopupDataEmitter(com.velvadex.android.activity.dialog.TrainingPlanTodayDialog instance, com.velvadex.android.record.popups.PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.TrainingPlanTodayDialog.popupSettings")
  public static void injectPopupSettings(com.velvadex.android.activity.dialog.TrainingPlanTodayDialog instance, com.velvadex.android.record.popups.PopupSettings popupSettings) {
    instance.popupSettings = popupSettings;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.TrainingPlanTodayDialog.trainingPlanManager")
  public static void injectTrainingPlanManager(com.velvadex.android.activity.dialog.TrainingPlanTodayDialog instance, com.velvadex.android.trainingplan.TrainingPlanManager trainingPlanManager) {
    instance.trainingPlanManager = trainingPlanManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.TrainingPlanTodayDialog.trainingPlanDataEmitter")
  public static void injectTrainingPlanDataEmitter(com.velvadex.android.activity.dialog.TrainingPlanTodayDialog instance, com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter trainingPlanDataEmitter) {
    // This is the last of the four writes; once it returns, every field this injector covers is
    // set.
    instance.trainingPlanDataEmitter = trainingPlanDataEmitter;
  }
}
