/*
 * A Toolbar subclass that shows a profile picture, a user name and a secondary icon, all inflated
 * from one layout, with chainable setters for each. Every constructor calls init. init inflates
 * the layout into the toolbar itself, applies the optional secondary icon drawable and tint from
 * XML attributes, and sets the user name typeface. Each setter finds its child view by id, changes
 * it, and returns this so that calls can be chained. The setters depend on init having already
 * inflated the layout, and the constructors guarantee that.
 */
package io.uacf.thumbprint.ui.sdk.profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ImageViewCompat

import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.internal.view.CircleImageView

class UacfProfileToolbar : Toolbar {
    constructor(context: Context) : super(context) {
        init(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Inflates the layout and applies the styled attributes.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // inflate the layout
        LayoutInflater.from(context).inflate(R.layout.profile_toolbar_view, this, true)

        // read the styled attributes for the secondary icon
        context.theme.obtainStyledAttributes(
                attrs, R.styleable.UacfProfileToolbar, 0, 0).apply {
            // The finally block recycles the TypedArray even if reading an attribute throws.
            try {
                val secondaryDrawable =
                    getDrawable(R.styleable.UacfProfileToolbar_secondary_icon)
                // When the attribute is absent, the icon keeps whatever drawable the layout
                // declares.
                if (secondaryDrawable != null) {
                    (findViewById<ImageView>(R.id.secondary_icon)).setImageDrawable(secondaryDrawable)
                }
                // The -1 fallback never reaches the view, because the filter is applied only when
                // hasValue confirms that the attribute was set in XML.
                val secondaryDrawableTint = getColor(R.styleable.UacfProfileToolbar_secondary_icon_tint, -1)
                if (hasValue(R.styleable.UacfProfileToolbar_secondary_icon_tint)) {
                    (findViewById<ImageView>(R.id.secondary_icon)).setColorFilter(secondaryDrawableTint)
                }
            } finally {
                recycle()
            }
        }

        // user name font
        (findViewById<TextView>(R.id.user_name)).typeface = Typeface.create("sans-serif-black", Typeface.NORMAL)
    }

    fun setSecondaryIconOnClickListener(onClickListener: OnClickListener): UacfProfileToolbar {
        ((findViewById<View>(R.id.secondary_icon)) as ImageView).setOnClickListener(onClickListener)
        return this
    }

    /**
     * This overload lets Kotlin callers pass a lambda, which is wrapped in a listener that
     * forwards the clicked view.
     */
    fun setSecondaryIconOnClickListener(onClickListener: (View) -> Unit): UacfProfileToolbar {
        ((findViewById<View>(R.id.secondary_icon)) as ImageView).setOnClickListener { v ->
            onClickListener(v) }
        return this
    }

    fun setProfilePicFromBitmap(bitmap: Bitmap): UacfProfileToolbar {
        ((findViewById<View>(R.id.profile_pic)) as CircleImageView).setImageBitmap(bitmap)
        return this
    }

    fun setProfilePicFromResource(@DrawableRes resourceId: Int): UacfProfileToolbar {
        ((findViewById<View>(R.id.profile_pic)) as CircleImageView).setImageResource(resourceId)
        return this
    }

    fun setProfilePicFromUri(uri: Uri): UacfProfileToolbar {
        ((findViewById<View>(R.id.profile_pic)) as CircleImageView).setImageURI(uri)
        return this
    }

    fun setSecondaryIconFromBitmap(bitmap: Bitmap): UacfProfileToolbar {
        ((findViewById<View>(R.id.secondary_icon)) as ImageView).setImageBitmap(bitmap)
        return this
    }

    fun setSecondaryIconFromResource(@DrawableRes resourceId: Int): UacfProfileToolbar {
        ((findViewById<View>(R.id.secondary_icon)) as ImageView).setImageResource(resourceId)
        return this
    }

    fun setSecondaryIconFromUri(uri: Uri): UacfProfileToolbar {
        ((findViewById<View>(R.id.secondary_icon)) as ImageView).setImageURI(uri)
        return this
    }

    /**
     * This call tints through the ImageView's tint list, which is a different mechanism from the
     * setColorFilter call that init uses for the XML tint attribute.
     */
    fun setSecondaryIconTint(@ColorInt colorInt: Int): UacfProfileToolbar {
        ImageViewCompat.setImageTintList(
                ((findViewById<View>(R.id.secondary_icon)) as ImageView),
                ColorStateList.valueOf(colorInt)
        )
        return this
    }

    fun setUserName(userNameString: String): UacfProfileToolbar {
        ((findViewById<View>(R.id.user_name)) as TextView).text = userNameString
        return this
    }

    /**
     * Despite the parameter name, pass a resolved color int, not a color resource id, because
     * setTextColor treats the value as an ARGB color.
     */
    fun setUserNameTextColor(@ColorInt colorResId: Int): UacfProfileToolbar {
        ((findViewById<View>(R.id.user_name)) as TextView).setTextColor(colorResId)
        return this
    }

    /**
     * This overload takes a string resource id, which TextView resolves itself, while setUserName
     * takes a ready-made String.
     */
    fun setUsername(@StringRes resId: Int): UacfProfileToolbar {
        ((findViewById<View>(R.id.user_name)) as TextView).setText(resId)
        return this
    }
}
