package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollection
import kotlinx.android.parcel.Parcelize

/**
 * Public facing representation of BrandFitnessSessionTemplateCollection.
 */
@Parcelize
data class UacfBrandFitnessSessionTemplateCollection(
    /** The collectionId of a collection */
    val id: String,
    /** The time a collection was created */
    val createdDate: String,
    /** The time a collection was modified */
    val updatedDate: String,
    /** Descriptive data about a collection */
    val summary: UacfBrandCollectionSummary,
    /** The fitness session templates that are a part of a collection */
    val templates: List<UacfBrandFitnessSessionTemplate>
) : Parcelable {
    /**
     * Builds the public model from the internal one, wrapping the summary and each template in its
     * public type. Templates keep their source order, and an empty list maps to an empty list.
     */
    constructor(collection: BrandFitnessSessionTemplateCollection) : this(
        id = collection.id,
        createdDate = collection.createdDate,
        updatedDate = collection.updatedDate,
        summary = UacfBrandCollectionSummary(collection.summary),
        templates = collection.templates.map { UacfBrandFitnessSessionTemplate(it) }
    )
}
