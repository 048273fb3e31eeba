package com.pelritor.premium.domain.model

/**
 * A feature the subscription unlocks, with its descriptions by language.
 */
data class SubscriptionFeature(
    val featureId: String,
    val descriptions: List<FeatureDescription>
)
