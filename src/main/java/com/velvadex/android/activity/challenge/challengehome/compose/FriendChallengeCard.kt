/*
 * Renders a friend challenge as a Material 3 card: a 16:9 image with the title and an optional
 * countdown laid over it, a two-line date description, and a fixed-height grey footer with
 * participant avatars, an extra-participant label and the viewer's place. FriendChallengeCard
 * reads the Friend variant of the model's challenge type and passes it, with the image base URL,
 * to the private footer composable, which builds each avatar URL by prefixing that base.
 * createMockFriendChallenge builds a sample MyChallengeModel from a Challenge whose dates are set
 * relative to the current time.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.ua.jalriro.api.challenges.model.Challenge
import com.fennora.baselayer.compose.theme.MMFTheme
import com.fennora.baselayer.compose.theme.dimensions
import java.util.Date
import java.util.Locale

/**
 * Compose card for displaying friend challenges in the list.
 *
 * @param model The challenge model containing all display data
 * @param onClick Callback when the card is clicked
 * @param modifier Modifier for the card
 * @param imageBaseUrl Prefix prepended to each participant avatar path
 */
@Composable
fun FriendChallengeCard(
    model: MyChallengeModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageBaseUrl: String = "",
) {
    // Precondition: model.challengeType must be the Friend variant, because this unchecked cast
    // throws ClassCastException for any other type. Both the image resource and the description
    // data come from this variant.
    val friendChallenge = model.challengeType as ChallengeModel.ChallengeType.Friend
    // The Card takes onClick itself, so a tap anywhere on the card, including the image and the
    // footer, fires the same callback.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(MaterialTheme.dimensions.challengesCardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = MaterialTheme.dimensions.elevationSmall)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top image section (16:9 aspect ratio) with the title and countdown overlaid
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .background(Color(0xFFE0E0E0)),
            ) {
                // FillBounds stretches the resource to exactly fill the 16:9 box, ignoring the
                // image's own proportions. The grey box background shows wherever the image is
                // transparent.
                Image(
                    painter = painterResource(friendChallenge.mainImageResourceId),
                    contentDescription = model.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // A Box draws later children on top of earlier ones, so this column, aligned to
                // BottomStart, overlays the lower part of the image rather than sitting below it.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(MaterialTheme.dimensions.contentMargin),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is white on the image and limited to one line, so a long title is
                    // cut with an ellipsis instead of pushing the countdown down.
                    Text(
                        text = model.title,
                        color = Color.White,
                        style = MaterialTheme.typography.headlineMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // When activeCountDownType is null, no countdown line is drawn and the title
                    // is the only overlaid text.
                    model.activeCountDownType?.let {
                        ChallengeCountdownText(it, color = Color.White)
                    }
                }
            }

            // The format string is chosen by typeFormatId and receives the start and end date
            // strings as its first and second arguments. The text is capped at two lines, and the
            // bottom padding is increased by contentMarginSmall beyond the normal margin.
            Text(
                text = stringResource(
                    friendChallenge.listDescriptionData.typeFormatId,
                    friendChallenge.listDescriptionData.startDateString,
                    friendChallenge.listDescriptionData.endDateString
                ),
                modifier = Modifier.fillMaxWidth()
                    .padding(MaterialTheme.dimensions.contentMargin)
                    .padding(bottom = MaterialTheme.dimensions.contentMarginSmall),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // Spacer to push the bottom section down
            Spacer(modifier = Modifier.weight(1f))

            // The footer follows the weighted spacer. When the card is given more height than its
            // content needs, the spacer takes up the extra height, so the footer sits against the
            // card's bottom edge.
            FriendChallengeBottomSection(friendChallenge, imageBaseUrl)
        }
    }
}

