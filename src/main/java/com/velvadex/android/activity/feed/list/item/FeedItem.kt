/*
 * Base class for one entry in an activity feed. It holds a FeedStory and callbacks given through
 * init, fills a FeedItemViewHolder, and turns taps into FeedItemAction events for the
 * FeedItemListener or into new profile and like-summary screens. Call init before initViewHolder,
 * because binding reads fullLayout and feedStory. The helper fields are injected lateinit
 * properties, so they must be injected before any privacy, like or tracking method runs.
 * Subclasses supply viewType, and toViewTrackingModel reports a view using the tracking ids stored
 * by init.
 */
package com.velvadex.android.activity.feed.list.item

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View

import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.activity.social.LikeSummaryFragment
import com.velvadex.android.activity.social.SocialPhotoHelper
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.Trackable
import com.velvadex.android.analytics.ViewTrackingSession
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

abstract class FeedItem : Trackable {

    /**
     * Marks Int values that are meant to be one of the VIEW_TYPE_ constants in the companion
     * object, and keeps that mark at runtime.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ViewType

    /**
     * This and the other injected lateinit fields throw UninitializedPropertyAccessException if
     * they are read before injection.
     */
    @Inject
    lateinit var userManager: UserManager

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper

    @Inject
    lateinit var likeCommentHelper: LikeCommentHelper

    @Inject
    lateinit var socialPhotoHelper: SocialPhotoHelper

    @Inject
    lateinit var analytics: AnalyticsManager

    /**
     * Stays null until initViewHolder runs, and populateLikesString returns early while it is
     * null.
     */
    var viewHolder: FeedItemViewHolder? = null

    var fullLayout: Boolean = false

    var feedItemListener: FeedItemListener? = null

    var feedStory: FeedStory? = null

    /**
     * Starts at -1 until a caller assigns it. The like, dislike, options and remove actions pass
     * it to the listener, and it goes into the analytics attributes.
     */
    var position: Int = -1

    /**
     * Written only by init and read only by toViewTrackingModel.
     */
    private var feedTrackingId: String = ""

    var feedVariantId: String = ""

    var feedType: String? = ""
    /**
     * The view type of this feed item.
     *
     * @return the view type
     */
    @get:ViewType
    abstract val viewType: Int

    /**
     * The content title of the feed item.
     *
     * @return the content title [Int]
     */
    open val contentTitle: Int = 0

    /**
     * Inits the feed item.
     *
     * @param feedStory        Holds the feed story that this item populates from
     * @param fullLayout       whether or not this is a full or simple feed
     * @param feedItemListener Listener for actions from this item
     */
    open fun init(
        feedStory: FeedStory,
        fullLayout: Boolean,
        feedItemListener: FeedItemListener,
        feedTrackingId: String,
        feedVariantId: String,
    ) {
        // Only stores state here, and binding to views happens later in initViewHolder.
        this.fullLayout = fullLayout
        this.feedItemListener = feedItemListener
        this.feedTrackingId = feedTrackingId
        this.feedVariantId = feedVariantId
        this.feedStory = feedStory
    }

    /**
     * Init view holder of the feed view.
     */
    open fun initViewHolder(viewHolder: FeedItemViewHolder) {
        // Assigned first because populateLikesString reads this field, not the parameter, so
        // without it the likes text would be skipped on the first bind.
        this.viewHolder = viewHolder

        if (viewHolder.hasProfilePhoto()) {
            viewHolder.updateProfilePhoto()
        }

        if (viewHolder.isLikingEnabled()) {
            populateLikesString()
            viewHolder.initLikeView()
        }

        if (!viewHolder.isCommentingEnabled()) {
            return
        }

        // A full layout binds the FeedStory's comment list, while the simple layout passes the
        // whole story with false. Either branch returns quietly when its data is null.
        if (fullLayout) {
            val comments = feedStory?.comments ?: return
            viewHolder.populateComments(comments)
        } else {
            val story = story ?: return
            viewHolder.populateComments(story, false)
        }
    }

    /**
     * story clicked
     */
    open fun storyClicked() {
        storyClicked(null)
    }

