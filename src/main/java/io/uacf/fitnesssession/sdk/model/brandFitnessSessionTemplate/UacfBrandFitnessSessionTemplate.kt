/*
 * Parcelable public model of a branded fitness session template. It is built from the internal
 * BrandFitnessSessionTemplate by wrapping the images, summary and segment tree in their public
 * types, flattening equipment to its description and copying the remaining fields. Premium status
 * is derived from the access levels in a property initializer. That initializer is skipped when
 * parceling, but it runs again whenever the primary constructor rebuilds an instance. Segment
 * lookup walks only the root's direct children to find the top-level ancestor of a given segment.
 */
package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplate
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandTemplateVideoCollection
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.PaidAccessLevel
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfBrandFitnessSessionTemplate(
    val id: String,
    val createdDate: String,
    val updatedDate: String,
    val images: UacfBrandTemplateImages,
    val videos: BrandTemplateVideoCollection,
    val summary: UacfBrandTemplateSummary,
    val equipmentDescription: String,
    val estimatedDuration: Int,
    val paidAccessLevel: MutableList<PaidAccessLevel>,
    val segmentTree: UacfTemplateSegmentGroup
) : Parcelable {

    /**
     * When the source has no videos, a collection of three empty lists is used instead, so videos
     * is never null here.
     */
    constructor(brandFitnessSessionTemplate: BrandFitnessSessionTemplate)
            : this(
        id = brandFitnessSessionTemplate.id,
        createdDate = brandFitnessSessionTemplate.createdDate,
        updatedDate = brandFitnessSessionTemplate.updatedDate,
        images = UacfBrandTemplateImages(brandFitnessSessionTemplate.images),
        videos = brandFitnessSessionTemplate.videos ?: BrandTemplateVideoCollection(emptyList(),
            emptyList(), emptyList()),
        summary = UacfBrandTemplateSummary(brandFitnessSessionTemplate.summary),
        equipmentDescription = brandFitnessSessionTemplate.equipment.description,
        estimatedDuration = brandFitnessSessionTemplate.estimatedDuration,
        paidAccessLevel = brandFitnessSessionTemplate.paidAccessLevel.toMutableList(),
        segmentTree = UacfTemplateSegmentGroup(brandFitnessSessionTemplate.segmentTree)
    )

    /**
     * Evaluated once at construction. Because paidAccessLevel is a MutableList, adding or removing
     * levels afterwards does not change this flag.
     */
    @IgnoredOnParcel
    val isPremium: Boolean = paidAccessLevel.contains(PaidAccessLevel.PREMIUM)

    @IgnoredOnParcel
    private var keyArtURLString: String? = null

    // Returns the top-level group or iteration group whose flattened segments contain the given child id.
    fun getTopLevelSegmentGroupChildParentOfChild(childSegmentId: String): UacfTemplateSegmentType? {
        // Only the root's direct children are tested and returned. A match deep in the tree
        // therefore yields its top-level ancestor, and children that are neither groups nor
        // iteration groups are skipped.
        val allSegments = segmentTree.childrenSegmentGroup
        allSegments.forEach {
            // The first matching child in list order wins. If no child's flattened segments
            // contain the id, the method returns null.
            if (it is UacfTemplateSegmentGroup && it.flattenedSegmentTypes.any { it.id == childSegmentId }) {
                return it
            } else if (it is UacfTemplateIterationGroup && it.getFlattenedSegmentTypes().any { it.id == childSegmentId }) {
                return it
            }
        }
        return null
    }

    /**
     * Delegates to the wrapped images object.
     */
    fun getKeyArtURLString(): String? {
        return images.keyArtURLString
    }


    /**
     * Exposes the entity id string through PURIRepresentable at the type level.
     */
    companion object : PURIRepresentable {

        override val entityId: String = "branded-fitness-session-template"
    }
}
