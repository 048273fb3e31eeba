package com.valtator.render

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.valtator.NimbusAd
import com.valtator.NimbusError

/**
 * Shows an ad's HTML markup in a web view filling the ad view. Markup is always shown in the web
 * view, so allowNativeRendering changes nothing here.
 */
class StaticAdRenderer : Renderer {
    override fun <T> render(
        ad: NimbusAd,
        adView: NimbusAdView,
        allowNativeRendering: Boolean,
        listener: T,
    ) where T : Renderer.Listener, T : NimbusError.Listener {
        val controller = try {
            val webView = WebView(adView.context)
            webView.settings.javaScriptEnabled = true
            adView.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            webView.loadDataWithBaseURL(null, ad.markupByInjecting(), "text/html", "UTF-8", null)
            StaticAdController(webView)
        } catch (e: Exception) {
            listener.onError(NimbusError(NimbusError.ErrorType.RENDERER_ERROR, "Error rendering static ad", e))
            return
        }
        listener.onAdRendered(controller)
    }
}

/**
 * Controls a web view ad: links opened from the markup go to the browser and count as clicks.
 */
internal class StaticAdController(private val webView: WebView) : AdController() {

    init {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The click is counted only when an activity can open the link.
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    view.context.startActivity(intent)
                    listeners.forEach { it.onAdEvent(AdEvent.CLICKED) }
                }
                return true
            }
        }
    }

    override fun destroy() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        listeners.forEach { it.onAdEvent(AdEvent.DESTROYED) }
    }
}
