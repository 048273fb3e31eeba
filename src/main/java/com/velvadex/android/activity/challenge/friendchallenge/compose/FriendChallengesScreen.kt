/*
 * Shows friend challenges in two horizontal card pagers, one for invitations and one for joined
 * challenges, inside a pull-to-refresh column that ends with a create-your-own section. Both
 * pagers are fed from Paging sources. The screen reads their item counts and load states during
 * composition and reports them to optional parent callbacks through effects keyed on those values.
 * The refresh indicator is derived from either source's refresh state, and one pull reloads both
 * sources. The private preview helpers wrap fixed lists in single-emission paging flows and render
 * them through the same composable.
 */
package com.velvadex.android.activity.challenge.friendchallenge.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.compose.FriendChallengeCard
import com.velvadex.android.activity.challenge.challengehome.compose.SameHeightHorizontalPager
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.FriendChallengeSummary
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.LeaderboardUser
import com.fennora.baselayer.compose.theme.MMFTheme
import com.fennora.baselayer.compose.theme.dimensions
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.flowOf

/**
 * Compose implementation of the Friend Challenges screen.
 * Shows friend challenge invitations and joined challenges in a pull-to-refresh list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FriendChallengesScreen(
    invitedChallenges: LazyPagingItems<com.velvadex.android.activity.challenge.model.MyChallengeModel>,
    joinedChallenges: LazyPagingItems<com.velvadex.android.activity.challenge.model.MyChallengeModel>,
    inviteCount: Int,
    onChallengeClick: (com.velvadex.android.activity.challenge.model.MyChallengeModel) -> Unit,
    onCreateClick: () -> Unit,
    modifier: Modifier = Modifier,
    onInviteSectionItemCountChanged: ((Int) -> Unit)? = null,
    onJoinedSectionItemCountChanged: ((Int) -> Unit)? = null,
    onInviteSectionLoadStateChanged: ((LoadState, LoadState) -> Unit)? = null, // refresh, append
    onJoinedSectionLoadStateChanged: ((LoadState, LoadState) -> Unit)? = null, // refresh, append
    cardLabel: String = ""
) {
    // Reading itemCount during composition subscribes to it, so the screen recomposes as pages
    // load. The count is the number of loaded items, which is 0 until the first load delivers
    // data.
    val invitedCount = invitedChallenges.itemCount
    val joinedCount = joinedChallenges.itemCount
    // Either source reloading shows the indicator: an invited refresh of NotLoading with a joined
    // refresh of Loading gives true. derivedStateOf recomputes only when a read load state
    // changes, and it triggers recomposition only when the boolean result flips.
    val isRefreshing by remember {
        derivedStateOf {
            invitedChallenges.loadState.refresh is LoadState.Loading ||
            joinedChallenges.loadState.refresh is LoadState.Loading
        }
    }

    // Notify parent of item count and load state changes.
    LaunchedEffect(invitedCount) {
        // Runs on first composition, including with a count of 0, and again each time the count
        // changes. If the callback is null, the effect does nothing.
        onInviteSectionItemCountChanged?.invoke(invitedCount)
    }

    LaunchedEffect(joinedCount) {
        // Mirrors the invited count effect for the joined source.
        onJoinedSectionItemCountChanged?.invoke(joinedCount)
    }

    LaunchedEffect(invitedChallenges.loadState.refresh, invitedChallenges.loadState.append) {
        // Keyed on both states, so a change in either one reruns the effect. Both states are
        // always sent together as the pair (refresh, append).
        onInviteSectionLoadStateChanged?.invoke(
            invitedChallenges.loadState.refresh,
            invitedChallenges.loadState.append
        )
    }

    LaunchedEffect(joinedChallenges.loadState.refresh, joinedChallenges.loadState.append) {
        // Mirrors the invited load-state effect for the joined source, with the same (refresh,
        // append) argument order.
        onJoinedSectionLoadStateChanged?.invoke(
            joinedChallenges.loadState.refresh,
            joinedChallenges.loadState.append
        )
    }

    // A section appears only once it has at least one loaded item. The separate inviteCount
    // parameter is used only for the header text.
    val hasInvites = invitedCount > 0
    val hasJoined = joinedCount > 0
    // True only when both sections have no loaded items. The layout then drops both pagers, the
    // divider and the create title.
    val isEmpty = !hasInvites && !hasJoined

    // Keyed on both paging objects, so the lambda is rebuilt only when a source instance changes.
    // Calling refresh on both means a single pull reloads both sections.
    val pullRefreshOnRefresh = remember(invitedChallenges, joinedChallenges) {
        { invitedChallenges.refresh(); joinedChallenges.refresh() }
    }
    // The indicator follows isRefreshing, so it stays visible until neither source's refresh is
    // Loading.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = pullRefreshOnRefresh,
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFFF0F2F4))
    ) {
        // The vertical scroll lets the whole stack scroll when it is taller than the screen. It
        // also gives the pull gesture scrollable content to work against.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (hasInvites) {
                // The page-count lambda returns the invitedCount read in this composition. The
                // pager therefore grows as new items load.
                val invitedPagerState = rememberPagerState(pageCount = { invitedCount })
                // The container width is in pixels and can be 0 before the window has been
                // measured, which is why the configuration width is used as a fallback.
                val windowWidthPx = LocalWindowInfo.current.containerSize.width
                val configuration = LocalConfiguration.current
                val density = LocalDensity.current
                // Each card takes 80% of the available width
                val itemWidth = (if (windowWidthPx > 0) {
                    // Worked example: 1080 px at density 2.625 is about 411.4 dp, so each card is
                    // about 329.1 dp wide.
                    with(density) { windowWidthPx.toDp() }
                } else {
                    // The fallback width is already in dp, so it needs no density conversion
                    // before the 0.8 scaling.
                    configuration.screenWidthDp.dp
                }) * 0.8f
                // The header is formatted with inviteCount, not the loaded item count, so the
                // number shown can differ from the number of cards. Uppercasing with Locale.ROOT
                // keeps the case mapping independent of the device language.
                Text(
                    text = stringResource(R.string.friend_challenge_invite_count_format, inviteCount)
                        .uppercase(Locale.ROOT),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = MaterialTheme.dimensions.contentMargin,
                            end = MaterialTheme.dimensions.contentMargin,
                            bottom = MaterialTheme.dimensions.contentMarginSmall
                        ),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
                )
                // Pages have a fixed width of 80% of the window, narrower than the padded
                // viewport. Part of the neighbouring card is therefore in view.
                SameHeightHorizontalPager(
                    invitedChallenges,
                    invitedPagerState,
                    contentPadding = PaddingValues(horizontal = MaterialTheme.dimensions.contentMargin),
                    pageSize = PageSize.Fixed(itemWidth),
                    onPageChanged = {
                        // Access an item two pages ahead so paging loads it in advance
                        val lastIndex = (invitedChallenges.itemCount - 1).coerceAtLeast(0)
                        val target = (invitedPagerState.currentPage + 2).coerceAtMost(lastIndex)
                        if (invitedChallenges.itemCount > 0) {
                            // Indexing LazyPagingItems records an access, and Paging uses that to
                            // decide when to load more. The target is clamped to the last index.
                            // With 10 items, page 3 touches index 5 and page 8 touches index 9.
                            // The itemCount check stops an empty source from being indexed at the
                            // clamped 0.
                            invitedChallenges[target]
                        }
                    }
                ) { item, itemModifier ->
                    val cardOnClick = remember(onChallengeClick, item) { { onChallengeClick(item) } }
                    // The click lambda is remembered per item and callback, so a recomposition
                    // does not pass each card a new lambda. Every card, in both sections, gets the
                    // same cardLabel test tag.
                    FriendChallengeCard(
                        model = item,
                        onClick = cardOnClick,
                        modifier = itemModifier.width(itemWidth).testTag(cardLabel)
                    )
                }
            }

            if (hasJoined) {
                // The joined pager state is separate from the invited one, so each section keeps
                // its own scroll position.
                val joinedPagerState = rememberPagerState(pageCount = { joinedCount })
                // The width calculation is repeated here and matches the invited section, so cards
                // in both pagers are the same width.
                val windowWidthPx = LocalWindowInfo.current.containerSize.width
                val configuration = LocalConfiguration.current
                val density = LocalDensity.current
                // Each card takes 80% of the available width
                val itemWidth = (if (windowWidthPx > 0) {
                    with(density) { windowWidthPx.toDp() }
                } else {
                    configuration.screenWidthDp.dp
                }) * 0.8f
                // The spacer is added whenever the joined section shows, even when there is no
                // invites section above it.
                Spacer(modifier = Modifier.height(MaterialTheme.dimensions.contentMargin))
                // Unlike the invite header, this header shows no count.
                Text(
                    text = stringResource(R.string.friend_challenge_joined_header_title).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = MaterialTheme.dimensions.contentMargin,
                            end = MaterialTheme.dimensions.contentMargin,
                            bottom = MaterialTheme.dimensions.contentMarginSmall
                        ),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
                )
                // Same wiring as the invited pager. The look-ahead below reads this section's own
                // pager state and paging items.
                SameHeightHorizontalPager(
                    joinedChallenges,
                    joinedPagerState,
                    contentPadding = PaddingValues(horizontal = MaterialTheme.dimensions.contentMargin),
                    pageSize = PageSize.Fixed(itemWidth),
                    onPageChanged = {
                        // Access an item two pages ahead so paging loads it in advance
                        val lastIndex = (joinedChallenges.itemCount - 1).coerceAtLeast(0)
                        val target = (joinedPagerState.currentPage + 2).coerceAtMost(lastIndex)
                        if (joinedChallenges.itemCount > 0) {
                            // Clamped look-ahead identical to the invited section. With 2 items on
                            // page 0, the target becomes min(2, 1) = 1.
                            joinedChallenges[target]
                        }
                    }
                ) { item, itemModifier ->
                    val cardOnClick = remember(onChallengeClick, item) { { onChallengeClick(item) } }
                    // Cards here report clicks through the same onChallengeClick as invitations,
                    // so the caller cannot tell the two sections apart from the callback alone.
                    FriendChallengeCard(
                        model = item,
                        onClick = cardOnClick,
                        modifier = itemModifier.width(itemWidth).testTag(cardLabel)
                    )
                }
            }

            // The divider appears only when at least one section is shown. It separates the card
            // pagers from the create section.
            if (!isEmpty) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.dimensions.contentMargin)
                        .padding(top = 40.dp),
                    thickness = 0.5.dp,
                    color = Color(0xFF8E8E93)
                )
            }

            // The create section is always rendered. In the empty state it is the only content
            // besides the padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title is omitted when empty, leaving just the description and button.
                if (!isEmpty) {
                    Text(
                        text = stringResource(R.string.friend_challenge_create_your_own_title).uppercase(Locale.ROOT),
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // The description is centered and spans the full width minus the content margins.
                Text(
                    text = stringResource(R.string.friend_challenge_create_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.dimensions.contentMargin),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Pressing the button calls onCreateClick directly, with no wrapping lambda.
                OutlinedButton(
                    onClick = onCreateClick,
                    modifier = Modifier.padding(vertical = 16.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.Black),
                    border = BorderStroke(1.dp, Color(0xFF3C3C43))
                ) {
                    Text(text = stringResource(R.string.friend_challenge_create_button_title))
                }
            }
        }
    }
}

/**
 * Creates a mock MyChallengeModel for preview purposes
 */