    /**
     * story clicked
     */
    fun storyClicked(view: View?) {
        // Blocked when there is no current user or the user's profile privacy is PRIVATE. In that
        // case the listener gets PRIVACY_ERROR with no story attached.
        if (userManager.currentUser == null || userManager.currentUser!!.profilePrivacy.level == Privacy.Level.PRIVATE) {
            feedItemListener?.onFeedAction(FeedItemAction.PRIVACY_ERROR)
        } else {
            feedItemListener?.onFeedAction(FeedItemAction.STORY_CLICKED, feedStory, view = view)
        }
    }

    /**
     * detail clicked
     */
    open fun detailClicked() {
        feedItemListener?.onFeedAction(FeedItemAction.STORY_DETAILS_CLICKED, feedStory)
    }

    /**
     * on comments clicked
     */
    open fun commentsClicked(story: ActivityStory, view: View) {
        // Wraps the tapped story in a new FeedStory with this item's own story as the first
        // argument. The tracking ids fall back to "" when feedStory is null.
        val story = FeedStory(
            feedStory?.story,
            story,
            trackingId = feedStory?.trackingId ?: "",
            feedVariantId = feedStory?.feedVariantId ?: ""
        )
        feedItemListener?.onFeedAction(FeedItemAction.COMMENT_CLICK, story, view = view)
    }

    /**
     * options clicked
     *
     * @param view View
     */
    open fun optionsClicked(view: View) {
        feedItemListener?.onFeedAction(FeedItemAction.OPTION_CLICK, feedStory, position, view)
    }

    /**
     * On dislike.
     */
    fun onDisliked() {
        // Same gate as storyClicked but with safe calls, so a user whose profilePrivacy is null
        // reaches the DISLIKE_CLICKED branch.
        if (userManager.currentUser == null || userManager.currentUser?.profilePrivacy?.level == Privacy.Level.PRIVATE){
            feedItemListener?.onFeedAction(FeedItemAction.PRIVACY_ERROR)
        } else {
            feedItemListener?.onFeedAction(FeedItemAction.DISLIKE_CLICKED, feedStory, position)
        }
    }

    /**
     * Like.
     */
    fun onLiked() {
        if (userManager.currentUser == null || userManager.currentUser?.profilePrivacy?.level == Privacy.Level.PRIVATE){
            feedItemListener?.onFeedAction(FeedItemAction.PRIVACY_ERROR)
        } else {
            feedItemListener?.onFeedAction(FeedItemAction.LIKE_CLICKED, feedStory, position)
        }
    }

    /**
     * On likes clicked.
     */
    fun onLikesClicked() {
        // Without a likes reference on the story nothing happens, so no empty summary screen is
        // opened.
        val likesRef = story?.likesRef
        if (likesRef != null) {
            feedItemListener?.showNewScreen(
                LikeSummaryFragment::class,
                LikeSummaryFragment.createArgs(likesRef)
            )
        }
    }

    /**
     * Populate likes string.
     *
     */
    fun populateLikesString() {
        // Returns without work if the story or the view holder is missing. A null like string is
        // shown as an empty span with false.
        val story = story ?: return
        val likes = likeCommentHelper.getLikeString(story)
        val viewHolder = viewHolder ?: return
        if (likes != null) {
            viewHolder.populateLikesString(likes, true)
        } else {
            viewHolder.populateLikesString(SpannableStringBuilder(""), false)
        }
    }

    /**
     * Image clicked. Forwards the click to the feed item listener.
     */
    open fun imageClicked() {
        feedItemListener?.onFeedAction(FeedItemAction.IMAGE_CLICKED, feedStory)
    }

    /**
     * Share button clicked
     */
    fun shareButtonClicked() {
        feedItemListener?.onFeedAction(FeedItemAction.SHARE_CLICKED, feedStory)
    }

    open fun feedImageClicked() {
        feedItemListener?.onFeedAction(FeedItemAction.IMAGE_CLICKED, feedStory)
    }

