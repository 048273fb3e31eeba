package io.uacf.gymworkouts.ui.internal.brandroutines

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Page transformer of the brand routine carousels: the card in the middle is shown full size and the
 * neighbouring cards, peeking in from the sides, are slightly smaller and faded.
 */
internal class GymWorkoutsViewPagerTransformer(private val context: Context) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // position is 0 for the centred page, -1 and 1 for its neighbours.
        val distance = abs(position).coerceAtMost(1f)
        val scale = 1f - (1f - MIN_SCALE) * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - (1f - MIN_ALPHA) * distance
        page.elevation = context.resources.displayMetrics.density * MAX_ELEVATION_DP * (1f - distance)
    }

    private companion object {
        const val MIN_SCALE = 0.9f
        const val MIN_ALPHA = 0.6f
        const val MAX_ELEVATION_DP = 4f
    }
}