private fun createMockFriendChallenge(
    id: Int,
    title: String,
    status: FriendChallengeSummary,
    rewardPoints: Int? = 2,
    hasInvited: Boolean = false
): MyChallengeModel {
    // Two leaderboard users. The first also becomes the adminUser of the challenge.
    val leaderboard = listOf(
        LeaderboardUser(
            id = "user1",
            userImageUri = "https://picsum.photos/seed/user1/100/100",
            displayName = "Alice",
            displayLocation = "San Francisco, CA",
            goalProgress = 50.0
        ),
        LeaderboardUser(
            id = "user2",
            userImageUri = "https://picsum.photos/seed/user2/100/100",
            displayName = "Bob",
            displayLocation = "New York, NY",
            goalProgress = 45.0
        )
    )
    
    // The dates are computed from the current time: 7 days back to 23 days ahead. This gives a
    // 30-day window that is always in progress when a preview renders.
    val challenge = Challenge(
        id = id,
        title = title,
        startDateTime = Date(System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000), // 7 days ago
        endDateTime = Date(System.currentTimeMillis() + 23L * 24 * 60 * 60 * 1000), // 23 days from now
        description = null,
        brandMainImageUri = null,
        challengeUri = "/challenge/$id",
        shareCopy = null,
        activityTypeIds = emptyList(),
        brandParticipation = null,
        friendParticipation = FriendParticipation(
            userImageUrls = listOf(
                "/user1.jpg",
                "/user2.jpg",
                "/user3.jpg",
                "/user4.jpg",
                "/user5.jpg"
            ),
            isInvited = hasInvited,
            friendChallengeSummary = status,
            userRank = rewardPoints,
            userCount = 8,
            leaderboard = leaderboard,
            adminUser = leaderboard.firstOrNull()
        ),
        challengeType = Challenge.ChallengeType.FRIEND,
        hasJoined = true,
        rewardsPoints = 0,
        isRewardsChallenge = false,
        challengeKpiType = null
    )
    
    // Every mock is a FRIEND-type challenge marked as joined, and only isInvited and the summary
    // differ between the calls.
    return MyChallengeModel(challenge)
}

