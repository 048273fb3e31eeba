package com.valtator.render

import com.valtator.render.VastDocument.AdVerification
import com.valtator.render.VastDocument.AdVerifications
import com.valtator.render.VastDocument.CompanionAd
import com.valtator.render.VastDocument.Creative
import com.valtator.render.VastDocument.MediaFile
import com.valtator.render.VastDocument.TrackingEvent
import com.valtator.render.VastDocument.TrackingEvent.*
import com.valtator.util.Macro
import com.iab.omid.library.adsbynimbus.adsession.VerificationScriptResource
import kotlinx.coroutines.Job
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.abs

/**
 * version and ad are mutable, so equals and hashCode change if either is reassigned.
 */
data class VastDocument(var version: String, var ad: Ad?) {
    data class Ad(val inlineAd: InlineAd)

    data class InlineAd(
        val adSystem: String = "",
        val adTitle: AdTitle = AdTitle(""),
        val impressions: List<Impression>,
        val creatives: Creatives,
        val adVerifications: AdVerifications?,
        val errorHandlers: List<String>,
        val extensions: Extensions?,
    )

    data class AdTitle(val value: String)
    data class Impression(val value: String, val id: String? = null)
    data class Extensions(val extension: List<Extension>?)
    data class Extension(val type: String?, val adVerifications: AdVerifications?)
    data class AdVerifications(val adVerification: List<AdVerification>)
    data class AdVerification(
        val javascriptResource: List<JavascriptResource>?,
        val trackingEvents: TrackingEvents?,
        val vendor: String?,
        val verificationParameters: String?,
    )

    enum class TrackingEvent {
        /**
         * Constant names are matched against the tracking event strings, so renaming a constant
         * changes which events are recognised.
         */
        loaded,
        start,
        firstQuartile,
        midpoint,
        thirdQuartile,
        complete,
        progress,
        close,
        closeLinear,
        mute,
        unmute,
        pause,
        resume,
        creativeView,
        verificationNotExecuted
    }

    data class TrackingEvents(val trackingEvent: List<Tracking>)
    data class Tracking(val url: String, val eventString: String? = null) {
        // Case-insensitive match of the event string against the known events
        val event: TrackingEvent? = TrackingEvent.values().find {
            // A null eventString never equals a constant name, so event is null then, as it is for
            // any unlisted string.
            it.name.lowercase() == eventString?.lowercase()
        }
    }
    data class JavascriptResource(val apiFramework: String?, val browserOptional: Boolean = false, val value: String?)

    data class Creatives(val creatives: List<Creative>)
    /**
     * Both parts may be absent, so a creative can carry neither media nor companions.
     */
    data class Creative(val linear: Linear? = null, val companionAd: CompanionAds?) {
        /**
         * Missing companion data yields an empty list, while media yields null when there is no
         * linear part, so callers must handle both shapes.
         */
        val companions: List<CompanionAd> get() = companionAd?.companion ?: emptyList()
        val media: List<MediaFile>? get() = linear?.mediaFiles?.mediaFiles
    }

    data class Linear(
        val duration: Duration?,
        val trackingEvents: TrackingEvents,
        val tracker: VideoClicks?,
        val mediaFiles: MediaFiles
    )
    data class Duration(val value: String)
    data class VideoClicks(val clickThrough: String, val clickTracking: String)
    data class MediaFiles(val mediaFiles: List<MediaFile>)
    data class MediaFile(
        val value: String,
        val bitrate: Int?,
        val height: Int = 0,
        val width: Int = 0,
        val delivery: String,
        val maintainAspectRatio: Boolean? = null,
        val scalable: Boolean? = null,
        val type: String
    )

    data class CompanionAds(val companion: List<CompanionAd>?)
    data class CompanionAd(
        val id: String? = null,
        val trackingEvents: TrackingEvents = TrackingEvents(emptyList()),
        val clickThrough: String?,
        val clickTracking: List<String>?,
        val staticResource: StaticResource?,
        val iframeResource: String?,
        val htmlResource: String?,
        val width: Int = 0,
        val height: Int = 0,
    )
    data class StaticResource(val value: String, val creativeType: String?)
}

/**
 * Verifies that the VAST document contains at least one Creative with Media Files and the required Impression tag.
 *
 * This does not guarantee that the VAST is fully compliant, but does guarantee that the bare minimum is present.
 */
public fun VastDocument.isValid(): Boolean = mediaCreatives.mediaFiles.isNotEmpty() &&
        ad?.inlineAd?.impressions?.map { it.value }.orEmpty().isNotEmpty()

/**
 * The click through of the first creative with valid media that provides one.
 */
public val VastDocument.clickThrough: String? get() = mediaCreatives.firstNotNullOfOrNull { it.linear?.tracker?.clickThrough }

/**
 * The Impression URLs that will need to be fired upon a successful impression occurring
 */
public val VastDocument.impressionTrackers: List<String> get() = ad?.inlineAd?.impressions?.map { it.value }.orEmpty()

/**
 * The VerificationScriptResource for the provided [AdVerification] on an optional valid [vendor]
 */
public val AdVerification.asResource: VerificationScriptResource?
    @Throws(MalformedURLException::class) get() {
        // Only the first JavaScript resource declared with the "omid" framework is used. The rest
        // are ignored.
        val jsResource = javascriptResource?.firstNotNullOfOrNull { resource ->
            if (resource.apiFramework == "omid") {
                resource.value
            } else {
                null
            }
        }
        val parameters = verificationParameters.orEmpty()
        // URL() throws MalformedURLException when the chosen resource is not a well-formed URL.
        return when {
            // Without an omid script there is nothing to verify, so no resource is built and the
            // parameters are dropped.
            jsResource == null -> null
            vendor == null -> {
                // Parameters are only sent alongside a vendor
                VerificationScriptResource.createVerificationScriptResourceWithoutParameters(URL(jsResource))
            }
            else -> VerificationScriptResource.createVerificationScriptResourceWithParameters(
                vendor, URL(jsResource), parameters
            )
        }
    }

