package com.valtator.render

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
         * Missing companion data yields an empty list, while getMedia yields null when there is no
         * linear part, so callers must handle both shapes.
         */
        fun getCompanions() = companionAd?.companion ?: emptyList()
        fun getMedia() = linear?.mediaFiles?.mediaFiles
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
