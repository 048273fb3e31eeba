package com.velvadex.android.social.view

/**
 * What a page of the share image pager shows; analyticsKey is sent as the selected image type.
 */
enum class ShareImageType(val analyticsKey: String) {
    IMAGE("photo"),
    PLAIN_MAP("map"),
    STYLED_MAP("styled_map")
}
