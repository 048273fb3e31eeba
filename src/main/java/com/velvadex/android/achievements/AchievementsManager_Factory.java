/*
 * Creates AchievementsManager objects for Dagger by calling the no-argument constructor and then
 * setting nine fields through AchievementsManager_MembersInjector. The SDK, user manager, event
 * bus and selected gear manager are resolved once, when get() runs. The five task dependencies are
 * handed over as providers, so the manager can obtain task objects whenever it needs them instead
 * of at construction. The factory itself only stores the providers it was given.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsManager_Factory implements Factory<AchievementsManager> {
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
   * Stores the providers without calling them; nothing is resolved until get() is called.
   */
  public AchievementsManager_Factory(Provider<UacfAchievementsSdk> achievementsSdkProvider,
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
   * Injection follows the same order as the injector's injectMembers: resolved services first,
   * then the task providers.
   */
  @Override
  public AchievementsManager get() {
    // Each call returns a fresh manager; this method keeps no cached instance.
    AchievementsManager instance = newInstance();
    AchievementsManager_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());
    AchievementsManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AchievementsManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AchievementsManager_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    // Passes the provider object itself, not the result of get(); the same holds for the next four
    // lines, so no task is built during construction of the manager.
    AchievementsManager_MembersInjector.injectCheckPostWorkoutTaskProvider(instance, checkPostWorkoutTaskProvider);
    AchievementsManager_MembersInjector.injectCheckPostAtlasSyncTaskProvider(instance, checkPostAtlasSyncTaskProvider);
    AchievementsManager_MembersInjector.injectCheckAchievementsPostAtlasWorkoutSyncTaskProvider(instance, checkAchievementsPostAtlasWorkoutSyncTaskProvider);
    AchievementsManager_MembersInjector.injectAwardAchievementsTaskProvider(instance, awardAchievementsTaskProvider);
    AchievementsManager_MembersInjector.injectAchievementsImagesPrefetchTaskProvider(instance, achievementsImagesPrefetchTaskProvider);
    return instance;
  }

  /**
   * Takes the same nine providers in the same order as the constructor; because every parameter
   * has a distinct generic type, a misordered call does not compile.
   */
  public static AchievementsManager_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider,
      Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider,
      Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider,
      Provider<AwardAchievementsTask> awardAchievementsTaskProvider,
      Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider) {
    return new AchievementsManager_Factory(achievementsSdkProvider, userManagerProvider, eventBusProvider, selectedGearManagerProvider, checkPostWorkoutTaskProvider, checkPostAtlasSyncTaskProvider, checkAchievementsPostAtlasWorkoutSyncTaskProvider, awardAchievementsTaskProvider, achievementsImagesPrefetchTaskProvider);
  }

  /**
   * Returns a bare manager with all nine injected fields still unset, so it is not ready for use
   * before injection.
   */
  public static AchievementsManager newInstance() {
    return new AchievementsManager();
  }
}
