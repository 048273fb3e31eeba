/*
 * Fragment that shows one live-tracked friend as a list row with avatar, name, total distance,
 * elapsed time and pace. The argument bundle comes from createArgs and carries a LiveTracking and
 * a User. onCreateViewSafe inflates the row, binds the views, applies the tracking stats and then
 * the user details. updateLiveTracking can be called again later with fresh data, but only after
 * the views are bound.
 */
package com.velvadex.android.activity.livetracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.common.ImageCache
import com.velvadex.android.time.NtpSystemTime
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.user.User

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LiveTrackingStatFragment : Hilt_LiveTrackingStatFragment() {
    @Inject
    internal lateinit var distanceFormat: DistanceFormat

    @Inject
    internal lateinit var durationFormat: DurationFormat

    @Inject
    internal lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    internal lateinit var imageCache: ImageCache

    @Inject
    internal lateinit var systemTime: NtpSystemTime

    /**
     * These views are assigned in onCreateViewSafe only when arguments exist, and
     * updateLiveTracking writes to them directly.
     */
    private lateinit var image: ImageView
    private lateinit var name: TextView
    private lateinit var distance: TextView
    private lateinit var duration: TextView
    private lateinit var pace: TextView

    private var user: User? = null

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.livetrackinglistitem, container, false)
        val args = arguments
        // Without arguments the views stay unbound and the inflated layout is returned with its
        // default content.
        if (args != null) {
            image = root.findViewById(R.id.liveFriendPic)
            name = root.findViewById(R.id.liveFriendName)
            distance = root.findViewById(R.id.liveDistance)
            duration = root.findViewById(R.id.liveDuration)
            pace = root.findViewById(R.id.livePace)

            args.getParcelable<LiveTracking>(ARG_LIVE_TRACKING)?.let {
                updateLiveTracking(it)
            }

            args.getParcelable<User>(ARG_USER)?.let {
                this.user = it
                setupView(it)
            }
        }

        return root
    }

    private fun setupView(user: User) {
        val imageUrl = user.userProfilePhoto.medium
        imageCache.loadImage(image, imageUrl, R.drawable.avatar_run_male_80)

        // Both names use the full_name format and a first name alone uses simple_string; a missing
        // first name clears the label even if a last name is present.
        if (user.firstName != null && user.lastName != null) {
            name.text =
                String.format(getString(R.string.full_name), user.firstName, user.lastName)
        } else if (user.firstName != null) {
            name.text = String.format(getString(R.string.simple_string), user.firstName)
        } else {
            name.text = null
        }
    }

    /**
     * Returning null gives this fragment no analytics key.
     */
    override fun getAnalyticsKey(): Nothing? =
        null

    fun updateLiveTracking(tracking: LiveTracking) {
        // A missing aggregates object, or a fragment that isn't added, leaves the previous text in
        // place.
        val aggregates = tracking.aggregates ?: return

        if (!isAdded) return

        // Start date is the creation date
        var distanceTotalValue: Double = 0.0
        // A null total distance is shown as 0.0.
        aggregates.distanceTotal?.toDouble()?.let { distanceTotalValue = it }
        distance.text = distanceFormat.formatLong(distanceTotalValue, true)

        // Elapsed milliseconds since creation become whole seconds, so 90,500 ms shows as 90
        // seconds.
        duration.text =
            durationFormat.format((systemTime.currentTimeMillis() - tracking.createdDateTime.time).toInt() / 1000)

        // Pace is the reciprocal of average speed, so a speed of 4.0 gives 0.25; a null speed
        // gives 0.0.
        val speedPace: Double = aggregates.speedAvg?.toDouble()?.let { 1 / it } ?: 0.0
        pace.text = paceSpeedFormat.formatPace(speedPace, false, false)
    }

    companion object {
        const val ARG_LIVE_TRACKING = "tracking"
        const val ARG_USER = "user"

        /**
         * The keys used here must match the ones read in onCreateViewSafe, and the 2 sizes the
         * bundle for its two entries.
         */
        fun createArgs(tracking: LiveTracking, user: User): Bundle {
            val args = Bundle(2)
            args.putParcelable(ARG_LIVE_TRACKING, tracking)
            args.putParcelable(ARG_USER, user)
            return args
        }
    }
}