/**
 * Preview of FriendChallengesScreen with both invites and joined challenges
 */
@Composable
@Preview(name = "Friend Challenges - Both Sections", showBackground = true, backgroundColor = 0xFFF0F2F4)
private fun PreviewFriendChallengesScreenBoth() {
    // Three invitations and two joined challenges, so both pagers, the divider and the create
    // title all render.
    MMFTheme {
        val invitedChallenges = listOf(
            createMockFriendChallenge(
                id = 1,
                title = "Weekend Warriors",
                status = FriendChallengeSummary.STEPS,
                hasInvited = true
            ),
            createMockFriendChallenge(
                id = 2,
                title = "Step Competition",
                status = FriendChallengeSummary.STEPS,
                hasInvited = true
            ),
            createMockFriendChallenge(
                id = 5,
                title = "Family Fitness Challenge",
                status = FriendChallengeSummary.STEPS,
                hasInvited = true
            )
        )
        
        val joinedChallenges = listOf(
            createMockFriendChallenge(
                id = 3,
                title = "Biking Battle",
                status = FriendChallengeSummary.WORKOUTS,
                hasInvited = false
            ),
            createMockFriendChallenge(
                id = 4,
                title = "Distance Challenge",
                status = FriendChallengeSummary.WORKOUTS,
                hasInvited = false
            )
        )
        
        // inviteCount equals the list size, so the header number matches the number of cards.
        FriendChallengesScreenPreview(
            invitedChallenges = invitedChallenges,
            joinedChallenges = joinedChallenges,
            inviteCount = invitedChallenges.size,
            onChallengeClick = {},
            onCreateClick = {}
        )
    }
}

