/*
 * Bundles one GNSS update: its state, optional status and time to first fix.
 */
package io.uacf.studio.data

import androidx.core.location.GnssStatusCompat

data class LocationGnsStatus(
    val state: GnssStatusState,
    val status: GnssStatusCompat?,
    val timeToFirstFix: Int = 0,
)