@Composable
private fun FriendChallengeBottomSection(
    friendChallenge: ChallengeModel.ChallengeType.Friend,
    imageBaseUrl: String,
    modifier: Modifier = Modifier
) {
    // The 105dp height is fixed, so footers line up across cards whether or not a rank column or a
    // count label is present.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(105.dp)
            .background(Color(0xFFE0E0E0)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(MaterialTheme.dimensions.contentMargin),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Uppercasing with Locale.ROOT gives the same result on every device, instead of
            // following locale-specific case rules such as the Turkish dotted i.
            Text(
                text = stringResource(R.string.friends_challenge_list_item_avatar_title).uppercase(Locale.ROOT),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelSmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // SpaceBetween puts the avatar group at the start and the rank column at the end. When
            // there is no rank, only the avatar group is placed.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // There are exactly five avatar slots, in fixed order. Any slot whose URI is
                    // null or empty is skipped, so between zero and five avatars are drawn.
                    val avatarUrls = listOf(
                        friendChallenge.firstUserImageUri,
                        friendChallenge.secondUserImageUri,
                        friendChallenge.thirdUserImageUri,
                        friendChallenge.fourthUserImageUri,
                        friendChallenge.fifthUserImageUri,
                    )
                    avatarUrls.forEachIndexed { index, url ->
                        if (!url.isNullOrEmpty()) {
                            // The gap is based on the slot index, not on how many avatars have
                            // been drawn. If slot 0 is empty and slot 1 is set, the first visible
                            // avatar still gets an 8dp gap before it.
                            if (index > 0) {
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            // A 20dp corner radius is more than half of the 30dp side, so Compose
                            // shrinks the corners until they meet and the avatar becomes a circle.
                            // The light grey background is drawn before the clip, so it shows
                            // while the image loads or if loading fails.
                            Box(
                                modifier = Modifier
                                    .size(30.dp)
                                    .background(Color.LightGray, RoundedCornerShape(20.dp))
                                    .clip(RoundedCornerShape(20.dp)),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The URL is plain string concatenation with no separator added.
                                // For example, base "X" and path "/user1.jpg" give "X/user1.jpg".
                                // With the default empty base, the path is passed through
                                // unchanged.
                                AsyncImage(
                                    model = imageBaseUrl + url,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                    // Additional user count
                    friendChallenge.additionalUserCount?.let { countText ->
                        Spacer(modifier = Modifier.width(8.dp))
                        // additionalUserCount is already text, so it is shown exactly as provided,
                        // with no formatting here. When it is null, neither this label nor its
                        // spacer is drawn.
                        Text(
                            text = countText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                // Copying the property into a local val lets the null check smart-cast it.
                // userRank holds a string resource ID, which is resolved and uppercased below.
                val userRank = friendChallenge.userRank
                if (userRank != null) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The resolved rank string is uppercased with Locale.ROOT, and the place
                        // label below it is centered horizontally under it.
                        Text(
                            text = stringResource(userRank).uppercase(Locale.ROOT),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium,
                            )
                        Text(
                            text = stringResource(R.string.friend_challenge_list_item_place),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }
}

// Preview
@Preview(
    name = "All Challenge Types",
    widthDp = 1000,
    backgroundColor = 0xFFF0F2F4,
    showBackground = true
)
@Composable
private fun PreviewAllFriendChallengeTypes() {
    MMFTheme {
    }
}

// Individual Preview Functions
@Preview(name = "Distance - 1st Place", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewFriendChallengeCardDistanceFirst() {
    MMFTheme {
    }
}

@Preview(name = "Workouts - 3rd Place", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewFriendChallengeCardWorkoutsThird() {
    MMFTheme {
    }
}

@Preview(name = "Calories - No Rank", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewFriendChallengeCardCaloriesNoRank() {
    MMFTheme {
    }
}

@Preview(name = "Steps - Few Participants", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewFriendChallengeCardStepsFew() {
    MMFTheme {
    }
}

@Preview(name = "Workout Time - 5th Place", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewFriendChallengeCardWorkoutTimeFifth() {
    MMFTheme {
    }
}

@Preview(name = "Ended Challenge", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewFriendChallengeCardEnded() {
    MMFTheme {
    }
}

@Preview(name = "Long Title", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewFriendChallengeCardLongTitle() {
    MMFTheme {
    }
}

/**
 * Helper function to create mock MyChallengeModel for previews
 */
fun createMockFriendChallenge(
    id: Int,
    name: String,
    leaderboardType: Challenge.FriendParticipation.FriendChallengeSummary,
    rank: Int? = null,
    totalParticipants: Int = 8,
    isEnded: Boolean = false,
    // The challenge model has no featured flag, so a featured preview renders like any other card.
    @Suppress("UNUSED_PARAMETER") isFeatured: Boolean = false
): MyChallengeModel {
    // All three dates are derived from this single timestamp, so they stay consistent with each
    // other within one call.
    val now = System.currentTimeMillis()
    // 86400000 is the number of milliseconds in one day. The L suffix keeps the arithmetic in
    // Long: as an Int, 30 × 86400000 = 2,592,000,000 would overflow past 2,147,483,647.
    val startDate = if (isEnded) Date(now - 30L * 86400000) else Date(now - 7L * 86400000)
    // Both cases span 30 days. An ended challenge runs from 30 days ago to 1 day ago, and an
    // active one from 7 days ago to 23 days ahead.
    val endDate = if (isEnded) Date(now - 1L * 86400000) else Date(now + 23L * 86400000)

    // Three fixed sample users. The first one, Alice Johnson, also becomes adminUser through
    // firstOrNull below.
    val leaderboard = listOf(
        Challenge.FriendParticipation.LeaderboardUser(
            id = "user1",
            userImageUri = "/user1.jpg",
            displayName = "Alice Johnson",
            displayLocation = "San Francisco, CA",
            goalProgress = 85.5
        ),
        Challenge.FriendParticipation.LeaderboardUser(
            id = "user2",
            userImageUri = "/user2.jpg",
            displayName = "Bob Smith",
            displayLocation = "New York, NY",
            goalProgress = 72.3
        ),
        Challenge.FriendParticipation.LeaderboardUser(
            id = "user3",
            userImageUri = "/user3.jpg",
            displayName = "Charlie Davis",
            displayLocation = "Austin, TX",
            goalProgress = 65.8
        )
    )

    // The Challenge constructor is called positionally. The caller's rank and totalParticipants go
    // into FriendParticipation as userRank and userCount, and leaderboardType becomes
    // friendChallengeSummary.
    val challenge = Challenge(
        id,
        name,
        startDate,
        endDate,
        null,
        null,
        "/challenge/$id",
        null,
        emptyList(),
        null,
        Challenge.FriendParticipation(
            userImageUrls = listOf("/user1.jpg", "/user2.jpg", "/user3.jpg", "/user4.jpg", "/user5.jpg"),
            isInvited = false,
            friendChallengeSummary = leaderboardType,
            userRank = rank,
            userCount = totalParticipants,
            leaderboard = leaderboard,
            adminUser = leaderboard.firstOrNull()
        ),
        Challenge.ChallengeType.FRIEND,
        true,
        0,
        false,
        null
    )
    // Wrapping the Challenge in MyChallengeModel produces the type FriendChallengeCard accepts.
    // The card then requires the wrapper's challengeType to be the Friend variant.
    return MyChallengeModel(challenge)
}
