/*
 * Gson model of a session template published by a brand. It holds its equipment, images, summary,
 * access levels and a root segment group that nests the workout's structure. The videos field is
 * the only var and the only nullable field, so it is the one property that can be replaced or left
 * empty after parsing.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup

/**
 * The duration is in seconds, as its "estimated_duration_seconds" key says. createdDate and
 * updatedDate stay unparsed strings from "created" and "updated".
 */
data class BrandFitnessSessionTemplate (
    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("created")
    val createdDate: String,

    @Expose
    @SerializedName("updated")
    val updatedDate: String,

    @Expose
    @SerializedName("equipment")
    val equipment: BrandTemplateEquipment,

    @Expose
    @SerializedName("images")
    val images: BrandTemplateImages,

    @Expose
    @SerializedName("videos")
    var videos: BrandTemplateVideoCollection?,

    @Expose
    @SerializedName("summary")
    val summary: BrandTemplateSummary,

    @Expose
    @SerializedName("estimated_duration_seconds")
    val estimatedDuration: Int,

    @Expose
    @SerializedName("paid_access_level")
    val paidAccessLevel: List<PaidAccessLevel>,

    @Expose
    @SerializedName("segment_tree")
    val segmentTree: TemplateSegmentGroup
)
