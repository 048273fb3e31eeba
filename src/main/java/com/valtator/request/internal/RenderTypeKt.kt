/*
 * Picks an ad's RenderType: the rewarded flag takes priority over type, and unrecognised types
 * fall back to Static.
 */
package com.valtator.request.internal

import com.valtator.NimbusAd

internal val NimbusAd.renderType get() = when {
        renderInfo()["is_rewarded"].toBoolean() -> RenderType.Rewarded
        type() == "static" -> RenderType.Static
        type() == "video" -> RenderType.Video
        type() == "native" -> RenderType.Native
        else -> RenderType.Static
    }
