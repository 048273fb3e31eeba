/*
 * Holds the routine button background and the survey link for the recommended routines screen,
 * with one prebuilt variant per brand; being Parcelable, it can be passed between Android
 * components.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcelable
import io.uacf.gymworkouts.ui.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecommendedRoutinesConfig(
    var ctaBackgroundRes: Int,
    var qualtricsSurveyUrl: String
): IBaseConfig<RecommendedRoutinesConfig>, Parcelable {
    override fun copyConfig(): RecommendedRoutinesConfig {
        return this.copy()
    }

    companion object {
        const val SHOW_RECOMMENDED_ROUTINES = "SHOW_RECOMMENDED_ROUTINES"

        /**
         * A getter, so each read builds a new instance, and changing its var fields never alters
         * the next read.
         */
        val mfpConfig get() = RecommendedRoutinesConfig(
            R.drawable.brand_routines_button_round_mfp,
            "https://feedback.example/jfe/form/SV_PLACEHOLDER_MFP"
        )

        val mmfConfig get() = RecommendedRoutinesConfig(
            R.drawable.brand_routines_button_round_mmf,
            "https://feedback.example/jfe/form/SV_PLACEHOLDER_MMF"
        )
    }
}
