package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionSummary
import kotlinx.android.parcel.Parcelize

/**
 * Public facing representation of BrandFitnessSessionTemplateCollectionSummary.
 */
@Parcelize
data class UacfBrandFitnessSessionTemplateCollectionSummary(
    /** The collectionId of a collection */
    val id: String,
    /** The time a collection was created */
    val createdDate: String,
    /** The time a collection was modified */
    val updatedDate: String,
    /** The total number of templates in a collection */
    val templateCount: Int,
    /** The images of a collection */
    val images: UacfBrandTemplateImages,
    /** Descriptive data about a collection */
    val summary: UacfBrandCollectionSummary
) : Parcelable {
    /**
     * Copies the identifiers, dates and count unchanged, and wraps the images and the nested
     * summary in their public types. The count is taken from the source as given, not recomputed
     * from any template list.
     */
    constructor(summary: BrandFitnessSessionTemplateCollectionSummary) : this(
        id = summary.id,
        createdDate = summary.createdDate,
        updatedDate = summary.updatedDate,
        templateCount = summary.templateCount,
        images = UacfBrandTemplateImages(summary.images),
        summary = UacfBrandCollectionSummary(summary.summary)
    )
}
