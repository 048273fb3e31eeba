package com.velvadex.android.gymworkouts.entrypoints

import com.velvadex.android.R
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter

/**
 * Shows the collections of the pager adapter in the entry point row; explore-all goes to the
 * adapter's listener like a card tap does.
 */
fun TrainingPlanEmptyStateRecyclerAdapter.bindEntryPointItem(
    holder: EntryPointForTrainingPlanViewHolder,
    entryPointPagerAdapter: EntryPointPagerAdapter
) {
    with(holder.binding) {
        gwEntryPointItemTitle.setText(R.string.workout_routines)
        exploreAllBtn.setText(R.string.explore)
        entryPointViewPager.adapter = entryPointPagerAdapter
        exploreAllBtn.setOnClickListener {
            entryPointPagerAdapter.getPagerListener()?.onExploreAllClicked()
        }
    }
}
