package com.velvadex.android.social.view

import android.view.ViewGroup

/**
 * Fills the pages of the share image pager: a photo page, a map page, or the add-photo placeholder.
 */
interface SharePhotoListener {
    fun handlePhotoComposition(view: ViewGroup, position: Int)

    fun handleBuildMap(view: ViewGroup, position: Int)

    fun addPhoto()
}
