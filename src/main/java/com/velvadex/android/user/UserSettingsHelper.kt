/*
 * Keeps track of the signed-in user and resets per-user app state when the user logs in, logs out
 * or the app starts. A private SharedPreferences file stores the last user id and the last login
 * time. onLogin compares the stored id with the current user to decide whether remembered
 * Bluetooth devices and gear must be forgotten, then stores the new id and time. onLogout
 * disconnects sensors and messaging, signs out of the API, deletes local workout data and clears
 * caches, preferences and cookies in one pass. onLogin and onStartup assert that they are on a
 * background thread before doing anything.
 */
package com.velvadex.android.user

import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.common.MfpApiManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.common.UserLogoutPreferencesManager
import com.velvadex.android.common.Utils
import com.velvadex.android.common.util.MmfDateTime
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutInfoDao
import com.velvadex.android.dal.workouts.WorkoutManager
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.messaging.CloudMessagingManager
import com.velvadex.android.messaging.onesignal.OneSignalManager
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.prefs.CoachingInsightStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.sensor.HwSensorManager
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.core.auth.UacfAuthProvider
import javax.inject.Inject

/**
 * The constructor takes no arguments and every dependency is a field-injected lateinit, so all
 * fields must be injected before any method is called; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class UserSettingsHelper @Inject
constructor() {
    @Inject
    @ApplicationContext
    lateinit var context: Context
    @Inject
    lateinit var mmfDateTime: MmfDateTime
    @Inject
    lateinit var authManager: AuthenticationManager
    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager
    @Inject
    lateinit var mfpApiManager: MfpApiManager
    @Inject
    lateinit var recentlyDeletedDao: RecentlyDeletedDao
    @Inject
    lateinit var workoutInfoDao: WorkoutInfoDao
    @Inject
    lateinit var workoutManager: WorkoutManager
    @Inject
    lateinit var gymWorkoutManager: GymWorkoutManager
    @Inject
    lateinit var workoutDataSource: WorkoutDataSource
    @Inject
    lateinit var hwSensorManager: HwSensorManager
    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject
    lateinit var premiumManager: PremiumManager
    @Inject
    lateinit var gcmManager: CloudMessagingManager
    @Inject
    lateinit var atlasFirmwareUpdateManager: AtlasFirmwareUpdateManager
    @Inject
    lateinit var notificationsPendingCountCache: NotificationsPendingCountCache
    @Inject
    lateinit var oneSignalManager: OneSignalManager
    @Inject
    lateinit var userRoutePreferenceManager: UserRoutePreferenceManager
    @Inject
    lateinit var systemFeatures: SystemFeatures
    @Inject
    lateinit var userLogoutPreferencesManager: UserLogoutPreferencesManager
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject
    lateinit var selectedGearManager: SelectedGearManager
    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage
    @Inject
    lateinit var coachingInsightStorage: CoachingInsightStorage
    @Inject
    lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager
    @Inject
    lateinit var atlasShoeManager: AtlasShoeManagerImpl
    @Inject
    lateinit var gearSettingsDatasource: GearSettingsDatasource
    @Inject
    lateinit var authProvider: UacfAuthProvider
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // The same CURRENT_USER_ID string is used as the preferences file name and as the key for the
    // stored user id inside that file.
    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(CURRENT_USER_ID, Context.MODE_PRIVATE)
    }

    /**
     * @param userLoginDate Date of last successful login attempt
     */
    fun setUserLoginDate(userLoginDate: Long) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after this call already sees the new date.
        getPreferences().edit().putLong(USER_LOGIN_DATE, userLoginDate).apply()
    }

    /**
     * @return last user action date for login purposes
     */
    fun getUserLoginDate(): Long {
        // Returns 0 when no login date has been stored yet.
        return getPreferences().getLong(USER_LOGIN_DATE, 0L)
    }

    fun onLogin() {
        Utils.assertBackgroundThread()
        // This is null on first run, so any current id counts as a different user. For example,
        // stored "a" and current "b" clears devices, gear and shoes, while stored "b" and current
        // "b" clears nothing.
        val lastUserId = getPreferences().getString(CURRENT_USER_ID, null)
        val currentUserId = userManager.currentUserRef.id
        // Without BLE support nothing is cleared, even when a different user signs in.
        if (currentUserId != lastUserId && systemFeatures.hasBleSupport()) {
            deviceManagerWrapper.forgetAllRememberedDevices()
            selectedGearManager.clearSelectedGear()
            atlasShoeManager.clearAtlasShoes()
        }
        // The new id is written only after the comparison, so the next login is checked against
        // this user. The login date is refreshed on every login.
        getPreferences().edit()
                .putString(CURRENT_USER_ID, currentUserId)
                .putLong(USER_LOGIN_DATE, mmfDateTime.systemTime)
                .apply()
        // Runs on every login, whether or not the user changed.
        atlasFirmwareUpdateManager.setupAtlasUpgradePaths()
    }

    fun onLogout() {
        // disconnectSensor is called only when a sensor is connected.
        if (hwSensorManager.isSensorConnected) {
            hwSensorManager.disconnectSensor()
        }

        // A UaException from unregistering is logged and ignored so the rest of logout still runs.
        // Any other exception type would stop every cleanup step below.
        try {
            gcmManager.disconnectFromFirebaseCloudMessaging()
        } catch (e: UaException) {
            MmfLogger.error(UserSettingsHelper::class.java,
                    "Could not unregister app/device for GCM Notifications", e)
        }

        oneSignalManager.logout()

        // Reset nag counter
        premiumManager.resetNagImpressionCount()

        // Log out from API
        MmfLogger.info(UserSettingsHelper::class.java, "User has logged out via the settings screen")
        authManager.onLogout()

        userCreationModelManager.resetTransientSignupState()
        dataPrivacyConsentsManager.clearCachedConsentStatus()
        recordSettingsStorage.skipProfilePrompt = false
        // For each recently deleted workout, the fitness session is deleted only if its workout
        // info row can still be found, but its time series is deleted either way. This loop runs
        // before the workout info deletions that follow, so the lookup by local id can still find
        // its row.
        for (recentlyDeleted in recentlyDeletedDao.getAllRecentDeletedWorkouts()) {
            val workoutInfo = workoutInfoDao.getWorkoutInfoByLocalId(recentlyDeleted.workoutInfoLocalId)
            if (workoutInfo != null) {
                gymWorkoutManager.deleteFitnessSession(workoutInfo.getContexts())
            }
            workoutDataSource.deleteTimeSeries(recentlyDeleted.workoutInfoLocalId)
        }
        workoutDataSource.deleteAllWorkoutInfoNotPendingWorkout()
        // Clears the recently deleted list only after every entry has been processed above.
        recentlyDeletedDao.deleteAllRecentlyDeletedWorkout()
        deviceManagerWrapper.clearConnections()
        selectedGearManager.clearConnectedGear()
        userRoutePreferenceManager.clearUserRoute()
        activityTypeManagerHelper.setSelectedRecordActivityType(0)

        // TrainingPlanSettings is fetched from context, and its active plan flag, recurring plan
        // count and fetched flag are reset for the next user.
        val trainingPlanSettings = TrainingPlanSettings.getInstance(context)
        trainingPlanSettings.hasActiveDynamicPlan = false
        trainingPlanSettings.recurringPlanCount = 0
        trainingPlanSettings.isFetchedActivePlans = false

        workoutManager.deleteAllLocalWorkoutInfo()

        gearSettingsDatasource.resetAll()

        // Disconnect from the MFP api
        mfpApiManager.disconnect()

        // Make sure to clear any caches when the user logs out
        clearCaches()

        // Clear the pending notifications count when the user logs out
        notificationsPendingCountCache.clearCache()

        activityTypeManagerHelper.clearActivityTypeCache()

        userLogoutPreferencesManager.heightWeightDialogPreferences.clear()

        analyticsManager.clearUaIds()

        // clear out coaching insight data.
        coachingInsightStorage.clear()

        // Reset all webview cookies
        CookieManager.getInstance().removeAllCookies(null)
    }

    // Stores only the user id and leaves the login date alone, so a later onLogin for the same
    // user sees no user switch.
    fun onStartup() {
        Utils.assertBackgroundThread()
        getPreferences().edit()
                .putString(CURRENT_USER_ID, userManager.currentUserRef.id)
                .apply()
    }

    private fun clearCaches() {
        // Walks every remembered Atlas device and clears the life-stats cache held in its wrapper.
        for (atlasShoe in deviceManagerWrapper.rememberedAtlasDevices) {
            atlasShoe.deviceWrapperCache.clearCachedLifeStats()
        }
    }

    companion object {
        private const val CURRENT_USER_ID = "currentUserId"
        private const val USER_LOGIN_DATE = "userLoginDate"
    }
}
