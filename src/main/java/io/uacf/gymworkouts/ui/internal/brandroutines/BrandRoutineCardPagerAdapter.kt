/*
 * Pager adapter that shows one card per BrandRoutineCardItem, in the order they were passed to
 * addCardItem. For each page, instantiateItem inflates the card layout, applies optional text
 * styles, attaches the card to the container and binds the item's text, image and click handler.
 * destroyItem only removes the view. durationFormat is lateinit and must be assigned before the
 * first card is built, or bind throws. The click listener is read only when a card is tapped, so
 * it can be set after cards exist.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import java.util.Locale

internal class BrandRoutineCardPagerAdapter(private val styleProvider: UacfStyleProvider?) : PagerAdapter() {

    private var brandRoutineOnClickListener: ((BrandRoutineCardItem) -> Unit)? = null

    private val imageCache: ImageCache = ImageCache()

    internal lateinit var durationFormat: DurationFormat

    /**
     * Backing list for getCount and instantiateItem; items are only ever appended.
     */
    private val brandRoutineCardList = arrayListOf<BrandRoutineCardItem>()

    /**
     * The page key returned is the card view itself, which isViewFromObject matches by identity.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val cardView = LayoutInflater.from(container.context)
                .inflate(R.layout.brand_routine_card_view, container, false)
        applyStyles(styleProvider, cardView)
        container.addView(cardView)
        // position indexes the list directly, so it must be below getCount.
        bind(brandRoutineCardList[position], cardView)
        return cardView
    }

    override fun getCount(): Int {
        return brandRoutineCardList.count()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    internal fun addCardItem(item: BrandRoutineCardItem) {
        brandRoutineCardList.add(item)
    }

    internal fun setBrandRoutineClickListener(brandRoutineOnClickListener: (BrandRoutineCardItem) -> Unit) {
        this.brandRoutineOnClickListener = brandRoutineOnClickListener
    }

    @SuppressLint("DefaultLocale")
    private fun bind(item: BrandRoutineCardItem, view: View) {
        val durationText = view.findViewById<TextView>(R.id.durationText)
        val equipmentText = view.findViewById<TextView>(R.id.equipmentText)
        val title = view.findViewById<TextView>(R.id.title_text)
        val detail = view.findViewById<TextView>(R.id.detail_text)
        val imageView = view.findViewById<ImageView>(R.id.brand_routine_image)

        // toInt throws NumberFormatException unless the duration string is plain integer text.
        durationText.text = durationFormat.formatShortCapped(item.brandRoutineDuration.toInt())
        // Title-cases each space-separated word, e.g. "FREE WEIGHTS" becomes "Free Weights"; runs
        // of spaces give empty words that stay empty.
        equipmentText.text = item.brandRoutineEquipment.split(" ").joinToString(separator = " ") { word ->
            word.lowercase(Locale.getDefault()).capitalize()
        }
        title.text = item.brandRoutineTitle
        detail.text = item.brandRoutineSummaryShort
        // The URL may be null; the loading drawable is passed along with it.
        imageCache.loadImage(imageView, item.brandRoutineImageUrl, R.drawable.tp_img_loading)

        // The field is read at click time, so a listener set later still applies, and with none
        // set the click does nothing.
        view.setOnClickListener {
            brandRoutineOnClickListener?.invoke(item)
        }
    }

    /**
     * With a null provider, the card keeps the styles from its layout.
     */
    private fun applyStyles(provider: UacfStyleProvider?, view: View) {
        provider?.let {
            val durationText = view.findViewById<TextView>(R.id.durationText)
            val equipmentText = view.findViewById<TextView>(R.id.equipmentText)
            val title = view.findViewById<TextView>(R.id.title_text)
            val detail = view.findViewById<TextView>(R.id.detail_text)
            val separation = view.findViewById<View>(R.id.duration_equip_separator)

            durationText.applyStyles(provider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_CARD_STATS))
            equipmentText.applyStyles(provider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_CARD_STATS))
            // The separator takes the stats style's textColor as a background resource, and is
            // left unchanged when that style is null.
            provider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_CARD_STATS)?.let { textStyle ->
                separation.setBackgroundResource(textStyle.textColor)
            }
            title.applyStyles(provider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_CARD_HEADER))
            detail.applyStyles(provider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_CARD_SUMMARY))
        }
    }
}
