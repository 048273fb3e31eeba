/*
 * Feeds a RecyclerView with activity-feed rows. Pages of stories from a FeedList are filtered
 * against moderation, accepted object types and ids already shown, turned into FeedItem objects
 * from injected providers, and interleaved with ad items. feedItems holds the rows and size
 * mirrors its length. While loading is on, one extra loading row sits at index size, and
 * getItemCount, getItemViewType and getItem all account for it. Edits such as replace, removal of
 * reported stories or comments, and the community header change feedItems in place and send
 * matching RecyclerView notifications.
 */
package com.velvadex.android.activity.feed.list

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.list.item.AdItem
import com.velvadex.android.activity.feed.list.item.CommunityFeedHeaderItem
import com.velvadex.android.activity.feed.list.item.FeedItem
import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.list.item.FeedItemListener
import com.velvadex.android.activity.feed.list.item.FindFriendsCtaItem
import com.velvadex.android.activity.feed.list.item.FriendshipItem
import com.velvadex.android.activity.feed.list.item.GroupItem
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem
import com.velvadex.android.activity.feed.list.item.StatusPostItem
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem
import com.velvadex.android.activity.feed.list.item.viewholder.EmptyItemViewHolder
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.feed.list.item.viewholder.LoadingItemViewHolder
import com.velvadex.android.activity.feed.list.model.FeedList
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.finish.GoogleAdsManager
import com.velvadex.android.rollout.RolloutManager
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.activitystory.ActivityStoryReplySummary
import com.ua.zenvenix.activitystory.ActivityStoryToutObject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class FeedRecyclerAdapter @Inject constructor() :
    ViewTrackingRecyclerAdapter<FeedItemViewHolder>() {

    companion object {
        /**
         * Number of counted story items that must be added before the next ad row may be placed.
         */
        const val AD_PLACEMENT_COUNTER_MAX = 5
    }

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    lateinit var workoutItemProvider: Provider<WorkoutFeedItem>

    @Inject
    lateinit var adItemProvider: Provider<AdItem>

    @Inject
    lateinit var friendshipItemProvider: Provider<FriendshipItem>

    @Inject
    lateinit var statusPostItemProvider: Provider<StatusPostItem>

    @Inject
    lateinit var suggestedFriendsItemProvider: Provider<SuggestedFriendsItem>

    @Inject
    lateinit var groupItemProvider: Provider<GroupItem>

    @Inject
    lateinit var groupLeaderboardItemProvider: Provider<GroupLeaderboardItem>

    @Inject
    lateinit var findFriendsCtaItemProvider: Provider<FindFriendsCtaItem>

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var googleAdsManager: GoogleAdsManager

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var moderationHelper: ModerationHelper

    /**
     * Backing list of feed rows, ad rows included; the loading row is never stored here.
     */
    private val feedItems = ArrayList<FeedItem>()
    /**
     * When true, a loading row is shown at index size, after every feed row.
     */
    private var loading = false
    /**
     * Passed to every item built by getFeedItemForStory with a non-null assertion, so it must be
     * set before any page is added or any story is replaced.
     */
    var feedItemListener: FeedItemListener? = null

    /**
     * Set by each addAll from the page and given to every item built afterwards, including items
     * rebuilt by replace.
     */
    private var trackingId: String = ""
    private var feedVariantId: String = ""
    private var feedType: String? = null
    private var size = 0 // the size of the feed including all the ad items and exlcuding the loading item

    /**
     * Number of story items added since the last ad row. It is reset only when an ad is placed or
     * clear runs.
     */
    private var adCounter = 0

    /**
     * Counts only feed rows, so a feed that is showing just the loading row still reports empty.
     */
    val isEmpty: Boolean
        get() = size == 0

    fun setFeedType(feedType: String) {
        this.feedType = feedType
    }

    fun getLoading(): Boolean {
        return loading
    }

    /**
     * The notification index is size at call time, so size must already hold the feed row count.
     * Calls that do not change the state send nothing.
     */
    fun setLoading(loading: Boolean) {
        val wasLoading = this.loading
        this.loading = loading

        // This notifies an insert of the loading row at index size when loading turns on, and its
        // removal when loading turns off.
        if (loading && !wasLoading) {
            notifyItemInserted(size)
        } else if (!loading && wasLoading) {
            notifyItemRemoved(size)
        }
    }

    /**
     * Rows with no story are accepted without a moderation check. No notification is sent, so the
     * caller must notify the view.
     */
    fun add(feedItem: FeedItem) {
        if (feedItem.story == null || !moderationHelper.containsStory(feedItem.story?.id)) {
            feedItems.add(feedItem)
            size = feedItems.size
        }
    }

    /**
     * Inserts at the given index without notifying; addCommunityFeedHeader sends the insert
     * notification itself.
     */
    fun add(feedItem: FeedItem, position: Int) {
        if (!moderationHelper.containsStory(feedItem.story?.id)) {
            feedItems.add(position, feedItem)
            size = feedItems.size
        }
    }

    /**
     * Rebuilds the row at position around the new story and notifies a change. Out-of-range
     * positions and rows without a FeedStory are ignored. A story that is not an ActivityStoryImpl
     * is stored as null, so getFeedItemForStory finds no type, returns null and the error branch
     * runs.
     */
    fun replace(story: ActivityStory, position: Int) {
        if (position >= 0 && position < feedItems.size) {
            val feedStory: FeedStory? = feedItems[position].feedStory
            if (feedStory != null) {
                feedStory.story = story as? ActivityStoryImpl
                val newFeedItem = getFeedItemForStory(feedStory)
                if (newFeedItem != null) {
                    feedItems[position] = newFeedItem
                    notifyItemChanged(position)
                } else {
                    MmfLogger.error(
                        FeedRecyclerAdapter::class.java,
                        "Unable to replace feed item. No feed item found to match story: $story"
                    )
                }
            }
        }
    }

    /**
     * Appends one page and notifies the view. The tracking ids must be set before
     * filterAndConvertStories, because the items built there copy them.
     */
    @JvmOverloads
    fun addAll(feedList: FeedList, activitiesWithNewCommentsAdded: List<ActivityStory>? = null) {
        trackingId = feedList.feedTrackingId
        feedVariantId = feedList.feedVariantId
        val oldSize = feedItems.size
        val acceptedFeedItems: List<FeedItem> =
            filterAndConvertStories(feedList, activitiesWithNewCommentsAdded)
        feedItems.addAll(acceptedFeedItems)
        size = feedItems.size
        // Checks the whole list rather than the page, so an empty page after earlier pages does
        // not fire FEED_EMPTY.
        if (feedItems.isEmpty()) {
            feedItemListener?.onFeedAction(FeedItemAction.FEED_EMPTY)
        }

        // The loading row sat at oldSize, which now holds the first new row, so that index is
        // treated as changed rather than inserted.
        if (loading) {
            notifyItemChanged(oldSize)
        }

        // The start is counted back from itemCount so it stays right with or without the loading
        // row. Example: oldSize 10, four accepted items and loading on give size 14 and itemCount
        // 15; index 10 is changed and four rows are inserted from 11, which are three new items
        // plus the moved loading row. With loading off, four rows are inserted from 10.
        notifyItemRangeInserted(
            itemCount - acceptedFeedItems.size,
            acceptedFeedItems.size
        )
    }

    /**
     * Converts a page into rows in page order. It skips moderated or null stories, stories whose
     * object type is missing or not listed, tout stories other than the first FIND_FRIENDS one,
     * and stories whose ids appear in activitiesWithNewCommentsAdded.
     */
    private fun filterAndConvertStories(
        feedList: FeedList,
        activitiesWithNewCommentsAdded: List<ActivityStory>?
    ): List<FeedItem> {
        val acceptedStoryObjectTypes = arrayListOf(
            ActivityStoryObject.Type.WORKOUT,
            ActivityStoryObject.Type.USER,
            ActivityStoryObject.Type.TOUT,
            ActivityStoryObject.Type.STATUS,
            ActivityStoryObject.Type.GROUP,
            ActivityStoryObject.Type.GROUP_LEADERBOARD
        )

        // Local to the call, so each page may contribute its own FIND_FRIENDS row.
        var hasAddFindFriendsCtaItem = false
        val acceptedFeedItems = ArrayList<FeedItem>()
        if (feedList.feedStories.isNotEmpty()) {
            for (feedStory in feedList.feedStories) {
                val story = feedStory.story
                if (moderationHelper.containsStory(story?.id) || story == null) {
                    continue
                }

                val type = story.`object`?.type ?: continue
                if (!acceptedStoryObjectTypes.contains(type)) {
                    continue
                }

                // An ad is inserted before the story once five counted items have been added since
                // the last ad. Only accepted items raise adCounter, and it persists across addAll
                // calls until clear, so the cadence carries over between pages. For example, with
                // adCounter at 3 from the last page, the ad comes before this page's third
                // accepted story. If ads are disabled, the counter keeps rising past 5, and the
                // next ad is placed once ads are enabled again.
                if (adCounter >= AD_PLACEMENT_COUNTER_MAX && googleAdsManager.shouldShowFeedGoogleAd()) {
                    val adFeedItem = adItemProvider.get()
                    adFeedItem.feedItemListener = feedItemListener
                    adFeedItem.prefetchAd()
                    acceptedFeedItems.add(adFeedItem)
                    adCounter = 0
                }

                // The ad check above has already run. An ad can therefore precede a tout story
                // even when that tout is then dropped.
                if (type == ActivityStoryObject.Type.TOUT) {
                    // Only the first FIND_FRIENDS tout object is kept; other tout objects are filtered out
                    val tout = story.`object` as ActivityStoryToutObject?
                    if (!hasAddFindFriendsCtaItem && tout!!.subtype == ActivityStoryToutObject.Subtype.FIND_FRIENDS) {
                        val feedItem = getFeedItemForStory(feedStory)
                        if (feedItem != null) {
                            acceptedFeedItems.add(feedItem)
                            adCounter++
                        }
                        hasAddFindFriendsCtaItem = true
                    }
                    continue
                }

                // A story whose id is in activitiesWithNewCommentsAdded is skipped and does not
                // raise adCounter, although an ad may already have been placed for it.
                var isNewStory = true
                if (activitiesWithNewCommentsAdded != null) {
                    for (oldStory in activitiesWithNewCommentsAdded) {
                        if (oldStory.id == story.id) {
                            isNewStory = false
                        }
                    }
                }

                if (isNewStory) {
                    val feedItem = getFeedItemForStory(feedStory)
                    if (feedItem != null) {
                        acceptedFeedItems.add(feedItem)
                        adCounter++
                    }
                }
            }
        }
        return acceptedFeedItems
    }

    /**
     * Finds the first row whose story id matches and removes it through removeStoryAtPosition,
     * which also re-indexes and notifies. Returns false when no row matches.
     */
    private fun removeFeedItem(emittedStoryId: String): Boolean {
        // search through current feed items
        var foundRemoval = false
        var position = 0
        for (feedItem in feedItems) {
            val currentStory: ActivityStory? = feedItem.story
            val currentId = currentStory?.id
            if (currentId != null && currentId == emittedStoryId) {
                // story was found to remove
                foundRemoval = true
                break
            }
            position++
        }

        if (foundRemoval) {
            // remove by position since the index of the story is already known
            removeStoryAtPosition(position)
        }
        return foundRemoval
    }

    /**
     * Searches each row's reply summary for a reply with the given id and removes only the first
     * match. The owning row is then rebuilt through replace, which notifies a change at that row.
     */
    private fun removeFeedItemComment(emittedStoryId: String): Boolean {
        // search through current feed items
        var foundRemoval = false
        var currentPosition = 0
        var currentStory: ActivityStory? = null
        for (feedItem in feedItems) {
            currentStory = feedItem.story
            val commentReplies: ActivityStoryReplySummary? = currentStory?.commentsSummary
            val currentCommentItems = commentReplies?.items

            if (currentCommentItems != null) {
                for (commentStory in currentCommentItems) {
                    val commentId = commentStory.id
                    if (commentId != null && commentId == emittedStoryId) {
                        // remove reply
                        commentReplies?.removeStory(commentStory)
                        foundRemoval = true
                        break
                    }
                }
            }

            if (foundRemoval) {
                // we know the story to remove
                break
            }
            currentPosition++
        }

        // currentStory still holds the story of the last row visited; after the break that is the
        // row owning the removed reply.
        if (foundRemoval && currentStory != null) {
            // a story reply was found and removed, need to tell the ui to update
            replace(currentStory, currentPosition)
        }
        return foundRemoval
    }

    /**
     * Puts the community header at the top of the feed, unless it is already there.
     */
    fun addCommunityFeedHeader() {
        // Only index 0 is checked, so a header elsewhere in the list would not stop a second one
        // from being added.
        if (feedItems.firstOrNull() is CommunityFeedHeaderItem) return
        add(CommunityFeedHeaderItem(), 0)
        notifyItemInserted(0)
    }

    /**
     * setLoading(false) runs while size still counts the old rows, so the loading-row removal is
     * reported at its old index before the full reset.
     */
    fun clear() {
        setLoading(false)
        feedItems.clear()
        size = 0
        // Resetting here restarts ad cadence, so a fresh feed needs five counted stories before
        // its first ad.
        adCounter = 0
        notifyDataSetChanged()
    }

    @VisibleForTesting
    fun getFeedItemForStory(feedStory: FeedStory): FeedItem? {
        val story = feedStory.story
        var feedItem: FeedItem? = null

        val type = story?.`object`?.type

        when (type) {
            ActivityStoryObject.Type.WORKOUT -> feedItem = workoutItemProvider.get()
            ActivityStoryObject.Type.USER -> feedItem = friendshipItemProvider.get()
            ActivityStoryObject.Type.TOUT -> {
                val tout = story!!.`object` as ActivityStoryToutObject?
                if (tout!!.subtype == ActivityStoryToutObject.Subtype.FIND_FRIENDS) {
                    feedItem = if (feedStory.suggestedFriends?.isNotEmpty() == true) {
                        suggestedFriendsItemProvider.get()
                    } else {
                        findFriendsCtaItemProvider.get()
                    }
                }
            }
            ActivityStoryObject.Type.STATUS -> feedItem = statusPostItemProvider.get()
            ActivityStoryObject.Type.GROUP -> feedItem =
                groupItemProvider.get()
            ActivityStoryObject.Type.GROUP_LEADERBOARD -> feedItem =
                groupLeaderboardItemProvider.get()
            else -> MmfLogger.debug(
                FeedRecyclerAdapter::class.java,
                " Exhausted When statement $type"
            )
        }
        if (feedItem != null) {
            // Each built item receives the current listener, tracking id, variant id and feed
            // type, so items made before a later addAll keep the older ids.
            feedItem.init(
                feedStory,
                false,
                feedItemListener!!,
                trackingId,
                feedVariantId
            )
            feedItem.feedType = feedType
        } else {
            MmfLogger.error(
                FeedRecyclerAdapter::class.java,
                "Null feed item for story: $story type: $type"
            )
        }
        return feedItem
    }

    /**
     * Returns null for the loading row and for any index past the stored rows.
     */
    override fun getItem(position: Int): FeedItem? {
        if (position < feedItems.size) {
            return feedItems[position]
        }
        // Loading
        return null
    }

    override fun getItemCount(): Int {
        return if (loading) {
            size + 1
        } else {
            size
        }
    }

    /**
     * View type 5 is what onCreateViewHolder maps to LoadingItemViewHolder. Feed rows use their
     * own viewType, and a missing row gives 0, which falls to EmptyItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (loading && position == size) {
            // loading item
            return 5
        } else {
            return getItem(position)?.viewType ?: 0
        }
    }

    /**
     * The loading row has no FeedItem, so its holder is left unbound. Feed rows learn their
     * current index here.
     */
    override fun onBindViewHolder(holder: FeedItemViewHolder, position: Int) {
        val feedItem = getItem(position)
        if (feedItem != null) {
            feedItem.position = position
            holder.feedItem = feedItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemViewHolder {
        // Maps each view type to its holder class; any number not listed here gives an empty
        // holder.
        val viewHolder = when (viewType) {
            1 -> {
                WorkoutFeedItem.ViewHolder(parent)
            }
            2 -> {
                val currentUser = premiumManager.userManager.currentUser
                // With no signed-in user the friendship holder receives an empty id.
                val currentUserId: String = currentUser?.id ?: ""
                FriendshipItem.ViewHolder(parent, false, currentUserId)
            }
            3 -> {
                SuggestedFriendsItem.ViewHolder(
                    parent
                )
            }
            4 -> {
                AdItem.ViewHolder(
                    parent
                )
            }
            5 -> {
                LoadingItemViewHolder(
                    parent
                )
            }
            6 -> {
                StatusPostItem.ViewHolder(
                    parent,
                    false
                )
            }
            7 -> {
                GroupItem.ViewHolder(parent)
            }
            8 -> {
                GroupLeaderboardItem.ViewHolder(
                    parent
                )
            }
            9 -> {
                FindFriendsCtaItem.ViewHolder(parent)
            }
            10 -> {
                CommunityFeedHeaderItem.ViewHolder(parent)
            }
            else -> EmptyItemViewHolder(parent)
        }
        // Every holder, including loading and empty ones, gets the image loader and moderation
        // helper before it is returned.
        viewHolder.setImageLoader(imageLoader)
        viewHolder.setModerationHelper(moderationHelper)
        return viewHolder
    }

    override fun onViewRecycled(holder: FeedItemViewHolder) {
        super.onViewRecycled(holder)
        // Runs after the base class handling, so a holder is told it left the screen whenever the
        // RecyclerView recycles it.
        holder.onScreenExit()
    }

    /**
     * Uses the comment story when there is one, otherwise the main story. A COMMENT object removes
     * just that reply from its parent row, and any other type removes the whole row. Missing ids
     * and ids with no match are logged as failures.
     */
    fun removeReportedContent(feedStory: FeedStory) {
        val emittedStory: ActivityStory? =
            if (feedStory.commentStory != null) feedStory.commentStory else feedStory.story
        if (emittedStory != null) {
            val emittedStoryId = emittedStory.id
            var foundRemoval = false
            if (emittedStoryId != null) {
                val type = emittedStory.`object`?.type
                foundRemoval = if (type == ActivityStoryObject.Type.COMMENT) {
                    removeFeedItemComment(emittedStoryId)
                } else removeFeedItem(emittedStoryId)
            }
            if (!foundRemoval) {
                MmfLogger.error(
                    FeedRecyclerAdapter::class.java,
                    "Failed to remove activity story from the feed. Story: $emittedStory"
                )
            }
        }
    }

    /**
     * Removes the row, re-indexes the rows after it and notifies a removal at position.
     */
    fun removeStoryAtPosition(position: Int) {
        if (position >= 0 && position < feedItems.size) {
            feedItems.removeAt(position)
            size = feedItems.size
        }

        // The feed items from the removed position onward must have their index updated
        var i = position
        val j = feedItems.size
        while (i < j) {
            feedItems[i].position = i
            i++
        }
        notifyItemRemoved(position)
    }

    /**
     * Looks rows up by story id instead of index. The FeedStory is changed in place before the row
     * is rebuilt, so if no item can be built, the old row stays but already holds the new story.
     */
    fun replace(story: ActivityStoryImpl) {
        var position = 0
        for (feedItem in feedItems) {
            if (feedItem.story?.id == story.id) {
                val feedStory = feedItem.feedStory
                feedStory?.story = story
                feedStory?.let {
                    val newFeedItem = getFeedItemForStory(it)
                    if (newFeedItem != null) {
                        feedItems[position] = newFeedItem
                        // This notifies with the loop index, which is the item's current index.
                        // Every item with a matching id is rebuilt, not just the first.
                        notifyItemChanged(position)
                    }
                }
            }
            position++
        }
    }
}
