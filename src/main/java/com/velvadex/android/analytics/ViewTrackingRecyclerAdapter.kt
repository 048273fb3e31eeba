package com.velvadex.android.analytics

import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import javax.inject.Inject

/**
 * Recycler adapter that sends a view event for each of its [Trackable] items the first time the
 * item is seen during a tracking session (between [startViewTrackingSession] and
 * [stopViewTrackingSession], usually the screen's resume and pause). Items count as seen when
 * their view is attached while a session runs, or when they are in the range reported by a
 * [ViewTrackingScrollListener] once scrolling settles.
 */
abstract class ViewTrackingRecyclerAdapter<VH : RecyclerView.ViewHolder> : BaseRecyclerAdapter<VH>(),
    ViewTrackingScrollListener.VisibleRangeListener {

    @Inject
    lateinit var viewTrackingAnalyticsHelper: ViewTrackingAnalyticsHelper

    private var sessionActive = false
    private var sessionScreenName: String? = null
    private val trackedPositions = HashSet<Int>()

    /**
     * The trackable item at the given adapter position, or null when that row is not tracked.
     */
    abstract fun getItem(position: Int): Trackable?

    /**
     * Starts a new session: every item seen from now on is tracked once more.
     *
     * @param screenName the screen the items are shown on, used where an item names none itself
     */
    @JvmOverloads
    fun startViewTrackingSession(screenName: String? = null) {
        sessionActive = true
        sessionScreenName = screenName
        trackedPositions.clear()
    }

    /**
     * Ends the session; nothing is tracked until the next one starts.
     */
    @JvmOverloads
    fun stopViewTrackingSession(screenName: String? = null) {
        if (screenName == null || screenName == sessionScreenName) {
            sessionActive = false
            trackedPositions.clear()
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            trackPosition(position, sessionScreenName)
        }
    }

    override fun onVisibleRangeSettled(screenName: String?, firstPosition: Int, lastPosition: Int) {
        val last = minOf(lastPosition, itemCount - 1)
        for (position in maxOf(firstPosition, 0)..last) {
            trackPosition(position, screenName ?: sessionScreenName)
        }
    }

    private fun trackPosition(position: Int, screenName: String?) {
        if (!sessionActive || position >= itemCount || trackedPositions.contains(position)) {
            return
        }
        val session = getItem(position)?.toViewTrackingModel() ?: return
        trackedPositions.add(position)
        if (session.screenName == null) {
            session.screenName = screenName
        }
        viewTrackingAnalyticsHelper.trackView(session)
    }
}
