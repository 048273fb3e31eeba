/*
 * Sets the nine injected fields of an already constructed AchievementsManager. injectMembers reads
 * from the providers stored at construction, while the static inject methods take ready values,
 * which is how AchievementsManager_Factory uses them. Four fields receive objects taken from their
 * providers at injection time; the other five receive the providers themselves, letting the
 * manager ask for task objects later. Every static method assigns the field directly, so the
 * manager's fields must be visible within this package.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AchievementsManager_MembersInjector implements MembersInjector<AchievementsManager> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider;

  private final Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider;

  private final Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider;

  private final Provider<AwardAchievementsTask> awardAchievementsTaskProvider;

  private final Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider;

  /**
   * Keeps all nine providers unchanged; none is called until injectMembers runs, so a provider
   * that fails does so only at injection.
   */
  public AchievementsManager_MembersInjector(Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider,
      Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider,
      Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider,
      Provider<AwardAchievementsTask> awardAchievementsTaskProvider,
      Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.checkPostWorkoutTaskProvider = checkPostWorkoutTaskProvider;
    this.checkPostAtlasSyncTaskProvider = checkPostAtlasSyncTaskProvider;
    this.checkAchievementsPostAtlasWorkoutSyncTaskProvider = checkAchievementsPostAtlasWorkoutSyncTaskProvider;
    this.awardAchievementsTaskProvider = awardAchievementsTaskProvider;
    this.achievementsImagesPrefetchTaskProvider = achievementsImagesPrefetchTaskProvider;
  }

  /**
   * Factory method with the same parameter order as the constructor; it returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<AchievementsManager> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider,
      Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider,
      Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider,
      Provider<AwardAchievementsTask> awardAchievementsTaskProvider,
      Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider) {
    return new AchievementsManager_MembersInjector(achievementsSdkProvider, userManagerProvider, eventBusProvider, selectedGearManagerProvider, checkPostWorkoutTaskProvider, checkPostAtlasSyncTaskProvider, checkAchievementsPostAtlasWorkoutSyncTaskProvider, awardAchievementsTaskProvider, achievementsImagesPrefetchTaskProvider);
  }

  /**
   * Fields are set in a fixed order: SDK, user manager, event bus, selected gear manager, then the
   * five task providers. Calling it twice on one manager replaces each service with whatever its
   * provider returns on the second call.
   */
  @Override
  public void injectMembers(AchievementsManager instance) {
    // get() is called here, so a provider that returns a new object on every call gives this
    // manager its own SDK instance, while a scoped provider gives a shared one.
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    // From here on each provider is stored rather than resolved, so no task is created during
    // injection.
    injectCheckPostWorkoutTaskProvider(instance, checkPostWorkoutTaskProvider);
    injectCheckPostAtlasSyncTaskProvider(instance, checkPostAtlasSyncTaskProvider);
    injectCheckAchievementsPostAtlasWorkoutSyncTaskProvider(instance, checkAchievementsPostAtlasWorkoutSyncTaskProvider);
    injectAwardAchievementsTaskProvider(instance, awardAchievementsTaskProvider);
    injectAchievementsImagesPrefetchTaskProvider(instance, achievementsImagesPrefetchTaskProvider);
  }

  /**
   * The annotation string names the field this method writes; the string and the assignment below
   * refer to the same field.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsManager.achievementsSdk")
  public static void injectAchievementsSdk(AchievementsManager instance,
      UacfAchievementsSdk achievementsSdk) {
    instance.achievementsSdk = achievementsSdk;
  }

  /**
   * Assigns the user manager with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsManager.userManager")
  public static void injectUserManager(AchievementsManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Same direct assignment for the event bus; if it is called more than once, the last value
   * written wins.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsManager.eventBus")
  public static void injectEventBus(AchievementsManager instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Direct assignment of the selected gear manager, which the caller has already resolved.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsManager.selectedGearManager")
  public static void injectSelectedGearManager(AchievementsManager instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  /**
   * Takes a Provider rather than a task, matching a Provider-typed field on the manager.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsManager.checkPostWorkoutTaskProvider")
  public static void injectCheckPostWorkoutTaskProvider(AchievementsManager instance,
      Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider) {
    instance.checkPostWorkoutTaskProvider = checkPostWorkoutTaskProvider;
  }

  /**
   * The field name differs from the stored type: this provider yields
   * CheckAchievementsPostAtlasStatsSyncTask objects.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsManager.checkPostAtlasSyncTaskProvider")
  public static void injectCheckPostAtlasSyncTaskProvider(AchievementsManager instance,
      Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider) {
    instance.checkPostAtlasSyncTaskProvider = checkPostAtlasSyncTaskProvider;
  }

  /**
   * Wires the provider for workout-sync checks, which is separate from the stats-sync provider
   * above.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsManager.checkAchievementsPostAtlasWorkoutSyncTaskProvider")
  public static void injectCheckAchievementsPostAtlasWorkoutSyncTaskProvider(
      AchievementsManager instance,
      Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider) {
    instance.checkAchievementsPostAtlasWorkoutSyncTaskProvider = checkAchievementsPostAtlasWorkoutSyncTaskProvider;
  }

  /**
   * Provider for award tasks, stored unresolved like the other task providers.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsManager.awardAchievementsTaskProvider")
  public static void injectAwardAchievementsTaskProvider(AchievementsManager instance,
      Provider<AwardAchievementsTask> awardAchievementsTaskProvider) {
    instance.awardAchievementsTaskProvider = awardAchievementsTaskProvider;
  }

  /**
   * The last of the five provider fields, also stored without calling get().
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.AchievementsManager.achievementsImagesPrefetchTaskProvider")
  public static void injectAchievementsImagesPrefetchTaskProvider(AchievementsManager instance,
      Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider) {
    instance.achievementsImagesPrefetchTaskProvider = achievementsImagesPrefetchTaskProvider;
  }
}
