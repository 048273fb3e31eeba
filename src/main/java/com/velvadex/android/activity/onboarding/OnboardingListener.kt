package com.velvadex.android.activity.onboarding

/**
 * Host of the shoe onboarding screens. The question callbacks are optional: a host that does not
 * ask the user-type or frequency questions keeps the defaults, which ignore the answer.
 */
interface OnboardingListener {

    /**
     * Called once onboarding is finished; [userType] is null when the caller has none to report.
     */
    fun onOnboardingComplete(userType: String? = null)

    /**
     * Called when the user skips the question named by [questionKey].
     */
    fun onOnboardingSkipped(questionKey: String) {}

    fun setUserType(userType: String?) {}

    fun setCoachingFrequencyPref(frequency: String) {}
}
