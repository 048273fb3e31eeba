/*
 * Builds a shareable workout image from either a route map or a photo, with stat views and
 * branding drawn on top. StoryComposerHelper turns the workout fields into highlights, and those
 * highlights fill the stat views. The finished view or map snapshot is turned into a bitmap, which
 * DownloadBitmapProcess writes on the IO dispatcher, and the resulting Uri is published through
 * uriLoaded. initWorkoutFields must run before any build call, because the highlights are
 * converted from the fields it stores. Layout listeners record sizes as views are measured, and
 * route padding is applied only once every needed size is known.
 */
package com.velvadex.android.social

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.AppConfig
import com.velvadex.android.map.view.MapView
import com.velvadex.android.social.view.ShareImageType
import com.velvadex.android.social.view.ShareStyledMapCoordinator
import com.velvadex.android.social.view.SocialShareMapCoordinator
import com.velvadex.android.ui.widget.ComposerStatView
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForFragment
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.Workout
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements CoroutineScope so every launch here runs on the main dispatcher and is a child of
 * job.
 */
class SocialShareProcess @Inject constructor() : CoroutineScope {

    @field:Inject
    @ForFragment
    lateinit var context: Context

    @field:Inject
    lateinit var appConfig: AppConfig

    @field:Inject
    lateinit var imageCache: ImageCache

    @field:Inject
    lateinit var storyComposerHelper: StoryComposerHelper

    @field:Inject
    lateinit var styledRouteMapCoordinator: ShareStyledMapCoordinator

    @field:Inject
    lateinit var regularMapCoordinator: SocialShareMapCoordinator

    @field:Inject
    lateinit var downloadBitmapProcess: DownloadBitmapProcess

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Set by cancel and cleared by resume.
     */
    private var cancel: Boolean = false

    /**
     * Written on the IO dispatcher by downloadBitmapSetShareUri and then posted to uriLoaded by
     * the coroutine that awaited that write.
     */
    internal var uriToShare: Uri? = null

    /**
     * Each buildRouteImage call sets one of these two, depending on the ShareImageType;
     * addMapHeightIfNecessary measures whichever is non-null and prefers mapContainer.
     */
    private var mapContainer: View? = null
    private var styledMapContainer: View? = null

    // these values can determine icon, logo, and map widths as well as composer height and map height
    private var composerHeight = -1
    /**
     * A value of -1 means not measured yet, and addLocationsToCoordinator treats anything not
     * above zero as missing.
     */
    private var logoWidth = -1
    private var iconWidth = -1
    private var mapHeight = -1

    /**
     * Gets null when a new render starts and the cached Uri once it is written, so observers can
     * tell a pending image from a ready one.
     */
    private val mutableUriLoaded = MutableLiveData<Uri>()
    val uriLoaded = mutableUriLoaded as LiveData<Uri>

    /**
     * Parent of every launched coroutine; destroy cancels it so pending bitmap writes and their
     * Uri posts stop.
     */
    val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = dispatcherProvider.main() + job


    private var currentWorkoutStory: ActivityStory? = null
    private var workout: Workout? = null
    private var activityType: ActivityType? = null
    private var workoutObject: ActivityStoryWorkoutObject? = null

    /**
     * Shared with whichever coordinator receives setRoute; buildRouteImage fills it only while it
     * is empty.
     */
    private val locations = ArrayList<Location>()

