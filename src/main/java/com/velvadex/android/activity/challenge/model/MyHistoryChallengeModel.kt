package com.velvadex.android.activity.challenge.model

import com.ua.jalriro.api.challenges.model.Challenge

/**
 * Class that holds relevant information about a user's my History challenge
 */
class MyHistoryChallengeModel(challenge: Challenge) : MyChallengeModel(challenge) {
    /**
     * Milestone slots are filled by list position, so a null completeMilestones list and a list
     * too short for a slot both leave that slot's URI null.
     */
    val firstCompletedMilestoneIconUri: String? =
        challenge.brandParticipation?.completeMilestones?.firstOrNull()?.milestoneImageUri
    val secondCompletedMilestoneIconUri: String? =
        challenge.brandParticipation?.completeMilestones?.getOrNull(1)?.milestoneImageUri
    val thirdCompletedMilestoneIconUri: String? =
        challenge.brandParticipation?.completeMilestones?.getOrNull(2)?.milestoneImageUri
    val fourthCompletedMilestoneIconUri: String? =
        challenge.brandParticipation?.completeMilestones?.getOrNull(3)?.milestoneImageUri
    /**
     * A missing participation or missing milestone list counts as no milestones completed, the
     * same as an empty list.
     */
    val noMilestonesCompleted: Boolean =
        challenge.brandParticipation?.completeMilestones?.isEmpty() ?: true

    //If more than 4 milestones completed, number of completed milestones beyond the displayed ones
    val additionalCompletedMilestoneCount: String? =
        (challenge.brandParticipation?.completeMilestones?.size ?: 0).let {
            // Only the count above the four displayed slots is shown, e.g. 6 completed gives "+2";
            // 4 or fewer gives null so no badge text appears.
            if (it > MAXIMUM_DISPLAYED_MILESTONE_COUNT) {
                "+" + (it - MAXIMUM_DISPLAYED_MILESTONE_COUNT)
            } else null
        }

    /**
     * Compare all attributes of MyHistoryChallengeModel to confirm equality
     * @param other - Other model to check for equality with
     * @return boolean - True if models are equal in all attributes, False otherwise
     */
    override fun equals(other: Any?): Boolean {
        // noMilestonesCompleted is not compared, but it follows from the same list as the URI
        // fields.
        return if (other is MyHistoryChallengeModel && super.equals(other)) {
            (title == other.title
                    && challengeType == other.challengeType
                    && goalProgress == other.goalProgress
                    && firstCompletedMilestoneIconUri == other.firstCompletedMilestoneIconUri
                    && secondCompletedMilestoneIconUri == other.secondCompletedMilestoneIconUri
                    && thirdCompletedMilestoneIconUri == other.thirdCompletedMilestoneIconUri
                    && fourthCompletedMilestoneIconUri == other.fourthCompletedMilestoneIconUri
                    && additionalCompletedMilestoneCount == other.additionalCompletedMilestoneCount)
        } else {
            false
        }
    }

    /**
     * Returns hash code built from the base model and the completed milestone attributes
     * @return Int - Integer hashCode of the model
     */
    override fun hashCode(): Int {
        // super.hashCode() is mixed in both first and last; equal models still get equal hashes
        // because every input here is also compared in equals.
        var result = super.hashCode()
        result = 31 * result + (firstCompletedMilestoneIconUri?.hashCode() ?: 0)
        result = 31 * result + (secondCompletedMilestoneIconUri?.hashCode() ?: 0)
        result = 31 * result + (thirdCompletedMilestoneIconUri?.hashCode() ?: 0)
        result = 31 * result + (fourthCompletedMilestoneIconUri?.hashCode() ?: 0)
        result = 31 * result + (additionalCompletedMilestoneCount?.hashCode() ?: 0)
        result = 31 * result + super.hashCode()
        return result
    }

    companion object {
        /**
         * Must match the number of per-slot URI fields above, or the "+N" count will skip or
         * repeat milestones.
         */
        const val MAXIMUM_DISPLAYED_MILESTONE_COUNT = 4
    }
}
