package com.velvadex.android.social.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velvadex.android.R

/**
 * A share target on the share screen: how it shares (image, link or either), which app it opens
 * (empty for the system chooser), its label, icon and analytics key.
 */
enum class ShareOption(
    val shareType: ShareType,
    val appPackageName: String,
    @StringRes val shareStringId: Int,
    @DrawableRes val iconId: Int,
    val analyticsKey: String
) {
    INSTAGRAM(ShareType.IMAGE, "com.instagram.android", R.string.instagram, R.drawable.ic_share_instagram, "instagram"),
    FACEBOOK(ShareType.HYBRID, "com.facebook.katana", R.string.facebook, R.drawable.ic_share_facebook, "facebook"),
    TWITTER(ShareType.HYBRID, "com.twitter.android", R.string.twitter, R.drawable.ic_share_twitter, "twitter"),
    COPY_LINK(ShareType.LINK, "", R.string.copyToClipboard, R.drawable.ic_link, "copy_link"),
    DOWNLOAD(ShareType.IMAGE, "", R.string.download, R.drawable.ic_download_green, "download"),
    MORE(ShareType.HYBRID, "", R.string.share, R.drawable.ic_more_horiz_black_24dp, "more")
}
