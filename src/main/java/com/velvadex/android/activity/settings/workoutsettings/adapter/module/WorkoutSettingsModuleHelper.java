package com.velvadex.android.activity.settings.workoutsettings.adapter.module;

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.ua.zenvenix.premium.user.UserManager;

/**
 * The managers the workout settings rows need, handed to every view holder. The fragment sets
 * them before the adapter is attached.
 */
public class WorkoutSettingsModuleHelper {

    private ActivityTypeManagerHelper activityTypeManagerHelper;
    private AnalyticsManager analyticsManager;
    private DeviceManagerWrapper deviceManagerWrapper;
    private FormCoachingManager formCoachingManager;
    private ImageCache imageCache;
    private PremiumManager premiumManager;
    private UserManager userManager;
    private WorkoutSettingsHelper workoutSettingsHelper;
    private HwSensorManager hwSensorManager;
    private HwSensorController hwSensorController;

    public ActivityTypeManagerHelper getActivityTypeManagerHelper() {
        return activityTypeManagerHelper;
    }

    public void setActivityTypeManagerHelper(ActivityTypeManagerHelper activityTypeManagerHelper) {
        this.activityTypeManagerHelper = activityTypeManagerHelper;
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    public void setAnalyticsManager(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    public DeviceManagerWrapper getDeviceManagerWrapper() {
        return deviceManagerWrapper;
    }

    public void setDeviceManagerWrapper(DeviceManagerWrapper deviceManagerWrapper) {
        this.deviceManagerWrapper = deviceManagerWrapper;
    }

    public FormCoachingManager getFormCoachingManager() {
        return formCoachingManager;
    }

    public void setFormCoachingManager(FormCoachingManager formCoachingManager) {
        this.formCoachingManager = formCoachingManager;
    }

    public ImageCache getImageCache() {
        return imageCache;
    }

    public void setImageCache(ImageCache imageCache) {
        this.imageCache = imageCache;
    }

    public PremiumManager getPremiumManager() {
        return premiumManager;
    }

    public void setPremiumManager(PremiumManager premiumManager) {
        this.premiumManager = premiumManager;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public void setUserManager(UserManager userManager) {
        this.userManager = userManager;
    }

    public WorkoutSettingsHelper getWorkoutSettingsHelper() {
        return workoutSettingsHelper;
    }

    public void setWorkoutSettingsHelper(WorkoutSettingsHelper workoutSettingsHelper) {
        this.workoutSettingsHelper = workoutSettingsHelper;
    }

    public HwSensorManager getHwSensorManager() {
        return hwSensorManager;
    }

    public void setHwSensorManager(HwSensorManager hwSensorManager) {
        this.hwSensorManager = hwSensorManager;
    }

    public HwSensorController getHwSensorController() {
        return hwSensorController;
    }

    public void setHwSensorController(HwSensorController hwSensorController) {
        this.hwSensorController = hwSensorController;
    }
}
