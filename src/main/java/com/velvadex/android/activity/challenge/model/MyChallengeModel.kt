/*
 * Wraps a Challenge for display together with the user's own participation data: goal progress
 * text, the active countdown, a goal unit label resource and the first upcoming milestone.
 * Progress and countdown come from two helper holders built once at construction and queried on
 * every property read. The milestone and unit fields are fixed in the init block. Equality and
 * hashing combine these values with the base model's.
 */
package com.velvadex.android.activity.challenge.model

import androidx.annotation.StringRes
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.ChallengeCountDown.CountDownType
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.Challenge.BrandParticipation
import org.joda.time.DateTime

/**
 * A [ChallengeModel] that also holds user-specific progress data and next milestone info.
 */
open class MyChallengeModel @JvmOverloads constructor(
    _challenge: Challenge,
    challengeStart: DateTime = DateTime(_challenge.startDateTime),
    challengeEnd: DateTime = DateTime(_challenge.endDateTime)
) : ChallengeModel(_challenge) {

    private val goalProgressHolder: ChallengeGoalProgress = ChallengeGoalProgress(_challenge.brandParticipation)
    private val activeCountDownHolder: ChallengeCountDown = ChallengeCountDown(challengeStart, challengeEnd)

    /**
     * Not stored: each read asks the holder again, so the value is whatever the holder returns at
     * call time.
     */
    val activeCountDownType: CountDownType?
        get() = activeCountDownHolder.getActiveCountDownType()
    val goalProgress: String
        get() = goalProgressHolder.goalProgressText

    @StringRes
    val goalNameRes: Int?
    val goalUnit: Challenge.BrandParticipation.GoalUnit?

    val nextMilestoneTitle: String
    val nextMilestoneIconUri: String?

    init {
        val myParticipation = _challenge.brandParticipation
        // Only the first next milestone is used. With no participation or an empty list, the title
        // falls back to an empty string and the icon to null.
        val nextMilestone = myParticipation?.nextMilestones?.firstOrNull()
        nextMilestoneTitle = nextMilestone?.title ?: ""
        nextMilestoneIconUri = nextMilestone?.milestoneImageUri

        val goalUnits = _challenge.brandParticipation?.goalUnitsShortLabel
        goalNameRes = when (goalUnits) {
            // Day and week units, UNKNOWN and a missing label all yield no resource, so callers
            // must handle null.
            null, BrandParticipation.GoalUnitShortLabel.UNKNOWN, BrandParticipation.GoalUnitShortLabel.DAY, BrandParticipation.GoalUnitShortLabel.WEEK, BrandParticipation.GoalUnitShortLabel.DAYS, BrandParticipation.GoalUnitShortLabel.WEEKS -> null
            BrandParticipation.GoalUnitShortLabel.SECONDS -> R.string.sec
            BrandParticipation.GoalUnitShortLabel.MINUTES -> R.string.min
            BrandParticipation.GoalUnitShortLabel.HOURS -> R.string.hr
            BrandParticipation.GoalUnitShortLabel.METERS -> R.string.meter
            BrandParticipation.GoalUnitShortLabel.KILOMETERS -> R.string.km
            BrandParticipation.GoalUnitShortLabel.MILES -> R.string.mile
            BrandParticipation.GoalUnitShortLabel.WORKOUTS, BrandParticipation.GoalUnitShortLabel.WORKOUT -> R.string.workouts
            BrandParticipation.GoalUnitShortLabel.POINTS -> R.string.reward_points
        }

        goalUnit = _challenge.brandParticipation?.goalUnits
    }

    override fun equals(other: Any?): Boolean {
        // goalNameRes and goalUnit are not compared, so models differing only in unit count as
        // equal.
        return (other != null
                && other is MyChallengeModel
                && super.equals(other)
                && title == other.title
                && challengeType == other.challengeType
                && activeCountDownType == other.activeCountDownType
                && goalProgress == other.goalProgress
                && nextMilestoneTitle == other.nextMilestoneTitle
                && nextMilestoneIconUri == other.nextMilestoneIconUri)
    }

    override fun hashCode(): Int {
        // Hashes only fields that equals also compares, so equal models always produce the same
        // hash.
        var result = nextMilestoneTitle.hashCode()
        result = 31 * result + (nextMilestoneIconUri?.hashCode() ?: 0)
        result = 31 * result + goalProgress.hashCode()
        result = 31 * result + super.hashCode()
        return result
    }
}
