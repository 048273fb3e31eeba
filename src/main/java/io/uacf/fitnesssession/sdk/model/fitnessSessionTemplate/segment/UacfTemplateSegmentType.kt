package io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment

import android.os.Parcelable

/**
 * A node of a template's segment tree: a segment, segment group or iteration group.
 */
interface UacfTemplateSegmentType : Parcelable {
    val id: String
    val name: String?
    val instructions: String?
    val userEstimatedDurationSeconds: Int?
}
