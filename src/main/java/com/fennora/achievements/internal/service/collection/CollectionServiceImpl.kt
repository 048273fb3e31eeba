/*
 * Reads collections from the local store unless refresh is set or nothing is stored, then fetches
 * and overwrites the stored copy. One slug is cached under collection.<slug>, and the full list
 * under collections.
 */
package com.fennora.achievements.internal.service.collection

import com.fennora.achievements.internal.model.Collection
import com.fennora.achievements.internal.module.Statics
import com.fennora.achievements.sdk.constants.CollectionSlug
import com.google.gson.reflect.TypeToken
import io.uacf.core.api.UacfApiException
import io.uacf.net.retrofit.UacfRetrofitHelper

/**
 * Collections come from the local store unless a refresh is asked for or none is stored.
 */
class CollectionServiceImpl : CollectionService {
    /**
     * A TypeToken captures List<Collection>, which a plain Class cannot express. Gson needs it to
     * build Collection elements rather than untyped maps.
     */
    private val listType = object : TypeToken<List<Collection>>() {}.type

    override fun getCollectionBySlug(slug: CollectionSlug, refresh: Boolean): Collection {
        val key = "collection.${slug.slug}"
        val store = Statics.getDatabaseManager()
        if (!refresh) {
            store.read<Collection>(key, Collection::class.java)?.let { return it }
        }
        // Picks the first item whose slug matches exactly. An empty list, no match or a null body
        // throws 404, and the store is left untouched.
        val collection = UacfRetrofitHelper.execute(Statics.api().getCollectionsBySlug(slug.slug))
            ?.firstOrNull { it.slug == slug.slug }
            ?: throw UacfApiException("Collection ${slug.slug} not found", 404)
        store.write(key, collection)
        return collection
    }

    override fun getCollections(refresh: Boolean): List<Collection> {
        val key = "collections"
        val store = Statics.getDatabaseManager()
        if (!refresh) {
            store.read<List<Collection>>(key, listType)?.let { return it }
        }
        // A null body becomes an empty list. The empty list is stored and read back as non-null,
        // so later calls without refresh return it.
        val collections = UacfRetrofitHelper.execute(Statics.api().getCollections()).orEmpty()
        store.write(key, collections)
        return collections
    }
}
