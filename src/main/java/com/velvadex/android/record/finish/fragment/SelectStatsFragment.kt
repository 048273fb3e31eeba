/*
 * Lets the user choose which stats are drawn on a photo composer shown inside a parent
 * RecordSaveEditPhotoFragment. On view creation it reads the parent's record save model, seeds
 * both the composer and a working list from the parent's base stats, and fills a grid with the
 * stats available for the workout and activity type. Tapping a composer slot puts the grid adapter
 * into selection mode and remembers that slot; tapping a grid stat then swaps, replaces or
 * deselects, and changes to the working list are pushed to the composer and back to the parent.
 * Each handler finds the composer through requireView, so the view must exist when listeners fire.
 */
package com.velvadex.android.record.finish.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.record.finish.view.SelectStatAdapter
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.model.LayoutStatType
import com.velvadex.android.ui.widget.PhotoComposer
import java.util.Collections

class SelectStatsFragment : BaseFragment() {

    lateinit var statsAdapter: SelectStatAdapter
    /**
     * Composer slot last tapped in onStatSelection; null until the user taps a slot, and none of
     * this class's handlers reset it after a stat is placed.
     */
    var selectedPhotoComposerStat :SelectStatAdapter.StatPair? = null
    private var availableStats: ArrayList<ComposerStatModel>  = ArrayList()
    /**
     * Working copy of the composer's stats in slot order; handlers write into it by the position
     * the composer reports, so it must be at least as long as the composer's slot count.
     */
    var currentComposerStats: ArrayList<ComposerStatModel>  = ArrayList()

    override fun getAnalyticsKey(): String = ""

    override fun inject() = getFragmentComponent().inject(this)

    override fun onCreateViewSafe(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(R.layout.fragment_select_stats, container, false)

        return rootView
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        // Without this parent type nothing is set up and no listeners are attached.
        val record = parentFragment as? RecordSaveEditPhotoFragment ?: return
        val recordSaveModel = record.recordSaveViewModel.recordSaveModel.value
        if (recordSaveModel != null) {
            val mWorkout = recordSaveModel.workout
            val mActivityType = recordSaveModel.activityType
            // The helper needs both workout and activity type to list available stats, so the
            // screen stays blank if either is missing.
            if (mWorkout != null && mActivityType != null) {
                val baseStats = getRecordEditFragment().baseStats
                val stats = getRecordEditFragment().editPhotoControllerStatHelper
                        .getAvailableStats(mWorkout, mActivityType)

                val composer = requireView().findViewById<PhotoComposer>(
                        R.id.photo_composer
                )
                composer.visibility = View.VISIBLE
                composer.setDisplayMode(true)
                composer.mode = PhotoComposer.ComposerMode.RECTANGLE
                composer.setStats(baseStats)
                composer.setEdit(true)
                composer.setPhotoComposerListener(EditPhotoActionListener())
                // Takes the first photo URI, so photoUris must not be empty here.
                composer.setBaseImage(getRecordEditFragment().imageCache, recordSaveModel.photoUris[0])
                availableStats.clear()
                availableStats.addAll(baseStats)
                // The composer and this list start from the same base stats, so the composer's
                // slot positions line up with indices in currentComposerStats.
                currentComposerStats.clear()
                currentComposerStats.addAll(baseStats)
                statsAdapter = SelectStatAdapter(
                        requireContext(), (parentFragment as RecordSaveEditPhotoFragment).imageCache, stats
                )
                statsAdapter.statClickedListener = StatClicked()
                val statPicker = requireView().findViewById<GridView>(
                        R.id.horizontal_stat_viewer
                )
                statPicker.adapter = statsAdapter
            }
        }
    }

    /**
     * The cast is unchecked and throws if the parent is of another type.
     */
    private fun getRecordEditFragment(): RecordSaveEditPhotoFragment {
        return parentFragment as RecordSaveEditPhotoFragment
    }

    /**
     * Stats are matched by label, so two models with the same label count as the same stat.
     */
    private fun inComposerList(selectedStat: ComposerStatModel): Boolean {
        for(s in currentComposerStats){
            if(s.label == selectedStat.label){
                return true
            }
        }

        return false
    }

