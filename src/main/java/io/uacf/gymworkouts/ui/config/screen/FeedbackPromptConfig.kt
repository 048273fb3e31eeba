/*
 * Holds optional styling values for a feedback prompt's contact-us button and title, offers two
 * preset factories, and applies the values to Android views. configButton and configTitle each
 * skip any null field, so a null leaves that view setting as it already was. In configButton the
 * background color is applied before the drawable, so when both are non-null the drawable resource
 * replaces the color. copyConfig is a plain data-class copy, which is shallow, so the copy shares
 * the same UacfTextStyle instance.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcelable
import android.widget.Button
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedbackPromptConfig(
        var contactUsBtnBackgroundDrawable: Int?,
        @ColorRes var contactUsBtnBackgroundColor: Int?,
        var contactUsBtnTextAllCaps: Boolean?,
        var contactUsBtnTextStyle: UacfTextStyle?,
        var titleAllCaps: Boolean?) : IBaseConfig<FeedbackPromptConfig>, Parcelable {

    companion object {

        /**
         * Preset that styles the button through a drawable background with no background color,
         * and makes both button text and title all caps.
         */
        fun getDefaultMmfFeedbackPromptConfig(): FeedbackPromptConfig {
            val contactUsBtnTextStyle = UacfTextStyle(
                    textColor = R.color.ua_gray,
                    fontResId = R.font.barlow_semi_bold,
                    sizeInPixels = 14)
            return FeedbackPromptConfig(
                    contactUsBtnBackgroundDrawable = R.drawable.btn_transparent_mmf,
                    contactUsBtnBackgroundColor = null,
                    contactUsBtnTextAllCaps = true,
                    contactUsBtnTextStyle = contactUsBtnTextStyle,
                    titleAllCaps= true)
        }

        /**
         * Preset that uses a transparent color instead of a drawable and keeps button text and
         * title in their given case.
         */
        fun getDefaultMfpFeedbackPromptConfig(): FeedbackPromptConfig {
            val contactUsBtnTextStyle = UacfTextStyle(
                    textColor = R.color.mfp_button_bg,
                    backgroundColor = R.color.transparent,
                    fontResId = R.font.barlow_semi_bold,
                    sizeInPixels = 14)
            return FeedbackPromptConfig(
                    contactUsBtnBackgroundDrawable = null,
                    contactUsBtnBackgroundColor = R.color.transparent,
                    contactUsBtnTextAllCaps = false,
                    contactUsBtnTextStyle = contactUsBtnTextStyle,
                    titleAllCaps = false)
        }
    }

    override fun copyConfig(): FeedbackPromptConfig {
        return this.copy()
    }

    fun configButton(uacfButton: Button) {
        contactUsBtnTextAllCaps?.apply {
            uacfButton.isAllCaps = this
        }
        contactUsBtnBackgroundColor?.apply {
            // The field holds a color resource id, so it is resolved through the button's
            // resources before being set.
            uacfButton.setBackgroundColor(uacfButton.context.resources.getColor(this))
        }
        contactUsBtnBackgroundDrawable?.apply {
            uacfButton.setBackgroundResource(this)
        }
        // The style@ label lets the inner block read the style's textColor while the button is the
        // innermost receiver.
        contactUsBtnTextStyle?.apply style@{
            uacfButton.apply {
                setTextColor(ContextCompat.getColor(context, this@style.textColor))
                // Button has no fontResId, so this reads the style's value; a null font id keeps
                // the button's current typeface.
                fontResId?.apply {
                    typeface = ResourcesCompat.getFont(context, this)
                }
            }
        }
    }

    fun configTitle(titleView: TextView) {
        titleAllCaps?.apply {
            titleView.isAllCaps = this
        }
    }
}
