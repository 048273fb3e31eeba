/*
 * Shows the paged standings of a group challenge. init must run before rows are bound, because it
 * decides how values are formatted. addLeaderBoard appends each page's entries and adds that
 * page's users to a lookup that persists across pages. onBindViewHolder joins an entry to its user
 * by id. clearLeaderBoard empties both collections before a fresh load.
 */
package com.velvadex.android.activity.challenge.leaderboard

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.common.ImageCache
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.leaderboard.GroupLeaderboard
import com.ua.zenvenix.user.User
import javax.inject.Inject

/**
 * The standings of a group challenge, one row per entry: rank, photo, name and the total the
 * group's objective sums, formatted for its data field. Pages are appended as they arrive.
 */
class LeaderBoardAdapter @Inject constructor(
    private val imageCache: ImageCache,
    private val distanceFormat: DistanceFormat,
    private val durationFormat: DurationFormat,
    private val caloriesFormat: CaloriesFormat
) : RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder>() {

    /**
     * Null until init runs. A null type, or one without its own branch in formatValue, shows the
     * raw number.
     */
    private var challengeType: ChallengeType? = null

    /**
     * The user's display system; the formats read the same setting of the signed-in user.
     */
    private var measurementSystem: MeasurementSystem? = null

    private val leaderboards = ArrayList<GroupLeaderboard>()
    /**
     * Collects users from every page, so an entry can be matched to a user sent with an earlier
     * page. A user with the same id replaces the earlier one.
     */
    private val usersById = HashMap<String, User>()

    /**
     * Takes the objective of the group, which decides how the values are shown.
     */
    fun init(group: Group?, measurementSystem: MeasurementSystem?) {
        // A null group, objective or data field passes null to getType.
        this.challengeType = ChallengeType.getType(group?.groupObjective?.dataField)
        this.measurementSystem = measurementSystem
    }

    /**
     * Appends a page of standings; users is the page's profiles, matched to the entries by user id.
     */
    fun addLeaderBoard(leaderboards: List<GroupLeaderboard>, users: List<User>?) {
        // Users with no ref id are skipped, and their entries show an empty name.
        users?.forEach { user -> user.ref?.id?.let { usersById[it] = user } }
        val start = this.leaderboards.size
        this.leaderboards.addAll(leaderboards)
        // Only the new range is announced. For example, 20 rows plus a page of 10 gives
        // notifyItemRangeInserted(20, 10).
        notifyItemRangeInserted(start, leaderboards.size)
    }

    fun clearLeaderBoard() {
        leaderboards.clear()
        usersById.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = leaderboards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val leaderboard = leaderboards[position]
        // If no user matches, the row gets an empty name and a null photo URI.
        val user = leaderboard.userRef?.id?.let { usersById[it] }
        holder.rank.text = leaderboard.rank.toString()
        holder.name.text = user?.displayName ?: ""
        holder.value.text = formatValue(leaderboard)
        imageCache.loadRoundImage(holder.photo, user?.userProfilePhoto?.medium)
    }

    private fun formatValue(leaderboard: GroupLeaderboard): String {
        // valueLong wins if present. Otherwise valueDouble is truncated, so 12.9 becomes 12. With
        // neither, the value is 0.
        val value = leaderboard.valueLong ?: leaderboard.valueDouble?.toLong() ?: 0L
        return when (challengeType) {
            ChallengeType.CALORIES -> caloriesFormat.formatFromJoules(value, true, false)
            ChallengeType.WORKOUT_TIME -> durationFormat.format(value.toInt())
            // Distance prefers the double, so fractions survive, and falls back to the long only
            // when no double is present.
            ChallengeType.DISTANCE -> distanceFormat.format(leaderboard.valueDouble ?: value.toDouble(), true)
            else -> value.toString()
        }
    }

    /**
     * The row is built in code as one horizontal line: rank, photo, name and value.
     */
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    ) {
        private val density = parent.resources.displayMetrics.density
        // 16dp in pixels, so 32 at density 2.0. The vertical padding is half of that.
        private val padding = (16 * density).toInt()

        val rank = TextView(parent.context).apply { minWidth = (32 * density).toInt() }
        val photo = ImageView(parent.context)
        val name = TextView(parent.context)
        val value = TextView(parent.context)

        init {
            val row = itemView as LinearLayout
            row.setPadding(padding, padding / 2, padding, padding / 2)
            val photoSize = (40 * density).toInt()
            row.addView(rank)
            row.addView(photo, LinearLayout.LayoutParams(photoSize, photoSize).apply { marginEnd = padding })
            // Zero width with weight 1 gives the name all the leftover space, which pushes the
            // value to the row's end.
            row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(value)
        }
    }
}