/**
 * Preview of FriendChallengesScreen with only invites section
 */
@Composable
@Preview(name = "Friend Challenges - Invites Only", showBackground = true, backgroundColor = 0xFFF0F2F4)
private fun PreviewFriendChallengesScreenInvitesOnly() {
    // No joined items, so only the invites pager is followed by the divider and create section.
    MMFTheme {
        val invitedChallenges = listOf(
            createMockFriendChallenge(
                id = 1,
                title = "Weekend Warriors",
                status = FriendChallengeSummary.STEPS,
                hasInvited = true
            ),
            createMockFriendChallenge(
                id = 2,
                title = "Step Competition",
                status = FriendChallengeSummary.STEPS,
                hasInvited = true
            ),
            createMockFriendChallenge(
                id = 5,
                title = "Family Fitness Challenge",
                status = FriendChallengeSummary.STEPS,
                hasInvited = true
            )
        )
        
        // An empty joined list gives a joined itemCount of 0, which hides that section.
        FriendChallengesScreenPreview(
            invitedChallenges = invitedChallenges,
            joinedChallenges = emptyList(),
            inviteCount = invitedChallenges.size,
            onChallengeClick = {},
            onCreateClick = {}
        )
    }
}

/**
 * Preview of FriendChallengesScreen with only joined challenges section
 */
