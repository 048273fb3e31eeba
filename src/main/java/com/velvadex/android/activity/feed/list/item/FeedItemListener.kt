/*
 * Contract a feed item uses to reach its host: open a fragment by class with arguments, prefetch
 * an ad view, or report a FeedItemAction. Optional onFeedAction arguments default to null or
 * NO_POSITION.
 */
package com.velvadex.android.activity.feed.list.item

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.velvadex.android.activity.feed.model.FeedStory

import kotlin.reflect.KClass

interface FeedItemListener {

    fun showNewScreen(fragment: KClass<out Fragment>, fragmentArgs: Bundle)

    fun prefetchAd(adView: AdManagerAdView)

    fun onFeedAction(
        action: FeedItemAction,
        feedItemStory: FeedStory? = null,
        position: Int = RecyclerView.NO_POSITION,
        view: View? = null,
    )

}
