package com.velvadex.android.activity.settings.appsettings.heartratezone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.settings.appsettings.SettingsRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.heartratezone.HrZonesSettingsStorage
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.UaException
import com.ua.zenvenix.heartrate.HeartRateZone
import com.ua.zenvenix.heartrate.HeartRateZones
import com.ua.zenvenix.heartrate.HeartRateZonesImpl
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the heart rate zones setting: the user's zones from the server, whether they follow the
 * user's age (maximum 220 minus age) or a chosen maximum, and the birthday the age comes from.
 */
@HiltViewModel
class HrZoneSettingViewModel @Inject constructor(
    private val hrZonesSettingsStorage: HrZonesSettingsStorage,
    private val settingsRepository: SettingsRepository,
    private val userManager: UserManager,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    private val _heartRateZones = MutableLiveData<HeartRateZones?>()
    val heartRateZones: LiveData<HeartRateZones?> = _heartRateZones

    private val _useAge = MutableLiveData(hrZonesSettingsStorage.isUseAge())
    val useAge: LiveData<Boolean> = _useAge

    /** The user's birthday; today when the profile has none. */
    var userBirthday: LocalDate = userManager.currentUser?.birthdate ?: today()

    /** The maximum heart rate for the user's age: 220 minus the age in whole years. */
    val maxHrByAge: Int
        get() {
            val now = Calendar.getInstance()
            var age = now.get(Calendar.YEAR) - userBirthday.year
            if (now.get(Calendar.MONTH) < userBirthday.month ||
                (now.get(Calendar.MONTH) == userBirthday.month &&
                    now.get(Calendar.DAY_OF_MONTH) < userBirthday.dayOfMonth)
            ) {
                age--
            }
            return MAX_HR_BASE - age
        }

    /** Sends the changed birthday to the user's profile. */
    fun updateUser() {
        val user = userManager.currentUser ?: return
        user.birthdate = userBirthday
        viewModelScope.launch {
            try {
                withContext(dispatcherProvider.io()) { userManager.updateUser(user) }
            } catch (e: UaException) {
                MmfLogger.error(HrZoneSettingViewModel::class.java, "Error updating the user's birthday", e)
            }
        }
    }

    fun storeAgeSwitchState(useAge: Boolean) {
        hrZonesSettingsStorage.setUseAge(useAge)
    }

    fun onAgeSwitchToggled(useAge: Boolean) {
        storeAgeSwitchState(useAge)
        _useAge.value = useAge
    }

    /**
     * The five zones for a maximum heart rate: 50-60, 60-70, 70-80, 80-90 and 90-100 percent of
     * it, each ending one beat below the next one's start.
     */
    fun getHrZonesByAge(maxHr: Int): HeartRateZones {
        val zones = HeartRateZonesImpl()
        zones.setUserRef(userManager.currentUserRef)
        for (i in ZONE_START_PERCENTS.indices) {
            val start = maxHr * ZONE_START_PERCENTS[i] / 100
            val end = if (i == ZONE_START_PERCENTS.lastIndex) {
                maxHr
            } else {
                maxHr * ZONE_START_PERCENTS[i + 1] / 100 - 1
            }
            zones.add(HeartRateZone(ZONE_NAMES[i], start, end))
        }
        return zones
    }

    fun saveHrZonesToServer(zones: HeartRateZones) {
        if (zones is HeartRateZonesImpl && zones.userRef == null) {
            zones.setUserRef(userManager.currentUserRef)
        }
        cachedZones = zones
        viewModelScope.launch {
            settingsRepository.updateHrZones(zones)
        }
    }

    /**
     * Shows the user's zones: fetched from the server when asked to or when none were fetched yet,
     * otherwise the last known ones.
     */
    fun fetchHrZones(shouldFetch: Boolean) {
        val cached = cachedZones
        if (!shouldFetch && cached != null) {
            _heartRateZones.value = cached
            return
        }
        viewModelScope.launch {
            val zones = settingsRepository.fetchHrZones() ?: getHrZonesByAge(maxHrByAge)
            cachedZones = zones
            _heartRateZones.value = zones
        }
    }

    private var cachedZones: HeartRateZones? = null

    private fun today(): LocalDate {
        val now = Calendar.getInstance()
        return LocalDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        private const val MAX_HR_BASE = 220
        private val ZONE_START_PERCENTS = intArrayOf(50, 60, 70, 80, 90)
        private val ZONE_NAMES = arrayOf("zone1", "zone2", "zone3", "zone4", "zone5")
    }
}
