/*
 * Public model of a collection. The secondary constructor builds it from an internal Collection,
 * turning null group and achievement lists into empty ones and wrapping each achievement as a
 * UacfAchievement.
 */
package com.fennora.achievements.sdk.model

import com.fennora.achievements.internal.model.Collection

/**
 * A collection of achievement groups.
 */
class UacfCollection(
    val id: String,
    val slug: String?,
    val name: String?,
    val groups: List<UacfGroup>,
) {
    constructor(collection: Collection) : this(
        collection.id,
        collection.slug,
        collection.name,
        collection.groups.orEmpty().map { group ->
            UacfGroup(group.id, group.name, group.achievements.orEmpty().map { UacfAchievement(it) })
        },
    )
}
