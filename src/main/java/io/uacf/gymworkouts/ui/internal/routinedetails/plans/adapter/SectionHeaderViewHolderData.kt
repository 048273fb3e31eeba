/*
 * Wraps one template segment so the section header view holder can render it as a plan routine
 * item.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

data class SectionHeaderViewHolderData(
    val segmentType: UacfTemplateSegmentType
) : PlanRoutineViewHolderData
