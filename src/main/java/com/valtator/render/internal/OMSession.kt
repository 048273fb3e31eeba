// Stand-in for the open measurement session: no measurement service script is bundled, so no
// measurement runs.
package com.valtator.render.internal

internal object OMSession {
    /**
     * The service script injected into ad markup; a no-op here.
     */
    const val serviceJs = "/* open measurement service stand-in */"
}
