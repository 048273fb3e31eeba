package com.valtator.request.internal

/**
 * How a won ad is rendered.
 */
enum class RenderType {
    Static,
    Video,
    Native,
    Rewarded
}
