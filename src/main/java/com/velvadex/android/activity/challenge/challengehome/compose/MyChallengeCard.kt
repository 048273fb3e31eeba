/*
 * Renders a challenge card by choosing the friend or brand layout from the model's challenge type,
 * and defines design-time previews for both layouts. MyChallengeCard is the only public entry
 * point. Every preview wraps its content in MMFTheme. The card previews build their models with
 * two private mock factories, one for brand challenges and one for friend challenges. Both
 * factories set start and end dates relative to the current clock, so the previews always show a
 * challenge that is already running.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.ua.jalriro.api.challenges.model.Challenge
import com.fennora.baselayer.compose.theme.MMFTheme

import java.util.Date

/**
 * Dispatches on model.challengeType and hands the same onClick and modifier to whichever card it
 * picks, so caller padding and click handling behave alike for both kinds. mapboxStaticMapUrl is
 * forwarded only to FriendChallengeCard, as imageBaseUrl. BrandChallengeCard never receives it, so
 * it has no effect on brand challenges.
 */
@Composable
fun MyChallengeCard(
    model: MyChallengeModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    mapboxStaticMapUrl: String = ""
) {
    when (model.challengeType) {
        is ChallengeModel.ChallengeType.Friend ->
            FriendChallengeCard(
                model = model,
                onClick = onClick,
                modifier = modifier,
                imageBaseUrl = mapboxStaticMapUrl
            )

        is ChallengeModel.ChallengeType.Brand ->
            BrandChallengeCard(
                model = model,
                onClick = onClick,
                modifier = modifier
            )
    }
}
/**
 * Shows the raw countdown target as a number, not formatted text. 18000 seconds is 5 × 3600, so
 * the value is the current epoch second plus five hours.
 */
@Preview(showBackground = true, name = "Countdown - Hours")
@Composable
private fun PreviewCountdownTextHours() {
    MMFTheme {
        // Countdown target 5 hours from now (epoch seconds)
        val futureTime = System.currentTimeMillis() / 1000 + 18000
        Text(
            text = futureTime.toString(),
            modifier = Modifier.padding(16.dp)
        )
    }
}
/**
 * Passes showMultipleAvatars = false, so the mock lists two avatar paths. participantCount is set
 * separately to 3, because the avatar list and the count are independent inputs to the mock.
 */
