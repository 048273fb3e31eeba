package com.velvadex.core.calories

/**
 * Supplies the current user's body data for the calorie algorithms.
 */
interface UserDataProvider {
    /**
     * Returns null when no user is signed in.
     */
    fun getCurrentUserData(): UserData?
}
