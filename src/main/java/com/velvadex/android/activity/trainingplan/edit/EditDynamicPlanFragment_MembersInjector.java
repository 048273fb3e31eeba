/*
 * Dagger members injector for EditDynamicPlanFragment. It keeps one provider per injected field
 * and, in injectMembers, takes a value from each provider and writes it directly into the
 * fragment's field. create is the factory the component uses. Each static inject method sets a
 * single field and can also be called on its own. Because the fields are assigned from another
 * class, the fragment's injected fields must not be private.
 */
package com.velvadex.android.activity.trainingplan.edit;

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
public final class EditDynamicPlanFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment> {
  // Each provider is asked for its value once per injectMembers call; whether that is a new object
  // or a shared one depends on how the component binds the type.
  private final Provider<com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController> editDynamicPlanControllerProvider;

  private final Provider<com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  private final Provider<com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager> trainingPlanProgramManagerProvider;

  // Wraps a javax.inject.Provider rather than a dialog, so the fragment receives the provider
  // itself. The shown dialog class has no scope annotation, so each get() on it builds a new
  // dialog.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog>> trainingPlanLongDaySelectorDialogProviderProvider;

  private final Provider<com.velvadex.android.trainingplan.TrainingPlanRepository> trainingPlanRepositoryProvider;

  // Private, so instances come only through create.
  private EditDynamicPlanFragment_MembersInjector(Provider<com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController> editDynamicPlanControllerProvider, Provider<com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager> trainingPlanProgramManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog>> trainingPlanLongDaySelectorDialogProviderProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanRepository> trainingPlanRepositoryProvider) {
    this.editDynamicPlanControllerProvider = editDynamicPlanControllerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
    this.trainingPlanProgramManagerProvider = trainingPlanProgramManagerProvider;
    this.trainingPlanLongDaySelectorDialogProviderProvider = trainingPlanLongDaySelectorDialogProviderProvider;
    this.trainingPlanRepositoryProvider = trainingPlanRepositoryProvider;
  }

  // Takes the five providers in the same order as the fields they serve.
  public static MembersInjector<com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment> create(Provider<com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController> editDynamicPlanControllerProvider, Provider<com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager> trainingPlanProgramManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog>> trainingPlanLongDaySelectorDialogProviderProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanRepository> trainingPlanRepositoryProvider) {
    return new EditDynamicPlanFragment_MembersInjector(editDynamicPlanControllerProvider, trainingPlanAnalyticHelperProvider, trainingPlanProgramManagerProvider, trainingPlanLongDaySelectorDialogProviderProvider, trainingPlanRepositoryProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectEditDynamicPlanController(instance, editDynamicPlanControllerProvider.get());
    // Fields are set one after another in declaration order; if a provider throws, the fields
    // after it stay unset.
    injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    injectTrainingPlanProgramManager(instance, trainingPlanProgramManagerProvider.get());
    // The provider handed over here is stored, not called, so no dialog is built during injection.
    injectTrainingPlanLongDaySelectorDialogProvider(instance, trainingPlanLongDaySelectorDialogProviderProvider.get());
    injectTrainingPlanRepository(instance, trainingPlanRepositoryProvider.get());
  }

  // The annotation records the exact field this method writes, which the Dagger tooling uses to
  // track the injected field.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment.editDynamicPlanController")
  public static void injectEditDynamicPlanController(com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment instance, com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController editDynamicPlanController) {
    // A plain assignment with no null check; a null from the provider leaves the field null.
    instance.editDynamicPlanController = editDynamicPlanController;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment.trainingPlanAnalyticHelper")
  public static void injectTrainingPlanAnalyticHelper(com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment instance, com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper trainingPlanAnalyticHelper) {
    instance.trainingPlanAnalyticHelper = trainingPlanAnalyticHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment.trainingPlanProgramManager")
  public static void injectTrainingPlanProgramManager(com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment instance, com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager trainingPlanProgramManager) {
    instance.trainingPlanProgramManager = trainingPlanProgramManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment.trainingPlanLongDaySelectorDialogProvider")
  public static void injectTrainingPlanLongDaySelectorDialogProvider(com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment instance, javax.inject.Provider<com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider) {
    // The fragment keeps this provider and calls it whenever it needs a new long-day dialog.
    instance.trainingPlanLongDaySelectorDialogProvider = trainingPlanLongDaySelectorDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment.trainingPlanRepository")
  public static void injectTrainingPlanRepository(com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment instance, com.velvadex.android.trainingplan.TrainingPlanRepository trainingPlanRepository) {
    // Last field set, so the repository is only in place once every earlier provider has
    // succeeded.
    instance.trainingPlanRepository = trainingPlanRepository;
  }
}
