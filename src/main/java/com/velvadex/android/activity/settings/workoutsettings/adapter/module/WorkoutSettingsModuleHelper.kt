/*
 * Holds the managers that the workout settings view holders reach through getModuleHelper, as
 * plain nullable fields with one getter and one setter each. Nothing is created here: each field
 * stays null until its setter runs, and each getter returns whatever was last set, including null.
 * Setting a value again replaces the earlier one for every holder that shares this helper
 * instance.
 */
package com.velvadex.android.activity.settings.workoutsettings.adapter.module

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.sensor.HwSensorManager
import com.ua.zenvenix.premium.user.UserManager

/**
 * The managers the workout settings rows need, handed to every view holder. The fragment sets
 * them before the adapter is attached. Plain functions rather than properties, so that the
 * fragment's setX(x) calls inside apply read the fragment's own fields.
 */
class WorkoutSettingsModuleHelper {

    /**
     * Every field below starts as null; view holders that call through a getter rely on the
     * fragment having filled it first.
     */
    private var theActivityTypeManagerHelper: ActivityTypeManagerHelper? = null

    /**
     * Used by the configure stats row to log its tap event.
     */
    private var theAnalyticsManager: AnalyticsManager? = null

    private var theDeviceManagerWrapper: DeviceManagerWrapper? = null

    private var theFormCoachingManager: FormCoachingManager? = null

    private var theImageCache: ImageCache? = null

    /**
     * Read by the coaching row on each bind to decide whether coaching is unlocked.
     */
    private var thePremiumManager: PremiumManager? = null

    private var theUserManager: UserManager? = null

    /**
     * Supplies the sponsorship manager and the coaching summary text used by the coaching row.
     */
    private var theWorkoutSettingsHelper: WorkoutSettingsHelper? = null

    private var theHwSensorManager: HwSensorManager? = null

    private var theHwSensorController: HwSensorController? = null

    fun getActivityTypeManagerHelper(): ActivityTypeManagerHelper? = theActivityTypeManagerHelper

    fun setActivityTypeManagerHelper(value: ActivityTypeManagerHelper?) {
        theActivityTypeManagerHelper = value
    }

    fun getAnalyticsManager(): AnalyticsManager? = theAnalyticsManager

    fun setAnalyticsManager(value: AnalyticsManager?) {
        theAnalyticsManager = value
    }

    fun getDeviceManagerWrapper(): DeviceManagerWrapper? = theDeviceManagerWrapper

    fun setDeviceManagerWrapper(value: DeviceManagerWrapper?) {
        theDeviceManagerWrapper = value
    }

    fun getFormCoachingManager(): FormCoachingManager? = theFormCoachingManager

    fun setFormCoachingManager(value: FormCoachingManager?) {
        theFormCoachingManager = value
    }

    fun getImageCache(): ImageCache? = theImageCache

    fun setImageCache(value: ImageCache?) {
        theImageCache = value
    }

    fun getPremiumManager(): PremiumManager? = thePremiumManager

    fun setPremiumManager(value: PremiumManager?) {
        thePremiumManager = value
    }

    fun getUserManager(): UserManager? = theUserManager

    fun setUserManager(value: UserManager?) {
        theUserManager = value
    }

    fun getWorkoutSettingsHelper(): WorkoutSettingsHelper? = theWorkoutSettingsHelper

    fun setWorkoutSettingsHelper(value: WorkoutSettingsHelper?) {
        theWorkoutSettingsHelper = value
    }

    fun getHwSensorManager(): HwSensorManager? = theHwSensorManager

    fun setHwSensorManager(value: HwSensorManager?) {
        theHwSensorManager = value
    }

    fun getHwSensorController(): HwSensorController? = theHwSensorController

    /**
     * Passing null clears the controller, so later getter calls return null.
     */
    fun setHwSensorController(value: HwSensorController?) {
        theHwSensorController = value
    }
}
