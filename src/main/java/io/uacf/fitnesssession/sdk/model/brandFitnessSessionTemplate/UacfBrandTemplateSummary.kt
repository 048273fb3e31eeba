/*
 * Converts the internal brand template summary into its parcelable public form, copying the three
 * texts and turning each text style into a link or a video link chosen by the style's type.
 */
package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandTemplateSummary
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.UacfBrandTextStyleType
import kotlinx.android.parcel.Parcelize

/**
 * Public facing representation of BrandTemplateSummary.
 */
@Parcelize
data class UacfBrandTemplateSummary(
    val title: String,
    val short: String,
    val long: String,
    val links: List<UacfBrandTextStyle>?
) : Parcelable {
    /**
     * Null styles give null links, and an empty list gives an empty list; otherwise each style
     * maps to one entry in the same order.
     */
    constructor(summary: BrandTemplateSummary) : this(
        title = summary.title,
        short = summary.short,
        long = summary.long,
        links = summary.styles?.map { style ->
            when (style.type) {
                // This when has no else branch, so each UacfBrandTextStyleType value needs a
                // branch here.
                UacfBrandTextStyleType.LINK -> UacfBrandTextLink(
                    style.rangeLength,
                    style.rangeStart,
                    style.urlString
                )

                // The arguments are positional, with length before start, as in the link branch.
                UacfBrandTextStyleType.VIDEO_LINK -> UacfBrandTextBrightcoveVideoLink(
                    style.rangeLength,
                    style.rangeStart,
                    style.brightcoveId
                )
            }
        }
    )
}