    /**
     * on profile	clicked
     */
    open fun profilePhotoClicked() {
        // Chooses one of three targets. A story with no id opens the current user's profile, and a
        // USER actor opens that user. Any other actor falls back to storyClicked. If the cast
        // yields no userRef, userClicked falls back to the current user.
        if (story?.id == null){
            userClicked(userManager.getCurrentUserRef())
        } else if (story?.actor?.type == ActivityStoryActor.Type.USER) {
            userClicked((story?.actor as? ActivityStoryUserActor)?.userRef)
        } else {
            storyClicked()
        }
    }

    /**
     * on user	clicked
     */
    open fun userClicked(ref: EntityRef<*>?) {
        // A null ref falls back to the current user. If that is also null, no screen is shown.
        val entityRef = ref ?: userManager.getCurrentUserRef()
        if (entityRef != null) {
            feedItemListener?.showNewScreen(
                ProfileFragment::class,
                ProfileFragment.createArgs(entityRef)
            )
        }
    }

    /**
     * remove item from feed
     */
    fun removeItem() {
        feedItemListener?.onFeedAction(FeedItemAction.REMOVE_ITEM, position = position)
    }



    /**
     * Launches the installed package with a deep link built from the story id, so story must be
     * non-null here. Otherwise it opens the package's market page. Both intents add
     * FLAG_ACTIVITY_NEW_TASK because the context may not be an activity.
     */
    private fun goToSource(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // We found the activity now start the activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("uarkrd://stories/${story!!.id}")
            context.startActivity(intent)
        } else {
            // App not installed, open its market page
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("market://details?id=$packageName")
            context.startActivity(intent)
        }
    }

    fun shouldShowSource() : Boolean {
        // Returns true unless the source site name starts with the given prefix or the source id
        // equals "32". With no story or no source, both checks see null, so it returns true.
        return story?.source?.siteName?.startsWith("MapMy") != true && story?.source?.id != "32"
    }

    fun sourceClicked(context: Context) {
        // Only the source id "32" leads anywhere, and clicks on any other source do nothing.
        if(story?.source?.id == "32") {
            goToSource(context, "com.ua.record")
        }
    }

    fun getActorTitle(actor: ActivityStoryActor?): String? {
        // Casts with as, so an actor whose type does not match its class throws
        // ClassCastException. A null actor or an unlisted type is logged and gives null.
        return when (actor?.type) {
            ActivityStoryActor.Type.USER -> (actor as ActivityStoryUserActor).title
            ActivityStoryActor.Type.PAGE -> (actor as ActivityStoryPageActor).title
            ActivityStoryActor.Type.GROUP -> (actor as ActivityStoryGroupActor).name
            else -> {
                MmfLogger.debug(FeedItem::class.java, " Exhausted When statement $actor")
                null
            }
        }
    }

    /**
     * The helper builds the attributes from the story, the tracking and variant ids, position and
     * feedType. They are attached to a session named feed_story_viewed.
     */
    override fun toViewTrackingModel(): ViewTrackingSession? {
        val attributes = activityFeedAnalyticsHelper.generateStoryAttributes(
            story,
            feedTrackingId,
            feedVariantId,
            position,
            feedType
        )

        return ViewTrackingSession().apply {
            eventName = "feed_story_viewed"
            this.attributes = attributes
        }
    }

    /**
     * Has no backing field and reads feedStory each time, so it follows any later init.
     */
    val story: ActivityStory?
        get() = feedStory?.story

    /**
     * The values that viewType returns, used to pick the view holder layout for each item.
     */
    companion object {
        const val VIEW_TYPE_HIDDEN = 0
        const val VIEW_TYPE_WORKOUT_STORY = 1
        const val VIEW_TYPE_FRIENDSHIP_STORY = 2
        const val VIEW_TYPE_SUGGESTED_FRIENDS = 3
        const val VIEW_TYPE_AD = 4
        const val VIEW_TYPE_LOADING = 5
        const val VIEW_TYPE_STATUS = 6
        const val VIEW_TYPE_GROUP = 7
        const val VIEW_TYPE_GROUP_LEADERBOARD = 8
        const val VIEW_TYPE_FIND_FRIENDS_CTA = 9
    }
}
