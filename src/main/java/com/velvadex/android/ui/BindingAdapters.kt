package com.velvadex.android.ui

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel
import com.velvadex.android.common.ImageCache

/**
 * Data binding adapters of the app's layouts.
 */
@BindingAdapter("isGone")
fun setViewIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isInvisible")
fun setViewIsVisible(view: View, isInvisible: Boolean) {
    view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("imageUrl", "imageCache")
fun loadImage(view: ImageView, imageUrl: String?, imageCache: ImageCache?) {
    imageCache?.loadImage(view, imageUrl)
}

/** A null resource id leaves the text as it is. */
@BindingAdapter("android:text")
fun setText(view: TextView, @StringRes textRes: Int?) {
    textRes?.let { view.setText(it) }
}

/** The current user's row is shown in bold. */
@BindingAdapter("textStyle")
fun setTextStyle(view: TextView, model: LeaderboardFriendReviewModel?) {
    view.typeface = Typeface.create(view.typeface, if (model?.isCurrentUser == true) Typeface.BOLD else Typeface.NORMAL)
}
