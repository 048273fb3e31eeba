package com.velvadex.android.record.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.WhatsNewItemBinding

/**
 * The pages of the what's new carousel: a header image, a title and a description. The item's
 * texts name string resources; its header image is either a URL or the name of a drawable.
 */
class IntroPagerAdapter(
    private val context: Context,
    private val imageCache: ImageCache,
    private val items: MutableList<WhatsNewItem>
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = WhatsNewItemBinding.inflate(LayoutInflater.from(context), container, false)
        val item = items[position]
        binding.sliderTitle.text = getStringByName(item.titleRes)
        binding.sliderSubTitle.text = getStringByName(item.descriptionRes)
        if (item.headerImage.startsWith(HTTP_PREFIX)) {
            imageCache.loadImage(binding.sliderImage, item.headerImage)
        } else {
            val drawableId = context.resources.getIdentifier(item.headerImage, DRAWABLE, context.packageName)
            if (drawableId != 0) {
                binding.sliderImage.setImageResource(drawableId)
            }
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * An unknown name shows as empty text.
     */
    private fun getStringByName(name: String): String {
        val stringId = context.resources.getIdentifier(name, STRING, context.packageName)
        return if (stringId != 0) context.getString(stringId) else ""
    }

    companion object {
        private const val HTTP_PREFIX = "http"
        private const val DRAWABLE = "drawable"
        private const val STRING = "string"
    }
}
