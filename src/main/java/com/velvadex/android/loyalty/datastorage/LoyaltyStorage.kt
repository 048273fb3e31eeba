/*
 * Reads and writes one loyalty timestamp and two loyalty flags in a Preferences DataStore that
 * each method fetches through getLoyaltyDataStore. Every method catches only ClassCastException,
 * logs it through MmfLogger and returns a default instead of throwing. The boolean keys are only
 * ever set to true here.
 */
package com.velvadex.android.loyalty.datastorage

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.ext.getBoolean
import com.velvadex.core.ext.getLong
import com.velvadex.core.ext.saveBoolean
import com.velvadex.core.ext.saveLong

class LoyaltyStorage(val context: Context) {

    /**
     * Every accessor goes through this method, so changing which DataStore it returns moves all
     * these keys at once.
     */
    protected fun getLoyaltyDataStore(): DataStore<Preferences> {
        return context.getDataStore()
    }

    /**
     * returns the time for start EnrollmentStatus
     */
    suspend fun getEnrollmentStatusStartTime(): Long {
        return try {
            val datastore = getLoyaltyDataStore()
            val enrollment = datastore.getLong("EnrollStatusStartTime")
            // A missing key gives null and becomes -1, so callers see -1 both when nothing was
            // saved and after a ClassCastException.
            enrollment ?: -1L
        } catch (e: ClassCastException) {
            MmfLogger.error(
                LoyaltyStorage::class.java,
                "Unable to get the loyalty status start time",
                e
            )
            -1L
        }
    }

    /**
     * Updates the EnrollStatusStartTime in DataStore
     *
     * @param currentTimeStamp the current time stamp to save
     */
    suspend fun updateEnrollmentStatusStartTime(currentTimeStamp: Long) {
        try {
            // Overwrites any earlier value under the same key that getEnrollmentStatusStartTime
            // reads.
            getLoyaltyDataStore().saveLong("EnrollStatusStartTime", currentTimeStamp)
        } catch (e: ClassCastException) {
            MmfLogger.error(
                LoyaltyStorage::class.java,
                "Unable to update loyalty status start time",
                e
            )
        }
    }

    suspend fun getChallengeNavigationValue(): Boolean {
        return try {
            val datastore = getLoyaltyDataStore()
            // An absent key falls back to false, so this reads false until
            // saveChallengeNavigationValue has run once.
            datastore.getBoolean("KEY_CHALLENGE_NAVIGATION_VALUE") ?: false
        } catch (e: ClassCastException) {
            MmfLogger.error(
                LoyaltyStorage::class.java,
                "Unable to retrieve in datastore",
                e
            )
            false
        }
    }

    suspend fun saveChallengeNavigationValue() {
        try {
            val datastore = getLoyaltyDataStore()
            // Always writes true; no method here sets this key back to false.
            datastore.saveBoolean("KEY_CHALLENGE_NAVIGATION_VALUE", true)
        } catch (e: ClassCastException) {
            MmfLogger.error(
                LoyaltyStorage::class.java,
                "Unable to update First time login in datastore",
                e
            )
        }

    }

    suspend fun saveFirstTimeLoginSavedValue() {
        try {
            val datastore = getLoyaltyDataStore()
            // This class writes FIRST_TIME_LOGIN but never reads it back.
            datastore.saveBoolean("FIRST_TIME_LOGIN", true)
        } catch (e: ClassCastException) {
            MmfLogger.error(
                LoyaltyStorage::class.java,
                "Unable to update First time login in datastore",
                e
            )
        }
    }
}
