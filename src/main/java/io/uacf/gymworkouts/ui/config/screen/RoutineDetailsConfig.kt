/*
 * Carries the routine details screen settings: title, close and save icons, stat label casing, the
 * more-menu icon, and which share, privacy and stat-editing options show, plus a nested privacy
 * dialog config. Each of two brand variants comes from a getter, and copyConfig also copies the
 * nested config.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcelable
import io.uacf.gymworkouts.ui.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RoutineDetailsConfig(
    var actionBarTitle: Int?,
    var clearButtonResourceId: Int?,
    var saveResourceId: Int?,
    var statLabelsAllCaps: Boolean?,
    var exerciseMoreMenuResource: Int?,
    var isUserLoggedIn: Boolean? = false,
    var isRoutineShareAvailable: Boolean,
    val showPrivacyOption: Boolean,
    val modifyStatsEnabled: Boolean,
    val privacyDialogConfig: PrivacyDialogConfig
) : IBaseConfig<RoutineDetailsConfig>, Parcelable {
    companion object {
        /**
         * Built fresh on each read; this variant passes null for the save icon and leaves stat
         * labels out of all caps.
         */
        val defaultMfpRoutineDetailsConfig
            get() = RoutineDetailsConfig(
                R.string.routine_details,
                R.drawable.mfp_close,
                null,
                false,
                R.drawable.ic_more_horiz_black_24dp,
                false,
                true,
                true,
                true,
                PrivacyDialogConfig.getMfpConfig()
            )

        val defaultMmfRoutineDetailsConfig
            get() = RoutineDetailsConfig(
                 R.string.routine_details,
                R.drawable.mmf_close,
                R.drawable.checkmark,
                true,
                R.drawable.ic_more_horiz_black_24dp,
                false,
                true,
                true,
                true,
                PrivacyDialogConfig.getMmfConfig()
            )
    }

    /**
     * Returns a copy of this
     */
    override fun copyConfig(): RoutineDetailsConfig {
        // The generated copy is shallow, so the nested config is copied through its own
        // copyConfig; otherwise both objects would share one privacy dialog config instance.
        return copy(privacyDialogConfig = privacyDialogConfig.copyConfig())
    }

}
