/*
 * Fills thirteen fields of an existing TrainingPlanRepository. create keeps one Provider per
 * dependency, and injectMembers calls each Provider once and writes the value into its field
 * through a static helper of the same name. The repository receives plan managers together with
 * the local DAOs for sessions, recurring plans and the dynamic plan, plus a dispatcher provider, a
 * clock and the application Context. The fields are set by direct assignment, so on the repository
 * they must stay non-private and non-final, and they hold nothing until injectMembers has run.
 */
package com.velvadex.android.trainingplan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * This is the only qualifier any injected field uses. appContext must be bound with
 * ApplicationContext, so it receives the application's Context rather than an activity's.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanRepository_MembersInjector implements MembersInjector<com.velvadex.android.trainingplan.TrainingPlanRepository> {
  private final Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  // Only this Provider is qualified; the others are matched by type alone.
  private final Provider<android.content.Context> appContextProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  // Together with the managers beside them, these give the repository both a manager and a DAO for
  // sessions, for recurring plans and for the dynamic plan.
  private final Provider<com.velvadex.android.trainingplan.TrainingPlanSessionDao> sessionDaoProvider;

  private final Provider<com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager> recurringPlanManagerProvider;

  private final Provider<com.velvadex.android.trainingplan.RecurringPlanDao> recurringPlanDaoProvider;

  private final Provider<com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager> dynamicPlanManagerProvider;

  private final Provider<com.velvadex.android.trainingplan.DynamicPlanDao> dynamicPlanDaoProvider;

  private final Provider<com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager> trainingPlanOfferingManagerProvider;

  private final Provider<com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider;

  // Stores the thirteen providers without calling any of them, in the same order as create's
  // parameters.
  private TrainingPlanRepository_MembersInjector(Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<android.content.Context> appContextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider, Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> trainingPlanSessionManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanSessionDao> sessionDaoProvider, Provider<com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager> recurringPlanManagerProvider, Provider<com.velvadex.android.trainingplan.RecurringPlanDao> recurringPlanDaoProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager> dynamicPlanManagerProvider, Provider<com.velvadex.android.trainingplan.DynamicPlanDao> dynamicPlanDaoProvider, Provider<com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager> trainingPlanOfferingManagerProvider, Provider<com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider) {
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.appContextProvider = appContextProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.recurringPlanManagerProvider = recurringPlanManagerProvider;
    this.recurringPlanDaoProvider = recurringPlanDaoProvider;
    this.dynamicPlanManagerProvider = dynamicPlanManagerProvider;
    this.dynamicPlanDaoProvider = dynamicPlanDaoProvider;
    this.trainingPlanOfferingManagerProvider = trainingPlanOfferingManagerProvider;
    this.trainingPlanProgramCategoriesManagerProvider = trainingPlanProgramCategoriesManagerProvider;
  }

  // All thirteen parameter types differ, so passing them in the wrong order fails to compile. Each
  // call returns a new injector over the same Providers.
  public static MembersInjector<com.velvadex.android.trainingplan.TrainingPlanRepository> create(Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<android.content.Context> appContextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider, Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> trainingPlanSessionManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanSessionDao> sessionDaoProvider, Provider<com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager> recurringPlanManagerProvider, Provider<com.velvadex.android.trainingplan.RecurringPlanDao> recurringPlanDaoProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager> dynamicPlanManagerProvider, Provider<com.velvadex.android.trainingplan.DynamicPlanDao> dynamicPlanDaoProvider, Provider<com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager> trainingPlanOfferingManagerProvider, Provider<com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider) {
    return new TrainingPlanRepository_MembersInjector(fitnessSessionServiceSdkProvider, appContextProvider, dispatcherProviderProvider, mmfSystemTimeProvider, trainingPlanSessionManagerProvider, userManagerProvider, sessionDaoProvider, recurringPlanManagerProvider, recurringPlanDaoProvider, dynamicPlanManagerProvider, dynamicPlanDaoProvider, trainingPlanOfferingManagerProvider, trainingPlanProgramCategoriesManagerProvider);
  }

  // Runs the helpers in field declaration order and calls get once per Provider on each call. A
  // scoped binding gives back the same object every time; an unscoped one gives a new one.
  @Override
  public void injectMembers(com.velvadex.android.trainingplan.TrainingPlanRepository instance) {
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    // The Context comes from the ApplicationContext-qualified binding, so holding it does not tie
    // the repository to an activity.
    injectAppContext(instance, appContextProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSessionDao(instance, sessionDaoProvider.get());
    injectRecurringPlanManager(instance, recurringPlanManagerProvider.get());
    injectRecurringPlanDao(instance, recurringPlanDaoProvider.get());
    injectDynamicPlanManager(instance, dynamicPlanManagerProvider.get());
    injectDynamicPlanDao(instance, dynamicPlanDaoProvider.get());
    injectTrainingPlanOfferingManager(instance, trainingPlanOfferingManagerProvider.get());
    // If any get throws, the helpers after it do not run and their fields stay as they were. After
    // a normal return, every field has been written.
    injectTrainingPlanProgramCategoriesManager(instance, trainingPlanProgramCategoriesManagerProvider.get());
  }

  // Each helper writes one field and nothing else, so a test can set a single dependency without
  // any Provider.
  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(com.velvadex.android.trainingplan.TrainingPlanRepository instance, io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    // No null check here: a null argument becomes a null field.
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  // The qualifier is repeated on the helper, so its parameter carries the same qualifier as the
  // field it fills.
  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.appContext")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectAppContext(com.velvadex.android.trainingplan.TrainingPlanRepository instance, android.content.Context appContext) {
    // Calling injectMembers again overwrites this field and every other one with what the
    // Providers return at that time.
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.mmfSystemTime")
  public static void injectMmfSystemTime(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.velvadex.android.common.MmfSystemTime mmfSystemTime) {
    // This is the same clock type that TrainingPlanManager receives, but each injector holds its
    // own Provider for it.
    instance.mmfSystemTime = mmfSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.trainingPlanSessionManager")
  public static void injectTrainingPlanSessionManager(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager trainingPlanSessionManager) {
    // The session manager and the session DAO are separate fields set by separate helpers, and
    // neither helper checks that the other has run.
    instance.trainingPlanSessionManager = trainingPlanSessionManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.userManager")
  public static void injectUserManager(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.sessionDao")
  public static void injectSessionDao(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.velvadex.android.trainingplan.TrainingPlanSessionDao sessionDao) {
    // The type is the TrainingPlanSessionDao interface; TrainingPlanDatabase_Impl hands out one
    // lazily built instance of it per database.
    instance.sessionDao = sessionDao;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.recurringPlanManager")
  public static void injectRecurringPlanManager(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager recurringPlanManager) {
    instance.recurringPlanManager = recurringPlanManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.recurringPlanDao")
  public static void injectRecurringPlanDao(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.velvadex.android.trainingplan.RecurringPlanDao recurringPlanDao) {
    // RecurringPlanDao replaces a row with the same planId on insert, so the repository can write
    // a plan again without deleting it first.
    instance.recurringPlanDao = recurringPlanDao;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.dynamicPlanManager")
  public static void injectDynamicPlanManager(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager dynamicPlanManager) {
    instance.dynamicPlanManager = dynamicPlanManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.dynamicPlanDao")
  public static void injectDynamicPlanDao(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.velvadex.android.trainingplan.DynamicPlanDao dynamicPlanDao) {
    // DynamicPlanDao.getAll returns a single nullable entity, so through this field the repository
    // sees at most one stored dynamic plan.
    instance.dynamicPlanDao = dynamicPlanDao;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.trainingPlanOfferingManager")
  public static void injectTrainingPlanOfferingManager(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager trainingPlanOfferingManager) {
    // TrainingPlanManager and this repository both receive a TrainingPlanOfferingManager; whether
    // they share one instance depends on how that binding is scoped.
    instance.trainingPlanOfferingManager = trainingPlanOfferingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanRepository.trainingPlanProgramCategoriesManager")
  public static void injectTrainingPlanProgramCategoriesManager(com.velvadex.android.trainingplan.TrainingPlanRepository instance, com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager trainingPlanProgramCategoriesManager) {
    // A new dependency needs its own Provider field, constructor parameter, create parameter,
    // injectMembers call and helper, kept in the same order.
    instance.trainingPlanProgramCategoriesManager = trainingPlanProgramCategoriesManager;
  }
}
