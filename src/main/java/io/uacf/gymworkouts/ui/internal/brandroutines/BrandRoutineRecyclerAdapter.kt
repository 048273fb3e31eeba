package io.uacf.gymworkouts.ui.internal.brandroutines

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import java.util.WeakHashMap
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandTextBrightcoveVideoLink
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandTextLink
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.screen.RecommendedRoutinesConfig
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.brightcove.findHostActivity
import io.uacf.gymworkouts.ui.internal.util.DurationFormat

internal class BrandRoutineRecyclerAdapter(
    private val durationFormat: DurationFormat,
    private val styleProvider: UacfStyleProvider, // We keep this as a non-null variable
    private val config: RecommendedRoutinesConfig
)
    : androidx.recyclerview.widget.RecyclerView.Adapter<BrandRoutineViewHolder>() {

    // Listeners for the carousel cards, the carousel pages and the call-to-action footer
    lateinit var cardClickListener: (BrandRoutineCardItem) -> Unit
    lateinit var pageScrolledListener: (Int, UacfBrandFitnessSessionTemplateCollection) -> Unit
    lateinit var ctaClickListener: () -> Unit
    private val brandRoutineCollections = ArrayList<UacfBrandFitnessSessionTemplateCollection>()
    private val pageChangeListeners = WeakHashMap<ViewPager, ViewPager.OnPageChangeListener>()

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BrandRoutineViewHolder {
        // Any type other than the header type inflates a carousel row.
        when (viewType) {
            BRAND_ROUTINE_HEADER_VIEW_TYPE -> {
                return BrandRoutineHeaderRowViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.brand_routine_header_holder, parent, false)
                ).apply {
                    applyTextStyles(styleProvider)
                }
            }
            BRAND_ROUTINE_CTA_VIEW_TYPE -> {
                return BrandRoutineCtaFooterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.gym_workouts_cta_footer, parent, false)
                ).apply {
                    applyTextStyles(styleProvider)
                    ctaButton.setBackgroundResource(config.ctaBackgroundRes)
                    ctaButton.setOnClickListener { ctaClickListener() }
                }
            }
            else -> {
                return BrandRoutineRowViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.fragment_brand_routine_container, parent, false)
                ).apply {
                    applyTextStyles(styleProvider)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        if (brandRoutineCollections.isEmpty()) {
            return 0
        }
        // Each collection takes two positions, a header then its carousel, so 3 collections give 6
        // items; collection i sits at positions 2i and 2i+1. The call-to-action footer follows the
        // last carousel.
        return brandRoutineCollections.size * 2 + 1 // multiply by 2 for header and routine page
    }

    override fun getItemViewType(position: Int): Int {
        // Even positions are header/banners, while odd are the viewpagers; the last one is the footer
        if (position == brandRoutineCollections.size * 2) {
            return BRAND_ROUTINE_CTA_VIEW_TYPE
        }
        return if (position % 2 == 0) BRAND_ROUTINE_HEADER_VIEW_TYPE else BRAND_ROUTINE_ROW_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: BrandRoutineViewHolder, position: Int) {
        when (holder) {
            is BrandRoutineHeaderRowViewHolder -> {
                val brandRoutineViewHolder = holder
                // Integer division pairs header position 4 with collection 2, matching the
                // carousel at position 5.
                val collection = brandRoutineCollections[position / 2]
                brandRoutineViewHolder.bannerTextView.setText(collection.summary.title)
                val summaryTextView = brandRoutineViewHolder.summaryTextView

                // UacfBrandTextLinks to SpannableString
                val spannableLongString = SpannableString(collection.summary.long)
                val links = collection.summary.links
                if (links != null) {
                    for (brandTextLink in links) {

                        val clickableSpan = object : ClickableSpan() {

                            override fun onClick(widget: View) {
                                when {
                                    brandTextLink is UacfBrandTextLink -> {
                                        val context = brandRoutineViewHolder.summaryTextView.context
                                        val intent = Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(brandTextLink.urlString)
                                        )
                                        // Passing no options bundle starts the browser or other
                                        // handler with a plain ACTION_VIEW launch.
                                        ContextCompat.startActivity(context, intent, null)
                                    }
                                    brandTextLink is UacfBrandTextBrightcoveVideoLink -> {
                                        // A video link with no Brightcove id does nothing when
                                        // tapped.
                                        brandTextLink.brightcoveId?.let {
                                            val activity = brandRoutineViewHolder.summaryTextView.context.findHostActivity()
                                            // The video only opens when the context resolves to a
                                            // host activity; otherwise the tap is ignored.
                                            activity?.showExerciseVideoActivity(it)
                                        }
                                    }
                                }
                            }
                        }
                        // Each link's range is taken as a start and a length into the long summary
                        // text; the end must not pass the text's length or setSpan throws.
                        spannableLongString.setSpan(clickableSpan, brandTextLink.rangeStart,
                            brandTextLink.rangeStart + brandTextLink.rangeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                summaryTextView.text = spannableLongString
                // Without LinkMovementMethod the TextView does not dispatch touches to the
                // ClickableSpans, so links would not respond.
                summaryTextView.movementMethod = LinkMovementMethod.getInstance()
            }
            is BrandRoutineRowViewHolder -> {
                // Set up the view pager
                val brandRoutineViewPager = holder.viewPager
                // Odd positions hold carousels, so position 5 maps back to collection (5-1)/2 = 2,
                // the same one its header at position 4 uses.
                val brandRoutineModelIndex = (position - 1)/2
                brandRoutineViewPager.adapter = getBrandRoutineCardPagerAdapter(brandRoutineModelIndex)

                val transformer = GymWorkoutsViewPagerTransformer(context = brandRoutineViewPager.context)
                brandRoutineViewPager.setPageTransformer(false, transformer)
                // The listener added by an earlier bind of this pager is removed before the new
                // one is added, so each scroll calls the handler once.
                val pageChangeListener = object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                    }
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        // Pass the page position and the current collection to the page scrolled listener
                        pageScrolledListener.invoke(position, brandRoutineCollections[brandRoutineModelIndex])
                    }
                    override fun onPageScrollStateChanged(state: Int) {}
                }
                pageChangeListeners.put(brandRoutineViewPager, pageChangeListener)?.let {
                    brandRoutineViewPager.removeOnPageChangeListener(it)
                }
                brandRoutineViewPager.addOnPageChangeListener(pageChangeListener)
            }
        }
    }

    // Convert the collection's templates into CardItems
    private fun getBrandRoutineCardPagerAdapter(position: Int): BrandRoutineCardPagerAdapter {
        val brandRoutineCardPagerAdapter = BrandRoutineCardPagerAdapter(styleProvider = styleProvider)
        brandRoutineCardPagerAdapter.durationFormat = durationFormat
        // The lambda reads cardClickListener only when a card is clicked, so it may be set after
        // this adapter is built, but must be set before the first click.
        brandRoutineCardPagerAdapter.setBrandRoutineClickListener { cardClickListener(it) }
        for (template in brandRoutineCollections[position].templates) {
            brandRoutineCardPagerAdapter.addCardItem(BrandRoutineCardItem(template))
        }

        return brandRoutineCardPagerAdapter
    }

    fun addAll(brandRoutineViewModels: List<UacfBrandFitnessSessionTemplateCollection>) {
        brandRoutineCollections.addAll(brandRoutineViewModels)
        // Collections are appended, never replaced, so calling addAll twice shows the earlier
        // collections again followed by the new ones.
        notifyDataSetChanged()
    }

    /**
     * The values only need to differ from each other; getItemViewType returns one of these three.
     */
    companion object {
        // We have two view types: header rows for each routine and the actual routine card carousel
        private const val BRAND_ROUTINE_HEADER_VIEW_TYPE = 111
        private const val BRAND_ROUTINE_ROW_VIEW_TYPE = 222
        private const val BRAND_ROUTINE_CTA_VIEW_TYPE = 333
    }
}