/**
 * The creatives of the inline ad that contain at least one media file
 */
public val VastDocument.mediaCreatives: List<Creative>
    get() = ad?.inlineAd?.creatives?.creatives?.filter { !it.media.isNullOrEmpty() }.orEmpty()

/**
 * Returns a list of all [CompanionAd] of the creatives of the inline ad
 */
public val VastDocument.companions: List<CompanionAd>
    get() = ad?.inlineAd?.creatives?.creatives?.flatMap { it.companions }.orEmpty()

/**
 * The tracking URLs that need to be fired upon a ClickThrough event occurring on a Companion
 */
public val VastDocument.companionClickTracking: List<String>
    get() = companions
        .mapNotNull { it.clickTracking }
        .flatten()

/**
 * The tracking URLs that need to be fired upon a ClickThrough event occurring on a linear creative
 */
public val VastDocument.clickTracking: List<String>
    get() = mediaCreatives
        .mapNotNull { it.linear?.tracker?.clickTracking }

/**
 * All media files of the creatives
 */
public val List<Creative>.mediaFiles: List<MediaFile> get() = flatMap { it.media.orEmpty() }

/**
 * The resource of a [CompanionAd], checked in order of static, HTML and iframe resources
 */
public val CompanionAd.resource: VastCompanionResource?
    get() = when {
        // Static wins over HTML and iframe whenever its value is non-empty, even if the other
        // resources are also present.
        !staticResource?.value.isNullOrEmpty() ->
            VastCompanionResource.Static(staticResource!!.value, staticResource.creativeType)
        !htmlResource.isNullOrEmpty() -> VastCompanionResource.HTML(htmlResource)
        !iframeResource.isNullOrEmpty() -> VastCompanionResource.IFrame(iframeResource)
        else -> null
    }

/**
 * Returns a sorted list of [MediaFile] prioritizing streaming first, and the closest to the provided bandwidth
 */
public fun List<MediaFile>.sortFor(bandwidth: Int): List<MediaFile> {
    // Descending on a Boolean puts "streaming" files ahead of every other delivery type, whatever
    // their bitrate.
    val deliveryPriority = compareByDescending<MediaFile> { it.delivery == "streaming" }
    return sortedWith { a, b ->
        val delivery = deliveryPriority.compare(a, b)
        // If both are progressive or streaming then they should be bitrate differential
        if (delivery != 0) {
            delivery
        } else {
            // A missing bitrate counts as Int.MAX_VALUE, so unknown bitrates sort last among files
            // of the same delivery. With bandwidth 2000, bitrates 1500 and 2600 give distances 500
            // and 600, so 1500 comes first.
            val aDist = abs((a.bitrate ?: Int.MAX_VALUE) - bandwidth)
            val bDist = abs((b.bitrate ?: Int.MAX_VALUE) - bandwidth)
            // sortedWith is stable, so files at equal distance keep their input order.
            compareValues(aDist, bDist)
        }
    }
}

/**
 * The URLs associated with a [TrackingEvent]
 */
public fun VastDocument.urlsForEvent(event: TrackingEvent): List<String> {
    // The when is exhaustive over TrackingEvent, so adding an event fails compilation until it is
    // routed here.
    return when (event) {
        loaded,
        start,
        firstQuartile,
        midpoint,
        thirdQuartile,
        complete,
        progress,
        close,
        closeLinear,
        mute,
        unmute,
        pause,
        resume -> mediaCreatives
            .mapNotNull { it.linear?.trackingEvents?.trackingEvent?.filter { t -> t.event == event }?.map { it.url } }
            .flatten()

        // Only companion tracking is searched for creativeView. Linear creative tracking entries
        // for that event are not returned.
        creativeView -> companions
            .map { it.trackingEvents.trackingEvent.filter { e -> e.event == event }.map { it.url } }
            .flatten()

        // This event belongs to each AdVerification, not the document, so it is fired through
        // fireVerificationNotExecutedEvent instead.
        verificationNotExecuted -> emptyList()
    }
}

/**
 * All [AdVerification] entries of the document
 */
public val VastDocument.verificationProviders: List<AdVerification>
    get() = verifications?.adVerification ?: emptyList()

/**
 * The AdVerifications of the inline ad, falling back to the AdVerifications extension
 */
public val VastDocument.verifications: AdVerifications? get() {
    // An AdVerifications element on the inline ad takes precedence. The first "AdVerifications"
    // extension is read only when that element is absent.
    return ad?.inlineAd?.adVerifications ?: (
        ad?.inlineAd?.extensions?.extension
            ?.firstOrNull { it.type == "AdVerifications" }
            ?.adVerifications
    )
}

/**
 * Valid [AdVerification] contain a JavaScriptResource with an apiFramework of "omid"
 */
public val AdVerification.isInvalidFramework: Boolean get() {
    // A null resource list is not treated as invalid, but an empty list or one without an "omid"
    // framework is.
    val resources = javascriptResource ?: return false
    return resources.isEmpty() || resources.none { it.apiFramework == "omid" }
}

/**
 * Returns null when the verification has no tracking events, so no job is started.
 */
public fun AdVerification.fireVerificationNotExecutedEvent(macros: Map<Macro, String>): Job? =
    trackingEvents?.trackingEvent?.filter { it.event == verificationNotExecuted }?.map { it.url }?.fireEvents(
        eventName = "verificationNotExecuted",
        macros = macros,
    )
