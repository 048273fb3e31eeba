package com.valtator.render

/**
 * What a companion ad shows: an image (or script) file, HTML markup, or a page in an iframe.
 */
sealed class VastCompanionResource {
    data class Static(val url: String, val creativeType: String?) : VastCompanionResource()

    data class HTML(val value: String) : VastCompanionResource()

    data class IFrame(val url: String) : VastCompanionResource()
}
