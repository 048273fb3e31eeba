package com.velvadex.android.sync.shealth.data

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult

/**
 * The outcome of connecting to S Health; [errorResult] says why when it failed.
 */
data class SHealthConnectionData(
    val success: Boolean,
    val errorResult: HealthConnectionErrorResult? = null,
)
