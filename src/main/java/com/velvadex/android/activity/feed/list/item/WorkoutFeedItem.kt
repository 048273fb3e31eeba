/*
 * Binds one workout feed story into a recycled feed row and routes that row's clicks, covering
 * both stories already returned by the api and workouts still pending upload. init first strips
 * any photos that the delete helper has flagged, and then initViewHolder picks populateStory or
 * populatePendingWorkout depending on whether the story has an id. After that it sets the privacy
 * icon and the activity type, and for posted stories that carry a local workout it lays composed
 * stats over the photo. Stats come either from a photo attachment's composition, through the story
 * composer helper, or from highlight items built by the two convertHighlights overloads. Click
 * overrides copy the story's fitness session template into the shared gym workout manager before
 * handing off to the base class, or send a details action while the workout is still pending. The
 * nested ViewHolder owns the row's views and turns these lists into visible layout.
 */
package com.velvadex.android.activity.feed.list.item

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.RequestBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.view.FeedFitnessSessionView
import com.velvadex.android.activity.feed.list.item.view.FeedHighlightsView
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.feed.model.isGarmin
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.ImageCache
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.social.StoryComposerHelper
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.widget.ChicletRowView
import com.velvadex.android.ui.widget.PhotoComposer
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryHighlight
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager
import com.ua.zenvenix.activitystory.fitnesssession.FitnessSession
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.Workout

import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder

import java.util.ArrayList

import javax.inject.Inject

/**
 * Each instance wraps one FeedStory. It must be given that story through one of the init overloads
 * before initViewHolder or any click handler runs, because those read feedStory and story without
 * loading them.
 */
class WorkoutFeedItem @Inject
/**
 * Creates a workout content item for the feed view.
 * Dependency injection CTOR
 */
