package com.velvadex.android.activity.profile.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.profile.ProfileRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the user being edited and saves the edits. The screen writes its edits straight into
 * [user]; what the user looked like when loaded is kept to tell which attributes changed.
 */
@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userManager: UserManager,
) : BaseViewModel() {

    private val mutableUser = MutableLiveData<User?>()
    val user: LiveData<User?>
        get() = mutableUser

    private val mutableSaveStatus = MutableLiveData<ProfileEditUserSavedStatus?>()
    val saveStatus: LiveData<ProfileEditUserSavedStatus?>
        get() = mutableSaveStatus

    private val mutableValidationErrors = MutableLiveData<List<ProfileEditValidationError>?>()
    val validationErrors: LiveData<List<ProfileEditValidationError>?>
        get() = mutableValidationErrors

    private val mutableNewProfilePhotoUrl = MutableLiveData<String?>()
    val newProfilePhotoUrl: LiveData<String?>
        get() = mutableNewProfilePhotoUrl

    /** Attribute name to its value when the user was loaded. */
    private var originalAttributes: Map<String, Any?> = emptyMap()

    /**
     * Loads the user behind [ref]; null means the signed-in user.
     */
    fun fetchUser(ref: EntityRef<*>?) {
        @Suppress("UNCHECKED_CAST")
        val userRef = (ref as EntityRef<User>?) ?: userManager.currentUserRef ?: return
        viewModelScope.launch {
            try {
                profileRepository.fetchUser(userRef)?.let { initializeUser(it) }
            } catch (e: Exception) {
                MmfLogger.error(ProfileEditViewModel::class.java, "Unable to load the user to edit", e)
            }
        }
    }

    fun initializeUser(user: User) {
        originalAttributes = attributesOf(user)
        mutableUser.value = user
    }

    /**
     * The names of the attributes edited since the user was loaded; null when none were.
     */
    fun determineUserAttributesChanged(): List<String>? {
        val current = mutableUser.value ?: return null
        val now = attributesOf(current)
        return now.keys.filter { now[it] != originalAttributes[it] }.takeIf { it.isNotEmpty() }
    }

    private fun attributesOf(user: User): Map<String, Any?> = mapOf(
        "first_name" to user.firstName,
        "last_name" to user.lastName,
        "email" to user.email,
        "gender" to user.gender,
        "birthdate" to user.birthdate,
        "height" to user.height,
        "weight" to user.weight,
        "location" to user.location?.let { listOf(it.country, it.region, it.locality) },
    )

    /**
     * Validates and saves [user]; with [photoFile], uploads it as the new profile photo afterwards.
     * [emailChanged] marks a save made only to store a changed email address, which needs no other
     * field to be valid.
     */
    fun saveUser(user: User, photoFile: File?, emailChanged: Boolean = false) {
        if (!emailChanged) {
            val errors = ArrayList<ProfileEditValidationError>()
            if (user.firstName.isNullOrBlank()) errors.add(ProfileEditValidationError.FIRST_NAME)
            if (user.lastName.isNullOrBlank()) errors.add(ProfileEditValidationError.LAST_NAME)
            if (user.gender == null) errors.add(ProfileEditValidationError.GENDER)
            if (user.birthdate == null) errors.add(ProfileEditValidationError.BIRTHDATE)
            if (errors.isNotEmpty()) {
                mutableValidationErrors.value = errors
                return
            }
        }
        mutableValidationErrors.value = null

        viewModelScope.launch {
            try {
                profileRepository.updateUser(user)
                if (emailChanged) {
                    profileRepository.refreshUacfUser()
                }
            } catch (e: Exception) {
                MmfLogger.error(ProfileEditViewModel::class.java, "Unable to save the profile", e)
                mutableSaveStatus.value = ProfileEditUserSavedStatus.FAILURE
                return@launch
            }

            if (photoFile == null) {
                mutableSaveStatus.value = ProfileEditUserSavedStatus.SUCCESS
                return@launch
            }
            mutableSaveStatus.value = ProfileEditUserSavedStatus.SUCCESS_WITH_PHOTO
            try {
                val photo = profileRepository.uploadUserProfilePhoto(user, Uri.fromFile(photoFile))
                mutableNewProfilePhotoUrl.value = photo?.largeImageURL
            } catch (e: Exception) {
                MmfLogger.error(ProfileEditViewModel::class.java, "Unable to upload the profile photo", e)
                mutableSaveStatus.value = ProfileEditUserSavedStatus.FAILURE
            }
        }
    }

    fun clearUserSavedStatus() {
        mutableSaveStatus.value = null
    }
}
