/*
 * Hosts a Google Ad Manager banner as a feed row. prefetchAd must run before the row is bound,
 * because initViewHolder reads the lateinit adView. Binding moves that view into the holder's
 * container, or drops the row when no ad is loading or loaded. AdViewListener reports taps and
 * impressions to analytics and removes the row when loading fails while the row has an adapter
 * position.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.record.finish.GoogleAdsManager
import javax.inject.Inject

class AdItem @Inject constructor() : FeedItem() {
    @Inject
    lateinit var googleAdsManager: GoogleAdsManager
    private lateinit var adView: AdManagerAdView

    override val viewType: Int get() {
        return 4
    }

    override fun initViewHolder(viewHolder: FeedItemViewHolder) {
        super.initViewHolder(viewHolder)
        // A non-null responseInfo means a response already arrived, and isLoading means a request
        // is still running; in either case the view is worth showing, otherwise the row is removed
        // rather than left blank.
        if (adView.responseInfo != null || adView.isLoading) {
            // remove from current parent view group if exists
            (adView.parent as? ViewGroup)?.removeView(adView)
            // Rebinding installs a fresh listener tied to this item, replacing the one set during
            // prefetch.
            adView.adListener = AdViewListener()
            (viewHolder as ViewHolder).populateAd(adView)
        } else {
            removeItem()
        }
    }

    /**
     * Each call replaces any earlier view, and the request itself is left to feedItemListener; if
     * that listener is null, nothing loads and binding later removes the row.
     */
    fun prefetchAd() {
        adView = AdManagerAdView(context)
        feedItemListener?.prefetchAd(adView)
        adView.adListener = AdViewListener()
    }

    inner class AdViewListener : AdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
            analytics.trackGenericEvent(
                "ad_tapped",
                AnalyticsManager.mapOf(
                    "ad_type", AnalyticsKeys.FEED_AD,
                    "tap_area", "ad"
                )
            )
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            MmfLogger.error(AdItem::class.java, "Google Ad Failed to Load: ${loadAdError.message}")
            // Removal is skipped while the row has no adapter position, for example before it is
            // bound or after it was dropped.
            if (position != RecyclerView.NO_POSITION) {
                removeItem()
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
            analytics.trackGenericEvent(
                "ad_viewed",
                AnalyticsManager.mapOf(
                    "ad_type", AnalyticsKeys.FEED_AD,
                    "position", position
                )
            )
        }
    }

    class ViewHolder(parent: ViewGroup) :
        FeedItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_ad_story, parent, false
            )
        ) {

        private val adViewContainer: FrameLayout = itemView.findViewById(R.id.adViewContainer)

        fun populateAd(adView: AdManagerAdView) {
            // Clearing first keeps a recycled holder from stacking ads; initViewHolder has already
            // detached adView, since a View added to a second parent throws IllegalStateException.
            adViewContainer.removeAllViews()
            adViewContainer.addView(adView)
        }
    }
}
