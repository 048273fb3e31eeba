package com.velvadex.android.activity.feed.list.item.viewholder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.android.R
import com.velvadex.android.activity.components.CommentsView
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.list.item.FeedItem
import com.velvadex.android.activity.feed.list.item.FeedItemClickListener
import com.velvadex.android.ui.view.BaseViewHolder
import com.velvadex.android.ui.widget.ChicletRowView
import com.velvadex.android.ui.widget.LikeSwitch
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.Source
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.location.Location
import com.ua.zenvenix.user.User
import java.util.Locale

@StabilityInferred(parameters = 0)
open class FeedItemViewHolder
/**
 * Constructor for the FeedItemViewHolder.
 * @param view the view for the view holder.
 */
(view: View) : BaseViewHolder(view), CommentsView.CommentsViewListener {
    //
    // IVARS
    //
    var feedItem: FeedItem? = null
        set(feedItem) {
            // A null assignment is ignored, so the previous item stays bound. The click listener
            // gets the item before the item sets up this holder, so listeners wired during
            // initViewHolder already see the new item.
            if (feedItem != null) {
                feedItemClickListener.setFeedItem(feedItem)
                field = feedItem
                feedItem.initViewHolder(this)
            }
        }
    // One listener instance is shared by every clickable child, the like switch and the comments,
    // so setting its item in the feedItem setter reroutes all of them at once.
    internal var feedItemClickListener: FeedItemClickListener = FeedItemClickListener()

    // the following may be null depending on which layout the holder is associated with
    // with any combination of them null.

    private val storyHeader: ConstraintLayout?
    private val commentButton: ImageButton?
    var profilePhoto: ImageView?
    var feedText: TextView?
    private var feedDetail: TextView?
    private var feedTitle: TextView?
    var feedNote: TextView?
    private var feedLocation: TextView?
    private var locationPin: ImageView?
    private val feedLikes: TextView?
    private val likeButton: LikeSwitch?
    private val shareButton: ImageButton?
    var socialBar: View?
    private var chicletRow: ChicletRowView?
    private val sourceView: View?

    var optionsButton: ImageView?

    /**
     * The comments view for the view holder.  May be null if not part of layout.
     * @return the comments view.
     */
    var comments: CommentsView? = null

    //
    // OVERRIDES
    //

    private var feedDetailText: String? = null

    // Does nothing until an item is bound, because the photo helper comes from the item.
    override fun updateProfilePhoto(profilePhoto: ImageView?, actor: ActivityStoryActor?){
        feedItem?.socialPhotoHelper?.updateProfilePhoto(profilePhoto, actor)
    }

    /**
     * The context for the view holder.
     * @return the context.
     */
    val context: Context
        get() = itemView.context

    //
    // PUBLIC FUNCTIONALITY
    //

    init {
        // Every lookup may return null because several layouts share this holder; all later uses
        // go through null checks.
        storyHeader = view.findViewById<View>(R.id.storyHeader) as ConstraintLayout?
        commentButton = view.findViewById<View>(R.id.comment_button) as ImageButton?
        profilePhoto = view.findViewById<View>(R.id.feedImage) as ImageView?
        feedText = view.findViewById<View>(R.id.feedText) as TextView?
        feedDetail = view.findViewById<View>(R.id.feedDetail) as TextView?
        feedTitle = view.findViewById<View>(R.id.workout_title) as TextView?
        feedNote = view.findViewById<View>(R.id.note) as TextView?
        feedLocation = view.findViewById<View>(R.id.location) as TextView?
        locationPin = view.findViewById<View>(R.id.locationPin) as ImageView?
        feedLikes = view.findViewById<View>(R.id.likes) as TextView?
        shareButton = view.findViewById<View>(R.id.share_button) as ImageButton?
        socialBar = view.findViewById<View>(R.id.social_bar)
        chicletRow = view.findViewById<View>(R.id.chiclet_row) as ChicletRowView?
        sourceView = view.findViewById(R.id.source)
        optionsButton = view.findViewById<ImageView>(R.id.optionsButton)

        // Like toggles go to the shared click listener.
        likeButton = view.findViewById<View>(R.id.like_button) as LikeSwitch?
        if (likeButton != null) {
            likeButton.listener = feedItemClickListener
        }

        // Comment taps and long presses go to the shared listener; this holder also handles the
        // comments view's own callbacks.
        comments = view.findViewById<View>(R.id.commentView) as CommentsView?
        if (comments != null) {
            comments!!.setCommentOnClickListener(feedItemClickListener)
            comments!!.setCommentOnLongClickListener(feedItemClickListener)
            comments!!.setCommentsViewListener(this)
        }

        // Null entries are skipped, so views missing from a layout are left alone.
        initClickListeners(
            listOf(
                profilePhoto,
                shareButton,
                storyHeader,
                commentButton,
                feedLikes,
                sourceView,
                optionsButton
            )
        )
    }

    fun populateComments(story: ActivityStory, hasHeader: Boolean) {
        if (comments != null) {
            comments!!.populateComments(story, hasHeader)
        }
    }

    /**
     * Indicates whether the profile photo is visible on the view holder.  Subclasses may override to
     * return false if it is opposed to context of its associated layout (no profile photo).
     * @return true if the profile photo is visible.
     */
    open fun hasProfilePhoto(): Boolean {
        // Default for layouts that include a profile photo.
        return true
    }

    /**
     * Shows the social bar and sets the like switch to whether the current user liked the story.
     */
    fun initLikeView() {
        // The social bar is shown even with no story bound; the like state is set only when a
        // story exists.
        socialBar?.visibility = View.VISIBLE
        val story = feedItem?.story
        if (story != null) {
            val liked = story.isLikedByCurrentUser()
            likeButton?.initSwitch(liked)
        }
    }

    /**
     * Indicates whether this view holder's associated view allows comments.  Subclasses may
     * override to disallow.
     * @return true indicating that comments are allowed; child classes may override to
     * return false
     */
    open fun isCommentingEnabled(): Boolean {
        // Default allows comments.
        return true
    }

    /**
     * Indicates whether or not this view holder will allow things to be liked.  By default is true.
     * @return Whether or not something may be liked.
     */
    open fun isLikingEnabled(): Boolean {
        // Default allows liking.
        return true
    }

    /**
     * Callback for when the user exits the screen.
     */
    open fun onScreenExit(){

    }

    /**
     * Populates the comments for the feed item.
     * @param comments the comments.
     */
    fun populateComments(comments: List<ActivityStory>) {
        if (this.comments != null) {
            this.comments!!.populateComments(comments)
        }
    }

    /**
     * Populates the feed detail portion of the feed item.
     * @param text the feed detail text.
     */
    fun populateFeedDetail(text: String) {
        // Kept so populateActivityType can combine it with the activity type later. It is never
        // cleared, so a rebound holder carries the last value until this is called again.
        feedDetailText = text
        feedDetail?.text = text
    }

    /**
     * Populates the feed detail portion of the feed item.
     * @param activityTypeString the activity type string to display.
     */

    fun populateActivityType(activityTypeString: String) {
        // Empty or unset detail text shows the activity type alone. Otherwise both are merged
        // through a format string, so populateFeedDetail must run before this call or the earlier
        // text is lost.
        if (feedDetailText == null || feedDetailText!!.isEmpty()) {
            feedDetail?.text = activityTypeString
        } else {
            feedDetail?.text = this.context.getString(
                R.string.feed_detail_activity_type_with_time,
                activityTypeString,
                feedDetailText
            )
        }
    }

    /**
     * Populates the feed note portion of the feed item.
     * @param text the feed note text.
     * @param editable true to show the feed note.
     */
    fun populateFeedNote(text: String?, editable: Boolean) {
        // Visibility is set before the text, and the text is written even when hidden.
        feedNote?.visibility = if (editable) View.VISIBLE else View.GONE
        feedNote?.text = text
    }

    /**
     * Populates the feed title portion of the feed item.
     * @param text the feed title text.
     * @param editable true to show the feed title.
     */
    fun populateFeedTitle(text: String?, editable: Boolean) {
        // The title is hidden the same way the note is, but still gets its text.
        feedTitle?.visibility = if (editable) View.VISIBLE else View.GONE
        feedTitle?.text = text
    }

    /**
     * Populates the feed text portion of the feed item.
     * @param text the feed text.
     */
    fun populateFeedText(text: String) {
        feedText?.text = text
    }

    /**
     * Populates the feed text portion of the feed item.
     * @param displayName the feed text.
     * @param actor the actor whose title is shown bold and clickable.
     */
    fun populateFeedText(displayName: String?, actor: ActivityStoryActor?) {
        // Only user actors get a bold, clickable name. The span covers the actor's title length,
        // not the display name's, so displayName must start with the title and be at least that
        // long, or setSpan throws.
        if (actor?.getType() == ActivityStoryActor.Type.USER) {
            val text = SpannableString(displayName)
            val actor1 = actor as ActivityStoryUserActor

            text.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                actor1.getTitle().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(
                FeedClickableSpan(actor1.getUserRef(), feedItem), 0, actor1.getTitle().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Spannable buffer plus LinkMovementMethod are both needed for the clickable span to
            // receive taps.
            feedText?.setText(text, android.widget.TextView.BufferType.SPANNABLE)
            feedText?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            feedText?.text = displayName
        }
    }

    /**
     * Populates the feed text portion of the feed item.
     * @param user the user whose display name is shown.
     */
    fun populateFeedText(user: User) {

        // Bold and link spans cover the whole display name.
        val text = SpannableString(user.getDisplayName())

        text.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            user.getDisplayName().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            FeedClickableSpan(user.getRef(), feedItem), 0, user.getDisplayName().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        feedText?.setText(text, android.widget.TextView.BufferType.SPANNABLE)
        feedText?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Populates the feed location portion of the feed item.  If no location is provided
     * the location is hidden.  If it is provided it is shown.
     * @param startPoint the start point of location.
     */
    fun populateLocation(startPoint: Location?) {
        // A null start point clears the text, which then hides both the pin and the label below.
        if (startPoint != null) {
            // Gives "Locality, Region" or "Locality, Country"; see getRegionText. A missing
            // locality or region leaves only the other part, and with neither the text is empty.
            val locality = startPoint.getLocality()
            val region = this.getRegionText(startPoint)
            feedLocation?.text = when {
                locality.isNullOrEmpty() -> region
                region.isEmpty() -> locality
                else -> String.format(
                    "%1\$s, %2\$s",
                    locality,
                    region
                )
            }
        } else {
            feedLocation?.text = ""
        }
        // hide/show the location pin and location location is hidden/shown
        val v: Int =
            if ((feedLocation?.text?.length ?: 0) > 0) View.VISIBLE else View.GONE
        locationPin?.visibility = v
        feedLocation?.visibility = v
    }

    /**
     * Populate the feed likes; includes the string along with the hearts.
     * @param likesText the likes text.
     */
    fun populateLikesString(likesText: Spanned, showLikes: Boolean) {
        // Links inside the likes text are clickable only with LinkMovementMethod set.
        feedLikes?.visibility = if (showLikes) View.VISIBLE else View.GONE
        feedLikes?.text = likesText
        feedLikes?.linksClickable = true
        feedLikes?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Populates the chiclet row for the feed item.
     * @param chiclets the chiclet resource ids.
     */
    fun populateChicletRow(chiclets: List<Int>) {
        chicletRow?.buildChiclets(chiclets)
    }

    /**
     * Sets whether or not to show the share button
     */
    fun setShareButton(show: Boolean) {
        shareButton?.visibility = if (show) View.VISIBLE else View.GONE
    }


    /**
     * Sets whether the story header is clickable and the comment button and comments are shown.
     */
    fun setStoryDetailEnabled(isDetailEnabled: Boolean) {
        // Disabling detail also hides the comment button and the comments list.
        storyHeader?.isClickable = isDetailEnabled
        commentButton?.visibility = if (isDetailEnabled) View.VISIBLE else View.GONE
        comments?.visibility = if (isDetailEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Shows the source of the activity uploads.
     * @param source the source.
     */
    fun showSource(source: Source?) {
        // Requires a bound item that allows the source; otherwise, and for a null source, the
        // whole source view is hidden. Only the site name is passed, so the logo stays hidden.
        if (source != null && feedItem != null && feedItem!!.shouldShowSource()) {
            populateSource(source.siteName, 0)
        } else {
            sourceView?.visibility = View.GONE
        }
    }

    /**
     * Sets the moderation helper.
     * @param helper the moderation helper.
     */
    fun setModerationHelper(helper: ModerationHelper) {
        if (comments != null) {
            comments!!.setModerationHelper(helper)
        }
    }

    /**
     * Updates the profile photo on the view holder.
     */
    fun updateProfilePhoto() {
        // get the ref to the profile photo for the action
        val photo = profilePhoto
        // get the actor of the story
        val actor =  feedItem?.story?.getActor()
        // load the actor's photo into the view
        updateProfilePhoto(photo, actor )
    }

    /**
     * Initialize the click listeners for the specified views, if not null.
     * @param views the views to listen for clicks on.
     */
    private fun initClickListeners(views: List<View?>) {
        for (view in views) {
            if (view != null) {
                view.setOnClickListener(feedItemClickListener)
            }
        }
    }

    /**
     * Populates the source information.  The information may either be the source text or the id of
     * the resource holding the image.
     * @param sourceText the source text (if null, is not visible).
     * @param sourceImageId the resource id of the source image (if 0, is not visible).
     */
    private fun populateSource(sourceText: String?, sourceImageId: Int) {
        // Each child is hidden first and shown only when it has content, so a recycled holder does
        // not keep a previous item's text or logo.
        sourceView?.visibility = View.VISIBLE

        // populate the source text
        val textView = sourceView?.findViewById<TextView>(R.id.sourceText)
        if (textView != null) {
            textView.visibility = View.GONE
            if (sourceText != null) {
                textView.visibility = View.VISIBLE
                textView.text = sourceText
            }
        }

        // populate the source logo
        val imageView = sourceView?.findViewById<ImageView>(R.id.sourceLogo)
        if (imageView != null) {
            imageView.visibility = View.GONE
            // A resource id of 0 means no image.
            if (sourceImageId != 0) {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(sourceImageId)
            }
        }
    }

    private fun getRegionText(startPoint: Location): String {

        // US locations show the region (e.g. "Boston, MA") since the country adds nothing; other
        // countries show the country instead. The match ignores case but needs the exact text
        // "united states" or "us". With no country the region is shown; a null region gives
        // empty text.
        if (startPoint.getCountry() != null &&
            (startPoint.getCountry()!!.lowercase(Locale.getDefault()) == "united states"
                    || startPoint.getCountry()!!.lowercase(Locale.getDefault()) == "us")
        ) {
            return startPoint.getRegion() ?: ""
        } else if (startPoint.getCountry() != null) {
            return startPoint.getCountry()!!
        }
        return startPoint.getRegion() ?: ""
    }


}
