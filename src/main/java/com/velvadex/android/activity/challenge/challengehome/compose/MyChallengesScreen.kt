/*
 * Shows a section of the user's challenges as a horizontally paged row of cards fed by Paging 3,
 * followed by two text action rows, and adds previews built from mock data. The caller supplies
 * the LazyPagingItems and click callbacks; the screen reports item-count and load-state changes
 * back through effects. The header and pager appear only when there are items or showWhenEmpty is
 * set, while the two action rows are always drawn. Each preview passes a static list through a
 * private helper that wraps it as PagingData, and two builders make brand-type and friend-type
 * Challenge models.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.ua.jalriro.api.challenges.model.Challenge
import com.fennora.baselayer.compose.theme.MMFTheme
import com.fennora.baselayer.compose.theme.dimensions
import kotlinx.coroutines.flow.flowOf
import java.util.Date

/**
 * A composable that displays My Challenges using Paging 3
 * Can be used in any fragment - just provide a LazyPagingItems
 * Example usage:
 * ```
 * val pagingItems = viewModel.myChallengesPager.collectAsLazyPagingItems()
 * MyChallengesScreen(
 *     challenges = pagingItems,
 *     onChallengeClick = { challenge -> /* handle click */ }
 * )
 * ```
 */
@Composable
fun MyChallengesScreen(
    challenges: LazyPagingItems<MyChallengeModel>,
    onChallengeClick: (MyChallengeModel) -> Unit,
    modifier: Modifier = Modifier,
    onItemCountChanged: ((Int) -> Unit)? = null,
    onLoadStateChanged: ((LoadState, LoadState) -> Unit)? = null,
    showWhenEmpty: Boolean = false, // If true, shows "My Challenges" header even with 0 items
    cardTag: String = "",
    onFriendChallengesClick: (() -> Unit)? = null,
    onViewHistoryClick: (() -> Unit)? = null
) {

    // Report item count changes to parent
    val itemCount = challenges.itemCount
    // The effect is keyed on the count, so it runs on first composition with the initial count and
    // again each time the count changes. It does not run on recompositions that leave the count
    // the same.
    LaunchedEffect(itemCount) {
        onItemCountChanged?.invoke(itemCount)
    }

    // Report load state changes to parent
    LaunchedEffect(challenges.loadState.refresh, challenges.loadState.append) {
        // The effect is keyed on both the refresh state and the append state, so a change in
        // either one sends the current pair to the caller. The refresh state is always the first
        // argument and the append state the second.
        onLoadStateChanged?.invoke(challenges.loadState.refresh, challenges.loadState.append)
    }

    // The theme dimensions supply contentMargin and contentMarginSmall. These set the header
    // inset, the pager content padding and the padding of the action rows, so changing them moves
    // all three together.
    val dimensions = MaterialTheme.dimensions
    val density = LocalDensity.current
    // The window info gives the container size in pixels, and the configuration gives the screen
    // width in dp. Both are read so the card width below has a fallback.
    val windowInfo = LocalWindowInfo.current
    val configuration = LocalConfiguration.current

    // Cards take 80% of the window width, falling back to the configured screen width
    val cardWidth = with(density) {
        // A container width of zero or less means the window has no usable size, so the configured
        // screen width is used instead. For example, 1080 px at density 2.625 is about 411 dp, and
        // 0.8 of that gives cards about 329 dp wide.
        if (windowInfo.containerSize.width > 0) windowInfo.containerSize.width.toDp()
        else configuration.screenWidthDp.dp
    } * 0.8f

    // Only show content if has items OR showWhenEmpty is true
    val showContent = itemCount > 0 || showWhenEmpty
    
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When this is false, the header and pager are skipped entirely. The action rows below
        // still render, and their top padding drops to zero.
        if (showContent) {

            // The localized title is uppercased at runtime. It is padded by contentMargin at the
            // sides and contentMarginSmall below, which lines it up with the pager's content
            // padding.
            Text(
                text = stringResource(R.string.my_challenges_section_title).uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensions.contentMargin)
                    .padding(bottom = dimensions.contentMarginSmall),
                style = MaterialTheme.typography.titleLarge.copy(
                    fontWeight = FontWeight.Bold
                ),
                color = MaterialTheme.colorScheme.onSurface
            )

            // Always show pager (shows empty if no items)
            val pagerState = rememberPagerState(pageCount = { itemCount })

            // The same cardWidth sets both the fixed page size and each card's width, so a card
            // fills its page exactly. The content padding insets the first and last pages from the
            // screen edges. Every card receives the same cardTag, which is an empty string unless
            // the caller sets one.
            SameHeightHorizontalPager(
                items = challenges,
                state = pagerState,
                contentPadding = PaddingValues(
                    start = dimensions.contentMargin,
                    top = dimensions.contentMarginSmall,
                    end = dimensions.contentMargin,
                    bottom = dimensions.contentMarginSmall
                ),
                pageSize = PageSize.Fixed(cardWidth),
                onPageChanged = {
                    // Access an item two pages ahead so paging loads it
                    val visibleIndex = (pagerState.currentPage + 2).coerceAtMost((challenges.itemCount - 1).coerceAtLeast(0))
                    if (challenges.itemCount > 0) challenges[visibleIndex]
                }
            ) { item, itemModifier ->
                MyChallengeCard(
                    model = item,
                    onClick = { onChallengeClick(item) },
                    modifier = itemModifier
                        .width(cardWidth)
                        .testTag(cardTag)
                )
            }
        }
        
        // Bottom CTAs (always show regardless of whether cards exist)
        // No top padding when no cards, contentMargin when cards exist
        val ctaTopPadding = if (showContent) dimensions.contentMargin else 0.dp
        
        // The action rows sit in their own column below the pager. The top padding is
        // contentMargin when cards are shown and 0.dp when they are not.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ctaTopPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Friend Challenges CTA
            Text(
                text = stringResource(R.string.challenge_home_friend_challenges_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(FriendChallengesCtaTag)
                    .clickable(
                        enabled = onFriendChallengesClick != null
                    ) {
                        // The clickable modifier is disabled when the callback is null, so this
                        // safe call only runs when a handler exists. Because clickable comes
                        // before padding in the chain, the whole padded area responds to touch.
                        onFriendChallengesClick?.invoke()
                    }
                    .padding(dimensions.contentMargin),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface
            )
            
            // View My Challenges History CTA
            Text(
                text = stringResource(R.string.challenge_home_view_history_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(ViewHistoryCtaTag)
                    .clickable(
                        enabled = onViewHistoryClick != null
                    ) {
                        // This row works like the friend row: with no handler it is not clickable.
                        // Unlike the friend row, its text uses the onBackground color rather than
                        // onSurface.
                        onViewHistoryClick?.invoke()
                    }
                    .padding(dimensions.contentMargin),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onBackground
            )
        }

    }
}

/**
 * The helper lets previews pass a plain list instead of a pager. It leaves showWhenEmpty, cardTag
 * and the count and load-state callbacks at their defaults, so an empty list shows only the two
 * action rows.
 */
@Composable
private fun MyChallengesScreenPreview(
    list: List<MyChallengeModel>,
    onChallengeClick: (MyChallengeModel) -> Unit,
    modifier: Modifier = Modifier,
    onFriendChallengesClick: (() -> Unit)? = null,
    onViewHistoryClick: (() -> Unit)? = null
) {
    // Preview helper: wrap static list as PagingData flow for LazyPagingItems
    val flow = remember(list) { flowOf(PagingData.from(list)) }
    // The list is wrapped once per distinct list by remember, then collected here. As a result,
    // itemCount equals the list size and no remote loading takes place.
    val items = flow.collectAsLazyPagingItems()
    MyChallengesScreen(
        challenges = items,
        onChallengeClick = onChallengeClick,
        modifier = modifier,
        onFriendChallengesClick = onFriendChallengesClick,
        onViewHistoryClick = onViewHistoryClick
    )
}


/**
 * The empty light preview passes no action callbacks, so both rows render but are disabled. Its
 * header and pager are hidden because showWhenEmpty stays false.
 */
@Preview(name = "Empty State", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewMyChallengesScreenEmpty() {
    MMFTheme {
        MyChallengesScreenPreview(
            list = emptyList(),
            onChallengeClick = {}
        )
    }
}

/**
 * This preview has the same content as the light empty preview but renders in night mode. It keeps
 * the same preview name and uses the default background.
 */
@Preview(name = "Empty State", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewMyChallengesScreenEmptyDark() {
    MMFTheme {
        MyChallengesScreenPreview(
            list = emptyList(),
            onChallengeClick = {}
        )
    }
}

/**
 * One active brand challenge gives a pager with exactly one page.
 */
@Preview(name = "Single Brand Challenge", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewMyChallengesScreenSingle() {
    MMFTheme {
        MyChallengesScreenPreview(
            list = listOf(
                createMockBrandChallenge(1, "30 Day Walking Challenge", "Walk 30 miles in 30 days")
            ),
            onChallengeClick = {}
        )
    }
}

/**
 * The third challenge is built completed, so it has full progress and no next milestones. This
 * preview is one of two in the file with both action callbacks set, so both rows are clickable.
 */
@Preview(name = "Multiple Brand Challenges", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewMyChallengesScreenMultipleBrand() {
    MMFTheme {
        MyChallengesScreenPreview(
            list = listOf(
                createMockBrandChallenge(1, "30 Day Walking Challenge", "Walk 30 miles in 30 days"),
                createMockBrandChallenge(2, "Daily Steps Challenge", "Take 10,000 steps every day"),
                createMockBrandChallenge(3, "Running Distance Challenge", "Run 50 miles this month", true)
            ),
            onChallengeClick = {},
            onFriendChallengesClick = {},
            onViewHistoryClick = {}
        )
    }
}

/**
 * Brand and friend challenges alternate across ids 1 to 5. The two friend entries share a title
 * and summary type but have different ids, and the last brand entry is completed.
 */
@Preview(name = "Mixed Challenge Types", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewMyChallengesScreenMixed() {
    MMFTheme {
        MyChallengesScreenPreview(
            list = listOf(
                createMockBrandChallenge(1, "30 Day Walking Challenge", "Walk 30 miles in 30 days"),
                createMockFriendChallenge(
                    2, 
                    "Summer Cycling Challenge", 
                    Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE
                ),
                createMockBrandChallenge(3, "Daily Steps Challenge", "Take 10,000 steps every day"),
                createMockFriendChallenge(
                    4, 
                    "Summer Cycling Challenge", 
                    Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE
                ),
                createMockBrandChallenge(5, "Running Distance Challenge", "Run 50 miles this month", true)
            ),
            onChallengeClick = {}
        )
    }
}

/**
 * Two brand challenges surround one friend challenge, giving three pages with a different card
 * type in the middle.
 */
@Preview(name = "Friend Challenge", showBackground = true, backgroundColor = 0xFFF0F2F4)
@Composable
private fun PreviewMyChallengesScreenFriend() {
    MMFTheme {
        MyChallengesScreenPreview(
            list = listOf(
                createMockBrandChallenge(1, "30 Day Walking Challenge", "Walk 30 miles in 30 days"),
                createMockFriendChallenge(
                    2, 
                    "Summer Cycling Challenge", 
                    Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE
                ),
                createMockBrandChallenge(3, "Daily Steps Challenge", "Take 10,000 steps every day")
            ),
            onChallengeClick = {}
        )
    }
}

/**
 * UI tests can use these tags to find the two action rows. They are private, so only this file
 * refers to them by name.
 */
private const val FriendChallengesCtaTag = "my_challenges_friend_challenges_cta"
private const val ViewHistoryCtaTag = "my_challenges_view_history_cta"

// Mock data helpers for previews
private fun createMockBrandChallenge(
    id: Int,
    name: String,
    description: String,
    isCompleted: Boolean = false
): MyChallengeModel {
    // The arithmetic runs left to right: 7*24*60*60 is 604,800 as an Int, and multiplying by 1000L
    // turns it into 604,800,000 ms as a Long. The end date is 23 days ahead, giving a 30-day
    // window around the present moment.
    val startDate = Date(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L)
    val endDate = Date(System.currentTimeMillis() + 23 * 24 * 60 * 60 * 1000L)
    
    // Every Challenge argument is named, so the call does not depend on the
    // constructor's parameter order.
    return MyChallengeModel(
        Challenge(
            id = id,
            title = name,
            startDateTime = startDate,
            endDateTime = endDate,
            description = description,
            brandMainImageUri = "https://picsum.photos/seed/$id/800/450",
            challengeUri = "/challenge/$id",
            shareCopy = null,
            activityTypeIds = emptyList(),
            brandParticipation = Challenge.BrandParticipation(
                status = if (isCompleted) Challenge.BrandParticipation.Status.COMPLETED else Challenge.BrandParticipation.Status.ACTIVE,
                goalTotal = 30.0,
                goalProgress = if (isCompleted) 30.0 else 15.2,
                goalUnits = Challenge.BrandParticipation.GoalUnit.MILES,
                goalUnitsShortLabel = Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
                nextMilestones = if (isCompleted) emptyList() else listOf(
                    Challenge.Milestone(
                        title = "10 Mile Badge",
                        milestoneImageUri = "https://picsum.photos/seed/${id}_badge/100/100",
                        promos = null
                    )
                ),
                completeMilestones = emptyList()
            ),
            friendParticipation = null,
            challengeType = Challenge.ChallengeType.BRAND,
            hasJoined = true,
            rewardsPoints = 0,
            isRewardsChallenge = false,
            challengeKpiType = null
        )
    )
}

/**
 * The builder creates a friend-type challenge with no brand participation, description or brand
 * image. Its daysLeft argument, which defaults to 2, is passed on as userRank, and the user count
 * is fixed at 8.
 */
private fun createMockFriendChallenge(
    id: Int,
    name: String,
    summary: Challenge.FriendParticipation.FriendChallengeSummary,
    daysLeft: Int? = 2
): MyChallengeModel {
    // The dates use the same arithmetic as the brand builder: 7 days back and 23 days ahead of the
    // current time, giving a 30-day window.
    val startDate = Date(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L)
    val endDate = Date(System.currentTimeMillis() + 23 * 24 * 60 * 60 * 1000L)
    
    // There are two leaderboard users with progress 50.0 and 45.0, listed in descending order of
    // progress.
    val users = listOf(
        Challenge.FriendParticipation.LeaderboardUser(
            id = "user1",
            userImageUri = "https://picsum.photos/seed/user1/100/100",
            displayName = "Alice",
            displayLocation = "San Francisco, CA",
            goalProgress = 50.0
        ),
        Challenge.FriendParticipation.LeaderboardUser(
            id = "user2",
            userImageUri = "https://picsum.photos/seed/user2/100/100",
            displayName = "Bob",
            displayLocation = "New York, NY",
            goalProgress = 45.0
        )
    )
    
    // The friend participation lists five image paths, which is fewer than the userCount of 8. The
    // admin user is the first leaderboard entry, because firstOrNull on this non-empty list always
    // returns that first user.
    return MyChallengeModel(
        Challenge(
            id = id,
            title = name,
            startDateTime = startDate,
            endDateTime = endDate,
            description = null,
            brandMainImageUri = null,
            challengeUri = "/challenge/$id",
            shareCopy = null,
            activityTypeIds = emptyList(),
            brandParticipation = null,
            friendParticipation = Challenge.FriendParticipation(
                userImageUrls = listOf(
                    "/user1.jpg",
                    "/user2.jpg",
                    "/user3.jpg",
                    "/user4.jpg",
                    "/user5.jpg"
                ),
                isInvited = false,
                friendChallengeSummary = summary,
                userRank = daysLeft,
                userCount = 8,
                leaderboard = users,
                adminUser = users.firstOrNull()
            ),
            challengeType = Challenge.ChallengeType.FRIEND,
            hasJoined = true,
            rewardsPoints = 0,
            isRewardsChallenge = false,
            challengeKpiType = null
        )
    )
}
