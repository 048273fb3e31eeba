/*
 * Shows a profile header by inflating its layout into this RelativeLayout, with setters that fill
 * single parts. The two sub-properties share one helper that both fills and shows, so passing null
 * hides a property again. The stats row, once shown, stays visible. Name and photo are set
 * directly and never hidden.
 */
package io.uacf.thumbprint.ui.sdk.profile

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import io.uacf.thumbprint.ui.databinding.ProfileHeaderViewBinding

/**
 * The header of a user's profile: photo, name, up to two properties (such as home town and
 * member-since) and up to three stats. Parts that were never set stay hidden.
 */
class UacfProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the header's children are attached when the view is
     * built.
     */
    private val binding = ProfileHeaderViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.firstSubProperty.visibility = View.GONE
        binding.firstSubPropertyIcon.visibility = View.GONE
        binding.secondSubProperty.visibility = View.GONE
        binding.secondSubPropertyIcon.visibility = View.GONE
        binding.profileHeaderStats.visibility = View.GONE
    }

    fun setUserName(name: String?) {
        binding.userName.text = name
    }

    fun setProfilePicFromBitmap(bitmap: Bitmap?) {
        binding.profilePic.setImageBitmap(bitmap)
    }

    fun setFirstProfileHeaderSubProperty(property: UacfProfileHeaderUserProperty?) {
        showProperty(property, binding.firstSubPropertyIcon, binding.firstSubProperty)
    }

    fun setSecondProfileHeaderSubProperty(property: UacfProfileHeaderUserProperty?) {
        showProperty(property, binding.secondSubPropertyIcon, binding.secondSubProperty)
    }

    fun setProfileHeaderStats(stats: UacfProfileHeaderStatsContainer) {
        binding.profileHeaderStats.setProfileHeaderStats(stats)
        // Shown only after stats were set. No setter hides the row again.
        binding.profileHeaderStats.visibility = View.VISIBLE
    }

    private fun showProperty(property: UacfProfileHeaderUserProperty?, icon: ImageView, text: TextView) {
        if (property == null) {
            icon.visibility = View.GONE
            text.visibility = View.GONE
            return
        }
        icon.setImageResource(property.iconDrawableResId)
        // A null tint clears any earlier filter, so reusing the view for another property does not
        // keep the old tint.
        property.iconTint?.let { icon.setColorFilter(it) } ?: icon.clearColorFilter()
        text.text = property.value
        // A null text color keeps whatever color the view already had, unlike the tint.
        property.textColor?.let { text.setTextColor(it) }
        icon.visibility = View.VISIBLE
        text.visibility = View.VISIBLE
    }
}
