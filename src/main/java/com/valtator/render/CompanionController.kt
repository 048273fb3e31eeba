/*
 * Picks and shows the companion (end card) of a VAST ad inside a NimbusAdView. At construction it
 * gathers the companions of every inline creative, sorts them against the ad's width and height,
 * and, when the first static image can render natively, starts downloading it on the IO
 * dispatcher. showCompanion inflates the default end card when all companions are injected ones.
 * Otherwise it awaits that download and shows the bitmap, falling back to HTML markup through a
 * StaticAdRenderer and then to the default layout. Tracking and errors go to the document and the
 * Listener, and destroy releases the controller kept from a web render.
 */
package com.valtator.render

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.collection.SimpleArrayMap

import com.valtator.NimbusAd
import com.valtator.NimbusError
import com.valtator.util.Macro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

internal class CompanionController(
    val ad: NimbusAd,
    val document: VastDocument,
    val scope: CoroutineScope,
) {
    interface Listener {
        fun onCompanionClicked()

        fun onCompanionError(error: NimbusError)
    }

    /**
     * Created lazily, so a client exists only when preloadStatic actually fetches an image.
     */
    private val okHttpClient by lazy { OkHttpClient() }

    /**
     * Set only when a web companion renders; destroy clears it.
     */
    internal var staticController: AdController? = null

    /**
     * A missing ad, inline ad or creatives list yields an empty list; the sorted order decides
     * which companion supplies markup and which supplies the static image.
     */
    private val companions =
        (document.ad?.inlineAd?.creatives?.creatives?.flatMapTo(
            mutableListOf(),
            VastDocument.Creative::companions,
        ) ?: emptyList()).sortByAspectRatioAndResourceType(ad.width(), ad.height())

    /**
     * all() is true for an empty list, so an ad with no companions also gets the default end card.
     */
    private val isDefaultCompanion =
        companions.all { it.id == "nimbus-injected" }

    /**
     * This same companion later supplies the image size and the click-through link.
     */
    private val staticCompanion =
        companions.firstOrNull { !it.staticResource?.value.isNullOrEmpty() }

    // Downloads the static companion image ahead of time when it can be shown natively.
    private val staticPreload: Deferred<Result<Bitmap?>>? = preloadStatic()

    /**
     * Scans values in index order and returns the first match, or null when none matches.
     */
    private inline fun <K, T> SimpleArrayMap<K, T>.firstValueOrNull(predicate: (T) -> Boolean): T? {
        val size = size()
        for (i in 0 until size) {
            val value = valueAt(i)
            if (predicate(value)) return value
        }
        return null
    }

    private fun preloadStatic(): Deferred<Result<Bitmap?>>? {
        val static = staticCompanion?.staticResource
        // Returning null means showCompanion gets no bitmap and goes straight to the web path.
        if (static == null || static.value.isNullOrEmpty()) return null
        val companion = VastCompanionResource.Static(static.value, static.creativeType)

        if (!companion.canRenderNative) {
            // No need to return an error in this case, we'll just fall back to web if possible.
            return null
        }

        // Starts as soon as the controller is built, so the image may already be decoded when
        // showCompanion awaits it.
        return scope.async(Dispatchers.IO) {
            runCatching {
                okHttpClient
                    .newCall(Request.Builder().url(companion.url).get().build())
                    .execute()
                    .use { it.body?.byteStream()?.let(BitmapFactory::decodeStream) }
            }.onFailure {
                // The Result stays a failure, so getOrNull later yields null and the web fallback
                // runs.
                document.fireError(VastError.cantFetchCompanionResource)
            }
        }
    }

    private fun renderWebViewCompanion(
        adView: NimbusAdView,
        macros: Map<Macro, String>,
        listener: CompanionController.Listener,
    ) = scope.launch(Dispatchers.Main) {
        // Takes the markup of the first companion in sorted order that has any.
        val markup = companions.firstNotNullOfOrNull { it.markup }

        if (markup != null) {
            (Renderer.INLINE.firstValueOrNull { it is StaticAdRenderer } as? StaticAdRenderer ?: StaticAdRenderer()).render(
                ad = CompanionNimbusAd(ad, markup),
                adView = adView,
                allowNativeRendering = false,
                object : Renderer.Listener, NimbusError.Listener {
                    override fun onAdRendered(controller: AdController) {
                        document.fireEvent(VastDocument.TrackingEvent.creativeView, macros)
                        // Kept so destroy can release the web view later.
                        staticController = controller
                        controller.listeners.add(object : AdController.Listener {
                            override fun onAdEvent(adEvent: AdEvent) {
                                if (adEvent == AdEvent.CLICKED) {
                                    listener.onCompanionClicked()
                                }
                            }

                            override fun onError(error: NimbusError) {
                                document.fireError(VastError.cantFetchCompanionResource)
                                listener.onCompanionError(
                                    NimbusError(
                                        type = NimbusError.ErrorType.RENDERER_ERROR,
                                        message = "Error rendering static web companion",
                                        cause = error,
                                    ),
                                )
                            }
                        })
                    }

                    override fun onError(error: NimbusError) {
                        document.fireError(VastError.cantFetchCompanionResource)
                        listener.onCompanionError(
                            NimbusError(
                                type = NimbusError.ErrorType.RENDERER_ERROR,
                                message = "Error rendering web companion ad",
                                cause = error,
                            ),
                        )
                    }
                },
            )
        } else {
            // With no markup anywhere, the inflated default end card is shown instead.
            showDefaultCompanion(adView)
        }
    }

    private fun showDefaultCompanion(adView: NimbusAdView) {
        LayoutInflater.from(adView.context).inflate(R.layout.nimbus_endcard, adView, true)
    }

    private fun showStaticCompanion(
        bitmap: Bitmap,
        adView: NimbusAdView,
        macros: Map<Macro, String>,
        listener: CompanionController.Listener,
    ) = scope.launch(Dispatchers.Main) {
        val imageView = ImageView(adView.context)
        imageView.setImageBitmap(bitmap)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null width or height falls back to MATCH_PARENT, centred in the FrameLayout.
        imageView.layoutParams = FrameLayout.LayoutParams(
            staticCompanion?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            staticCompanion?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER,
        )
        adView.addView(imageView)
        document.fireEvent(VastDocument.TrackingEvent.creativeView, macros)
        imageView.setOnClickListener {
            // The click target comes from the same companion that supplied the image; with no
            // link the tap does nothing.
            val clickThrough = staticCompanion?.clickThrough ?: return@setOnClickListener
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickThrough))
            // The click is reported only when some activity can open the link.
            if (intent.resolveActivity(adView.context.packageManager) != null) {
                adView.context.startActivity(intent)
                listener.onCompanionClicked()
            }
        }
    }

    /**
     * Releases only the web controller; views already added to the ad view remain.
     */
    internal fun destroy() {
        staticController?.destroy()
        staticController = null
    }

    /**
     * runCatching covers only the synchronous part, inflating the default layout or launching the
     * coroutine.
     */
    internal fun showCompanion(
        adView: NimbusAdView,
        macros: Map<Macro, String>,
        listener: CompanionController.Listener,
    ) = runCatching {
        when {
            isDefaultCompanion -> showDefaultCompanion(adView)

            else -> scope.launch(Dispatchers.IO) {
                val staticResult = staticPreload?.await()?.getOrNull()

                when {
                    // launch returns a Job, which is never null, so any decoded bitmap takes the
                    // static path.
                    staticResult != null && showStaticCompanion(
                        staticResult,
                        adView,
                        macros,
                        listener,
                    ) != null -> Unit // All good

                    else -> renderWebViewCompanion(adView, macros, listener)
                }
            }
        }
    }.onFailure {
        // Wraps any exception thrown while starting as a RENDERER_ERROR for the listener.
        listener.onCompanionError(
            NimbusError(
                type = NimbusError.ErrorType.RENDERER_ERROR,
                message = "Error rendering companion ad",
                cause = it,
            ),
        )
    }
}
