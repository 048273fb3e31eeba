/*
 * Fetches brand routine collection summaries from the fitness session SDK on the IO dispatcher, so
 * callers can suspend without blocking the main thread. The SDK is injected into a field, so it
 * must be set before the first fetch.
 */
package com.velvadex.android.trainingplan

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags

@Singleton
class RoutinesRepository @Inject constructor() {

    @Inject
    internal lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk

    suspend fun fetchBrandRoutinesCollectionsSummary(): List<UacfBrandFitnessSessionTemplateCollectionSummary> =
        withContext(Dispatchers.IO) {
            var result: List<UacfBrandFitnessSessionTemplateCollectionSummary> = emptyList()
            try {
                // A null response and a caught IOException both produce an empty list, so callers
                // cannot tell a failure from a lack of data. Exceptions other than IOException
                // still propagate.
                result = fitnessSessionServiceSdk.getBrandTemplatesCollectionSummary(
                    UacfAppId.getUacfAppId(), "running"
                ) ?: emptyList()
            } catch (e: IOException) {
                MmfLogger.error(
                    RoutinesRepository::class.java,
                    "Failed fetching brand routines collections summary.",
                    LogTags.CONNECTION
                )
            }
            result
        }

}
