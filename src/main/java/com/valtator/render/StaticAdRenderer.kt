/*
 * Returns the ad's markup with the OMID service script injected, activating the SDK first. If
 * activation fails it returns the plain markup.
 */
package com.valtator.render

import com.valtator.Nimbus
import com.valtator.NimbusAd
import com.valtator.VerificationProvider
import com.valtator.render.internal.OMSession
import com.iab.omid.library.adsbynimbus.Omid
import com.iab.omid.library.adsbynimbus.ScriptInjector

fun NimbusAd.markupByInjecting(
    providers: List<VerificationProvider> = emptyList()
): String {
    if (!Omid.isActive()) {
        Omid.activate(Nimbus.applicationContext)
        if (!Omid.isActive()) return markup()
    }

    return buildString {
        append(ScriptInjector.injectScriptContentIntoHtml(OMSession.serviceJs, markup()))

        // inject markup after injecting the service script
        val closingBodyIndex = lastIndexOf("</body>").coerceAtLeast(0)

        providers.forEach {
            // Every provider is inserted at the same index, so later providers end up before
            // earlier ones.
            insert(closingBodyIndex, it.verificationMarkup(this@markupByInjecting))
        }
    }
}
