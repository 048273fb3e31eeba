/*
 * Hosts a two-page photo editor whose pager has a photo page at index 0 (cast to
 * SelectPhotoFragment) and a stats page at index 1 (cast to SelectStatsFragment). The photo list
 * and stat names arrive as arguments built by createArgs. On the model's first emission they are
 * copied into the shared view model and the pager is attached. The updatePhoto/Stats methods relay
 * changes from one page to the other. Leaving through the home button or back packs the current
 * photos, cover and chosen stat types into a result intent.
 */
package com.velvadex.android.record.finish.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.R
import com.velvadex.android.record.CameraManager
import com.velvadex.android.record.finish.EditPhotoPagerAdapter
import com.velvadex.android.record.finish.RecordSaveModel
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog
import com.fennora.baselayer.component.tablayout.UATabLayout

class RecordSaveEditPhotoFragment : RecordSaveBaseFragment() {

    private lateinit var editPhotoPagerAdapter: EditPhotoPagerAdapter

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        editPhotoPagerAdapter = EditPhotoPagerAdapter(context, childFragmentManager)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_record_save_edit_photo, container, false)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishEditPhotoFragment()
            return false
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun getAnalyticsKey(): String =
        ""

    /**
     * Builds the result from the view model's photo list and the stats page's current selection,
     * then hands it to setResult with EDIT_PHOTO_RESULT_CODE.
     */
    private fun finishEditPhotoFragment() {
        val activityIntent = Intent()
        // A model not yet emitted yields an empty list, so no cover extra is written.
        val photoUris = recordSaveViewModel.recordSaveModel.value?.photoUris ?: ArrayList()
        // Blank entries are dropped from the returned list, e.g. ["a", "", "b"] becomes ["a",
        // "b"].
        activityIntent.putStringArrayListExtra(PHOTO_URI_LIST_TAG, ArrayList(photoUris.filter { uri: String -> uri.isNotEmpty() }))
        if (photoUris.isNotEmpty()) {
            // The cover is read from index 0 of the list before the blank-entry filter.
            activityIntent.putExtra(COVER_PHOTO_TAG, photoUris[0])
        }
        val stats = ArrayList<String>()
        for (stat in composerStats) {
            // Only the enum name of each stat type is passed back, matching the string list format
            // read from STATS.
            stats.add(stat.type.name)
        }
        activityIntent.putStringArrayListExtra(STATS, stats)
        setResult(EDIT_PHOTO_RESULT_CODE, activityIntent)
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, intentData: Intent?) {
        if (requestCode == CameraManager.REQUEST_START_CAMERA ||
            requestCode == BottomSheetAttachmentDialog.ACTION_SELECT_PICTURE
        ) {
            val photoUri = intentData?.data
            if (photoUri != null) {
                // A persistable grant keeps read access to the picked URI after the app
                // restarts. The call throws SecurityException if the provider did not offer a
                // persistable grant.
                appContext.contentResolver.takePersistableUriPermission(photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Both camera and gallery results go to the photo page with the original codes and
            // intent.
            editPhotoPagerAdapter.getItem(0).onActivityResult(requestCode, resultCode, intentData)
        }
    }

    override fun onBackPressed(): Boolean {
        finishEditPhotoFragment()
        // The result is set before the base class handles back, so it is in place when the screen
        // closes.
        return super.onBackPressed()
    }

    override fun observerLiveData() {
        recordSaveViewModel.recordSaveModel.observe(
            viewLifecycleOwner
        ) { model: RecordSaveModel ->
            model.photoUris = arguments?.getStringArrayList(PHOTO_URI_LIST_TAG) ?: ArrayList(0)
            val viewPager: ViewPager = requireView().findViewById(R.id.view_pager)
            viewPager.adapter = editPhotoPagerAdapter
            requireView().findViewById<UATabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById(R.id.view_pager))
        }
    }

    val baseStats: ArrayList<ComposerStatModel>
        get() {
            // Returns an empty list until the view model holds a model.
            val recordSaveModel = recordSaveViewModel.recordSaveModel.value ?: return ArrayList()
            val statList = arguments?.getStringArrayList(STATS) ?: ArrayList(0)
            // Turns the stat names from the arguments into models through the helper, using the
            // model's workout and activity type.
            return ArrayList(editPhotoControllerStatHelper.getStatsFromType(recordSaveModel.workout, recordSaveModel.activityType, statList))
        }

    private val composerStats: ArrayList<ComposerStatModel>
        get() {
            // Throws ClassCastException if page 1 is not a SelectStatsFragment.
            val selectStatsFragment = editPhotoPagerAdapter.getItem(1) as SelectStatsFragment
            return selectStatsFragment.currentComposerStats
        }

    fun updatePhotoComposerPhoto(photoUri: String) {
        val selectStatsFragment: SelectStatsFragment = editPhotoPagerAdapter.getItem(1) as SelectStatsFragment
        selectStatsFragment.updateComposerPhoto(photoUri)
    }

    fun updateSelectPhotoComposerStats(stats: ArrayList<ComposerStatModel>) {
        val selectPhotoFragment: SelectPhotoFragment = editPhotoPagerAdapter.getItem(0) as SelectPhotoFragment
        selectPhotoFragment.updatePhotoComposerStats(stats)
    }

    companion object {
        const val REMOVE_PHOTO = "REMOVE_PHOTO"
        const val PHOTO_URI_LIST_TAG = "PHOTOS"
        const val COVER_PHOTO_TAG = "COVER_URI"
        const val EDIT_PHOTO_REQUEST_CODE: Int = 123
        const val EDIT_PHOTO_RESULT_CODE: Int = 987
        const val REMOVE_PHOTO_RESULT_CODE: Int = 634
        const val STATS = "STATS"

        @JvmStatic
        fun createArgs(photoList: ArrayList<String>, statsList: ArrayList<String>): Bundle {
            val bundle = Bundle()
            bundle.putStringArrayList(PHOTO_URI_LIST_TAG, photoList)
            bundle.putStringArrayList(STATS, statsList)
            return bundle
        }
    }
}
