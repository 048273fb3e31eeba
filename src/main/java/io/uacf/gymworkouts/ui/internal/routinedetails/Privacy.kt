/*
 * Describes privacy as a description plus a Level, whose levels map one to one onto the
 * fitness-session privacy policy. Level ids are 0, 1 and 3, so PUBLIC's id is 3 while its ordinal
 * is 2, and the two values can't be swapped.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy

interface Privacy {
    val privacyDescription: String
    val level: Level

    enum class Level(val id: Int, val privacyLevelDescription: String) {
        PRIVATE(0, "private"),
        FRIENDS(1, "friends"),
        PUBLIC(3, "public");

        /**
         * The when has no else branch, so adding a Level stops compiling until it gets a mapping
         * here.
         */
        fun convertPrivacyToFitnessSessionPrivacy(): UacfFitnessSessionPrivacyPolicy {
            return when (this) {
                PUBLIC -> UacfFitnessSessionPrivacyPolicy.PUBLIC
                FRIENDS -> UacfFitnessSessionPrivacyPolicy.FRIENDS
                PRIVATE -> UacfFitnessSessionPrivacyPolicy.PRIVATE
            }
        }
    }
}
