/*
 * Bundles the routines and recommended-routines configs into one parcelable screen config. Its
 * factories pair the matching mmf or mfp preset of each.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GymWorkoutsConfig(val routinesConfig: RoutinesConfig,
                             val recommendedRoutinesConfig: RecommendedRoutinesConfig) : IBaseConfig<GymWorkoutsConfig>, Parcelable {

    companion object {

        fun getMmfConfig() = GymWorkoutsConfig(
                routinesConfig = RoutinesConfig.mmfRoutinesConfig,
                recommendedRoutinesConfig = RecommendedRoutinesConfig.mmfConfig)

        fun getMfpConfig() = GymWorkoutsConfig(
                routinesConfig = RoutinesConfig.mfpRoutinesConfig,
                recommendedRoutinesConfig = RecommendedRoutinesConfig.mfpConfig)
    }

    /**
     * Each nested config is copied through its own copyConfig rather than relying on copy() alone,
     * which would reuse the same nested instances.
     */
    override fun copyConfig(): GymWorkoutsConfig {
        return this.copy(
                routinesConfig = this.routinesConfig.copyConfig(),
                recommendedRoutinesConfig = recommendedRoutinesConfig.copyConfig()
        )
    }
}
