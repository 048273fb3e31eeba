/*
 * Bundles lifetime stats and a distance with the address of the device they came from.
 */
package com.velvadex.android.device.atlas

import com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats

data class AtlasShoeStatsSyncData(
    val atlasLifeStats: AtlasLifeStats,
    val deviceAddress: String,
    val distance: Double
)
