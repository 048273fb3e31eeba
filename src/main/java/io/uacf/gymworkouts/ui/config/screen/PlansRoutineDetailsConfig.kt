/*
 * Parcelable config with a single flag that defaults to false. Both factories build identical
 * default instances, and copyConfig is a plain data-class copy.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlansRoutineDetailsConfig(var empty: Boolean = false) : IBaseConfig<PlansRoutineDetailsConfig>, Parcelable {

    companion object {

        fun getDefaultMmfPlansRoutineDetailsConfig() = PlansRoutineDetailsConfig()
        fun getDefaultMfpPlansRoutineDetailsConfig() = PlansRoutineDetailsConfig()
    }

    override fun copyConfig(): PlansRoutineDetailsConfig {
        return this.copy()
    }
}
