/*
 * Checks parseVast against one VAST 4.1 inline ad built by vast(). Each test swaps in the media
 * files and the impression element, while the clicks, error URL and one static-image companion
 * stay fixed. The first test reads the parsed fields and the playback order for a given bandwidth;
 * the second shows that an ad lacking media files or an impression is invalid. Robolectric runs
 * both tests with a plain Application.
 */
package com.valtator.render

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VastParserTest {

    /**
     * trimIndent drops the leading blank line and the shared indent, so the XML declaration starts
     * the document, where XML requires it; impression = "" leaves no Impression element at all.
     */
    private fun vast(mediaFiles: String, impression: String = "<Impression id=\"i1\">https://ads.test/imp</Impression>") = """
        <?xml version="1.0" encoding="UTF-8"?>
        <VAST version="4.1">
          <Ad id="1">
            <InLine>
              <AdSystem>Test</AdSystem>
              <AdTitle>Spot</AdTitle>
              $impression
              <Error>https://ads.test/err</Error>
              <Creatives>
                <Creative>
                  <Linear>
                    <Duration>00:00:15</Duration>
                    <VideoClicks>
                      <ClickThrough>https://shop.test/</ClickThrough>
                      <ClickTracking>https://ads.test/click</ClickTracking>
                    </VideoClicks>
                    <MediaFiles>$mediaFiles</MediaFiles>
                  </Linear>
                </Creative>
                <Creative>
                  <CompanionAds>
                    <Companion id="c1" width="300" height="250">
                      <StaticResource creativeType="image/png">https://ads.test/banner.png</StaticResource>
                      <CompanionClickTracking>https://ads.test/companion</CompanionClickTracking>
                    </Companion>
                  </CompanionAds>
                </Creative>
              </Creatives>
            </InLine>
          </Ad>
        </VAST>
    """.trimIndent()

    @Test
    fun parsesAnInlineAdIntoPlayableMediaAndTrackers() {
        val doc = parseVast(vast("""
            <MediaFile delivery="progressive" type="video/mp4" bitrate="2600" width="1280" height="720">https://cdn.test/hi.mp4</MediaFile>
            <MediaFile delivery="progressive" type="video/mp4" bitrate="1500" width="640" height="360">https://cdn.test/lo.mp4</MediaFile>
            <MediaFile delivery="streaming" type="application/x-mpegURL">https://cdn.test/live.m3u8</MediaFile>
        """))

        assertEquals("4.1", doc.version)
        assertTrue(doc.isValid())
        assertEquals("https://shop.test/", doc.clickThrough)
        assertEquals(listOf("https://ads.test/imp"), doc.impressionTrackers)
        assertEquals(listOf("https://ads.test/click"), doc.clickTracking)
        // only the linear creative carries media; the companion creative is kept apart
        assertEquals(1, doc.mediaCreatives.size)
        assertEquals(listOf("c1"), doc.companions.map { it.id })
        // Companion resources compare by value, here the URL and the creative type.
        assertEquals(VastCompanionResource.Static("https://ads.test/banner.png", "image/png"), doc.companions[0].resource)

        // streaming first, then the progressive file nearest the bandwidth
        val order = doc.mediaCreatives.mediaFiles.sortFor(2000).map { it.value }
        assertEquals(listOf("https://cdn.test/live.m3u8", "https://cdn.test/lo.mp4", "https://cdn.test/hi.mp4"), order)
    }

    @Test
    fun anAdWithoutMediaOrImpressionIsNotValid() {
        val noMedia = parseVast(vast(""))
        assertFalse(noMedia.isValid())
        // The ClickThrough element is still in this XML, yet with no media files the test expects
        // clickThrough to be null.
        assertNull(noMedia.clickThrough)

        // The media file is usable on its own, so the ad is invalid here only because the
        // impression is missing.
        val noImpression = parseVast(vast(
            "<MediaFile delivery=\"progressive\" type=\"video/mp4\" bitrate=\"800\">https://cdn.test/a.mp4</MediaFile>",
            impression = ""
        ))
        assertFalse(noImpression.isValid())
    }
}
