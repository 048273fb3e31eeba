package com.velvadex.android.activity.web.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.settings.appsettings.SettingsRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Signs the user out once the account deletion page says the account is gone.
 */
@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : BaseViewModel() {

    /**
     * Clears what the account left on the device and ends the session; the app's logout listeners
     * take the user back to the start screen.
     */
    fun logout() {
        viewModelScope.launch {
            try {
                settingsRepository.logout()
            } catch (e: Exception) {
                MmfLogger.error(DeleteAccountViewModel::class.java, "Logout after account deletion failed", e)
            }
        }
    }
}
