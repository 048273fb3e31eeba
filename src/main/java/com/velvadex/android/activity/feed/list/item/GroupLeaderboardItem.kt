/*
 * Shows a group leaderboard story in the activity feed: the rank, a formatted result value, and
 * either a rank badge once the challenge is over or the time left or passed while it is still
 * running. GroupLeaderboardItem hands its story to the nested ViewHolder from initViewHolder. The
 * holder's populateStanding casts feedItem back to GroupLeaderboardItem so it can format the value
 * with the item's injected formatters. The story verb picks one of two layouts, and the same four
 * text slots and two icons swap roles between them.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.viewholder.BaseChallengeViewHolder
import com.velvadex.android.activity.feed.list.item.viewholder.DetailOnClickListener
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.common.DateTime
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboard
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboardObject
import com.ua.zenvenix.activitystory.ActivityStoryVerb
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.datapoint.BaseDataTypes
import java.util.Locale
import javax.inject.Inject

class GroupLeaderboardItem @Inject constructor() : FeedItem() {

    @Inject
    lateinit var activityTypeManager: ActivityTypeManager

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    override fun initViewHolder(viewHolder: FeedItemViewHolder) {
        super.initViewHolder(viewHolder)
        val o = story?.`object`
        // populateStanding casts the story object and reads result without checks, so it is called
        // only when the object is a leaderboard object with a non-null result; for any other story
        // the holder's views are left as they were.
        if ((o as? ActivityStoryGroupLeaderboardObject)?.result != null) {
            story?.let {
                (viewHolder as ViewHolder).populateStanding(it)
            }
        }

        viewHolder.setStoryDetailEnabled(false)
    }

    /**
     * Picks a formatter by the actor's data field id. A null or zero value gives an empty string,
     * which populateStanding uses to hide the value slot. For example, a distance sum of 5000 goes
     * to distanceFormat.format(5000.0), while a field such as steps with 1200 falls through to
     * "1200".
     */
    private fun getValueString(actor: ActivityStoryGroupActor, leaderboard: ActivityStoryGroupLeaderboard): String {
        var value = leaderboard.getValueLong() ?: 0L

        if (value == 0L) return ""

        // dataField is force-unwrapped, so an actor without a data field throws here whenever the
        // value is non-zero.
        when (actor.dataField!!.id) {
            BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM.id -> return caloriesFormat.formatFromJoules(value, true, false)
            // The duration sum is narrowed with toInt, so values above Int.MAX_VALUE wrap around.
            BaseDataTypes.FIELD_SESSIONS_DURATION_SUM.id -> return durationFormat.format(value.toInt())
            BaseDataTypes.FIELD_SESSIONS_DISTANCE_SUM.id -> return distanceFormat.format(value.toDouble())
            else -> return value.toString()
        }
    }

    override val viewType: Int get() {
        return 8
    }

    override val contentTitle: Int get() {
        return R.string.post
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    class ViewHolder(parent: ViewGroup) : BaseChallengeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_group_leaderboard_story, parent, false)) {

        private val name: TextView = itemView.findViewById<View>(R.id.challengeName) as TextView
        private val topLeftValue: TextView = itemView.findViewById<View>(R.id.topLeftValue) as TextView
        private val bottomLeftValue: TextView = itemView.findViewById<View>(R.id.bottomLeftValue) as TextView
        private val topRightValue: TextView = itemView.findViewById<View>(R.id.topRightValue) as TextView
        private val bottomRightValue: TextView = itemView.findViewById<View>(R.id.bottomRightValue) as TextView
        private val standingType: TextView = itemView.findViewById<View>(R.id.standingType) as TextView
        private val leftIcon: ImageView = itemView.findViewById<View>(R.id.leftIcon) as ImageView
        private val rightIcon: ImageView = itemView.findViewById<View>(R.id.rightIcon) as ImageView

        /**
         * Set on each bind from the story verb; true only for a COMPLETE story, so a recycled
         * holder shows the layout matching its current story.
         */
        private var isFinal = false

        override fun hasProfilePhoto(): Boolean {
            return false
        }

        private fun getBadgeFromRank(rank: Int): Int {
            when (rank) {
                1 -> return R.drawable.first_badge
                2 -> return R.drawable.second_badge
                3 -> return R.drawable.third_badge
                else -> return R.drawable.participation_badge
            }
        }

        /**
         * In the final layout the left icon holds the rank badge, so the activity icon goes on the
         * right. In the ongoing layout the right icon holds the timer, so the activity icon goes
         * on the left. This depends on isFinal already being set for the current story.
         */
        private fun setActivityTypeIcon(resId: Int){
            if(isFinal){
                rightIcon.setImageResource(resId)
            }else{
                leftIcon.setImageResource(resId)
            }
        }

        /**
         * Kotlin runs property initializers and init blocks in textual order, so standingView must
         * be declared above the init block that uses it.
         */
        private val standingView: View = itemView.findViewById<View>(R.id.standingView)

        init {
            standingView.setOnClickListener(DetailOnClickListener(feedItem))
        }

        fun populateStanding(feedObject: ActivityStory){
            val item = feedItem as GroupLeaderboardItem
            val leaderboard = (feedObject.`object` as ActivityStoryGroupLeaderboardObject).result
            val actor = (feedObject.actor as ActivityStoryGroupActor)
            val groupMember = leaderboard
            val endTime = DateTime((feedObject.`object` as ActivityStoryGroupLeaderboardObject).endTime)

            // This must run before the setActivityTypeIcon calls below, which read isFinal to
            // choose the icon slot.
            isFinal = feedObject.verb == ActivityStoryVerb.COMPLETE

            // Step sums get a walking icon, and criteria that name an activity_type_id use the
            // story's activity type icon. Anything else gets the generic icon.
            if(actor.dataField.id == BaseDataTypes.FIELD_STEPS_SUM.id){
                setActivityTypeIcon(R.drawable.ic_walk_black)
            }else if(actor.criteria != null && actor.criteria.getCriteriaItem("activity_type_id") != null){

                val actType = item.feedStory?.activityType
                setActivityTypeIcon(getActivityTypeIconId(actType))
            }else{
                setActivityTypeIcon(R.drawable.ic_any_activity)
            }

            standingType.text = feedObject.template.toString().uppercase(Locale.getDefault())
            name.text = actor.getName()
            // Each branch sets the visibility of all four text slots and both icons, so a recycled
            // holder shows nothing left over from the other layout.
            if(isFinal){
                // Ranks 1 to 3 map to their own badges; any other rank, including zero or
                // negative, gets the participation badge.
                leftIcon.setImageResource(getBadgeFromRank(leaderboard.rank))
                topLeftValue.visibility = View.GONE
                bottomLeftValue.visibility = View.VISIBLE
                bottomLeftValue.text = context.resources.getString(R.string.challenges_rank, leaderboard.rank)
                var resultString = item.getValueString(actor, groupMember)
                if(resultString.length == 0){
                    topRightValue.visibility = View.GONE
                }else{
                    topRightValue.visibility = View.VISIBLE
                }
                topRightValue.text = resultString
                bottomRightValue.visibility = View.GONE
            }else{
                // In the ongoing layout the rank moves to the top left, the value to the bottom
                // left, and the time to the right column.
                rightIcon.setImageResource(R.drawable.ic_timer_gry)
                topLeftValue.visibility = View.VISIBLE
                topRightValue.visibility = View.VISIBLE
                topLeftValue.text = context.resources.getString(R.string.challenges_rank, leaderboard.rank)
                var resultString = item.getValueString(actor, groupMember)
                if(resultString.length == 0){
                    bottomLeftValue.visibility = View.GONE
                }else{
                    bottomLeftValue.visibility = View.VISIBLE
                }
                bottomLeftValue.text = resultString
                // howLongUntilRemainder returns up to two parts, and a null second part hides the
                // bottom-right slot after clearing its text. Once the end time has passed, only
                // the elapsed time is shown.
                if(endTime.timeInMillis > (System.currentTimeMillis())){
                    val remainingTime = endTime.howLongUntilRemainder(itemView.context)
                    topRightValue.text = remainingTime[0]
                    if(remainingTime[1]!=null){
                        bottomRightValue.visibility = View.VISIBLE
                        bottomRightValue.text = remainingTime[1]
                    }else{
                        bottomRightValue.text = ""
                        bottomRightValue.visibility = View.GONE
                    }
                }else{
                    topRightValue.text = endTime.howLongAgo(itemView.context)
                    bottomRightValue.visibility = View.GONE
                }
            }
        }
    }
}
