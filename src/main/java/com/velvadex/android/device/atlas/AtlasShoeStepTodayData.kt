/*
 * Holds one device's step count for today, with a nullable date and address.
 */
package com.velvadex.android.device.atlas

import java.util.Date

data class AtlasShoeStepTodayData(
    val date: Date?,
    val todaysSteps: Int,
    val deviceAddress: String?
)
