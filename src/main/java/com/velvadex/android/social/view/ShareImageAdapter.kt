/*
 * Feeds a ViewPager with share preview cards: one card per image path, a tappable placeholder when
 * there are none, and two map pages appended whenever hasMap is set. Each page inflates the same
 * share_photo_card layout and only toggles which of its sections shows. Photo and map content are
 * drawn by the SharePhotoListener, which receives the section container and the page position.
 */
package com.velvadex.android.social.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.velvadex.android.R

class ShareImageAdapter(
    private val images: ArrayList<String> = ArrayList(),
    private val photoListener: SharePhotoListener,
    private var hasMap: Boolean = false
) : PagerAdapter() {

    /**
     * Worked counts: no images and no map gives 1 (the placeholder); no images with a map gives 3
     * (placeholder at 0, maps at 1 and 2); three images with a map gives 5, and positions 3 and 4
     * then take the map branch.
     */
    override fun getCount(): Int {
        return when {
            images.isEmpty() && !hasMap -> 1
            images.isEmpty() && hasMap -> 3
            !hasMap -> images.size
            else -> images.size + 2
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged tear down and rebuild every page, so a
     * changed hasMap re-runs instantiateItem.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(container.context)
            .inflate(R.layout.share_photo_card, container, false) as ViewGroup
        container.addView(layout)

        val emptyPhoto = layout.findViewById<View>(R.id.shareEmptyPhoto)
        val imageContainer = layout.findViewById<ViewGroup>(R.id.shareImageLayout)
        val card = layout.findViewById<CardView>(R.id.sharePhotoCard)

        if (images.isEmpty() && position == 0) {
            emptyPhoto.visibility = View.VISIBLE
            layout.setOnClickListener { onEmptyPhotoClick(it) }
            imageContainer.visibility = View.GONE
            card.setCardBackgroundColor(Color.WHITE)
            card.cardElevation = container.context.resources.getDimension(R.dimen.default_elevation)
        } else if (position >= images.size) {
            emptyPhoto.visibility = View.GONE
            val mapContainer = layout.findViewById<ViewGroup>(R.id.shareMapContainer)
            mapContainer.visibility = View.VISIBLE
            photoListener.handleBuildMap(mapContainer, position)
        } else {
            photoListener.handlePhotoComposition(imageContainer, position)
            emptyPhoto.visibility = View.GONE
            imageContainer.visibility = View.INVISIBLE
        }
        return layout
    }

    private fun onEmptyPhotoClick(view: View) {
        photoListener.addPhoto()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun updateImages(hasMap: Boolean) {
        this.hasMap = hasMap
        notifyDataSetChanged()
    }
}
