/*
 * Builds the display data for one activity or rest row of a routine plan list from a template
 * segment and the chain of groups that enclose it. The secondary constructor works out the rest,
 * both-sides and rounds-border flags, the video ids, the instructions and the filtered stat
 * targets from that segment and its parent groups. The getters then turn the stored targets and
 * instructions into text through the formatter and the string resources. contiguousSetsStatTargets
 * starts empty from the secondary constructor, and getStatTargetInfo emits one extra line for each
 * entry in it.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter

import android.content.Context
import android.view.View
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationType
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import kotlin.math.roundToInt

/**
 * The secondary constructor fills every field from a template segment; roundsBorderVisibility is
 * the only one its body sets again afterwards.
 */
internal data class ActivityViewHolderData(
        var isRest: Boolean,
        var isBothSides: Boolean = false,
        var isLast: Boolean = false,
        var activityVideoId: String? = null,
        var roundsBorderVisibility: Int = View.GONE,
        var videoId: String? = null,
        var videoThumbnailPlaceholder: String? = null,
        var segmentId: String,
        private val instructions: String?,
        val activity: UacfFitnessSessionActivity?,
        val statTargets: List<UacfStatTarget>?,
        val contiguousSetsStatTargets: List<UacfStatTarget>?,
        val parentGroups: List<UacfTemplateSegmentType>,
        private val gymWorkoutsFormatter: GymWorkoutsFormatter,
        val rolloutManager: GymWorkoutsRolloutManager
) : PlanRoutineViewHolderData {

    companion object {
        // The segment's own instructions, otherwise those of the innermost parent group that has any
        private fun findInstructions(segment: UacfTemplateSegment, parentGroups: List<UacfTemplateSegmentType>) =
                when {
                    // A blank segment instruction counts as absent, so parents are searched; for
                    // parents [A "Go slow", B ""], B is skipped and "Go slow" is returned.
                    !segment.instructions.isNullOrBlank() -> segment.instructions
                    else -> parentGroups.findLast { !it.instructions.isNullOrBlank() }?.instructions
                }
    }

    constructor(
            uacfTemplateSegment: UacfTemplateSegment,
            parentGroups: List<UacfTemplateSegmentType>,
            gymWorkoutsFormatter: GymWorkoutsFormatter,
            rolloutManager: GymWorkoutsRolloutManager
    ) : this(
            isRest = uacfTemplateSegment.activity?.isRest == true,
            isBothSides = parentGroups.filterIsInstance<UacfTemplateIterationGroup>()
                    .find {
                        // Only iteration groups are checked, and one BOTH_SIDES ancestor anywhere
                        // in the chain is enough to set the flag.
                        it.iterationRule.iterationType == IterationType.BOTH_SIDES
                    } != null,
            activityVideoId = uacfTemplateSegment.activity?.media?.videos?.uaBrightcoveCollection?.firstOrNull()?.id,
            videoId = uacfTemplateSegment.activity?.media?.videos?.uaBrightcoveCollection?.firstOrNull()?.id,
            videoThumbnailPlaceholder = uacfTemplateSegment.activity?.media?.defaultThumbnail?.url,
            segmentId = uacfTemplateSegment.id,
            instructions = findInstructions(uacfTemplateSegment, parentGroups),
            activity = uacfTemplateSegment.activity,
            statTargets = uacfTemplateSegment.statTargets?.filter { gymWorkoutsFormatter.getValueForUacfStatTarget(it).isNotBlank() },
            contiguousSetsStatTargets = mutableListOf<UacfStatTarget>(),
            parentGroups = parentGroups,
            gymWorkoutsFormatter = gymWorkoutsFormatter,
            rolloutManager = rolloutManager
    ) {
        // Any iteration group other than BOTH_SIDES shows the rounds border, so a segment under
        // both kinds of group gets the border and the both-sides flag.
        if (parentGroups.filterIsInstance<UacfTemplateIterationGroup>()
                        .find { it.iterationRule.iterationType != IterationType.BOTH_SIDES } != null) {
            roundsBorderVisibility = View.VISIBLE
        }
    }

    private fun getRestText(context: Context): String {
        return statTargets
                ?.filterIsInstance<UacfActiveTimeStatTarget>()
                ?.firstOrNull()
                ?.activeTime
                ?.let {
                    // The active time is rounded to whole seconds, so 29.6 becomes "30"; without
                    // an active-time target the plain rest string is used.
                    context.getString(R.string.seconds_rest, it.toFloat().roundToInt().toString())
                } ?: context.getString(R.string.rest)
    }

    fun getInstructions(context: Context): String? {
        return when {
            // The both-sides label is only a fallback when no instruction was found on the segment
            // or any parent.
            instructions.isNullOrBlank() && isBothSides -> context.getString(R.string.both_sides)
            else -> instructions
        }
    }

    fun getStatTargetInfo(): List<String>? {
        // Rest rows and rows with no targets return null rather than an empty list.
        if (isRest || statTargets.isNullOrEmpty()) {
            return null
        }

        val stringList = mutableListOf<String>()
        with(StringBuilder()) {
            // All main targets are joined into the first string, so "10" reps and "20" kg give "10
            // reps, 20 kg".
            statTargets?.forEachIndexed { index, uacfStatTarget ->
                append(gymWorkoutsFormatter.getValueForUacfStatTarget(uacfStatTarget), " ", gymWorkoutsFormatter.getFieldUnitString(uacfStatTarget))

                if (index + 1 < statTargets.size) {
                    append(", ")
                }
            }
        }.toString().let {
            stringList.add(it)
        }

        // Each contiguous-set target becomes its own entry after the joined first string.
        contiguousSetsStatTargets?.forEachIndexed { _, uacfStatTarget ->
            with(StringBuilder()) {
                append(gymWorkoutsFormatter.getValueForUacfStatTarget(uacfStatTarget), " ", gymWorkoutsFormatter.getFieldUnitString(uacfStatTarget))
            }.toString().let {
                stringList.add(it)
            }
        }
        return stringList
    }

    fun getPrimaryName(context: Context): String? {
        // Rest rows show the rest text in place of the activity name.
        return if (isRest) {
            getRestText(context)
        } else {
            activity?.primaryName
        }
    }

    /**
     * True when at least one enclosing group has a non-blank name.
     */
    fun isInNamedSection() = parentGroups.any { !it.name.isNullOrBlank() }
}
