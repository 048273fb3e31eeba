package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandTemplateImages
import kotlinx.android.parcel.Parcelize

/**
 * Public facing representation of BrandTemplateImages.
 */
@Parcelize
data class UacfBrandTemplateImages(
    /** The key art url string. */
    val keyArtURLString: String?
) : Parcelable {
    /**
     * Only the key art URL is kept from the image URLs, and it stays null when the source has
     * none.
     */
    constructor(images: BrandTemplateImages) : this(
        keyArtURLString = images.urls.keyArt
    )
}