@Preview(showBackground = true, name = "Friend Challenge - Few Participants")
@Composable
private fun PreviewFriendChallengeFewParticipants() {
    MMFTheme {
        MyChallengeCard(
            model = createMockFriendChallengeModel(
                id = 7,
                title = "Most Distance",
                rank = 1,
                participantCount = 3,
                summary = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
                showMultipleAvatars = false
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
/**
 * Uses the friend mock's default avatars, which are five paths. Unlike the few-participants
 * preview, the leaderboard still reports 8 participants.
 */
@Preview(showBackground = true, name = "Friend Challenge - Distance")
@Composable
private fun PreviewFriendChallengeMostDistance() {
    MMFTheme {
        MyChallengeCard(
            model = createMockFriendChallengeModel(
                id = 2,
                title = "Most Distance",
                rank = 1,
                summary = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
                participantCount = 8
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
/**
 * The three friend previews that follow this pattern differ only in summary kind, rank and title.
 * Here rank 3 is passed, a non-null value for the nullable rank parameter.
 */
@Preview(showBackground = true, name = "Friend Challenge - Workouts")
@Composable
private fun PreviewFriendChallengeMostWorkouts() {
    MMFTheme {
        MyChallengeCard(
            model = createMockFriendChallengeModel(
                id = 5,
                title = "Data Challenge",
                rank = 3,
                summary = Challenge.FriendParticipation.FriendChallengeSummary.WORKOUTS,
                participantCount = 8
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
@Preview(showBackground = true, name = "Friend Challenge - Calories")
@Composable
private fun PreviewFriendChallengeMostCalories() {
    MMFTheme {
        MyChallengeCard(
            model = createMockFriendChallengeModel(
                id = 4,
                title = "Caloric Burn",
                rank = 2,
                summary = Challenge.FriendParticipation.FriendChallengeSummary.CALORIES,
                participantCount = 8
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
/**
 * Passes a long title and description to check wrapping. Progress is 15.2 of a 30-mile goal, which
 * is about 51 percent.
 */
@Preview(showBackground = true, name = "Challenge with Long Text")
@Composable
private fun PreviewMyChallengeCardLongText() {
    MMFTheme {
        MyChallengeCard(
            model = createMockChallengeModel(
                id = 11,
                title = "30-Day Ultra Marathon Challenge: Go the distance and push your limits!",
                description = "Complete 30 miles this month and earn exclusive rewards. This is a community challenge available to all users.",
                progress = 15.2,
                goal = 30.0,
                unit = Challenge.BrandParticipation.GoalUnit.MILES,
                shortLabel = Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
                isCompleted = false,
                rewardName = "10 Mile Badge"
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
// Preview for completed challenge
@Preview(showBackground = true, name = "Completed Challenge")
@Composable
private fun PreviewMyChallengeCardCompleted() {
    // With isCompleted = true, the mock sets status COMPLETED and an empty milestone list.
    // rewardName therefore has no effect here.
    MMFTheme {
        MyChallengeCard(
            model = createMockChallengeModel(
                id = 13,
                title = "30-Day Running Challenge",
                description = "Complete 30 miles this month and earn exclusive rewards",
                progress = 30.0,
                goal = 30.0,
                unit = Challenge.BrandParticipation.GoalUnit.MILES,
                shortLabel = Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
                isCompleted = true,
                rewardName = null
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
/**
 * isCompleted is false, so the mock still builds one milestone, and the null rewardName becomes an
 * empty milestone name through orEmpty. The goal uses the TOTAL unit with an UNKNOWN short label,
 * and progress is 75 of 10,000, which is 0.75 percent.
 */
@Preview(showBackground = true, name = "Challenge Without Rewards")
@Composable
private fun PreviewMyChallengeCardNoRewards() {
    MMFTheme {
        MyChallengeCard(
            model = createMockChallengeModel(
                id = 12,
                title = "Community Steps Goal",
                description = "Join 10,000 steps daily with the community",
                progress = 75.0,
                goal = 10000.0,
                unit = Challenge.BrandParticipation.GoalUnit.TOTAL,
                shortLabel = Challenge.BrandParticipation.GoalUnitShortLabel.UNKNOWN,
                isCompleted = false,
                rewardName = null
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
@Preview(showBackground = true, name = "Active Challenge with Rewards")
@Composable
private fun PreviewMyChallengeCardActive() {
    MMFTheme {
        MyChallengeCard(
            model = createMockChallengeModel(
                id = 10,
                title = "30-Day Running Challenge",
                description = "Complete 30 miles this month and earn exclusive rewards",
                progress = 15.2,
                goal = 30.0,
                unit = Challenge.BrandParticipation.GoalUnit.MILES,
                shortLabel = Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
                isCompleted = false,
                rewardName = "10 Mile Badge"
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
/**
 * Renders ChallengeBottomSection directly inside a full-width padded Box, skipping the card.
 * Description and progress fall back to the mock defaults, so progress is 15.2 of 30.
 */
@Preview(showBackground = true, name = "Bottom Section - Active")
@Composable
private fun PreviewChallengeBottomSectionActive() {
    MMFTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            ChallengeBottomSection(
                model = createMockChallengeModel(
                    id = 14,
                    title = "30-Day Running Challenge",
                    goal = 30.0,
                    unit = Challenge.BrandParticipation.GoalUnit.MILES,
                    shortLabel = Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
                    isCompleted = false,
                    rewardName = "10 Mile Badge"
                )
            )
        }
    }
}
@Preview(showBackground = true, name = "Countdown - Starting Soon")
@Composable
private fun PreviewCountdownTextStartingSoon() {
    MMFTheme {
        // The mock's start date is always 7 days in the past. Only progress 0 and the unlabelled
        // TOTAL unit differ from the other brand previews.
        MyChallengeCard(
            model = createMockChallengeModel(
                id = 24,
                title = "Upcoming Challenge",
                description = "This challenge is about to start!",
                progress = 0.0,
                goal = 100.0,
                unit = Challenge.BrandParticipation.GoalUnit.TOTAL,
                shortLabel = Challenge.BrandParticipation.GoalUnitShortLabel.UNKNOWN,
                isCompleted = false
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
/**
 * Uses the same id and goal as the active bottom-section preview. Only isCompleted and rewardName
 * differ, so the two previews can be compared side by side.
 */
@Preview(showBackground = true, name = "Bottom Section - Completed")
@Composable
private fun PreviewChallengeBottomSectionCompleted() {
    MMFTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            ChallengeBottomSection(
                model = createMockChallengeModel(
                    id = 14,
                    title = "30-Day Running Challenge",
                    goal = 30.0,
                    unit = Challenge.BrandParticipation.GoalUnit.MILES,
                    shortLabel = Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
                    isCompleted = true,
                    rewardName = null
                )
            )
        }
    }
}
@Preview(showBackground = true, name = "Countdown - Days")
@Composable
private fun PreviewCountdownTextDays() {
    MMFTheme {
        // Countdown target 5 days from now (epoch seconds)
        val futureTime = System.currentTimeMillis() / 1000 + (5 * 86400)
        Text(
            text = futureTime.toString(),
            modifier = Modifier.padding(16.dp)
        )
    }
}
/**
 * Builds a brand-type MyChallengeModel with enough defaults that each preview overrides only what
 * it exercises. The image URL embeds id, so previews with different ids get different images.
 * Completion controls both the participation status and whether a milestone exists.
 */
private fun createMockChallengeModel(
    id: Int = 1,
    title: String = "30-Day Running Challenge",
    description: String = "Complete 30 miles this month and earn exclusive rewards",
    progress: Double = 15.2,
    goal: Double = 30.0,
    unit: Challenge.BrandParticipation.GoalUnit = Challenge.BrandParticipation.GoalUnit.MILES,
    shortLabel: Challenge.BrandParticipation.GoalUnitShortLabel = Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
    isCompleted: Boolean = false,
    rewardName: String? = "10 Mile Badge",
    imageUrl: String = "https://picsum.photos/seed/$id/800/450"
): MyChallengeModel {
    // 604800000 ms is 7 × 86,400,000, so the start is seven days before the current time. It is
    // read on every call, so the dates move with the clock.
    val startDate = Date(System.currentTimeMillis() - 604800000L) // 7 days ago
    // 1987200000 ms is 23 × 86,400,000, so the challenge spans 30 days in total, seven of them
    // already elapsed.
    val endDate = Date(System.currentTimeMillis() + 1987200000L) // 23 days from now
    val challengeType = Challenge.ChallengeType.BRAND
    // Challenge is built positionally, so each argument's meaning comes from its slot. Swapping
    // arguments of the same type, such as the two dates or two nulls, would still compile. The
    // brand participation fills its slot and the friend slot after it is null. Inside it,
    // milestones hold one entry only while the challenge is not completed, and the last list is
    // always empty.
    return MyChallengeModel(
        Challenge(
            id,
            title,
            startDate,
            endDate,
            description,
            imageUrl,
            "/challenge/$id",
            null,
            emptyList(),
            Challenge.BrandParticipation(
                if (isCompleted) Challenge.BrandParticipation.Status.COMPLETED else Challenge.BrandParticipation.Status.ACTIVE,
                goal,
                progress,
                unit,
                shortLabel,
                if (!isCompleted) listOf(
                    Challenge.Milestone(rewardName.orEmpty(), "https://picsum.photos/seed/${id}_badge/100/100", null)
                ) else emptyList(),
                emptyList()
            ),
            null,
            challengeType,
            true,
            0,
            false,
            null
        )
    )
}
/**
 * Mirrors the brand factory for friend challenges. Description and image are null, the brand
 * participation slot is null, and the FriendParticipation slot carries the summary, rank,
 * participant count and leaderboard. rank defaults to 2 but accepts null.
 */
private fun createMockFriendChallengeModel(
    id: Int = 1,
    title: String = "Most Distance",
    summary: Challenge.FriendParticipation.FriendChallengeSummary = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
    rank: Int? = 2,
    participantCount: Int = 8,
    showMultipleAvatars: Boolean = true
): MyChallengeModel {
    // Two fixed entries scored 50.0 and 45.0 in descending order. The first entry is reused as the
    // last FriendParticipation argument through firstOrNull, so that argument is the 50.0 user.
    val leaderboard = listOf(
        Challenge.FriendParticipation.LeaderboardUser(
            "user1",
            "https://picsum.photos/seed/user1/100/100",
            "Alice",
            "San Francisco, CA",
            50.0
        ),
        Challenge.FriendParticipation.LeaderboardUser(
            "user2",
            "https://picsum.photos/seed/user2/100/100",
            "Bob",
            "New York, NY",
            45.0
        )
    )
    // Uses the same seven-days-ago and 23-days-ahead offsets as the brand factory, written inline.
    return MyChallengeModel(
        Challenge(
            id,
            title,
            Date(System.currentTimeMillis() - 604800000L), // 7 days ago
            Date(System.currentTimeMillis() + 1987200000L), // 23 days from now
            null,
            null,
            "/challenge/$id",
            null,
            emptyList(),
            null,
            Challenge.FriendParticipation(
                if (showMultipleAvatars) {
                    // Five avatar paths. The number is fixed, whatever participantCount says.
                    listOf("/user1.jpg", "/user2.jpg", "/user3.jpg", "/user4.jpg", "/user5.jpg")
                } else {
                    // Two avatar paths when showMultipleAvatars is false.
                    listOf("/user1.jpg", "/user2.jpg")
                },
                false,
                summary,
                rank,
                participantCount,
                leaderboard,
                leaderboard.firstOrNull()
            ),
            Challenge.ChallengeType.FRIEND,
            true,
            0,
            false,
            null
        )
    )
}
