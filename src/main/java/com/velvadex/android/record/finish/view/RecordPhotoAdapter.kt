/*
 * Supplies views for a list of photo URI strings whose final entry is an empty placeholder, drawn
 * as the add-photo button. init appends that placeholder if none is present, and addPhoto inserts
 * before the last entry, so the placeholder stays last. highlightedPhoto tracks the selected
 * photo. A photo click updates it, notifies photoClickedListener and redraws. removePhoto deletes
 * the highlighted URI and highlights index 0. addPhotoClickListener must be assigned before the
 * placeholder is drawn, and photoClickedListener before any photo is clicked.
 */
package com.velvadex.android.record.finish.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache

class RecordPhotoAdapter(private val context: Context, val imageCache: ImageCache,
                         private var photoUriList: ArrayList<String>)
    : BaseAdapter() {

    /**
     * getView reads this when it draws the placeholder, so it must be set before the adapter is
     * shown.
     */
    lateinit var addPhotoClickListener : View.OnClickListener
    lateinit var photoClickedListener : PhotoClickedListener

    companion object {
        @JvmStatic
        val PHOTO_ADAPTER_MAX = 5
    }
    /**
     * A single mutable instance: setHighLightedPhoto changes its fields in place, so the listener
     * receives the same object on every click.
     */
    var highlightedPhoto : PhotoPair

    init{
        // This changes the caller's list in place. For an empty list, the added placeholder makes
        // index 0 valid, so the first highlight is the placeholder.
        if(!photoUriList.contains("")){
            photoUriList.add("")
        }
        highlightedPhoto = PhotoPair(photoUriList[0], 0)
    }

    interface PhotoClickedListener{
        fun photoClicked(pair: PhotoPair)
    }

    fun addPhoto(photoUri: String) {
        // Inserting at size - 1 keeps the placeholder last; for example, [a, ""] becomes [a, b,
        // ""].
        photoUriList.add(photoUriList.size - 1, photoUri)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return photoUriList.size
    }

    override fun getItem(position: Int) = photoUriList[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(position: Int): Int {
        val addPhotoPosition = photoUriList.size - 1
        // Type 0 is the add-photo slot and type 1 is a photo, which gives the two types reported
        // by getViewTypeCount.
        return if(position == addPhotoPosition) 0 else 1
    }

    fun getPhotoUris() = photoUriList

    fun getSize(): Int {
        // Number of photos, not counting the placeholder.
        return photoUriList.size -1
    }

    /**
     * A new view is inflated on every call and convertView is ignored, so no state from an earlier
     * row carries over.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val photoUri = photoUriList[position]
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = inflater.inflate(R.layout.add_photo_item, parent, false)
        val imageView = itemView.findViewById<ImageView>(R.id.photo_item_imageview)
        val linearLayout = itemView.findViewById<LinearLayout>(R.id.middle_photo_container)
        val constraintLayout = itemView.findViewById<ConstraintLayout>(R.id.add_photo_button_layout)

        if (photoUri.isNotEmpty()) {
            imageCache.loadRoundedCornerImage(imageView, photoUri, RECORD_IMAGE_RADIUS)
            itemView.findViewById<LinearLayout>(R.id.middle_photo_container).setOnClickListener(MyPhotoClickedLisListener(photoUri, position))
            // Only the highlighted photo gets the selected background; other rows are freshly
            // inflated and keep the layout's default.
            if (position == highlightedPhoto.index) {
                linearLayout.setBackgroundResource(R.drawable.photo_selected_bkg)
            }
        } else {
            // With no photos, the photo container is hidden and the add-photo button layout is
            // shown; otherwise the placeholder is drawn as a gray add tile.
            if (getSize() == 0) {
                linearLayout.visibility = View.GONE
                constraintLayout.visibility = View.VISIBLE
            } else
                imageView.setBackgroundResource(R.drawable.btn_gray_add_photo)

            // For example, with 5 photos plus the placeholder, getSize is 5 and the add image is
            // hidden.
            if (getSize() == PHOTO_ADAPTER_MAX) {
                imageView.visibility = View.GONE
            }
            itemView.setOnClickListener(addPhotoClickListener)
        }
        return itemView
    }

    override fun getViewTypeCount(): Int {
        return RECORD_ADAPTER_COUNT
    }

    fun isPhotoDuplicate(photoUri : String): Boolean {
        return photoUriList.contains(photoUri)
    }

    fun removePhoto(): String {
        // If the highlight is the placeholder, nothing is removed; otherwise the first entry equal
        // to that URI is deleted.
        if (highlightedPhoto.photoUri.isNotEmpty()) {
            photoUriList.remove(highlightedPhoto.photoUri)
        }
        // Index 0 is the placeholder once no photos remain, so an empty string is then returned.
        val uri = photoUriList[0]
        setHighLightedPhoto(uri, 0)
        notifyDataSetChanged()
        return highlightedPhoto.photoUri
    }

    inner class MyPhotoClickedLisListener(val photoUri : String, val index : Int) : View.OnClickListener{
        /**
         * The redraw from notifyDataSetChanged marks the highlighted row; the clicked view's
         * background is also set directly.
         */
        override fun onClick(v: View) {
            setHighLightedPhoto(photoUri, index)
            photoClickedListener.photoClicked(highlightedPhoto)
            notifyDataSetChanged()
            v.setBackgroundResource(R.drawable.photo_selected_bkg)
        }
    }

    inner class PhotoPair(var photoUri : String, var index : Int)

    /**
     * Does not redraw, so callers call notifyDataSetChanged themselves.
     */
    fun setHighLightedPhoto(photoUri: String, index: Int) {
        highlightedPhoto.index = index
        highlightedPhoto.photoUri = photoUri
    }

}
