/*
 * Supplies a ViewPager with one card per collection summary. instantiateItem inflates the card
 * layout, adds it to the container and hands it to bind, which fills in the title, routine count
 * and preview image and sends card clicks to the listener. The page key is the view itself, so
 * isViewFromObject compares by equality and destroyItem removes that same view. The collections
 * and the listener are set from outside; the injected context and imageCache must be present
 * before any page is built. While no list is set, getCount reports zero pages.
 */
package com.velvadex.android.gymworkouts.entrypoints

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.ui.widget.TextView
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary
import javax.inject.Inject

class EntryPointPagerAdapter @Inject constructor() : PagerAdapter() {
    /**
     * Null until initCollections runs; getCount then returns 0, so the pager asks for no pages.
     */
    private var collections: List<UacfBrandFitnessSessionTemplateCollectionSummary>? = null
    private var listener: EntryPointsPagerListener? = null

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Stores the reference only; no change notification is sent from here.
     */
    fun initCollections(collections: List<UacfBrandFitnessSessionTemplateCollectionSummary>?) {
        this.collections = collections
    }

    /**
     * Returns null while no list is set; a position outside the list throws from List.get.
     */
    fun getItem(position: Int): UacfBrandFitnessSessionTemplateCollectionSummary? =
        collections?.get(position)

    fun getPagerListener(): EntryPointsPagerListener? = listener

    fun setPagerListener(listener: EntryPointsPagerListener?) {
        this.listener = listener
    }

    override fun getCount(): Int = collections?.size ?: 0

    /**
     * Equality works because instantiateItem returns the inflated view itself as the key object.
     */
    override fun isViewFromObject(view: View, pos: Any): Boolean = view == pos

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout =
            LayoutInflater.from(container.context).inflate(
                R.layout.gym_workouts_training_plan_entry_point_card_view,
                container,
                false
            ).apply {
                // The bubble drawable is resolved with the injected application context, not with
                // the container's context.
                val entryPointBubble = findViewById<ImageView>(R.id.gym_wkos_bubble_icon)
                entryPointBubble.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_gym_wkos_bubble))
            }

        // The layout was inflated with attachToRoot false, so it must be attached here for the
        // pager to show it.
        container.addView(layout)

        // bind returns the same view, which becomes the key later passed to isViewFromObject and
        // destroyItem.
        return bind(layout, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because every key made by instantiateItem is the page view.
        container.removeView(obj as View)
    }

    /**
     * Fills the card for one position; if no list is set, the layout is returned without any
     * binding.
     */
    private fun bind(layout: View, position: Int): View {
        collections?.let { collections ->
            val textView = layout.findViewById<TextView>(R.id.collection_title)
            val numberRoutinesView = layout.findViewById<TextView>(R.id.collection_size)
            val collectionPreview = layout.findViewById<ImageView>(R.id.collection_preview)
            // SRC_OVER draws the transparentBlack colour on top of the preview image.
            val filterColor = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.transparentBlack),
                PorterDuff.Mode.SRC_OVER
            )
            collectionPreview.colorFilter = filterColor

            val cardContainer = layout.findViewById<ConstraintLayout>(R.id.card_container)
            // The listener captures the list and position at bind time, so a click reports the
            // summary at that index, wrapped in CollectionId; with no listener set, the click does
            // nothing.
            cardContainer.setOnClickListener {
                listener?.onItemClicked(
                        CollectionId(collections[position])
                )
            }

            // The title goes through the collection_card_title format string rather than being
            // shown as it is.
            textView.text = context.getString(
                R.string.collection_card_title,
                collections[position].summary.title
            )
            numberRoutinesView.text = context.getString(
                R.string.num_routines,
                collections[position].templateCount
            )
            // Loads the key-art URL into the preview, passing a black placeholder drawable
            // resource.
            imageCache
                .loadImage(collectionPreview, collections[position].images.keyArtURLString, R.drawable.load_image_view_placeholder_black)
        }

        return layout
    }
}
