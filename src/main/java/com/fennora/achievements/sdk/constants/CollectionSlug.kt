package com.fennora.achievements.sdk.constants

/**
 * The achievement collections the apps know, by the slug the service names them with.
 */
enum class CollectionSlug(val slug: String) {
    HOVR("hovr")
}
