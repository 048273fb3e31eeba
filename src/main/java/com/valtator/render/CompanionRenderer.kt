/*
 * Ranks and renders VAST companion ads for a container of a given size. Each CompanionAd is
 * reduced to one resource (static image, HTML or iframe URL, checked in that order). That resource
 * sets a display priority from 1 to 5 and produces the HTML markup. The list extension drops
 * companions at priority 5, then orders the rest by aspect-ratio gap plus relative size gap,
 * breaking ties by priority.
 */
@file:SuppressLint("UnsafeOptInUsageError")

package com.valtator.render

import android.annotation.SuppressLint
import android.webkit.URLUtil
import com.valtator.render.VastDocument.CompanionAd
import kotlin.math.abs

fun List<CompanionAd>.sortByAspectRatioAndResourceType(
    containerWidth: Int,
    containerHeight: Int
): List<CompanionAd> {
    // Float division, so a 300x250 container gives 1.2 rather than the integer 1.
    val containerAspectRatio: Float = containerWidth / containerHeight.toFloat()

    // Example: in a 320x480 container (ratio 0.667), a 300x250 companion (ratio 1.2) scores 0.533
    // + 0.0625 + 0.479 ≈ 1.075, and a lower score sorts first.
    return filterNot { it.displayPriority == LOWEST_PRIORITY }
        .sortedWith(compareBy<CompanionAd> {
            // Closest aspect ratio and size first, then the preferred resource type
            abs(it.aspectRatio - containerAspectRatio) + it.sizeDiff(containerWidth, containerHeight)
        }.thenBy { it.displayPriority })
}

val CompanionAd.aspectRatio: Float
    get() = width / height.toFloat()

private const val LOWER_PRIORITY = 4

/**
 * Companions with this priority cannot be shown and are filtered out before sorting.
 */
private const val LOWEST_PRIORITY = 5

/**
 * Static resources of these types get priority 1.
 */
val nativeRenderResourceTypes = listOf("image/jpeg", "image/png", "image/webp")

/**
 * Static resources of the two extra types, which are not in the native list, get priority 2.
 */
val supportedStaticResourceTypes = nativeRenderResourceTypes + listOf("image/gif", "image/svg+xml")

/**
 * Static images are wrapped by markup(), HTML is returned as is, and an iframe URL is embedded in
 * a full-page borderless iframe. The result is null when the companion has no usable resource.
 */
val CompanionAd.markup: String?
    get() = when (val resource = companionResource) {
        is VastCompanionResource.Static -> resource.markup(clickThrough)
        is VastCompanionResource.HTML -> resource.value
        is VastCompanionResource.IFrame -> """
            <!DOCTYPE html>
            <html>
                <head>
                    <style>
                        html, body {height: 100%;width: 100%;margin: 0;padding: 0;}
                        iframe { height: 100%; width: 100%; border: none;}
                    </style>
                </head>
                <body>
                <iframe src="${resource.url}"></iframe>
                </body>
            </html>
        """.trimIndent()
        else -> null
    }

/**
 * Builds a page that centers the image at full width, with the image wrapped in a link only when
 * clickThrough is non-null.
 */
internal fun VastCompanionResource.Static.markup(
    clickThrough: String?,
): String {
    val img = """<img src="${url}">""".let { img ->
        if (clickThrough == null) img else """<a href="$clickThrough">$img</a>"""
    }

    return """
        <html>
          <head>
            <meta name="viewport" content="width=device-width,initial-scale=1.0,user-scalable=no">
            <style>
              html,body{overflow:hidden;margin:0;padding:0;height:100%;width:100%}
              div{width: 100%; height: 100%;display:flex;justify-content:center;align-items:center;}
              img{width:100%;height:auto}
            </style>
          </head>
          <body>
            <div>$img</div>
          </body>
        </html>
    """
}

/**
 * A declared creativeType wins, lowercased. Otherwise the URL extension is mapped, so "a.JPG"
 * gives image/jpeg, while a .gif URL with no creativeType gives null.
 */
internal val VastCompanionResource.Static.fileType: String?
    get() = creativeType?.lowercase() ?: when (url.substringAfterLast(".").lowercase()) {
        "jpg" -> "image/jpeg"
        "png" -> "image/png"
        "jpeg" -> "image/jpeg"
        "webp" -> "image/webp"
        else -> null
    }
    
internal val VastCompanionResource.Static.canRenderNative: Boolean
    get() = fileType?.lowercase() in nativeRenderResourceTypes

internal val CompanionAd.displayPriority: Int
    get() = when (val resource = companionResource) {
        is VastCompanionResource.Static -> when {
            // Priorities run 1 native image, 2 other supported image, 3 HTML, 4 valid iframe URL.
            resource.canRenderNative -> 1
            resource.canRender -> 2
            else -> LOWEST_PRIORITY
        }
        is VastCompanionResource.HTML -> 3
        is VastCompanionResource.IFrame -> if (URLUtil.isValidUrl(resource.url)) LOWER_PRIORITY else LOWEST_PRIORITY
        // Companions with no resource share the lowest priority and are dropped by the sort.
        null -> LOWEST_PRIORITY
    }

/**
 * Only the first non-empty resource is used, so a companion carrying both an image and HTML is
 * treated as static.
 */
private val CompanionAd.companionResource: VastCompanionResource?
    get() = when {
        staticResource?.value.isNullOrEmpty().not() -> {
            VastCompanionResource.Static(staticResource!!.value, staticResource.creativeType)
        }
        htmlResource.isNullOrEmpty().not() -> {
            VastCompanionResource.HTML(htmlResource)
        }
        iframeResource.isNullOrEmpty().not() -> {
            VastCompanionResource.IFrame(iframeResource)
        }
        else -> null
    }

/**
 * Each side's gap is taken as a fraction of the container side, so a 160x600 ad in a 320x480
 * container scores 0.5 + 0.25 = 0.75.
 */
internal fun CompanionAd.sizeDiff(
    containerWidth: Int,
    containerHeight: Int
): Float {
    return abs(width - containerWidth) / containerWidth.toFloat() + 
            abs(height - containerHeight) / containerHeight.toFloat()
}

internal val VastCompanionResource.Static.canRender: Boolean
    get() = supportedStaticResourceTypes.contains(fileType?.lowercase())