constructor() : FeedItem() {

    // Every injected field is lateinit, so reading one before injection has filled it throws
    // UninitializedPropertyAccessException rather than returning null.
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var attachmentCompositionManager: AttachmentCompositionManager

    @Inject
    lateinit var cadenceFormat: CadenceFormat

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var gymWorkoutManager: GymWorkoutManager

    // Only photoRequest uses this cache. The ViewHolder loads its images through the base holder's
    // imageLoader.cache instead.
    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    // Supplies the localized labels for every highlight item built in convertHighlight and in the
    // Workout overload of convertHighlights.
    @Inject
    lateinit var res: Resources

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var storyComposerHelper: StoryComposerHelper

    @Inject
    lateinit var uacfAuthProvider: UacfAuthProvider

    @Inject
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    @Inject
    lateinit var workoutPhotoDeleteHelper: WorkoutPhotoDeleteHelper

    /**
     * The workout of a story that is still pending upload, or null
     */
    val pendingWorkout: Workout?
        get() = if (feedStory?.isPending == true) feedStory?.workout else null

    /**
     * Load request for the first photo of the pending workout or of the story
     */
    val photoRequest: RequestBuilder<*>?
        get() {
            // A pending workout counts only if it has at least one attachment. For example, a
            // pending workout with 0 attachments falls through to the story, and if the story has
            // 2 attachments, index 0 of the story is used.
            val attachment = if (pendingWorkout != null && (pendingWorkout?.attachmentCount ?: 0) > 0) {
                pendingWorkout?.getAttachment(0)
            } else if ((story?.attachmentCount ?: 0) > 0) {
                story?.getAttachment(0)
            } else {
                null
            }

            return if (attachment != null) {
                // Only the first attachment is loaded. A pending workout's attachments take
                // priority over the story's, and a first attachment of another type yields no URL.
                imageCache.getLoadRequest((attachment as? PhotoAttachment)?.imageUrl?.defaultFeedSize)
            } else {
                null
            }
        }

    // super.init runs first so that feedStory is set before curateWorkoutImages reads it. Because
    // the cleanup happens here, photoRequest and every later binding already see the trimmed
    // attachment list.
    override fun init(story: FeedStory, includePending: Boolean, listener: FeedItemListener, name: String, feedType: String) {
        super.init(story, includePending, listener, name, feedType)
        curateWorkoutImages()
    }

    // This is the same constant for every workout item, so every row of this type is paired with
    // the workout ViewHolder layout.
    override val viewType: Int get() {
        return 1
    }

    override fun initViewHolder(holder: FeedItemViewHolder) {
        val context = holder.itemView.context

        val viewHolder = holder as ViewHolder
        // The flag is set before the base binding runs, so isLikingEnabled and isCommentingEnabled
        // on the holder reflect this item's pending state for the whole bind.
        viewHolder.pending = pendingWorkout != null

        super.initViewHolder(viewHolder)

        val story = story
        // A story with an id is treated as posted, even if a pending workout is also present. Only
        // a story that is missing or has no id falls back to the pending workout path.
        if (story != null && story.id != null) {
            // on api results
            val workoutStory = story.`object` as? ActivityStoryWorkoutObject
            populateStory(workoutStory, context, viewHolder)
        } else if (pendingWorkout != null) {
            populatePendingWorkout(pendingWorkout, context, viewHolder)
        }

        // the privacy button is only shown on the user's own stories
        val story1 = story
        if (story1 != null && story1.id != null) {
            // Ownership here is decided by comparing the actor id with currentUserRef.id.
            // populateStory decides the same thing through currentUser?.id instead.
            if (story?.actor?.id == userManager.currentUserRef.id) {
                viewHolder.privacyButton.visibility = View.VISIBLE

                val workout = story?.`object` as? ActivityStoryWorkoutObject
                viewHolder.populatePrivacy(workout?.privacy)
                // The click handler receives this item rather than the holder, so onPrivacyClicked
                // can report the item's feedStory and position.
                viewHolder.privacyButton.setOnClickListener { ViewHolder.onPrivacyClicked(this, it) }
            } else {
                viewHolder.privacyButton.visibility = View.GONE
            }
        } else {
            viewHolder.privacyButton.visibility = View.GONE
        }

        // add activity type
        val fStory = feedStory
        // When the story has no activity type, populateActivityType is not called at all, so the
        // holder keeps whatever activity text it showed before.
        if (fStory != null && fStory.activityType != null) {
            val activityName = activityTypeManagerHelper.getNameLocale(feedStory?.activityType)
            viewHolder.populateActivityType(activityName)
        }

        // auto-compose stats
        if (feedStory?.workout != null && pendingWorkout == null){
            viewHolder.populateComposition(compositionStats)
        }
    }

    private fun isUserWorkout(): Boolean {
        // Returns false when there is no story or actor, unless currentUserRef.id is also null, in
        // which case null == null makes it true.
        return story?.actor?.id == userManager.currentUserRef.id
    }

    /**
     * User clicked the image, send to workout details screen
     */
    override fun imageClicked() {
        // The template is refreshed before the analytics call and the navigation.
        updateGymWorkoutTemplate()

        // send hero image tap analytics
        analytics.sendSocialAnalytics(story, "hero_image_tapped", feedType)
        // This calls the base detailClicked directly, so the pending-workout redirect in this
        // class's detailClicked does not apply to hero image taps.
        super.detailClicked()
    }

    /**
     * Curate workout images if they have been marked for deletion
     */
    private fun curateWorkoutImages() {
        // This works on the story held inside feedStory, not on the pending workout, so a pending
        // workout's own attachments are never removed here.
        val story = feedStory?.story ?: return
        val workoutId = (story.`object` as? ActivityStoryWorkoutObject)?.workoutRef?.id
        if (workoutPhotoDeleteHelper.isWorkoutWithPhotosDeleted(workoutId) && story.attachmentCount > 0){
            // Index 0 is removed repeatedly until the count reaches 0. Removing by a rising index
            // would skip elements as the list shifts.
            while (story.attachmentCount != 0) {
                story.removeAttachment(0)
            }
        }
    }

    /**
     * Updates the shared instance of gym workout manager with the current fitness session template
     */
    private fun updateGymWorkoutTemplate() {
        val fStory = feedStory

        // When the story has no fitness session template, the manager keeps whatever builder it
        // already held, which may belong to an earlier story.
        if (fStory != null) {
            // Get the fitness session template to share with the shared gym workout manager
            val fitnessSessionTemplate = fStory.fitnessSessionTemplate

            if (fitnessSessionTemplate != null) {
                // A new builder is created on each call, so opening one story never edits a
                // builder that an earlier story left in the manager.
                gymWorkoutManager.fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate, true)
            }
        }
    }

    override fun commentsClicked(story: ActivityStory, view: View) {
        updateGymWorkoutTemplate()
        super.commentsClicked(story, view)
    }

    // While pending, the item sends STORY_DETAILS_CLICKED with its feedStory to the listener and
    // skips the base navigation. Otherwise it refreshes the gym template first and then defers to
    // the base class. profilePhotoClicked, storyClicked and userClicked below follow the same
    // pattern.
    override fun detailClicked() {
        if (pendingWorkout != null) {
            feedItemListener?.onFeedAction(FeedItemAction.STORY_DETAILS_CLICKED, feedStory)
        } else {
            updateGymWorkoutTemplate()
            super.detailClicked()
        }
    }

    override fun feedImageClicked() {
        updateGymWorkoutTemplate()
        super.feedImageClicked()
    }

    override fun profilePhotoClicked() {
        if (pendingWorkout != null) {
            feedItemListener?.onFeedAction(FeedItemAction.STORY_DETAILS_CLICKED, feedStory)
        } else {
            updateGymWorkoutTemplate()
            super.profilePhotoClicked()
        }
    }

    override fun storyClicked() {
        if (pendingWorkout != null) {
            feedItemListener?.onFeedAction(FeedItemAction.STORY_DETAILS_CLICKED, feedStory)
        } else {
            updateGymWorkoutTemplate()
            super.storyClicked()
        }
    }

    override fun userClicked(ref: EntityRef<*>?) {
        if (pendingWorkout != null) {
            feedItemListener?.onFeedAction(FeedItemAction.STORY_DETAILS_CLICKED, feedStory)
        } else {
            updateGymWorkoutTemplate()
            super.userClicked(ref)
        }
    }

    override fun optionsClicked(anchorView: View) {
        updateGymWorkoutTemplate()
        // The analytics event is sent before the base class opens the options menu, and it carries
        // no extra properties.
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "workout_post_options", null)
        super.optionsClicked(anchorView)
    }

    /**
     * Builds the set of stats and/or composition views based on sub object for the activityFeedStory item
     */
    private fun populateStory(workout: ActivityStoryWorkoutObject?, context: Context, holder: ViewHolder) {
        // The chiclet row is rebuilt on every bind, so a recycled holder never keeps icons from
        // the previous story.
        val iconResIds = constructChicletResIds(workout)
        holder.populateChicletRow(iconResIds)

        val storyDate = DateTime(story?.published)

        val location = workout?.location
        // A location is shown only when both the locality and the region are present. Otherwise
        // null is passed, so the holder can clear a location left from a previous row.
        if (null != location?.locality && null != location.region) {
            viewHolder?.populateLocation(location)
        } else {
            viewHolder?.populateLocation(null)
        }

        viewHolder?.populateFeedDetail(storyDate.howLongAgo(context))

        // Empty and null notes are treated alike, and both clear the note area.
        if (!TextUtils.isEmpty(workout?.notes)) {
            viewHolder?.populateFeedNote(workout?.notes, true)
        } else {
            viewHolder?.populateFeedNote(null, false)
        }

        populateLikesString()

        viewHolder?.optionsButton?.visibility = View.VISIBLE

        // show share button
        val ownStory = story?.actor?.id == userManager.currentUser?.id
        holder.populateImage(story)

        val highlights = convertHighlights(workout)

        // isDefaultName is compared to false, so a null value is handled the same as a default
        // name and hides the title.
        if (workout != null && workout.isDefaultName == false && !TextUtils.isEmpty(workout.name)) {
            holder.populateFeedTitle(workout.name, true)
        } else {
            holder.populateFeedTitle(null, false)
        }

        // display photos or stats
        val hasPhoto = story?.attachmentCount ?: 0 > 0
        if (hasPhoto) {
            val attachment = story?.getAttachment(0) as? PhotoAttachment
            val composition = attachment?.attachmentComposition

            // compose from the attachment's composition, else from the highlights
            if (feedStory?.workout != null && null != composition) {
                val workout1 = feedStory?.workout
                val compositionStats = storyComposerHelper.convertComposition(composition, workout1, workout, feedStory?.activityType)
                holder.populateComposition(compositionStats)
            }else{
                val compositionStats = storyComposerHelper.convertHighlightsForStoryComposer(workout)
                holder.populateComposition(compositionStats)
            }
            // The helper's stored highlights are cleared after each photo bind.
            storyComposerHelper.clearHighlights()
        } else {
            // Without a photo, populateHighlights fills up to three highlight slots and hides the
            // image view.
            holder.populateHighlights(highlights)
        }

        holder.setShareView(ownStory)

        holder.populateFeedText(getActorTitle(story?.actor), story?.actor)
        holder.showSyncing(false)
        holder.showSource(story?.source)
        // Only the story object decides the source text. The workout argument does not affect the
        // result.
        holder.populateWorkoutSource(story, feedStory?.workout) // attribute workout recording source if applicable

        // fitness session
        if (rolloutManager.shouldShowWorkouts() && workout?.fitnessSession != null) {
            val fitnessSession = workout.fitnessSession

            if (ownStory) {
                holder.populateFirstPersonFitnessSession(fitnessSession, hasPhoto)
            } else if (uacfAuthProvider.longUacfUserId != null) {
                holder.populateThirdPersonFitnessSession(fitnessSession, hasPhoto)
            }
        } else {
            holder.fitnessSessionView.visibility = View.GONE
        }
    }

    /**
     * Builds the set of stats and/or composition views for a workout that is still pending upload
     */
    private fun populatePendingWorkout(workout: Workout?, context: Context, holder: ViewHolder) {

        // A pending workout has no published time, so its start time drives the relative age text.
        val storyDate = DateTime(workout?.startTime)
        viewHolder?.populateFeedDetail(storyDate.howLongAgo(context))

        // comments and options are hidden on pending posts
        viewHolder?.comments?.visibility = View.GONE
        viewHolder?.optionsButton?.visibility = View.GONE

        if (!TextUtils.isEmpty(workout?.notes)) {
            viewHolder?.populateFeedNote(workout?.notes, true)
        } else {
            viewHolder?.populateFeedNote(null, false)
        }

        if ((workout != null) && (workout.isDefaultName == false) && !TextUtils.isEmpty(workout.name)) {
            viewHolder?.populateFeedTitle(workout.name, true)
        } else {
            viewHolder?.populateFeedTitle(null, false)
        }

        // Likes text is still populated here, even though isLikingEnabled on the holder is false
        // while pending.
        populateLikesString()

        val user = userManager.currentUser
        if (user != null) {
            holder.populateFeedText(user)
        }

        // A pending workout that already has a server ref id shows the synced text. One without an
        // id shows the syncing text, while the syncing row replaces the social bar.
        holder.setSynced(workout?.ref?.id != null)
        holder.showSyncing(true)
        holder.showSource(null)

        // Local photo paths come from the feed story, not from the workout's attachments. The
        // composition is drawn over the first of them.
        val uriContainer = feedStory?.pendingWorkoutPhotoUri
        if (uriContainer != null) {
            //Add photo to populateImage
            holder.populateImageForPendingWorkout(uriContainer.photoList)
            val storyWorkout = feedStory?.workout
            if (storyWorkout != null) {
                holder.populateComposition(getCompositionStatsForPendingWorkout(storyWorkout))
                // The early return skips the highlights. When no composition exists,
                // populateComposition receives an empty list and does nothing, so only the photo
                // remains.
                return
            }
        }

        // This path builds its highlights from the workout's aggregates through the Workout
        // overload, not from api highlights. populateHighlights then also hides the image that was
        // shown at 407.
        feedStory?.workout?.let { holder.populateHighlights(convertHighlights(it)) }
    }

    /**
     * Composition stats for pending workouts
     */
    private fun getCompositionStatsForPendingWorkout(workout: Workout): List<ComposerStatModel> {
        val statModelList = mutableListOf<ComposerStatModel>()
        // The composition is asked for by workout from the composition manager, using the item's
        // context, because a pending workout has no server attachment to read it from.
        val composition = attachmentCompositionManager.getComposition(context, workout)

        if (null != composition) {
            // A null third argument is passed because a pending workout has no api story object.
            val compositionStats = storyComposerHelper.convertComposition(composition, workout, null, feedStory?.activityType)
            return compositionStats
        }

        return statModelList
    }

    /**
     * Composition stats for a story posted to api
     */
    private val compositionStats: List<ComposerStatModel>
        get() {
            val workout = feedStory?.story?.`object` as? ActivityStoryWorkoutObject
            // An explicit count of 0 yields null. When the story itself is null, the comparison is
            // false, but getAttachment on null also yields null, so both cases end without a
            // composition.
            val compositionAttachment = if (feedStory?.story?.attachmentCount == 0) {
                null
            } else feedStory?.story?.getAttachment(0) as? PhotoAttachment

            val composition = compositionAttachment?.attachmentComposition
            val workoutObject = feedStory?.workout
            // Precedence: a composition together with a local workout comes first, then the story
            // object's highlights, then an empty list. populateComposition treats that empty list
            // as a no-op.
            if (null != composition && workoutObject != null) {
                val compositionStats = storyComposerHelper.convertComposition(composition, workoutObject, workout, feedStory?.activityType)
                return compositionStats
            } else if (workout != null) {
                return storyComposerHelper.convertHighlightsForStoryComposer(workout)
            }

            return emptyList()
        }

    private fun constructChicletResIds(workout: ActivityStoryWorkoutObject?): List<Int> {
        // A missing story object yields no icons at all, so the chiclet row gets an empty list.
        workout ?: return emptyList()

        val chicletRowBuilder = ChicletRowView.Builder()
        val workoutAttributionRefList = workout.workoutAttributionRefList
        val atlasEquipped = workoutAttributionHelper.isAtlasEquipped(workoutAttributionRefList)
        val samsungWatchEquipped = workoutAttributionHelper.isSamsungWatchEquipped(workoutAttributionRefList)

        val samsungWatchUaEditionEquipped = workoutAttributionHelper.isSamsungWatchUaEditionEquipped(workoutAttributionRefList)

        val appleWatchEquipped = workoutAttributionHelper.isAppleWatchEquipped(workoutAttributionRefList)

        // The shoe icon does not depend on the watch checks and can appear together with one of
        // them.
        if (atlasEquipped) {
            chicletRowBuilder.includeShoeIcon()
        }

        // At most one watch icon is added. The checks are tried in the order written, and the
        // first true flag wins.
        if(appleWatchEquipped) {
            chicletRowBuilder.includeAppleWatchIcon()
        } else if (samsungWatchEquipped){
            chicletRowBuilder.includeSamsungWatchIcon()
        } else if (samsungWatchUaEditionEquipped){
            chicletRowBuilder.includeSamsungWatchUaEditionIcon()
        }

        // The coaching icon is considered only for the current user's own workouts. Other users'
        // stories never show it.
        if(isUserWorkout()) {
            val hasGaitCoaching = workoutAttributionHelper.hasGaitCoaching(workoutAttributionRefList)
            /**
             * Logic for gait coaching icon:
             * For samsung, a rollout determines whether gait coaching
             * is shown. If the rollout is disabled show sensor info
             * but not gait coaching info.
             */
            val showGaitCoaching = hasGaitCoaching && (atlasEquipped ||
                    (!appleWatchEquipped && (!samsungWatchEquipped ||
                        rolloutManager.shouldShowGaitCoachingForAllSamsung())))

            // Worked cases, assuming coaching is present: with the shoe attribution it shows
            // whatever the watches are. Without the shoe, the first-checked watch hides it, the
            // second-checked watch shows it only if the rollout allows, and the third-checked
            // watch has no effect.
            if (showGaitCoaching) {
                chicletRowBuilder.includeCoachingIcon()
            }
        }

        // The gym workout icon is independent of every other check and is added last.
        if(workoutAttributionHelper.isGymWorkoutsEquipped(workoutAttributionRefList)){
            chicletRowBuilder.includeGymWorkoutIcon()
        }

        return chicletRowBuilder.iconList
    }

    /**
     * Get the highlights for the api feed story
     */
    private fun convertHighlights(workout: ActivityStoryWorkoutObject?): List<HighlightViewItem> {
        // Highlights keep their api order, and a story object that is null or has no highlights
        // gives an empty list.
        val highlights = workout?.highlights ?: emptyList()

        val viewItems = ArrayList<HighlightViewItem>()

        // convert, removing STEPS if N/A
        for (highlight in highlights) {
            if (highlight.key == "steps") {
                // Elvis applies before the comparison, so a null steps value becomes 0. For
                // example, steps null or 0 drops the steps highlight, and steps 4200 keeps it.
                if (workout?.steps ?: 0 > 0) {
                    viewItems.add(convertHighlight(highlight, workout))
                }
            } else {
                viewItems.add(convertHighlight(highlight, workout))
            }
        }

        return viewItems
    }

    private fun convertHighlight(highlight: ActivityStoryHighlight, workout: ActivityStoryWorkoutObject?): HighlightViewItem {
        val viewItem = HighlightViewItem()
        // The key is copied first, so even an unknown key returns an item that holds only its key,
        // with icon 0 and null text fields.
        viewItem.key = highlight.key

        when (highlight.key) {

            "avg_speed" -> {
                viewItem.iconResId = R.drawable.ic_pace_speed_gry
                viewItem.label = this.res.getString(R.string.feed_workout_highlight_speed)

                // A null workout makes every numeric branch format 0.0 or 0 rather than skip the
                // item.
                val speedMS = workout?.averagePace ?: 0.0
                viewItem.value = this.paceSpeedFormat.getSpeed(speedMS)
                viewItem.unit = this.paceSpeedFormat.speedUnitsUpperCase

                viewItem.percentile = highlight.percentile
            }
            "avg_pace" -> {
                viewItem.iconResId = R.drawable.ic_pace_speed_gry
                viewItem.label = this.res.getString(R.string.feed_workout_highlight_pace)

                val paceMS = workout?.averagePace ?: 0.0
                // Both speed and pace are read from averagePace. The difference is only the
                // formatter and the unit: speed gets upper-case speed units, pace gets none.
                viewItem.value = this.paceSpeedFormat.getPace(paceMS, true)
                viewItem.unit = ""

                viewItem.percentile = highlight.percentile
            }
            "steps" -> {
                viewItem.iconResId = R.drawable.ic_steps_gry
                viewItem.label = this.res.getString(R.string.feed_workout_highlight_steps)

                val steps = workout?.steps
                // convertHighlights only calls this branch for steps greater than 0, so steps is
                // non-null on that path.
                viewItem.value = steps.toString()
                viewItem.unit = ""

                viewItem.percentile = highlight.percentile
            }
            "distance" -> {
                viewItem.iconResId = R.drawable.ic_distance_gry
                viewItem.label = this.res.getString(R.string.feed_workout_highlight_distance)

                val distanceM = workout?.distance ?: 0.0
                viewItem.value = distanceFormat.format(distanceM)
                viewItem.unit = distanceFormat.unitsUpperCase

                viewItem.percentile = highlight.percentile
            }
            "duration" -> {
                viewItem.iconResId = R.drawable.ic_duration_gry
                viewItem.label = this.res.getString(R.string.feed_workout_highlight_duration)

                // toInt truncates fractional seconds. For example, 95.9 becomes 95 before
                // formatShort.
                val durationSeconds = workout?.duration?.toInt() ?: 0
                viewItem.value = durationFormat.formatShort(durationSeconds)
                viewItem.unit = ""

                viewItem.percentile = highlight.percentile
            }
            "cadence" -> {
                viewItem.iconResId = R.drawable.ic_cadence_gry
                viewItem.label = this.res.getString(R.string.feed_workout_highlight_cadence)

                val cadence = workout?.avgCadence ?: 0.0
                val activityType = feedStory?.activityType
                viewItem.value = cadenceFormat.format(cadence, activityType, false)
                viewItem.unit = ""

                viewItem.percentile = highlight.percentile
            }
            "energy_burned" -> {
                viewItem.iconResId = R.drawable.ic_cal_gry
                viewItem.label = this.res.getString(R.string.feed_workout_highlight_energy)

                // The energy value is treated as joules and converted to Long before
                // formatFromJoules.
                val energyJ = (workout?.energyBurned ?: 0).toLong()
                viewItem.value = caloriesFormat.formatFromJoules(energyJ, false, false)
                viewItem.unit = ""

                viewItem.percentile = highlight.percentile
            }
            "route" -> {
                // A route item shows only the highlight's thumbnail image. Icon 0 and empty
                // strings mark it as having no text, and no percentile is copied.
                viewItem.iconResId = 0
                viewItem.label = ""

                viewItem.value = ""
                viewItem.unit = ""

                viewItem.imageURL = highlight.thumbnailUrl
            }
            else -> {
            }
        }

        return viewItem
    }


    private fun convertHighlights(workout: Workout): List<HighlightViewItem> {
        // Only three aggregates are turned into items: distance, active time and metabolic energy,
        // always in that order, with no percentile.
        val aggregates = workout.aggregates

        val viewItems = ArrayList<HighlightViewItem>()

        // Totals that are null or not positive are skipped. For example, distance 5000, active
        // time 0 and energy null give a single "distance" item.
        if (aggregates.distanceTotal != null && aggregates.distanceTotal!! > 0) {
            val distanceViewItem = HighlightViewItem()
            distanceViewItem.key = "distance"
            distanceViewItem.iconResId = R.drawable.ic_distance_gry
            distanceViewItem.label = this.res.getString(R.string.feed_workout_highlight_distance)

            val distanceM = aggregates.distanceTotal!!.toDouble()
            distanceViewItem.value = distanceFormat.format(distanceM)
            distanceViewItem.unit = distanceFormat.unitsUpperCase

            viewItems.add(distanceViewItem)
        }

        if (aggregates.activeTimeTotal != null && aggregates.activeTimeTotal!! > 0) {
            val timeViewItem = HighlightViewItem()
            timeViewItem.key = "duration"
            timeViewItem.iconResId = R.drawable.ic_duration_gry
            timeViewItem.label = this.res.getString(R.string.feed_workout_highlight_duration)

            // Fractional seconds are truncated by toInt, as in the api duration branch.
            val durationSeconds = aggregates.activeTimeTotal!!.toInt()
            timeViewItem.value = this.durationFormat.formatShort(durationSeconds)
            timeViewItem.unit = ""

            viewItems.add(timeViewItem)
        }

        if (aggregates.metabolicEnergyTotal != null && aggregates.metabolicEnergyTotal!! > 0) {
            val energyViewItem = HighlightViewItem()
            energyViewItem.key = "energy_burned"
            energyViewItem.iconResId = R.drawable.ic_cal_gry
            energyViewItem.label = this.res.getString(R.string.feed_workout_highlight_energy)

            val energyJ = aggregates.metabolicEnergyTotal!!.toLong()
            energyViewItem.value = this.caloriesFormat.formatFromJoules(energyJ, false, false)
            energyViewItem.unit = ""

            viewItems.add(energyViewItem)
        }

        return viewItems
    }

    // Holds one display cell for the highlights view, and is mutable so the converters can fill it
    // field by field. percentile stays null for items built from aggregates, and imageURL is set
    // only for route items.
    class HighlightViewItem {
        var label: String? = null
        var value: String? = null
        var unit: String? = null
        var iconResId: Int = 0
        var imageURL: String? = null
        var key: String? = null
        var percentile: Double? = null
    }

    // This overload passes empty strings for name and feedType, so analytics sent by imageClicked
    // carry an empty feed type.
    fun init(story: FeedStory, includePending: Boolean, listener: FeedItemListener) {
        this.init(story, includePending, listener, "", "")
    }

    // Each holder inflates list_workout_story_comp into the parent without attaching it.
    class ViewHolder(parent: ViewGroup) : FeedItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_workout_story_comp, parent, false)) {

        private val fullHighlightsView: FeedHighlightsView = itemView.findViewById(R.id.fullHighlights)
        private val syncingView: View = itemView.findViewById(R.id.syncingView)
        private val imageComposition: PhotoComposer = itemView.findViewById(R.id.image)
        val storyHeader: ConstraintLayout = itemView.findViewById(R.id.storyHeader)
        val privacyButton: ImageView = itemView.findViewById(R.id.privacy_button)
        val fitnessSessionView: FeedFitnessSessionView = itemView.findViewById(R.id.fitness_session_view)
        /**
         * This reads the app's own TextView widget, not the framework one, as the import shows.
         */
        val workoutSourceTextView = itemView.findViewById<TextView>(R.id.story_source)

        /**
         * Written by initViewHolder on every bind, so a recycled holder picks up the new item's
         * state.
         */
        var pending = false

        /**
         * The composition is cleared only while it is visible. Rows that show highlights or have
         * no photo skip the clear.
         */
        override fun onScreenExit() {
            super.onScreenExit()

            if (imageComposition.visibility == View.VISIBLE) {
                imageComposition.clear()
            }
        }

        /**
         * Every row starts with the privacy button visible. initViewHolder then hides it for
         * stories that are not the user's own or have no id.
         */
        init {
            fullHighlightsView.setOnClickListener(feedItemClickListener)
            storyHeader.setOnClickListener(feedItemClickListener)

            // The composer is switched to display mode and shares the item click listener for taps
            // on the displayed image.
            imageComposition.setDisplayMode(true)
            imageComposition.setDisplayClickListener(feedItemClickListener)
            privacyButton.visibility = View.VISIBLE
        }

        /*
         * Liking is disabled while the workout is pending
         */
        override fun isLikingEnabled(): Boolean {
            return !pending
        }

        /*
         * Commenting is disabled while the workout is pending
         */
        override fun isCommentingEnabled(): Boolean {
            return !pending
        }

        internal fun populateImage(story: ActivityStory?) {

            // The count passed to the composer is the full attachment count, but only attachment 0
            // is drawn. For example, 3 photos give a count of 3 with the first one shown.
            val attachmentCount = story?.attachmentCount ?: 0
            if (attachmentCount > 0) {

                imageComposition.updateImageCount(story?.attachmentCount ?: 0)
                imageComposition.visibility = View.VISIBLE

                val attachment = story?.getAttachment(0)
                if (attachment?.type == Attachment.Type.PHOTO) {
                    // Ready photos load the feed-size URL and photos with a local uri load that uri.
                    // Any other photo shows a loader, and non-photo attachments leave the view
                    // visible but unset.
                    if (attachment.status == Attachment.Status.READY) {
                        // The as-cast cannot fail here, because this branch is reached only for a
                        // PHOTO type that is READY.
                        val imageCache = imageLoader.cache
                        imageComposition.setBaseImage(imageCache, (attachment as PhotoAttachment).imageUrl?.defaultFeedSize)
                        imageComposition.setOnClickListener(feedItemClickListener)
                    } else if (null != attachment.uri) {
                        val imageCache = imageLoader.cache
                        imageComposition.setBaseImage(imageCache, attachment.uri)
                        imageComposition.setOnClickListener(feedItemClickListener)
                    } else {
                        imageComposition.showLoading()
                    }
                } // other attachment types are not supported
            } else {
                imageComposition.visibility = View.GONE
            }
        }


        internal fun populateImageForPendingWorkout(imagePaths: Array<String>?) {

            // Null and empty arrays both hide the image. Otherwise the size is reported and only
            // index 0 is loaded.
            if (null != imagePaths && imagePaths.isNotEmpty()) {

                imageComposition.updateImageCount(imagePaths.size)
                imageComposition.visibility = View.VISIBLE

                imageComposition.setBaseImage(imageLoader.cache, imagePaths[0])
                imageComposition.setOnClickListener(feedItemClickListener)
            } else {
                imageComposition.visibility = View.GONE
            }
        }

        internal fun populateHighlights(highlights: List<HighlightViewItem>?) {

            // The container is made visible and the image is hidden before the list is checked. An
            // empty or null list then hides the container again, so such a call leaves both views
            // hidden.
            fullHighlightsView.visibility = View.VISIBLE
            hideImage()

            if (highlights != null && !highlights.isEmpty()) {

                val highlightCount = highlights.size

                fullHighlightsView.visibility = View.VISIBLE
                // Count to slots: 1 fills the left slot. 2 fills left and right with the center
                // hidden. 3 or more fills all three in order, and anything past index 2 is not
                // shown.
                when (highlightCount) {
                    1 -> {
                        fullHighlightsView.leftHighlight.visibility = View.VISIBLE
                        fullHighlightsView.centerHighlight.visibility = View.GONE
                        fullHighlightsView.rightHighlight.visibility = View.GONE

                        fullHighlightsView.leftHighlight.populate(imageLoader, highlights[0])
                    }
                    2 -> {
                        fullHighlightsView.leftHighlight.visibility = View.VISIBLE
                        fullHighlightsView.centerHighlight.visibility = View.GONE
                        fullHighlightsView.rightHighlight.visibility = View.VISIBLE

                        fullHighlightsView.leftHighlight.populate(imageLoader, highlights[0])
                        fullHighlightsView.rightHighlight.populate(imageLoader, highlights[1])
                    }
                    else -> {
                        fullHighlightsView.leftHighlight.visibility = View.VISIBLE
                        fullHighlightsView.centerHighlight.visibility = View.VISIBLE
                        fullHighlightsView.rightHighlight.visibility = View.VISIBLE

                        fullHighlightsView.leftHighlight.populate(imageLoader, highlights[0])
                        fullHighlightsView.centerHighlight.populate(imageLoader, highlights[1])
                        fullHighlightsView.rightHighlight.populate(imageLoader, highlights[2])
                    }
                }
            } else {
                fullHighlightsView.visibility = View.GONE
            }
        }

        internal fun populateComposition(stats: List<ComposerStatModel>) {
            // An empty list leaves the image and highlights untouched. A non-empty list draws the
            // stats through the cache and hides the highlights.
            if (!stats.isEmpty()) {
                imageComposition.setStats(stats, imageLoader.cache)
                fullHighlightsView.visibility = View.GONE
            }
        }

        private fun hideImage() {
            imageComposition.visibility = View.GONE
        }

        internal fun showSyncing(show: Boolean) {
            // The syncing row and the social footer are always shown one at a time. A null
            // socialBar only skips its own toggle.
            if (show) {
                syncingView.visibility = View.VISIBLE
                val socialActivityFooter = socialBar
                socialActivityFooter?.visibility = View.GONE
            } else {
                syncingView.visibility = View.GONE
                val socialActivityFooter = socialBar
                socialActivityFooter?.visibility = View.VISIBLE
            }
        }

        fun setSynced(synced: Boolean) {
            // The text view is looked up on each call rather than cached as a field.
            val syncText: TextView = syncingView.findViewById(R.id.syncText)
            syncText.setText(if (synced) R.string.synced else R.string.feed_workout_syncing)
        }

        /*
         * Shows the icon for the story's privacy level
         */
        internal fun populatePrivacy(privacy: Privacy?) {
            // Any level other than PUBLIC or FRIENDS, including a null privacy, shows the only-me
            // icon.
            when (privacy?.level) {
                Privacy.Level.PUBLIC ->
                    privacyButton.setImageResource(R.drawable.ic_privacy_everyone_drop)
                Privacy.Level.FRIENDS ->
                    privacyButton.setImageResource(R.drawable.ic_privacy_friends_drop)
                else ->
                    privacyButton.setImageResource(R.drawable.ic_privacy_onlyme_drop)
            }
        }

        /**
         * This forwards to the base setShareButton with the ownership flag.
         */
        fun setShareView(ownStory: Boolean) {
            setShareButton(ownStory)
        }

        internal fun populateWorkoutSource(story: ActivityStory?, workout: Workout?) {
            val workoutObject = story?.`object` as? ActivityStoryWorkoutObject

            var text: String? = null
            // The extension is called on a nullable object, so a story without a workout object
            // reaches it with null.
            if (workoutObject.isGarmin()) {
                text = context.getString(R.string.workout_recorded_with, workoutObject?.sourceName)
            }

            // Any text other than the one set above leaves the source line hidden, and the early
            // return skips assigning text.
            if (text == null) {
                workoutSourceTextView.visibility = View.GONE
                return
            }

            workoutSourceTextView.text = text
            workoutSourceTextView.visibility = View.VISIBLE
        }

        internal fun populateFirstPersonFitnessSession(fitnessSession: FitnessSession, isUnderStoryComposer : Boolean) {
            // The shared fields are set first. The call-to-action text and listener are then set
            // for viewing the user's own routine.
            populateFitnessSessionData(fitnessSession, isUnderStoryComposer, true)

            // set first person view
            val viewButtonText = itemView.context.getString(R.string.view_routine)
            fitnessSessionView.setRoutineCtaText(viewButtonText)
            fitnessSessionView.setRoutineCtaListener { v -> onViewFitnessSessionClicked(this, fitnessSession, v) }
        }

        internal fun populateThirdPersonFitnessSession(fitnessSession: FitnessSession, isUnderStoryComposer : Boolean) {
            // Same shared setup as the first-person case, but the call to action saves the routine
            // instead of viewing it.
            populateFitnessSessionData(fitnessSession, isUnderStoryComposer, false)

            // set third person view
            val saveButtonText = itemView.context.getString(R.string.save_routine)
            fitnessSessionView.setRoutineCtaText(saveButtonText)
            fitnessSessionView.setRoutineCtaListener { v -> onSaveFitnessSessionClicked(this, fitnessSession, v) }
        }

        private fun populateFitnessSessionData(fitnessSession: FitnessSession, isUnderStoryComposer : Boolean, isFirstPerson: Boolean) {
            // populate data
            val name = fitnessSession.name
            fitnessSessionView.setName(name)

            // Activities are joined with ", ", so two activities named Squat and Row become
            // "Squat, Row".
            val description = TextUtils.join(", ", fitnessSession.activities)
            fitnessSessionView.setDescription(description)

            // Set the view to be displayed under story composer bitmap if true
            fitnessSessionView.setIsUnderStoryComposerView(isUnderStoryComposer)

            // basic click works for both views
            fitnessSessionView.setRoutineContainerListener(feedItemClickListener)

            val templateId = fitnessSession.templateId

            // Only the first-person view hides the call to action, and only when the template id
            // is null or empty. The third-person save action is always shown.
            if (isFirstPerson && TextUtils.isEmpty(templateId)) {
                fitnessSessionView.hideCta()
            } else {
                fitnessSessionView.showCta()
            }

            fitnessSessionView.visibility = View.VISIBLE
        }

        companion object {

            /*
             * Sends the save action for the fitness session
             */
            fun onSaveFitnessSessionClicked(holder : ViewHolder, fitnessSession: FitnessSession, v: View) {
                // A holder that is not bound to an item, or an item without a listener, ignores
                // the tap.
                val item = holder.feedItem

                if (item != null) {
                    val feedItemListener = item.feedItemListener

                    if (feedItemListener != null) {
                        // The save action sends the session's own id as sessionTemplateId, while
                        // the view action below sends templateId.
                        val fitnessSessionFeedStory = FeedStory(sessionTemplateId = fitnessSession.id)
                        feedItemListener.onFeedAction(FeedItemAction.SAVE_FITNESS_SESSION, fitnessSessionFeedStory)
                    }
                }
            }

            /*
             * Sends the view action for the fitness session's template
             */
            fun onViewFitnessSessionClicked(holder : ViewHolder, fitnessSession: FitnessSession, v: View) {
                // The template is refreshed only when the bound item is a WorkoutFeedItem. The
                // listener is then looked up again through the base feedItem.
                val item = holder.feedItem as? WorkoutFeedItem

                item?.updateGymWorkoutTemplate()

                val fitnessSessionFeedItem = holder.feedItem

                if (fitnessSessionFeedItem != null) {
                    val feedItemListener = fitnessSessionFeedItem.feedItemListener

                    if (feedItemListener != null) {
                        val fitnessSessionFeedStory = FeedStory(sessionTemplateId = fitnessSession.templateId)
                        feedItemListener.onFeedAction(FeedItemAction.VIEW_FITNESS_SESSION, fitnessSessionFeedStory)
                    }
                }
            }

            /**
             * Unlike the fitness session handlers, this one reads the listener from the item
             * directly, and sends the item's position with the story.
             */
            fun onPrivacyClicked(item : WorkoutFeedItem, v: View) {
                val feedItemListener = item.feedItemListener
                feedItemListener?.onFeedAction(FeedItemAction.PRIVACY_CLICKED, item.feedStory, item.position)
            }
        }
    }
}
