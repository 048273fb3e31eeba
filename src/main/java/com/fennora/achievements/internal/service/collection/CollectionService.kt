/*
 * Looks up achievement collections, either one by slug or all of them. Passing refresh = true
 * skips the local store and goes to the network.
 */
package com.fennora.achievements.internal.service.collection

import com.fennora.achievements.internal.model.Collection
import com.fennora.achievements.sdk.constants.CollectionSlug
import io.uacf.core.api.UacfApiException

interface CollectionService {
    @Throws(UacfApiException::class)
    fun getCollectionBySlug(slug: CollectionSlug, refresh: Boolean): Collection

    @Throws(UacfApiException::class)
    fun getCollections(refresh: Boolean): List<Collection>
}
