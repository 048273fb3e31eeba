/*
 * Child screen of RecordSaveEditPhotoFragment that previews one of a record's photos in a
 * PhotoComposer above a grid of all its photos, with export, make-cover and remove actions. When
 * the view is created it reads the parent's record save model, sets up the composer with the
 * parent's stats and the first photo URI, builds photoAdapter over model.photoUris and wires the
 * action buttons. Selecting a photo, making a cover, removing a photo and adding one from the
 * picker or camera all go through photoAdapter, and the result is sent back to the parent with
 * updatePhotoComposerPhoto or shown with setBaseImage. The parent fragment is shared state: its
 * imageCache, view model and editPhotoController are read on each use through the
 * recordEditFragment getter.
 */
package com.velvadex.android.record.finish.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.record.CameraManager
import com.velvadex.android.record.finish.RecordSaveModel
import com.velvadex.android.record.finish.dialog.RemovePhotoDialog
import com.velvadex.android.record.finish.view.ActionIconView
import com.velvadex.android.record.finish.view.SelectPhotoAdapter
import com.velvadex.android.record.finish.view.SelectPhotoSnackbarHelper
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog
import com.velvadex.android.ui.widget.PhotoComposer

class SelectPhotoFragment : BaseFragment() {
    private val snackbarHelper: SelectPhotoSnackbarHelper by lazy { SelectPhotoSnackbarHelper() }
    /**
     * Built lazily on first use and then reused, so every show of the dialog reports to the same
     * RemovePhotoClickListener.
     */
    private val removeDialog: RemovePhotoDialog by lazy {
        RemovePhotoDialog(
            RemovePhotoClickListener()
        )
    }
    /**
     * Casts parentFragment again on each access, so this fragment only works when hosted by
     * RecordSaveEditPhotoFragment.
     */
    private val recordEditFragment: RecordSaveEditPhotoFragment
        get() = this.parentFragment as RecordSaveEditPhotoFragment
    /**
     * Assigned only in initPhotoAdapter, which runs only when the parent's model is non-null. The
     * button listeners, the dialog listener and the activity results all read it after that.
     */
    lateinit var photoAdapter: SelectPhotoAdapter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_select_photos, container, false)
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        if (parentFragment is RecordSaveEditPhotoFragment) {
            val model = (parentFragment as RecordSaveEditPhotoFragment).recordSaveViewModel.recordSaveModel.value
            if (model != null) {
                val workout = model.workout
                val activityType = model.activityType

                // The composer is shown only when both workout and activityType are set. photoUris
                // is expected to hold at least one URI; entry 0 is both the first preview and the
                // cover.
                if (workout != null && activityType != null) {
                    view.findViewById<PhotoComposer>(R.id.photo_composer_image).apply {
                        visibility = View.VISIBLE
                        setDisplayMode(true)
                        setMode(PhotoComposer.ComposerMode.RECTANGLE)
                        setStats(recordEditFragment.baseStats)
                        setBaseImage(recordEditFragment.imageCache, model.photoUris[0])
                    }
                }
                // The grid is built even when the composer stays hidden, as long as a model
                // exists.
                initPhotoAdapter(model)
            }
            initActionButtons()
        }
    }

    private fun initPhotoAdapter(model: RecordSaveModel) {
        val metrics = DisplayMetrics()
        // If there is no host activity, metrics keep their default zero width and the adapter gets
        // 0.
        this.hostActivity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        photoAdapter = SelectPhotoAdapter(
            requireContext(),
            recordEditFragment.imageCache,
            model.photoUris,
            metrics.widthPixels
        )
        photoAdapter.addPhotoClickListener = AddPhotoClickListener()
        photoAdapter.photoClickedListener = PhotoSelectedListener()
        requireView().findViewById<GridView>(R.id.horizontal_photo_viewer).adapter = photoAdapter
    }

    inner class PhotoSelectedListener : SelectPhotoAdapter.PhotoClickedListener {
        /**
         * Index 0 is the cover, so make-cover is dimmed for it. Clicking the photo at index 2, for
         * example, sets alpha to 1 and shows that URI in both this preview and the parent's
         * composer.
         */
        override fun photoClicked(pair: SelectPhotoAdapter.PhotoPair) {
            requireView().findViewById<ActionIconView>(R.id.make_cover).alpha =
                if (pair.index == 0) {
                    0.4f
                } else {
                    1f
                }
            requireView().findViewById<PhotoComposer>(R.id.photo_composer_image).setBaseImage(
                recordEditFragment.imageCache,
                pair.photoUri
            )
            recordEditFragment.updatePhotoComposerPhoto(pair.photoUri)
        }
    }

    private fun initActionButtons() {
        requireView().findViewById<ActionIconView>(R.id.export).setOnClickListener {
            recordEditFragment.recordSaveViewModel.saveImageToGallery(requireView().findViewById<PhotoComposer>(R.id.photo_composer_image))
            Toast.makeText(context, R.string.image_downloaded, Toast.LENGTH_SHORT)
                .show()
        }
        requireView().findViewById<ActionIconView>(R.id.make_cover).apply {
            // Starts dimmed because the first preview is photo 0, the cover. Alpha only changes
            // the look; the click listener still fires.
            alpha = .4f
            setOnClickListener {

                // Dims the button again, following the same index-0 rule as PhotoSelectedListener.
                // The URI from makeCoverPhoto is then passed to the parent.
                requireView().findViewById<ActionIconView>(R.id.make_cover).alpha = .4f
                val pair = photoAdapter.makeCoverPhoto()
                recordEditFragment.updatePhotoComposerPhoto(pair)
            }
        }
        requireView().findViewById<ActionIconView>(R.id.remove).setOnClickListener {
            // The dialog's listener decides between removing one photo and closing the screen.
            this@SelectPhotoFragment.removeDialog.show(parentFragmentManager, "REMOVE_PHOTO_DIALOG")
        }

        requireView().findViewById<ActionIconView>(R.id.export).setActionView(R.drawable.ic_export_new, R.string.export)
        requireView().findViewById<ActionIconView>(R.id.make_cover).setActionView(R.drawable.ic_star_badge, R.string.make_cover)
        requireView().findViewById<ActionIconView>(R.id.remove).setActionView(R.drawable.ic_trash_filled_black, R.string.gym_build_routine_menu_remove)
    }

    override fun onActivityResultSafe(
        requestCode: Int,
        resultCode: Int,
        intentData: Intent?
    ) {
        var photoUri: String?

        // Photo picked from the device
        if (intentData != null && requestCode == BottomSheetAttachmentDialog.ACTION_SELECT_PICTURE) {
            // orEmpty turns a missing data URI into an empty string, which the check below treats
            // as an error.
            photoUri = intentData.data?.toString().orEmpty()

            intentData.data?.let {
                // Takes a persistable read grant so the picked URI can still be opened after this
                // result is handled.
                appContext.contentResolver.takePersistableUriPermission(
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }


            // A URI already in the adapter, or an empty one, shows the attach-error snackbar
            // instead of being added.
            if (photoAdapter.isPhotoDuplicate(photoUri) || photoUri.isEmpty()) {
                snackbarHelper.getSnackBar(
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout>(R.id.select_photo_container),
                        R.string.photo_attached_error,
                        Snackbar.LENGTH_LONG
                    ),
                    requireContext()
                )
            } else {
                photoAdapter.addPhoto(photoUri)
            }
        }
        // Photo taken with the camera
        if (requestCode == CameraManager.REQUEST_START_CAMERA && resultCode == Activity.RESULT_OK) {
            photoUri = recordEditFragment.editPhotoController.getPhotoUriString()

            if (!photoUri.isNullOrEmpty()) {
                photoAdapter.addPhoto(recordEditFragment.editPhotoController.getPhotoUriString())
            }
        }
    }

    override fun getAnalyticsKey(): String {
        return ""
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    inner class RemovePhotoClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Removing the only photo clears the parent model's photoUris, returns REMOVE_PHOTO
            // with REMOVE_PHOTO_RESULT_CODE and closes this screen, rather than leaving an empty
            // grid.
            if (photoAdapter.size == 1) {
                recordEditFragment.recordSaveViewModel.mutableRecordSaveModel.value?.photoUris = (
                    ArrayList()
                )
                val intent = Intent()
                intent.putExtra("REMOVE_PHOTO", true)
                setResult(RecordSaveEditPhotoFragment.REMOVE_PHOTO_RESULT_CODE, intent)
                this@SelectPhotoFragment.finish()
            } else {
                // With more than one photo, the URI returned by removePhoto becomes the new
                // preview.
                requireView().findViewById<PhotoComposer>(R.id.photo_composer_image).setBaseImage(
                    recordEditFragment.imageCache,
                    photoAdapter.removePhoto()
                )
            }
        }
    }

    inner class AddPhotoClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // Below PHOTO_ADAPTER_MAX the parent opens the attachment sheet, and the chosen photo
            // comes back through onActivityResultSafe. At the limit a snackbar warns instead, with
            // its text formatted using 5.
            if (photoAdapter.size < SelectPhotoAdapter.PHOTO_ADAPTER_MAX) {
                recordEditFragment.editPhotoController.showAttachmentSheet()
            } else {
                snackbarHelper.getSnackBar(
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout>(R.id.select_photo_container),
                        this@SelectPhotoFragment.getString(
                            R.string.max_num_photos_warning,
                            5
                        ),
                        Snackbar.LENGTH_LONG
                    ),
                    requireContext()
                )
            }
        }
    }

    /**
     * Lets the parent push new stat overlays into the preview. It needs the view to exist, because
     * it calls requireView.
     */
    fun updatePhotoComposerStats(stats: ArrayList<ComposerStatModel>) {
        requireView().findViewById<PhotoComposer>(R.id.photo_composer_image).setStats(stats)
    }
}
