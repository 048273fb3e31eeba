/*
 * Loads the user for a profile screen, then that user's stats and photo, and posts each to its own
 * LiveData. setUserRef picks the ref and calls load. load cancels any earlier load, posts LOADING,
 * fetches the user in viewModelScope, and posts ERROR when the fetch fails or finds nothing. On
 * success it posts SUCCESS carrying the user and starts two child coroutines for stats and photo;
 * if either fails, the failure is logged and null is posted for that value alone. Cancellation is
 * rethrown at every fetch, so the whole load stops together.
 */
package com.velvadex.android.activity.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.profile.ProfileRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.stats.UserStats
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the user a profile screen shows, with their stats and profile photo.
 */
@HiltViewModel
class ProfileDetailViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userManager: UserManager,
) : BaseViewModel() {

    private var userRef: EntityRef<User>? = null
    private var loadJob: Job? = null

    private val mutableUser = MutableLiveData<UserStatus?>()
    val user: LiveData<UserStatus?>
        get() = mutableUser

    private val mutableUserStats = MutableLiveData<UserStats?>()
    val userStats: LiveData<UserStats?>
        get() = mutableUserStats

    private val mutableProfilePhoto = MutableLiveData<UserProfilePhoto?>()
    val profilePhoto: LiveData<UserProfilePhoto?>
        get() = mutableProfilePhoto

    /**
     * The user whose profile is shown; null means the signed-in user. Each call loads the user,
     * stats and photo again.
     */
    fun setUserRef(ref: EntityRef<User>?) {
        // If there is no signed-in user either, userRef becomes null and load returns without
        // posting anything.
        userRef = ref ?: userManager.currentUserRef
        load()
    }

    fun getUserRef(): EntityRef<User>? = userRef

    private fun load() {
        val ref = userRef ?: return
        // Cancelling the earlier job also cancels its stats and photo children, so a slower
        // response for an older ref cannot post over a newer one.
        loadJob?.cancel()
        mutableUser.value = UserStatus.LOADING
        loadJob = viewModelScope.launch {
            val loaded = try {
                profileRepository.fetchUser(ref)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                MmfLogger.error(ProfileDetailViewModel::class.java, "Unable to load the profile's user", e)
                null
            }
            if (loaded == null) {
                mutableUser.value = UserStatus.ERROR
                return@launch
            }
            // SUCCESS is the one enum instance, so its user property is set to the loaded user
            // right before it is posted.
            mutableUser.value = UserStatus.SUCCESS.apply { user = loaded }

            launch {
                mutableUserStats.value = try {
                    profileRepository.fetchUserStats(loaded)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    MmfLogger.error(ProfileDetailViewModel::class.java, "Unable to load the user's stats", e)
                    null
                }
            }
            launch {
                mutableProfilePhoto.value = try {
                    profileRepository.fetchUserProfilePhoto(loaded)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    MmfLogger.error(ProfileDetailViewModel::class.java, "Unable to load the profile photo", e)
                    null
                }
            }
        }
    }
}
