/*
 * Builds a VastDocument tree from a VAST XML string by recursive descent over one XmlPullParser.
 * parseVast positions the parser on the root tag and hands it to readVastDocument, which calls one
 * reader per element type. Each reader is entered on its element's start tag and returns with the
 * parser on that element's end tag, so the parent's loop can go on to the next sibling. Unknown
 * children are passed over with skip, and leaf text is taken with readText. The parser's cursor
 * position is the only state the readers share, so they must consume events strictly in document
 * order.
 */
package com.valtator.render

import com.valtator.render.VastDocument.*
import com.valtator.render.VastDocument.CompanionAd
import java.io.IOException
import java.io.StringReader

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParser.END_TAG
import org.xmlpull.v1.XmlPullParser.START_TAG
import org.xmlpull.v1.XmlPullParser.TEXT
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * The factory's default parser is not namespace-aware, so the null namespace given to every
 * require matches any namespace. nextTag moves from the document start to the root element's start
 * tag, and readVastDocument then fails unless that tag is VAST.
 */
fun parseVast(vast: String): VastDocument = XmlPullParserFactory.newInstance().newPullParser().apply {
    setInput(StringReader(vast))
    nextTag()
}.readVastDocument()

@Throws(XmlPullParserException::class, IOException::class)
private fun readAd(parser: XmlPullParser): VastDocument.Ad {
    // require throws XmlPullParserException unless the parser sits on an Ad start tag, so callers
    // must dispatch here only on that tag.
    parser.require(START_TAG, null, "Ad")
    var inlineAd: VastDocument.InlineAd? = null
    // Each child reader stops on its own end tag, so the END_TAG that ends this loop belongs to Ad
    // itself. The continue passes over text and other events that are not start tags.
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        // Every child other than InLine is skipped together with its subtree. If InLine appears
        // twice, the later one replaces the first.
        if (parser.name == "InLine") inlineAd = readInlineAd(parser) else parser.skip()
    }
    parser.require(END_TAG, null, "Ad")
    // An Ad with no InLine child leaves inlineAd null, and the !! then throws NullPointerException
    // rather than returning a partial Ad.
    return Ad(inlineAd!!)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readAdVerification(parser: XmlPullParser): VastDocument.AdVerification {
    // Attributes are read while the parser is still on the start tag, before the loop's first
    // next(). A missing vendor attribute gives null.
    val vendorKey = parser.getAttributeValue(null, "vendor")
    val resources = mutableListOf<JavascriptResource>()
    parser.require(START_TAG, null, "Verification")
    var trackingEvents: TrackingEvents? = null
    var verificationParameters: String? = null

    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        // Each JavaScriptResource is appended. A repeated TrackingEvents or VerificationParameters
        // replaces the earlier value.
        when (parser.name) {
            "JavaScriptResource" -> resources.add(readJavascriptResource(parser))
            "TrackingEvents" -> trackingEvents = readTrackingEvents(parser)
            "VerificationParameters" -> verificationParameters = parser.readText()
            else -> parser.skip()
        }
    }
    parser.require(END_TAG, null, "Verification")
    return AdVerification(resources, trackingEvents, vendorKey, verificationParameters)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readAdVerifications(parser: XmlPullParser): VastDocument.AdVerifications {
    var verifications = mutableListOf<AdVerification>()
    parser.require(START_TAG, null, "AdVerifications")
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        // Only Verification children are collected, in document order. An AdVerifications element
        // with none yields an empty list.
        if (parser.name == "Verification") verifications.add(readAdVerification(parser))
        else parser.skip()
    }
    parser.require(END_TAG, null, "AdVerifications")
    return AdVerifications(verifications)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readCompanionAd(parser: XmlPullParser): VastDocument.CompanionAd {
    val id = parser.getAttributeValue(null, "id")
    val width = parser.getAttributeValue(null, "width")
    val height = parser.getAttributeValue(null, "height")
    // Starts as an empty TrackingEvents, so a Companion without that child still gets a non-null
    // value, unlike the nullable resources below.
    var trackingEvents = TrackingEvents(emptyList())
    val clickTrackings = mutableListOf<String>()
    parser.require(START_TAG, null, "Companion")
    var staticResource: StaticResource? = null
    var iFrameResource: String? = null
    var htmlResource: String? = null
    var companionClickThrough: String? = null

    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        when (parser.name) {
            "StaticResource" -> staticResource = readStaticResource(parser)
            "IFrameResource" -> iFrameResource = parser.readText()
            "HTMLResource" -> htmlResource = parser.readText()
            "TrackingEvents" -> trackingEvents = readTrackingEvents(parser)
            "CompanionClickThrough" -> companionClickThrough = parser.readText()
            "CompanionClickTracking" -> clickTrackings.add(parser.readText())
            else -> parser.skip()
        }
    }
    parser.require(END_TAG, null, "Companion")
    return CompanionAd(
        id, trackingEvents, companionClickThrough, clickTrackings,
        staticResource, iFrameResource, htmlResource,
        width?.toIntOrNull() ?: 0,
        height?.toIntOrNull() ?: 0
    )
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readCompanionAds(parser: XmlPullParser): VastDocument.CompanionAds {
    val companions = mutableListOf<CompanionAd>()
    parser.require(START_TAG, null, "CompanionAds")
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        if (parser.name == "Companion") companions.add(readCompanionAd(parser)) else parser.skip()
    }
    parser.require(END_TAG, null, "CompanionAds")
    return CompanionAds(companions)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readCreative(parser: XmlPullParser): VastDocument.Creative {
    parser.require(START_TAG, null, "Creative")
    var linear: VastDocument.Linear? = null
    var companionAds: VastDocument.CompanionAds? = null

    // Only Linear and CompanionAds are read, so a Creative holding neither returns with both
    // fields null.
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        when (parser.name) {
            "Linear" -> linear = readLinear(parser)
            "CompanionAds" -> companionAds = readCompanionAds(parser)
            else -> parser.skip()
        }
    }
    parser.require(END_TAG, null, "Creative")
    return Creative(linear, companionAds)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readCreatives(parser: XmlPullParser): VastDocument.Creatives {
    val creatives = mutableListOf<VastDocument.Creative>()
    parser.require(START_TAG, null, "Creatives")
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        if (parser.name == "Creative") creatives.add(readCreative(parser)) else parser.skip()
    }
    parser.require(END_TAG, null, "Creatives")
    return Creatives(creatives)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readExtension(parser: XmlPullParser): VastDocument.Extension {
    val type = parser.getAttributeValue(null, "type")
    parser.require(START_TAG, null, "Extension")
    var adVerifications: AdVerifications? = null
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        // AdVerifications found inside an Extension end up here. Those placed directly under
        // InLine go into readInlineAd's own field instead.
        if (parser.name == "AdVerifications") adVerifications = readAdVerifications(parser) else parser.skip()
    }
    parser.require(END_TAG, null, "Extension")
    return Extension(type, adVerifications)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readExtensions(parser: XmlPullParser): VastDocument.Extensions {
    val extensions = mutableListOf<Extension>()
    parser.require(START_TAG, null, "Extensions")
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        if (parser.name == "Extension") extensions.add(readExtension(parser)) else parser.skip()
    }
    parser.require(END_TAG, null, "Extensions")
    return Extensions(extensions)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readImpression(parser: XmlPullParser): VastDocument.Impression {
    parser.require(START_TAG, null, "Impression")
    val id = parser.getAttributeValue(null, "id")
    // readText leaves the parser on the Impression end tag, where readInlineAd's loop expects it.
    // An Impression with no text yields an empty url.
    return parser.readText()?.let { url ->
        Impression(url, id)
    }!!
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readInlineAd(parser: XmlPullParser): VastDocument.InlineAd {
    // adSystem and adTitle default to empty text when their elements are absent. impressions and
    // errors collect every occurrence.
    var adSystem = ""
    var adTitle = AdTitle("")
    val impressions = mutableListOf<Impression>()
    val errors = mutableListOf<String>()
    parser.require(START_TAG, null, "InLine")
    var creatives: Creatives? = null
    var adVerifications: AdVerifications? = null
    var extensions: Extensions? = null

    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue

        when (parser.name) {
            "AdSystem" -> adSystem = parser.readText()
            "Impression" -> impressions.add(readImpression(parser))
            "Error" -> errors.add(parser.readText())
            "AdTitle" -> adTitle = AdTitle(parser.readText())
            "Creatives" -> creatives = readCreatives(parser)
            "AdVerifications" -> adVerifications = readAdVerifications(parser)
            "Extensions" -> extensions = readExtensions(parser)
            else -> parser.skip()
        }
    }
    parser.require(END_TAG, null, "InLine")
    // creatives!! makes a Creatives child mandatory. An InLine without it throws
    // NullPointerException, which propagates out of parseVast. adVerifications and extensions may
    // stay null.
    return InlineAd(
        adSystem, adTitle, impressions, creatives!!,
        adVerifications, errors, extensions
    )
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readJavascriptResource(parser: XmlPullParser): VastDocument.JavascriptResource {
    // This reader does not call require, so it relies on readAdVerification calling it only on a
    // JavaScriptResource start tag.
    val apiFramework = parser.getAttributeValue(null, "apiFramework")
    val browserOptional = parser.getAttributeValue(null, "browserOptional")
    // toBoolean ignores case, so "true" or "TRUE" gives true. Any other value, or a missing
    // attribute, gives false.
    return parser.readText()?.let { url ->
        JavascriptResource(apiFramework, browserOptional?.toBoolean() ?: false, url)
    }!!
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readLinear(parser: XmlPullParser): VastDocument.Linear {
    // TrackingEvents and MediaFiles start empty so Linear always receives non-null values.
    // duration and videoClicks stay null when their elements are missing.
    var trackingEvents: TrackingEvents = TrackingEvents(emptyList())
    var mediaFiles: MediaFiles = MediaFiles(emptyList())
    parser.require(START_TAG, null, "Linear")
    var duration: Duration? = null
    var videoClicks: VideoClicks? = null

    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        when (parser.name) {
            "Duration" -> duration = Duration(parser.readText())
            "MediaFiles" -> mediaFiles = readMediaFiles(parser)
            "TrackingEvents" -> trackingEvents = readTrackingEvents(parser)
            "VideoClicks" -> videoClicks = readVideoClicks(parser)
            else -> parser.skip()
        }
    }
    parser.require(END_TAG, null, "Linear")
    return Linear(duration, trackingEvents, videoClicks, mediaFiles)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readMediaFile(parser: XmlPullParser): VastDocument.MediaFile {
    val delivery = parser.getAttributeValue(null, "delivery")
    val type = parser.getAttributeValue(null, "type")
    val bitrate = parser.getAttributeValue(null, "bitrate")
    val width = parser.getAttributeValue(null, "width")
    val height = parser.getAttributeValue(null, "height")
    val maintainAspectRatio = parser.getAttributeValue(null, "maintainAspectRatio")
    val scalable = parser.getAttributeValue(null, "scalable")
    // bitrate stays null when absent or non-numeric, so bitrate="800" gives 800 and bitrate=""
    // gives null. height and width fall back to 0. maintainAspectRatio and scalable are null when
    // absent and otherwise true only for a case-insensitive "true".
    return parser.readText()?.let { url ->
        MediaFile(
            url, bitrate?.toIntOrNull(),
            height?.toIntOrNull() ?: 0,
            width?.toIntOrNull() ?: 0,
            delivery, maintainAspectRatio?.toBoolean(),
            scalable?.toBoolean(), type
        )
    }!!
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readMediaFiles(parser: XmlPullParser): VastDocument.MediaFiles {
    var mediaFiles = mutableListOf<MediaFile>()
    parser.require(START_TAG, null, "MediaFiles")
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        if (parser.name == "MediaFile") mediaFiles.add(readMediaFile(parser)) else parser.skip()
    }
    parser.require(END_TAG, null, "MediaFiles")
    return MediaFiles(mediaFiles)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readStaticResource(parser: XmlPullParser): VastDocument.StaticResource {
    // creativeType is null when absent, and the element's trimmed text becomes the url.
    val creativeType = parser.getAttributeValue(null, "creativeType")
    return parser.readText()?.let { url ->
        StaticResource(url, creativeType)
    }!!
}

/** Reads the trimmed text content of the current element, or "" if it has none. */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readText(): String {
    var result = ""
    // The first next() leaves the start tag. For an empty element it returns END_TAG at once, and
    // the parser already sits on the end tag.
    if (next() == TEXT) {
        result = text.trim()
        // nextTag moves past trailing whitespace to the next tag, which for a text-only element is
        // its end tag, the position callers' loops expect.
        nextTag()
    }
    return result
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readTracking(parser: XmlPullParser): VastDocument.Tracking {
    parser.require(START_TAG, null, "Tracking")
    // event is null when the attribute is missing.
    val event = parser.getAttributeValue(null, "event")
    return parser.readText()?.let { url ->
        Tracking(url, event)
    }!!
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readTrackingEvents(parser: XmlPullParser): VastDocument.TrackingEvents {
    val trackings = mutableListOf<VastDocument.Tracking>()
    parser.require(START_TAG, null, "TrackingEvents")
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        if (parser.name == "Tracking") trackings.add(readTracking(parser)) else parser.skip()
    }
    parser.require(END_TAG, null, "TrackingEvents")
    return TrackingEvents(trackings)
}

@Throws(XmlPullParserException::class, IOException::class)
public fun XmlPullParser.readVastDocument(): VastDocument {
    // The attribute is read before require, but require then rejects anything but a VAST start
    // tag, so a value only reaches the result from a VAST tag.
    val version = getAttributeValue(null, "version")
    require(START_TAG, null, "VAST")
    var ad: VastDocument.Ad? = null

    while (next() != END_TAG) {
        if (eventType != START_TAG) continue
        // Each Ad replaces the previous one, so only the last of several Ad elements is kept. With
        // none, ad stays null.
        if (name == "Ad") ad = readAd(this) else skip()
    }
    require(END_TAG, null, "VAST")
    // A VAST tag without a version attribute throws NullPointerException here, after the whole
    // document has been read.
    return VastDocument(version!!, ad)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readVideoClicks(parser: XmlPullParser): VastDocument.VideoClicks {
    var clickThrough = ""
    var clickTracking = ""
    parser.require(START_TAG, null, "VideoClicks")

    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) continue
        when (parser.name) {
            "ClickThrough" -> clickThrough = parser.readText()
            "ClickTracking" -> clickTracking = parser.readText()
            else -> parser.skip()
        }
    }
    parser.require(END_TAG, null, "VideoClicks")
    return VideoClicks(clickThrough, clickTracking)
}

/** Skips the current element together with all of its nested elements. */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.skip() {
    // check throws IllegalStateException unless the parser is on a start tag, which is where every
    // reader's loop stands when it falls through to skip.
    check(eventType == START_TAG)
    // depth counts open elements, starting with the one being skipped. For <a><b/>x</a>, b's start
    // raises it to 2, b's end lowers it to 1, the text leaves it unchanged, and a's end reaches 0.
    // That leaves the parser on a's end tag, so the caller's loop continues with a's next sibling.
    var depth = 1
    while (depth != 0) {
        when (next()) {
            END_TAG -> depth--
            START_TAG -> depth++
        }
    }
}

/** Runs [action] for every direct child start tag of the element named [tagName]. */
private inline fun XmlPullParser.whileInTag(tagName: String, action: () -> Unit) {
    // action runs with the parser on a child start tag and must consume that child through its end
    // tag, as the readers and skip do. Otherwise the loop's next() would step into the child and
    // take the child's END_TAG for the parent's.
    require(START_TAG, null, tagName)
    while (next() != END_TAG) {
        if (eventType != START_TAG) continue
        action()
    }
    // Confirms that the loop stopped on tagName's own end tag.
    require(END_TAG, null, tagName)
}
