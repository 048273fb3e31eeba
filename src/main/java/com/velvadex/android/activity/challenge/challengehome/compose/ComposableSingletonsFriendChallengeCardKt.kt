/*
 * Defines preview content for the friend challenge card as stored composable lambdas, so a preview
 * host can render each case without extra setup. Each single-card lambda passes an id, name,
 * leaderboard type, rank and participant count to createMockFriendChallenge, then draws one
 * FriendChallengeCard at 320dp width with 16dp padding and a click handler that does nothing.
 * Across the previews, the inputs cover each leaderboard type, ranks from first to fifth, a null
 * rank, a long title and a featured flag. The last lambda places three narrower cards side by side
 * instead, to show how they sit together in a horizontal row.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ua.jalriro.api.challenges.model.Challenge

/**
 * Preview composables for FriendChallengeCard
 */
internal object ComposableSingletonsFriendChallengeCardKt {
    // Preview 1: Most Distance (DISTANCE leaderboard)
    internal val mostDistancePreview: @Composable () -> Unit = {
        val challenge = createMockFriendChallenge(
            id = 1,
            name = "Most Distance",
            leaderboardType = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
            rank = 1,
            totalParticipants = 8
        )

        FriendChallengeCard(
            model = challenge,
            onClick = { },
            modifier = Modifier.width(320.dp).padding(16.dp)
        )
    }

    // Preview 2: Most Workouts (WORKOUTS leaderboard)
    internal val mostWorkoutsPreview: @Composable () -> Unit = {
        val challenge = createMockFriendChallenge(
            id = 2,
            name = "Most Workouts",
            leaderboardType = Challenge.FriendParticipation.FriendChallengeSummary.WORKOUTS,
            rank = 3,
            totalParticipants = 6
        )

        FriendChallengeCard(
            model = challenge,
            onClick = { },
            modifier = Modifier.width(320.dp).padding(16.dp)
        )
    }

    // Preview 3: Most Calories Burned (CALORIES leaderboard, no rank)
    internal val mostCaloriesBurnedPreview: @Composable () -> Unit = {
        val challenge = createMockFriendChallenge(
            id = 3,
            name = "Most Calories Burned",
            leaderboardType = Challenge.FriendParticipation.FriendChallengeSummary.CALORIES,
            rank = null,
            totalParticipants = 12
        )

        FriendChallengeCard(
            model = challenge,
            onClick = { },
            modifier = Modifier.width(320.dp).padding(16.dp)
        )
    }

    // Preview 4: Most Steps (STEPS leaderboard)
    internal val mostStepsPreview: @Composable () -> Unit = {
        val challenge = createMockFriendChallenge(
            id = 4,
            name = "Most Steps",
            leaderboardType = Challenge.FriendParticipation.FriendChallengeSummary.STEPS,
            rank = 2,
            totalParticipants = 3
        )

        FriendChallengeCard(
            model = challenge,
            onClick = { },
            modifier = Modifier.width(320.dp).padding(16.dp)
        )
    }

    // Preview 5: Most Workout Time (WORKOUT_TIME leaderboard)
    internal val mostWorkoutTimePreview: @Composable () -> Unit = {
        val challenge = createMockFriendChallenge(
            id = 5,
            name = "Most Workout Time",
            leaderboardType = Challenge.FriendParticipation.FriendChallengeSummary.WORKOUT_TIME,
            rank = 5,
            totalParticipants = 10
        )

        FriendChallengeCard(
            model = challenge,
            onClick = { },
            modifier = Modifier.width(320.dp).padding(16.dp)
        )
    }

    // Preview 6: Annual Company Fitness Challenge - Most Distance (DISTANCE leaderboard)
    internal val longTitlePreview: @Composable () -> Unit = {
        val challenge = createMockFriendChallenge(
            id = 6,
            name = "Annual Company Fitness Challenge - Most Distance",
            leaderboardType = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
            rank = 4,
            totalParticipants = 25
        )

        FriendChallengeCard(
            model = challenge,
            onClick = { },
            modifier = Modifier.width(320.dp).padding(16.dp)
        )
    }

    // Preview 7: Summer Steps Challenge (STEPS leaderboard, Featured)
    internal val featuredPreview: @Composable () -> Unit = {
        val challenge = createMockFriendChallenge(
            id = 7,
            name = "Summer Steps Challenge",
            leaderboardType = Challenge.FriendParticipation.FriendChallengeSummary.STEPS,
            rank = 1,
            totalParticipants = 15,
            isFeatured = true
        )

        FriendChallengeCard(
            model = challenge,
            onClick = { },
            modifier = Modifier.width(320.dp).padding(16.dp)
        )
    }

    // Preview 8: Card Row with Multiple Cards
    internal val cardRowPreview: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The row cards leave out totalParticipants, so they take whatever default
            // createMockFriendChallenge applies rather than the counts used in the single
            // previews. Each card is fixed at 200dp, and the gaps are 16dp. The full row therefore
            // needs 3 × 200 + 2 × 16 = 632dp of content, plus 2 × 16 = 32dp of row padding, which
            // is 664dp in total. A narrower preview will not show all three cards at full width.
            FriendChallengeCard(
                model = createMockFriendChallenge(
                    id = 1,
                    name = "Most Distance",
                    leaderboardType = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
                    rank = 1
                ),
                onClick = { },
                modifier = Modifier.width(200.dp)
            )
            // This card repeats preview 2's id and WORKOUTS type, but with rank 2 instead of 3.
            // Together with the other two cards, the row then shows ranks 1, 2 and 3 in order.
            FriendChallengeCard(
                model = createMockFriendChallenge(
                    id = 2,
                    name = "Most Workouts",
                    leaderboardType = Challenge.FriendParticipation.FriendChallengeSummary.WORKOUTS,
                    rank = 2
                ),
                onClick = { },
                modifier = Modifier.width(200.dp)
            )
            // Unlike preview 3, this calories card has a shorter name and a real rank of 3.
            // Preview 3 therefore remains the only case that covers the null rank.
            FriendChallengeCard(
                model = createMockFriendChallenge(
                    id = 3,
                    name = "Most Calories",
                    leaderboardType = Challenge.FriendParticipation.FriendChallengeSummary.CALORIES,
                    rank = 3
                ),
                onClick = { },
                modifier = Modifier.width(200.dp)
            )
        }
    }
}
