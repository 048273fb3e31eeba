package com.velvadex.android.activity.feed.list.item.viewholder

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.velvadex.android.activity.feed.list.item.FeedItem
import com.ua.zenvenix.EntityRef

/**
 * The bold name at the start of a feed row: a tap opens that user's profile through the row's
 * [FeedItem]. The name keeps the text colour and is not underlined.
 */
class FeedClickableSpan(
    private val ref: EntityRef<*>?,
    private val feedItem: FeedItem?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        feedItem?.userClicked(ref)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
    }
}
