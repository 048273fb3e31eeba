package com.velvadex.android.gymworkouts.entrypoints

/**
 * Taps on the routine collections entry point: one collection card, or the explore-all button.
 */
interface EntryPointsPagerListener {
    fun onExploreAllClicked()

    fun onItemClicked(collectionId: CollectionId)
}