    /**
     * Each listener removes itself on the first layout pass, so it records one measurement and
     * then retries the padding step.
     */
    private inner class ComposerHeightLayoutListener internal constructor(val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            composerHeight = view.height
            addLocationsToCoordinator()
        }
    }

    private inner class LogoWidthLayoutListener internal constructor(val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            logoWidth = view.width
            addLocationsToCoordinator()
        }
    }

    private inner class IconWidthLayoutListener internal constructor(val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            iconWidth = view.width
            addLocationsToCoordinator()
        }
    }

    private inner class MapHeightObserver constructor(val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            mapHeight = view.height
            addLocationsToCoordinator()
        }
    }

    /**
     * Needs all three sizes; a measured logo width selects the styled coordinator and a measured
     * icon width selects the regular one. Example: composerHeight 180, logoWidth -1, iconWidth 48
     * and mapHeight 900 give regular padding with 180 and 900. The widths only choose the branch
     * and are not passed on.
     */
    private fun addLocationsToCoordinator() {
        if (composerHeight > 0 && logoWidth > 0 && mapHeight > 0) {
            styledRouteMapCoordinator.addRoutePadding(composerHeight, locations, mapHeight)
        } else if (composerHeight > 0 && iconWidth > 0 && mapHeight > 0) {
            regularMapCoordinator.addRoutePadding(composerHeight, locations, mapHeight)
        }
    }

    /**
     * Reads the height at once if the container is already laid out, otherwise waits for
     * MapHeightObserver; the early return stops a second height listener once a height is known.
     */
    private fun addMapHeightIfNecessary() {
        if (mapHeight > 0) {
            return
        }
        (mapContainer ?: styledMapContainer)?.let { containerView ->
            if (containerView.height > 0) {
                mapHeight = containerView.height
            } else {
                containerView.viewTreeObserver?.addOnGlobalLayoutListener(MapHeightObserver(containerView))
            }
        }
    }

    /**
     * The helper's highlights must be refreshed before setComposerStats reads them by index, so
     * the conversion comes first.
     */
    private fun buildComposerStats(container: ViewGroup) {
        storyComposerHelper.convertHighlightsForStoryComposer(workoutObject, false, workout, activityType)
        // The first stat view serves as the height sample for the whole composer row.
        val composerContainerLayout: FrameLayout = container.findViewById<ComposerStatView>(R.id.composer_stat_1)

        if (composerHeight == -1) {
            composerContainerLayout.viewTreeObserver?.addOnGlobalLayoutListener(ComposerHeightLayoutListener(composerContainerLayout))
        }

        setComposerStats(0, container.findViewById(R.id.composer_stat_1) as ComposerStatView)
        setComposerStats(1, container.findViewById(R.id.composer_stat_2) as ComposerStatView)
        setComposerStats(2, container.findViewById(R.id.composer_stat_3) as ComposerStatView)

    }

    /**
     * Posts null, then takes a map snapshot and draws the overlay view onto that same bitmap, so
     * the stats sit over the map. If the map, the container or the bitmap is null, nothing more is
     * posted and uriLoaded stays null.
     */
    private fun buildMapAttachment(mapCoordinator: SocialShareMapCoordinator, container: View?) {
        mutableUriLoaded.postValue(null)
        val map = mapCoordinator.googleMapForRoute
        if (map != null) {
            map.snapshot { outBitmap ->
                if (container != null && outBitmap != null) {
                    val canvas = Canvas(outBitmap)
                    container.findViewById<View>(R.id.shareMapOverlay).draw(canvas)
                    // Launched from inside the snapshot callback; the Uri is posted only after
                    // downloadBitmapSetShareUri has returned.
                    launch {
                        downloadBitmapSetShareUri(outBitmap)
                        mutableUriLoaded.postValue(uriToShare)
                    }
                }
            }
        }
    }

    private fun buildMapComposerStats(container: ViewGroup) {
        val composerContainerLayout: FrameLayout = container.findViewById<ComposerStatView>(R.id.composer_stat_1)
        if (composerHeight == -1) {
            composerContainerLayout.viewTreeObserver?.addOnGlobalLayoutListener(ComposerHeightLayoutListener(composerContainerLayout))
        }
        buildComposerStats(container)
    }

    /**
     * A position past the highlight count hides the view with INVISIBLE, which keeps its space in
     * the layout; for example, with two highlights, position 2 is hidden.
     */
    private fun setComposerStats(position: Int, statView: ComposerStatView) {
        val textColor = ContextCompat.getColor(statView.context, R.color.white)
        if (storyComposerHelper.highlights.size > position) {
            statView.updateColor(textColor, textColor)
            statView.setStat(storyComposerHelper.highlights[position], true, imageCache)
            statView.viewPosition = position
        } else {
            statView.visibility = View.INVISIBLE
        }
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap throws on a zero width or
     * height.
     */
    private fun shareImage(view: View) {
        mutableUriLoaded.postValue(null)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        launch {
            downloadBitmapSetShareUri(bitmap)
            mutableUriLoaded.postValue(uriToShare)
        }
    }

    /**
     * Does nothing when the view or its shareImageLayout child is missing, and then uriLoaded is
     * left untouched.
     */
    fun buildPhotoAttachment(view: View?) {
        view?.let {
            it.findViewById<View>(R.id.shareImageLayout)?.let { share ->
                shareImage(share)
            }
        }
    }

    /**
     * imageType chooses the coordinator, the container field and which branding view to measure.
     * The other branding view is set to GONE, so only one width listener fires and chooses the
     * padding branch.
     */
    fun buildRouteImage(view: ViewGroup, routeLocations: ArrayList<Location>, imageType: ShareImageType) {
        if (locations.isEmpty()) {
            // make sure locations are only filled once
            locations.addAll(routeLocations)
        }
        val composerContainer = view.findViewById<ViewGroup>(R.id.shareMapComposerContainer)
        val appIcon = view.findViewById<View>(R.id.shareAppIcon)
        val uaLogo = view.findViewById<View>(R.id.composer_ua_logo)

        if (imageType == ShareImageType.STYLED_MAP) {
            styledMapContainer = view
            styledRouteMapCoordinator.setMapView(view.findViewById<View>(R.id.shareMapView) as MapView)
            styledRouteMapCoordinator.setRoute(locations)
            buildMapComposerStats(composerContainer)
            appIcon.visibility = View.GONE
            uaLogo.viewTreeObserver.addOnGlobalLayoutListener(LogoWidthLayoutListener(uaLogo))
        } else {
            mapContainer = view
            regularMapCoordinator.setMapView(view.findViewById<View>(R.id.shareMapView) as MapView)
            regularMapCoordinator.setRoute(locations)
            buildMapComposerStats(composerContainer)
            uaLogo.visibility = View.GONE
            appIcon.viewTreeObserver.addOnGlobalLayoutListener(IconWidthLayoutListener(appIcon))
        }

        // This is called after the map container is assigned above, so the container can be measured.
        addMapHeightIfNecessary()
    }

    /**
     * ShareImageListener receives the result of the image load; the stats are built at once
     * without waiting for it.
     */
    fun buildShareImage(view: ViewGroup, imageUrl: String) {
        imageCache.loadImageWithCallback(view.findViewById<ImageView>(R.id.share_image),
                imageUrl, ShareImageListener(view))
        val composerContainer = view.findViewById<ViewGroup>(R.id.shareImageComposerContainer)
        buildComposerStats(composerContainer)
    }

    /**
     * Clears the helper's highlights and pauses both coordinators; resume restarts them.
     */
    fun cancel() {
        this.cancel = true
        storyComposerHelper.clearHighlights()
        regularMapCoordinator.onPause()
        styledRouteMapCoordinator.onPause()
    }

    fun clearRouteLines() {
        styledRouteMapCoordinator.destroy()
        regularMapCoordinator.destroy()
    }

    /**
     * Cancels the coroutines before tearing down the coordinators' routes.
     */
    fun destroy() {
        job.cancel() // cancel any remaining jobs
        clearRouteLines()
    }

    /**
     * Must run before any build call, because buildComposerStats passes these fields to the
     * helper.
     */
    fun initWorkoutFields(currentWorkoutStory: ActivityStory?, workout: Workout?, activityType: ActivityType?) {
        this.currentWorkoutStory = currentWorkoutStory
        this.workout = workout
        this.activityType = activityType

        this.workoutObject = currentWorkoutStory?.`object` as ActivityStoryWorkoutObject
    }

    fun resume() {
        this.cancel = false
        regularMapCoordinator.onResume()
        styledRouteMapCoordinator.onResume()
    }

    /**
     * Runs the cache write on the IO dispatcher and stores its result in uriToShare; callers read
     * that field after this returns.
     */
    internal suspend fun downloadBitmapSetShareUri(bitmap: Bitmap) {
        withContext(dispatcherProvider.io()) {
            uriToShare = downloadBitmapProcess.downloadBitmapToCache(bitmap)
        }
    }

    /**
     * Uses the container stored by buildRouteImage for a non-styled type; if that has not run, the
     * container is null and no snapshot is posted.
     */
    fun buildMapRouteAttachment() {
        buildMapAttachment(regularMapCoordinator, mapContainer)
    }

    /**
     * Uses the container stored by buildRouteImage for STYLED_MAP; if that has not run, the
     * container is null and no snapshot is posted.
     */
    fun buildStyledMapRouteAttachment() {
        buildMapAttachment(styledRouteMapCoordinator, styledMapContainer)
    }

}
