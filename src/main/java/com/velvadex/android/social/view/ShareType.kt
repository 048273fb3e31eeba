/*
 * Share kinds paired with intent MIME types; HYBRID takes the default.
 */
package com.velvadex.android.social.view

enum class ShareType constructor(val intentType: String = "") {
    IMAGE("image/*"),
    LINK("text/plain"),
    HYBRID()
}
