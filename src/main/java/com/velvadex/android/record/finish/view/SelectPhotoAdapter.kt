/*
 * Backs a row of chosen photo URIs whose last entry is an empty string, and that entry is drawn as
 * the add-photo button. The adapter edits the caller's list in place and tracks one highlighted
 * photo as a PhotoPair. It rebuilds the rows through notifyDataSetChanged after each change. Photo
 * taps move the highlight and are reported to photoClickedListener, and makeCoverPhoto and
 * removePhoto then act on that highlight.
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
import androidx.cardview.widget.CardView
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import java.util.Collections

class SelectPhotoAdapter  (
        private val context: Context,
        private val imageCache: ImageCache,
        private val photoUriList: ArrayList<String>,
        private val screenWidth:Int
        ): BaseAdapter() {


    /**
     * This is one shared object that is changed in place, so the PhotoPair handed to
     * photoClickedListener also shows later highlight changes.
     */
    var highlightedPhoto: PhotoPair
    lateinit var photoClickedListener: PhotoClickedListener
    /**
     * getView reads this for the empty entry, so it must be assigned before the first row is
     * built.
     */
    lateinit var addPhotoClickListener: View.OnClickListener

    init{
        // the trailing empty entry is the "add photo" button
        if (!photoUriList.contains("")) {
            photoUriList.add("")
        }

        // highlight the first entry
        highlightedPhoto = PhotoPair(photoUriList.get(0), 0)
    }

    /**
     * Adds the photo uri just before the trailing "add photo" entry
     */
    fun addPhoto(photoUri: String){
        // Inserting at size - 1 keeps the empty entry last: with [a, ""], the new uri lands at
        // index 1, giving [a, uri, ""].
        photoUriList.add(photoUriList.size -1 , photoUri)
        this.notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // includes the blank entry for adding a new photo
        return photoUriList.size
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItem(position: Int): String {
        return photoUriList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == photoUriList.size -1) 0 else 1
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, inView: View?, parent: ViewGroup?): View {
        val photoUri = photoUriList[position]
        var view: View?

        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A fresh row is inflated on every call and inView is ignored, so no state from a recycled
        // row carries over.
        view = inflater.inflate(R.layout.select_photo_item, parent, false)
        val image_view = view.findViewById<ImageView>(R.id.image)

        if(photoUri.isNotEmpty()) {
            imageCache.loadRoundedCornerImage(image_view, photoUri, 4)
            view.findViewById<CardView>(R.id.cardview).elevation = 0F

            view.findViewById<LinearLayout>(R.id.photo_container).setOnClickListener(MyPhotoClickedLisListener(photoUri,position))

            // mark the highlighted photo
            if(photoUri == highlightedPhoto.photoUri) {
                view.findViewById<LinearLayout>(R.id.photo_container).setBackgroundResource(R.drawable.photo_selected_bkg)
            }
        }else{
            image_view.setBackgroundResource(R.drawable.ic_add_photos_button)
            // dimmed when no more photos can be added
            image_view.alpha = if(size == PHOTO_ADAPTER_MAX) 0.4f else 1f
            view.findViewById<CardView>(R.id.cardview).elevation = 13f
            view.setOnClickListener(addPhotoClickListener)
        }

        // Thumbnails are square and a quarter of the screen width, so a 1080 px screen gives 270
        // px.
        image_view.layoutParams.height =  (screenWidth/4)
        image_view.layoutParams.width = (screenWidth/4)
        return view
    }

    /**
     * Returns true if photo already exits in adapter, false otherwise
     */
    fun isPhotoDuplicate(photoUri: String) : Boolean{
       return photoUriList.contains(photoUri)

    }

    // returns the backing list, including the trailing empty "add photo" entry
    fun getPhotoUris(): ArrayList<String>{
        return photoUriList
    }

    val size: Int
        get() = photoUriList.size -1

    fun setHighLightedPhoto(photoUri: String, index: Int){
            highlightedPhoto.index = index
            highlightedPhoto.photoUri = photoUri
    }

   fun makeCoverPhoto() :String{
        // Swaps the highlighted photo into index 0, the cover position; the highlight then
        // records index 0.
        Collections.swap(photoUriList, 0, highlightedPhoto.index)
        highlightedPhoto.index = 0
        notifyDataSetChanged()
        // For a highlight at index 3, entries 0 and 3 trade places, and the uri returned is the
        // one now at index 0.
        return highlightedPhoto.photoUri
    }


    // removes the highlighted photo and highlights the first entry
    fun removePhoto() : String{
        if (highlightedPhoto.photoUri.isNotEmpty()) {
            // remove drops the first entry equal to the uri, and the guard keeps the empty
            // placeholder from being removed this way.
            photoUriList.remove(highlightedPhoto.photoUri)
        }
        // The highlight falls back to index 0, which is the placeholder once no photos remain.
        setHighLightedPhoto(photoUriList[0], 0)
        notifyDataSetChanged()
        return highlightedPhoto.photoUri
    }

    inner class MyPhotoClickedLisListener (val photoUri: String,
                                           val index: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            setHighLightedPhoto(photoUri, index)
            photoClickedListener.photoClicked(highlightedPhoto)
            notifyDataSetChanged()
            // Setting the background on the tapped row gives immediate feedback. The rebuilt rows
            // then mark it again through the uri match in getView.
            v.setBackgroundResource(R.drawable.photo_selected_bkg)
        }
    }

    inner class PhotoPair (var photoUri: String, var index: Int )

    interface PhotoClickedListener {
        fun photoClicked(photoAdapter: PhotoPair)
    }

    companion object {
        @JvmStatic
        val PHOTO_ADAPTER_MAX = 5
    }

}
