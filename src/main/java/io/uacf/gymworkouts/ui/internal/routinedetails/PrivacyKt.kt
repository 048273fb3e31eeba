/*
 * Maps a fitness-session privacy policy back to a Privacy.Level as the inverse of
 * convertPrivacyToFitnessSessionPrivacy. JvmName fixes the Java-facing class name as PrivacyKt.
 */
@file:JvmName("PrivacyKt")

package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy

/**
 * Like the forward mapping, it is exhaustive without an else branch.
 */
fun UacfFitnessSessionPrivacyPolicy.toPrivacyLevel(): Privacy.Level {
    return when (this) {
        UacfFitnessSessionPrivacyPolicy.PUBLIC -> Privacy.Level.PUBLIC
        UacfFitnessSessionPrivacyPolicy.PRIVATE -> Privacy.Level.PRIVATE
        UacfFitnessSessionPrivacyPolicy.FRIENDS -> Privacy.Level.FRIENDS
    }
}
