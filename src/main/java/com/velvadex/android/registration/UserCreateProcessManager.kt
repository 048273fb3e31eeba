/*
 * Runs account sign-up in the background. It creates a user from the fields held by
 * UserCreationModelManager, then attempts to save promotional consent and upload a profile photo.
 * Separately, it checks whether the entered email already has an account. Each operation runs as
 * an inner CoroutineTask, and starting one clears the earlier task of the same kind. The email
 * check publishes its outcome through existingUserResultFlow, while the create result goes to
 * UserDataEmitter.
 */
package com.velvadex.android.registration

import android.net.Uri

import com.velvadex.android.auth.login.UserLoginProcess
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.media.MediaUploadManager
import com.velvadex.android.user.UserDataEmitter
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.internal.promotional.PromotionalManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef

import io.uacf.core.api.UacfApiException
import io.uacf.identity.sdk.UacfUserIdentitySdk

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every dependency is field-injected, so injection must finish before any task is started.
 */
class UserCreateProcessManager @Inject constructor() {
    @Inject
    lateinit var userCreateProcessProvider: Provider<UserCreateProcess>

    @Inject
    lateinit var userLoginProcessProvider: Provider<UserLoginProcess>

    @Inject
    lateinit var uacfUserIdentitySdk: UacfUserIdentitySdk

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    @Inject
    lateinit var ageRequirementManager: AgeRequirementManager

    @Inject
    lateinit var userDataEmitter: UserDataEmitter

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var promotionalManager: PromotionalManager

    @Inject
    lateinit var userProfilePhotoManager: UserProfilePhotoManager

    @Inject
    lateinit var mediaUploadManager: MediaUploadManager

    /**
     * Holds null until a check writes its result, and again after clearExistingUserResult; callers
     * only see the read-only view below.
     */
    private val mutableExistingUserResultFlow = MutableStateFlow<CheckExistingUserResult?>(null)
    val existingUserResultFlow: StateFlow<CheckExistingUserResult?> = mutableExistingUserResultFlow

    /**
     * Keeps the current task of each kind so a restart or cancel can clear it.
     */
    private var myCreateUserTask: MyCreateUserTask? = null
    private var myCheckForExistingUserTask: MyCheckForExistingUserTask? = null

    /**
     * Uploads only when the model holds a file that exists and is readable; otherwise it does
     * nothing. The user's current profile photo ref, looked up by id, is passed as the upload
     * target.
     */
    private fun saveProfilePicture(userId: String) {
        val file = userCreationModelManager.profilePhoto
        if (file?.exists() == true && file.canRead()) {
            val uri = Uri.fromFile(file)
            val photoRef =
                UserProfilePhotoRef.getBuilder().setId(userId).build()
            val photo = userProfilePhotoManager.fetchCurrentProfilePhoto(photoRef).ref

            mediaUploadManager.uploadProfileImage(uri, photo)
        }
    }

    fun cancel() {
        myCheckForExistingUserTask?.clear()
        myCheckForExistingUserTask = null
        myCreateUserTask?.clear()
        myCreateUserTask = null
    }

    fun checkForExistingUser() {
        myCheckForExistingUserTask?.clear()
        myCheckForExistingUserTask = MyCheckForExistingUserTask()
        myCheckForExistingUserTask?.execute()
    }

    fun clearExistingUserResult() {
        mutableExistingUserResultFlow.value = null
    }

    fun createUser() {
        // When the user info is incomplete, no task starts and nothing is emitted, so the caller
        // gets no signal.
        if (userCreationModelManager.isUserInfoComplete){
            myCreateUserTask?.clear()
            myCreateUserTask = MyCreateUserTask()
            myCreateUserTask?.execute()
        }
    }

    inner class MyCreateUserTask : CoroutineTask<Void?, UserLoginResult>(dispatcherProvider) {
        override suspend fun doWork(param: Void?): UserLoginResult {
            val userCreateProcess = userCreateProcessProvider.get()
            val result = userCreateProcess.process(userCreationModelManager.user, userCreationModelManager.email, userCreationModelManager.password, userCreationModelManager.consentLocation.isoCode)

            if (result.isSuccess) {
                // Falls back to reconcileUser when the process returned no createdUser.
                val user = result.createdUser ?: result.reconcileUser

                // Each follow-up step has its own try, so a promotional failure still lets the
                // photo upload run. Neither failure turns a successful creation into an error.
                try {
                    promotionalManager.createPromotional(
                      user,
                      userCreationModelManager.consentLocation.isoCode,
                      userCreationModelManager.ageGateConsentLocation.standard,
                      userCreationModelManager.isPromotionalOptIn
                    )
                } catch (e: Exception) {
                    MmfLogger.error(UserCreateProcessManager::class.java, "Failed to save user promotional details.", e)
                }

                try {
                    saveProfilePicture(user.id)
                } catch (e: Exception) {
                    MmfLogger.error(UserCreateProcessManager::class.java, "Failed to save user profile photo.", e)
                }
            }

            // Runs for failed results as well, so listeners see every outcome that doWork returns.
            userDataEmitter.updateUserCreated(result)

            return result
        }

        /**
         * Both callbacks clear the task whether it succeeded or failed.
         */
        override fun onSuccess(result: UserLoginResult?) {
            clear()
        }

        override fun onError(e: Exception) {
            clear()
        }
    }

    inner class MyCheckForExistingUserTask :
        CoroutineTask<Void?, Void>(dispatcherProvider) {
        override suspend fun doWork(param: Void?): Void? {
            // Starts as a success. An API failure sets isSuccess to false and leaves emailInUse
            // false, so no login is attempted.
            val checkExistingUserResult = CheckExistingUserResult(true)

            var emailInUse = false
            try {
                emailInUse = uacfUserIdentitySdk
                    .findUserByEmailAddress(userCreationModelManager.email) != null
            } catch (e: UacfApiException) {
                checkExistingUserResult.exception = e
                checkExistingUserResult.isSuccess = false
                MmfLogger.error(UserCreateProcessManager::class.java, "Failed finding user by email address", e)
            }

            if (emailInUse) {
                checkExistingUserResult.isEmailInUse = true
                val userLoginProcess = userLoginProcessProvider.get()
                checkExistingUserResult.reconcileUser = userLoginProcess.process(userCreationModelManager.email, userCreationModelManager.password).reconcileUser
            }
            mutableExistingUserResultFlow.value = checkExistingUserResult
            return null
        }

        override fun onSuccess(result: Void?) {
            clear()
        }

        override fun onError(e: Exception) {
            clear()
        }
    }
}
