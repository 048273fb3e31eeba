/*
 * Feeds a horizontal RecyclerView with a mixed list of photo attachments, photo models, local URI
 * strings and map models, sending each item to either a photo or a map view holder. setData turns
 * the whole list into one signature string and returns early when it equals the last one, so
 * rebinding unchanged content dispatches no updates. Otherwise it replaces the backing list and
 * lets DiffUtil dispatch the changes. The diff callback matches items by class plus a per-type
 * key, and it compares contents with the same per-item signature. The UI callback must be set
 * before holders are created, because it is only handed over in onCreateViewHolder.
 */
package com.velvadex.android.workout.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsMapViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsPhotoViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsMapModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.photo.getBestDisplayUrl
import com.ua.zenvenix.activitystory.PhotoAttachment

class WorkoutDetailHorizontalAdapter(
    val moduleHelper: WorkoutDetailsModuleHelper
) : RecyclerView.Adapter<WorkoutDetailsViewHolder>() {

    private val data = mutableListOf<Any>()
    /**
     * Starts as "", and an empty list also produces "", so calling setData with an empty list on a
     * fresh adapter returns without dispatching anything.
     */
    private var currentDataSignature: String = ""
    var uiInteractionCallback: UiInteractionCallback? = null

    /**
     * Encodes the fields that change how an item is shown, for use by setData and
     * areContentsTheSame. For example, a PhotoAttachment whose status name changes yields a
     * different "photo:..." string, so it is rebound. Unknown types fall back to their class name,
     * so any two instances of the same unknown class always compare as equal in content.
     */
    private fun buildItemSignature(item: Any): String = when (item) {
        is PhotoAttachment -> {
            val status = item.status?.name.orEmpty()
            val thumbUrl = item.getBestDisplayUrl(1, 1).orEmpty()
            "photo:$status:$thumbUrl"
        }
        is WorkoutDetailsPhotoModel -> {
            buildString {
                append("photoModel:")
                append(item.photoUploading)
                append(":")
                append(item.forceEmptyPhotoState)
                append(":")
                append(item.photoCount)
                append(":")
                append(item.photoAttachment?.status?.name.orEmpty())
                append(":")
                append(item.photoAttachment?.getBestDisplayUrl(1, 1).orEmpty())
                append(":")
                // Every attachment's status and URL is included, so a change in any single
                // attachment changes the model's signature.
                item.photoAttachments.forEach { attachment ->
                    append(attachment.status?.name.orEmpty())
                    append(',')
                    append(attachment.getBestDisplayUrl(1, 1).orEmpty())
                    append(';')
                }
                append(":pending=")
                item.pendingLocalUris.forEach { uri ->
                    append(uri)
                    append(';')
                }
            }
        }
        is String -> "localUri:$item"
        is WorkoutDetailsMapModel -> {
            val workoutId = item.workoutRef.id ?: ""
            "map:$workoutId:${item.shouldShowMap}:${item.locations.size}"
        }
        else -> item.javaClass.name
    }

    private fun createDataSignature(source: List<Any>): String = buildString {
        // Item signatures are joined with '|' so the whole-list string changes whenever any item,
        // or the order or count of items, changes.
        source.forEach { item ->
            append(buildItemSignature(item))
            append('|')
        }
    }

    inner class WorkoutDetailHorizontalDiffCallback(
        private val oldData: List<Any>,
        private val newData: List<Any>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData.size
        override fun getNewListSize(): Int = newData.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            // Items must have the exact same runtime class. Any two WorkoutDetailsPhotoModel
            // instances match, so the photo model is updated in place rather than removed and
            // reinserted.
            return oldItem::class.java == newItem::class.java && when {
                oldItem is PhotoAttachment && newItem is PhotoAttachment ->
                    oldItem.getBestDisplayUrl(1, 1) == newItem.getBestDisplayUrl(1, 1)
                oldItem is WorkoutDetailsPhotoModel && newItem is WorkoutDetailsPhotoModel -> true
                oldItem is String && newItem is String -> oldItem == newItem
                oldItem is WorkoutDetailsMapModel && newItem is WorkoutDetailsMapModel ->
                    oldItem.workoutRef.id == newItem.workoutRef.id
                else -> true
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            // Compare using signatures so changes (e.g. status transitions) always trigger refresh
            return buildItemSignature(oldItem) == buildItemSignature(newItem)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // These values must agree with onCreateViewHolder: type 1 builds a photo holder, and every
        // other item, map models included, gets a map holder.
        return when (data[position]) {
            is PhotoAttachment -> 1
            is WorkoutDetailsPhotoModel -> 1
            is String -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: WorkoutDetailsViewHolder, position: Int) {
        val item = data[position]
        holder.onBind(item)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDetailsViewHolder {
        val holder = if (viewType == 1) {
            WorkoutDetailsPhotoViewHolder(parent, moduleHelper)
        } else {
            WorkoutDetailsMapViewHolder(parent, moduleHelper)
        }
        // A holder created while the callback is still null never receives it, because it is not
        // applied again later.
        this.uiInteractionCallback?.let {
            holder.setUiInteractionCallback(it)
        }
        return holder
    }

    override fun onViewRecycled(holder: WorkoutDetailsViewHolder) {
        holder.onRecycled()
        super.onViewRecycled(holder)
    }

    fun setData(data: List<Any>) {
        val newSignature = createDataSignature(data)
        if (newSignature == currentDataSignature) {
            return
        }
        // The old list is copied because this.data is cleared and refilled in place, and DiffUtil
        // still needs the previous contents.
        val oldData = this.data.toList()
        currentDataSignature = newSignature
        this.data.clear()
        this.data.addAll(data)
        // The diff is calculated synchronously on the calling thread before the updates are
        // dispatched to this adapter.
        DiffUtil.calculateDiff(WorkoutDetailHorizontalDiffCallback(oldData, data)).dispatchUpdatesTo(this)
    }
}