@Composable
@Preview(name = "Friend Challenges - Joined Only", showBackground = true, backgroundColor = 0xFFF0F2F4)
private fun PreviewFriendChallengesScreenJoinedOnly() {
    // No invitations, so the invites header and pager are skipped and the joined section starts
    // right after the top padding.
    MMFTheme {
        val joinedChallenges = listOf(
            createMockFriendChallenge(
                id = 3,
                title = "Biking Battle",
                status = FriendChallengeSummary.WORKOUTS,
                hasInvited = false
            ),
            createMockFriendChallenge(
                id = 4,
                title = "Distance Challenge",
                status = FriendChallengeSummary.WORKOUTS,
                hasInvited = false
            )
        )
        
        // inviteCount is 0 here, which matches the empty invited list.
        FriendChallengesScreenPreview(
            invitedChallenges = emptyList(),
            joinedChallenges = joinedChallenges,
            inviteCount = 0,
            onChallengeClick = {},
            onCreateClick = {}
        )
    }
}

/**
 * Preview of FriendChallengesScreen empty state
 */
@Composable
@Preview(name = "Friend Challenges - Empty State", showBackground = true, backgroundColor = 0xFFF0F2F4)
private fun PreviewFriendChallengesScreenEmpty() {
    // Both lists are empty, so isEmpty is true and only the description and button render.
    MMFTheme {
        FriendChallengesScreenPreview(
            invitedChallenges = emptyList(),
            joinedChallenges = emptyList(),
            inviteCount = 0,
            onChallengeClick = {},
            onCreateClick = {}
        )
    }
}

/**
 * Preview of FriendChallengesScreen with loading state
 */
@Composable
@Preview(name = "Friend Challenges - Loading", showBackground = true, backgroundColor = 0xFFF0F2F4)
private fun PreviewFriendChallengesScreenLoading() {
    // A single invited card with no joined items. The pager has one page, and the look-ahead
    // clamps to index 0.
    MMFTheme {
        val invitedChallenges = listOf(
            createMockFriendChallenge(
                id = 1,
                title = "Weekend Warriors",
                status = FriendChallengeSummary.STEPS,
                hasInvited = true
            )
        )
        
        // The data comes from a static PagingData, so the indicator's state depends only on what
        // that static source reports.
        FriendChallengesScreenPreview(
            invitedChallenges = invitedChallenges,
            joinedChallenges = emptyList(),
            inviteCount = invitedChallenges.size,
            onChallengeClick = {},
            onCreateClick = {}
        )
    }
}

/**
 * Adapts plain lists to the LazyPagingItems the screen expects. All optional callbacks and
 * cardLabel are left at their defaults.
 */
@Composable
private fun FriendChallengesScreenPreview(
    invitedChallenges: List<MyChallengeModel>,
    joinedChallenges: List<MyChallengeModel>,
    inviteCount: Int,
    onChallengeClick: (MyChallengeModel) -> Unit,
    onCreateClick: () -> Unit
) {
    // PagingData.from holds the list as already-loaded data, and flowOf emits it once. Keying
    // remember on the list keeps the same flow across recompositions, so collection is not
    // restarted each time.
    val invitedPagingItems = remember(invitedChallenges) {
        flowOf(PagingData.from(invitedChallenges))
    }.collectAsLazyPagingItems()
    
    val joinedPagingItems = remember(joinedChallenges) {
        flowOf(PagingData.from(joinedChallenges))
    }.collectAsLazyPagingItems()
    
    // The screen is called exactly as in production, so the previews exercise the same visibility
    // and sizing rules.
    FriendChallengesScreen(
        invitedChallenges = invitedPagingItems,
        joinedChallenges = joinedPagingItems,
        inviteCount = inviteCount,
        onChallengeClick = onChallengeClick,
        onCreateClick = onCreateClick
    )
}
