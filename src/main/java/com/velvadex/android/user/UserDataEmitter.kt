package com.velvadex.android.user

import android.graphics.Bitmap
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.premium.PremiumProductItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries user events (login, account creation, profile photo, premium changes) to the listeners
 * of the auth consumer. Values sent while nobody collects are dropped.
 */
class UserDataEmitter {

    private val mutableUpdatedUserPhoto = MutableSharedFlow<Bitmap>(extraBufferCapacity = BUFFER)
    val updatedUserPhotoFlow: SharedFlow<Bitmap> = mutableUpdatedUserPhoto.asSharedFlow()

    private val mutableUserLogin = MutableSharedFlow<Boolean>(extraBufferCapacity = BUFFER)
    val userLogin: SharedFlow<Boolean> = mutableUserLogin.asSharedFlow()

    /**
     * A null result is passed on as it is; listeners decide what a missing result means.
     */
    private val mutableUserCreated = MutableSharedFlow<UserLoginResult?>(extraBufferCapacity = BUFFER)
    val userCreated: SharedFlow<UserLoginResult?> = mutableUserCreated.asSharedFlow()

    private val mutablePremiumStatusChanged = MutableSharedFlow<Unit>(extraBufferCapacity = BUFFER)
    val premiumStatusChanged: SharedFlow<Unit> = mutablePremiumStatusChanged.asSharedFlow()

    private val mutablePremiumPurchased = MutableSharedFlow<PremiumPurchasedData>(extraBufferCapacity = BUFFER)
    val premiumPurchased: SharedFlow<PremiumPurchasedData> = mutablePremiumPurchased.asSharedFlow()

    fun updateUserPhoto(photo: Bitmap) {
        mutableUpdatedUserPhoto.tryEmit(photo)
    }

    fun updateUserLogin(isLoggedIn: Boolean) {
        mutableUserLogin.tryEmit(isLoggedIn)
    }

    fun updateUserCreated(result: UserLoginResult?) {
        mutableUserCreated.tryEmit(result)
    }

    fun updatePremiumStatusChanged() {
        mutablePremiumStatusChanged.tryEmit(Unit)
    }

    /**
     * A completed purchase of [productItem], neither cancelled nor errored.
     */
    fun updatePremiumPurchases(productItem: PremiumProductItem) {
        mutablePremiumPurchased.tryEmit(PremiumPurchasedData(productItem = productItem))
    }

    private companion object {
        const val BUFFER = 8
    }
}
