/*
 * Parcelable public model of a brand collection summary. It is built from the internal
 * BrandCollectionSummary by copying the title and long text. Each internal text style is turned
 * into the matching public link or video-link style according to its type.
 */
package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandCollectionSummary
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.UacfBrandTextStyleType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfBrandCollectionSummary constructor(
    val title: String,
    val long: String,
    val links: List<UacfBrandTextStyle>?
) : Parcelable {

    /**
     * Converts the internal summary. A null links list stays null, while an empty list maps to an
     * empty list.
     */
    constructor(summary: BrandCollectionSummary)
            : this(
        title = summary.title,
        long = summary.long,
        links = summary.links?.map {
            // This when is the value returned from map, so it must cover every style type, and
            // each internal style yields exactly one public style.
            when (it.type) {
                UacfBrandTextStyleType.LINK -> UacfBrandTextLink(
                    rangeLength = it.rangeLength,
                    rangeStart = it.rangeStart,
                    urlString = it.urlString
                )

                // Video links keep the same range fields but carry a Brightcove id in place of a
                // URL string.
                UacfBrandTextStyleType.VIDEO_LINK -> UacfBrandTextBrightcoveVideoLink(
                    rangeLength = it.rangeLength,
                    rangeStart = it.rangeStart,
                    brightcoveId = it.brightcoveId
                )
            }
        }
    )
}
