package com.fennora.sync.provider.sdk.model

/**
 * One item of a sync feed: the changed entity and whether it was deleted.
 */
class SyncItem<T>(
    val id: String,
    val item: T?,
    val deleted: Boolean = false,
)
