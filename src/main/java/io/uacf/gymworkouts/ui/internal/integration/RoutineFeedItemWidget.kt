/*
 * Declares the view operations the feed item needs: text setters, the photo flag, card visibility,
 * and the CTA views.
 */
package io.uacf.gymworkouts.ui.internal.integration

import android.view.View

internal interface RoutineFeedItemWidget {
    fun setVisible(isVisible: Boolean)
    fun setName(name: String)
    fun setDescription(description: String)
    fun setHasPhotoAttached(hasPhotos: Boolean)
    fun getCtaContainer(): View
    fun setRoutineCtaText(text: String)
    fun getClickableCta(): View
}
