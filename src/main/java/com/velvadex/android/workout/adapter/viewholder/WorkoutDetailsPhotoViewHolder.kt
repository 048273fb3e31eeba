/*
 * Binds one page of the photo pager from one of three model kinds: a PhotoAttachment, a String
 * used as the image location, or a WorkoutDetailsPhotoModel for the cover. Photos load through the
 * module helper's image cache at a requested size of 1024 by 1024, and tapping a photo sends a
 * "viewPhotos" interaction with the page's adapter position. The cover path shows the activity
 * icon, name and date instead, and makes the page unclickable.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.databinding.PhotoViewHolderBinding
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.photo.getBestDisplayUrl
import com.ua.zenvenix.activitystory.PhotoAttachment

/**
 * A page of the workout details photo pager: a story photo, a photo still being uploaded from a
 * local uri, or the workout's cover (activity icon, name and date) while it has no photo to show.
 */
class WorkoutDetailsPhotoViewHolder(
    private val binding: PhotoViewHolderBinding,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(binding.root, moduleHelper), InteractiveViewHolder {

    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : this(
        PhotoViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper
    )

    private var interactionCallback: UiInteractionCallback? = null

    override fun onBind(model: Any?) {
        // Hidden on every bind; a model of any other type changes nothing else.
        binding.imageMenu.visibility = View.GONE
        when (model) {
            is PhotoAttachment -> {
                showPhoto(model.getBestDisplayUrl(PHOTO_SIZE, PHOTO_SIZE))
                setViewPhotosOnClick()
            }
            is String -> {
                showPhoto(model)
                setViewPhotosOnClick()
            }
            is WorkoutDetailsPhotoModel -> bindCover(model)
        }
    }

    private fun showPhoto(url: String?) {
        // The cover views are hidden here because a holder that showed the cover may be reused for
        // a photo.
        binding.activityTypeIcon.visibility = View.GONE
        binding.workoutName.visibility = View.GONE
        binding.workoutDateTime.visibility = View.GONE
        moduleHelper.imageCache.loadImage(binding.imageContent, url, R.drawable.load_image_view_placeholder_gray)
    }

    /**
     * While photos are uploading or after they were removed there is nothing to page through, so
     * the row shows the workout itself and a tap opens nothing.
     */
    private fun bindCover(model: WorkoutDetailsPhotoModel) {
        // forceEmptyPhotoState drops the photo outright, and even with a URL an upload in progress
        // still shows the cover. For example, an attachment with photoUploading true gets the
        // cover until a model arrives with photoUploading false.
        val photoUrl = if (model.forceEmptyPhotoState) null else model.photoAttachment?.getBestDisplayUrl(PHOTO_SIZE, PHOTO_SIZE)
        if (photoUrl != null && !model.photoUploading) {
            showPhoto(photoUrl)
            setViewPhotosOnClick()
            return
        }
        binding.imageContent.setImageResource(R.drawable.load_image_view_placeholder_gray)
        binding.activityTypeIcon.visibility = View.VISIBLE
        binding.activityTypeIcon.setImageResource(
            moduleHelper.activityTypeManagerHelper.getNewCustomImageResourceId(model.activityType)
        )
        binding.workoutName.visibility = View.VISIBLE
        binding.workoutName.text = moduleHelper.workoutNameFormat.getLocalizedWorkoutName(model.workout, model.activityType)
        binding.workoutDateTime.visibility = View.VISIBLE
        binding.workoutDateTime.text = model.workout.startTime?.let { moduleHelper.dateTimeFormat.formatWorkoutDate(it) }
        // setOnClickListener makes a view clickable even when the listener is null, so clickable
        // is reset afterwards.
        itemView.setOnClickListener(null)
        itemView.isClickable = false
    }

    private fun setViewPhotosOnClick() {
        itemView.setOnClickListener {
            // Sends the pager's adapter position, not a module position, and no params.
            interactionCallback?.onInteraction(adapterPosition, "viewPhotos", null)
        }
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }

    companion object {
        private const val PHOTO_SIZE = 1024
    }
}