    /**
     * Falls back to 0 when no label matches; StatClicked only calls this after inComposerList
     * returned true.
     */
    private fun indexOfCurrentStat(selectedStat: ComposerStatModel): Int {
        currentComposerStats.forEachIndexed{index , model  ->
            if(model.label == (selectedStat.label)){
                return index
            }
        }
        return 0
    }

    /**
     * Handles a click on a stat in [SelectStatAdapter], placing it into the composer
     * or swapping it with the selected composer slot.
     */
    inner class StatClicked : SelectStatAdapter.StatClickedListener {
        override fun statClicked(stat: ComposerStatModel) {
            // Tapping the stat already in the selected slot only ends editing on the composer.
            if (selectedPhotoComposerStat?.statModel == stat) {
                requireView().findViewById<PhotoComposer>(R.id.photo_composer).disableEdit()
            } else if(inComposerList(stat) && stat.type != LayoutStatType.EMPTY){
                val oldIndex = indexOfCurrentStat(stat)
                Collections.swap(currentComposerStats, selectedPhotoComposerStat?.index?:0, oldIndex)
                requireView().findViewById<PhotoComposer>(R.id.photo_composer)
                        .setStats(currentComposerStats)
            } else {
                // Otherwise the clicked stat overwrites the selected slot; with no selected slot
                // the list is unchanged but is still sent to the parent below.
                val statPos = selectedPhotoComposerStat?.index
                if (statPos != null) {
                    currentComposerStats[statPos] = stat
                    requireView().findViewById<PhotoComposer>(
                            R.id.photo_composer
                    )
                            .setStats(currentComposerStats)
                }
            }
            getRecordEditFragment().updateSelectPhotoComposerStats(currentComposerStats)
            // Every click, whichever branch ran, leaves the picker's selection mode.
            statsAdapter.clearSelectionMode()
        }
    }

    /**
     * Defines what to do with the photo composer is clicked. In general it allows allows switching
     * stats around and swapping out stats
     */
    inner class EditPhotoActionListener : PhotoComposer.PhotoComposerListener {
        /**
         * Double taps on a slot are ignored.
         */
        override fun onStatSelectedTwice(
                stat: ComposerStatModel?,
                position: Int
        ) {
        }

        override fun onStatSelection(
                stat: ComposerStatModel?,
                position: Int
        ) {
            if (stat != null) {
                val highlightedStat = statsAdapter.highlightedStat
                // When the tapped slot's type equals the stat highlighted in the picker, the slot
                // is cleared. It is set to an EMPTY model with blank text rather than removed,
                // which keeps the list length and slot indices stable.
                val isEmpty = (highlightedStat?.type == stat.type)

                if (isEmpty) {
                    currentComposerStats[position] =
                            ComposerStatModel(LayoutStatType.EMPTY, "", "")
                    requireView().findViewById<PhotoComposer>(
                            R.id.photo_composer
                    )
                            .setStats(currentComposerStats)
                    requireView().findViewById<PhotoComposer>(R.id.photo_composer)
                            .disableEdit()
                    statsAdapter.clearSelectionMode()
                    getRecordEditFragment().updateSelectPhotoComposerStats(currentComposerStats)
                } else {
                    // Set stat picker `mode` for the selected stat
                    statsAdapter.inSelectionMode = true

                    // Setup the photo composer w/ necessary stat info for stat being edited
                    selectedPhotoComposerStat = statsAdapter.createStatPair(
                            stat,
                            position
                    )

                    // Highlight the selected stat in the stat picker
                    statsAdapter.setHighLightedStat(stat)
                }
            }
        }

        /**
         * Image edit clicks are ignored here.
         */
        override fun onEditImageClick() {

        }
    }


    /**
     * Replaces only the background image, reusing the parent's image cache; the stats already in
     * the composer are left as they are.
     */
    fun updateComposerPhoto(photoUri: String){
        requireView().findViewById<PhotoComposer>(R.id.photo_composer)?.setBaseImage(getRecordEditFragment().imageCache,
                photoUri)
    }




    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
