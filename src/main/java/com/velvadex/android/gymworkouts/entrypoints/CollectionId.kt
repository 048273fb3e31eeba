package com.velvadex.android.gymworkouts.entrypoints

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary

/**
 * Names a routine collection a user tapped: its full id (segments joined by ':') and its title.
 */
data class CollectionId(val id: String, val title: String) {

    constructor(collection: UacfBrandFitnessSessionTemplateCollectionSummary) :
        this(collection.id, collection.summary.title)
}
