package com.velvadex.android.loyalty.repository.preference

/**
 * The loyalty program's state kept on the device: the last enrollment status and whether the user
 * is on the waitlist.
 */
interface IPreferenceHelper {
    /** The raw value of the last known enrollment status, or null before the first check. */
    val enrollmentKey: String?

    val isWaitlisted: Boolean

    fun updateEnrollmentKey(key: String)

    fun setWaitlistStatus(isWaitlisted: Boolean)

    /** Forgets the value stored under [key], e.g. the enrollment status on logout. */
    fun clearEnrollment(key: String)
}
