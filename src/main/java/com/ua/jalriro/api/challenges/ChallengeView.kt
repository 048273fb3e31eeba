/*
 * Describes which challenge list to request. Each subtype fixes the view string sent to the server
 * and carries a brand-challenge flag that defaults to true.
 */
package com.ua.jalriro.api.challenges

sealed class ChallengeView(val rawValue: String) {

    /**
     * Sent as the includeBrand query value by ChallengesManagerImpl.getChallengesForView.
     */
    abstract val includesBrandChallenges: Boolean

    data class Active(override val includesBrandChallenges: Boolean = true) : ChallengeView("active")

    data class Completed(override val includesBrandChallenges: Boolean = true) : ChallengeView("completed")

    data class Featured(override val includesBrandChallenges: Boolean = true) : ChallengeView("featured")

    data class Invited(override val includesBrandChallenges: Boolean = true) : ChallengeView("invited")

    data class Joined(override val includesBrandChallenges: Boolean = true) : ChallengeView("joined")
}
