package com.velvadex.android.activity.settings.workoutsettings

import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.DevicesData
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.RecentActivitiesData
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsAutoPauseModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsCoachingModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsConfigureStatsModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsDataUpdateCallback
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsDelayTimerModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsDevicesModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsDisplayLockModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsFormCoachingModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsLiveTrackingModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModuleParams
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition.AUTO_PAUSE
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition.COACHING
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition.DELAY_TIMER
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition.FORM_COACHING
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition.MY_DEVICES
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition.SELECT_ACTIVITY
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsModulePosition.VOICE_FEEDBACK
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsSelectActivityModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsTitleModule
import com.velvadex.android.activity.settings.workoutsettings.adapter.module.WorkoutSettingsVoiceFeedbackModule
import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.prefs.AutoPauseSettingStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.studio.data.DeviceDataEmitter
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WorkoutSettingsViewModel @Inject constructor(
  private val workoutSettingsRepository: WorkoutSettingsRepository,
  private val autoPauseSettingStorage: AutoPauseSettingStorage,
  private val recordSettingsStorage: RecordSettingsStorage,
  private val recordTimer: RecordTimer,
  private val sensorDataEmitter: SensorDataEmitter,
  private val deviceDataEmitter: DeviceDataEmitter,
  private val premiumManager: PremiumManager
) : BaseViewModel(), UiInteractionCallback, WorkoutSettingsDataUpdateCallback {

  companion object {
    const val MAX_NUM_RECENT_ACTIVITIES = 5

    const val WORKOUT_SETTING_TOGGLED = "workoutSettingToggled"
    const val UPDATE_RECENT_ACTIVITIES_COMMAND = "updateRecentActivities"
    const val CHANGE_ACTIVITY_COMMAND = "changeActivity"
    const val LOAD_DEVICES_COMMAND = "loadDevices"
    const val UPDATE_VOICE_SETTINGS_COMMAND = "updateVoiceSettings"
    const val UPDATE_COACHING_SETTINGS_COMMAND = "updateCoachingSettings"
  }

  lateinit var workoutSettingsModuleParams: WorkoutSettingsModuleParams

  private val mutableUiObject: MutableLiveData<WorkoutSettingsUiObject> = MutableLiveData()
  val workoutSettingsUiObject: LiveData<WorkoutSettingsUiObject> = mutableUiObject

  /**
   * The initial capacity is the MY_DEVICES position value, which works as long as MY_DEVICES is
   * the highest position; each module is keyed by its position value, so adding a second module at
   * a position replaces the first.
   */
  val workoutSettingsModuleList =
      SparseArrayCompat<WorkoutSettingsModule>(MY_DEVICES.value)

  private fun addModule(moduleList: SparseArrayCompat<WorkoutSettingsModule>, module: WorkoutSettingsModule) {
    // Registering a module pushes its model into the UI object straight away, so the rendered
    // order follows the position keys and not the order of the calls.
    moduleList.put(module.position.value, module)

    // The module is stored under its position value, and its model goes to the UI under that same
    // position value.
    onDataUpdated(module.position.value, module.model)
  }

  /**
   * Creates list of WorkoutSettingsModules and adds them to the UI object
   */
  private fun populateModules(
    moduleList: SparseArrayCompat<WorkoutSettingsModule>,
    moduleParams: WorkoutSettingsModuleParams
  ) {
    // show select activity module only if the user is not currently recording a workout
    if (!recordTimer.isRecordingWorkout) {
      // The select-activity and delay-timer modules are left out while recording, so lookups by
      // SELECT_ACTIVITY or DELAY_TIMER can come back null and must be null-safe.
      addModule(moduleList, WorkoutSettingsSelectActivityModule(moduleParams))
    }

    addModule(moduleList, WorkoutSettingsTitleModule())

    // live tracking is always displayed
    addModule(moduleList, WorkoutSettingsLiveTrackingModule(moduleParams))

    // display lock is always displayed
    addModule(moduleList, WorkoutSettingsDisplayLockModule(moduleParams))

    // auto pause is only displayed if shouldAllowPause returns true
    if (autoPauseSettingStorage.shouldAllowPause(moduleParams.activityType)) {
      addModule(moduleList, WorkoutSettingsAutoPauseModule(moduleParams))
    } else {
      // stored without being shown, so it can be displayed once the activity type allows pause
      moduleList.put(AUTO_PAUSE.value, WorkoutSettingsAutoPauseModule(moduleParams))
    }

    // form coaching is always displayed
    addModule(moduleList, WorkoutSettingsFormCoachingModule(moduleParams))

    // coaching is always displayed
    addModule(moduleList, WorkoutSettingsCoachingModule(moduleParams))

    // voice feedback is always displayed
    addModule(moduleList, WorkoutSettingsVoiceFeedbackModule(moduleParams))

    // show delay timer module only if the user is not currently recording a workout
    if (!recordTimer.isRecordingWorkout) {
      addModule(moduleList, WorkoutSettingsDelayTimerModule(moduleParams))
    }

    // configure stats is always displayed
    addModule(moduleList, WorkoutSettingsConfigureStatsModule())

    // my devices is always displayed
    addModule(moduleList, WorkoutSettingsDevicesModule(moduleParams))
  }

  private fun updateIconSettingsModule(activityType: ActivityType) {
    // This edits the same UI object that LiveData already holds in place and then reposts it;
    // postValue keeps it safe to call from a background thread, unlike the direct assignment in
    // onDataUpdated.
    val workoutSettingsUiObject = mutableUiObject.value

    if (autoPauseSettingStorage.shouldAllowPause(activityType)) {
      // get the autoPauseModule
      val autoPauseModule = workoutSettingsModuleList.get(AUTO_PAUSE.value) ?: return

      workoutSettingsUiObject?.workoutSettingsModelList?.put(AUTO_PAUSE.value, autoPauseModule.model)
      mutableUiObject.postValue(workoutSettingsUiObject)
    } else {
      workoutSettingsUiObject?.workoutSettingsModelList?.remove(AUTO_PAUSE.value)
      mutableUiObject.postValue(workoutSettingsUiObject)
    }
  }

  /**
   * Triggered by individual modules when data changes.
   * Puts new data wrapped in WorkoutSettingsModel into mutableUiObject
   */
  override fun onDataUpdated(id: Int, model: WorkoutSettingsModel) {
    // The first call builds the UI object lazily, and later calls update that one shared instance
    // by id. Setting value requires the main thread, which holds for module callbacks and for
    // init() running on viewModelScope.
    val workoutSettingsUiObject: WorkoutSettingsUiObject = mutableUiObject.value
        ?: WorkoutSettingsUiObject()
    workoutSettingsUiObject.workoutSettingsModelList.put(id, model)
    mutableUiObject.value = workoutSettingsUiObject
  }

  /**
   * Triggered when user interacts with a module UI.
   * Calls particular module's onInteraction method
   */
  override fun onInteraction(id: Int, command: String, params: Any?) {
    when (command) {
      WORKOUT_SETTING_TOGGLED -> {
        // Toggles go to the module stored at the given id; when no module exists there, the toggle
        // is ignored.
        workoutSettingsModuleList.get(id)?.onInteraction(command, null)
      }
      CHANGE_ACTIVITY_COMMAND -> {
        // Params of any other type are dropped without a message, and the same applies to
        // UPDATE_VOICE_SETTINGS_COMMAND below.
        if (params is ActivityType) {
          updateIconSettingsModule(params)

          // The icon list is updated right away, but the activity type is only assigned once this
          // coroutine runs, so a read of workoutSettingsModuleParams.activityType directly after
          // this call can still see the previous type.
          viewModelScope.launch {
            // Set the activityType
            workoutSettingsModuleParams.activityType = params

            // Persist selected activity type
            workoutSettingsRepository.saveRecentActivityType(params)
          }
        }
      }
      UPDATE_VOICE_SETTINGS_COMMAND -> {
        if (params is VoiceSettings) {
          workoutSettingsModuleParams.voiceSettings = params
        }
      }
    }
  }

  /**
   * Updates the Select Activity module with the given activity type and the recent activities.
   */
  fun updateRecentActivitiesModule(activityType: ActivityType?) {
    if (activityType != null) {
      updateIconSettingsModule(activityType)
      viewModelScope.launch {
        // Set the activityType
        workoutSettingsModuleParams.activityType = activityType

        // Persist selected activity type
        workoutSettingsRepository.saveRecentActivityType(activityType)

        // Get the Select Activity module
        val selectActivityModule = workoutSettingsModuleList.get(SELECT_ACTIVITY.value)

        // Fetch updated list of recent activities
        val recentActivities =
            workoutSettingsRepository.fetchRecentActivities(MAX_NUM_RECENT_ACTIVITIES)

        // Set the recent activities
        if (recentActivities != null) {
          workoutSettingsModuleParams.recentActivities = recentActivities

          // Set data
          val data = RecentActivitiesData(activityType, recentActivities)

          // The module gets its data first and is redrawn only after that, because updateModule
          // presumably renders whatever the module currently holds.
          selectActivityModule?.onInteraction(UPDATE_RECENT_ACTIVITIES_COMMAND, data)
          // Update module
          selectActivityModule?.updateModule()
        }
      }
    }
  }

  /**
   * Fetch settings for all modules and create list of modules for Recycler adapter
   */
  fun init() {
    viewModelScope.launch {
      // Fetch data
      val voiceSettings = workoutSettingsRepository.fetchVoiceSettings()
      val coachingSettings = workoutSettingsRepository.fetchCoachingSettings()
      val fetchedActivityType = workoutSettingsRepository.fetchCurrentSelectedActivityType()
      val fetchedRecentActivities =
          workoutSettingsRepository.fetchRecentActivities(MAX_NUM_RECENT_ACTIVITIES)
      val fetchedUserDevices = workoutSettingsRepository.fetchDevices()
      val atlasDevices = workoutSettingsRepository.fetchAtlasGear()

      // Create WorkoutSettingsModuleParams
      workoutSettingsModuleParams = WorkoutSettingsModuleParams(
          voiceSettings!!, coachingSettings!!, recordSettingsStorage,
          autoPauseSettingStorage, fetchedActivityType!!, fetchedRecentActivities!!,
          fetchedUserDevices, atlasDevices,
          this@WorkoutSettingsViewModel, premiumManager
      )

      // Populate the modules
      populateModules(workoutSettingsModuleList, workoutSettingsModuleParams)

      // Reload devices whenever a sensor or device connects
      sensorDataEmitter.sensorConnected.launchAndConsume(this) {
        loadDevices()
      }
      deviceDataEmitter.deviceConnectionFlow.launchAndConsume(this) {
        loadDevices()
      }
    }
  }

  /**
   * Reports whether init() has finished building the params; members that read
   * workoutSettingsModuleParams throw an UninitializedPropertyAccessException if called before
   * this is true.
   */
  fun isInitialized() = this::workoutSettingsModuleParams.isInitialized

  /**
   * Load devices and load them to "My Devices" module
   */
  fun loadDevices() {
    viewModelScope.launch {
      // Fetch devices
      val userDevices = workoutSettingsRepository.fetchDevices()
      val atlasDevices = workoutSettingsRepository.fetchAtlasGear()

      // Set the params for the devices in MyDevices module
      workoutSettingsModuleParams.userDevices = userDevices
      workoutSettingsModuleParams.atlasDevices = atlasDevices

      // Get the My Devices module
      val myDevicesModule = workoutSettingsModuleList.get(MY_DEVICES.value)

      // Create data to send
      val data = DevicesData(userDevices, atlasDevices)

      // This does nothing if loadDevices runs before init() has added the devices module, although
      // the params assignment above would already have thrown in that case.
      myDevicesModule?.onInteraction(LOAD_DEVICES_COMMAND, data)
      // Update module
      myDevicesModule?.updateModule()
    }
  }

  /**
   * Save Voice settings
   */
  fun saveVoiceSettings() {
    viewModelScope.launch {
      // The settings saved here are whatever the params last held, possibly changed through
      // UPDATE_VOICE_SETTINGS_COMMAND.
      workoutSettingsRepository.saveVoiceSettings(workoutSettingsModuleParams.voiceSettings)
    }
  }

  fun updateDelayTimerModule() {
    workoutSettingsModuleList
        .get(DELAY_TIMER.value)?.updateModule()
  }

  /**
   * Load Voice and Coaching settings and load them to their modules
   */
  fun updateFeedbackSettingsModules() {
    viewModelScope.launch {
      // Fetch
      val voiceSettings = workoutSettingsRepository.fetchVoiceSettings()
      val coachingSettings = workoutSettingsRepository.fetchCoachingSettings()

      // Get the modules
      val formCoachingModule = workoutSettingsModuleList.get(FORM_COACHING.value)
      val coachingModule = workoutSettingsModuleList.get(COACHING.value)
      val voiceFeedbackModule = workoutSettingsModuleList.get(VOICE_FEEDBACK.value)

      // Set the params
      if (voiceSettings != null) {
        // Store latest state
        workoutSettingsModuleParams.voiceSettings = voiceSettings

        formCoachingModule?.onInteraction(UPDATE_VOICE_SETTINGS_COMMAND, voiceSettings)
        coachingModule?.onInteraction(UPDATE_VOICE_SETTINGS_COMMAND, voiceSettings)
        voiceFeedbackModule?.onInteraction(UPDATE_VOICE_SETTINGS_COMMAND, voiceSettings)
      }

      // The coaching settings only go to the coaching module, while voice settings go to all three
      // feedback modules.
      if (coachingSettings != null) {
        // Store latest state
        workoutSettingsModuleParams.coachingSettings = coachingSettings
        coachingModule?.onInteraction(UPDATE_COACHING_SETTINGS_COMMAND, coachingSettings)
      }

      // Update modules
      formCoachingModule?.updateModule()
      coachingModule?.updateModule()
      voiceFeedbackModule?.updateModule()
    }
  }

}
