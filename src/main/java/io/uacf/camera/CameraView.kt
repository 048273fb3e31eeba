/*
 * Shows a live camera preview on a TextureView and takes JPEG stills through the older
 * android.hardware.Camera API. The camera opens only once both start has been called and the
 * texture's surface exists, whichever happens second. It is released by stop, by the surface's
 * destruction or by detaching from the window. Setting facing, flash, aspect ratio or auto focus
 * on an open camera reapplies them, and applyParameters sets sizes, rotation, focus mode and flash
 * mode in one parameters write. A single shared cameraInfo, refilled on each open, drives both the
 * preview turn and the picture rotation.
 */
@file:Suppress("DEPRECATION")

package io.uacf.camera

import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager
import android.widget.FrameLayout

import com.fennora.core.util.Ln

import kotlin.math.max
import kotlin.math.min

/**
 * A camera preview that takes still pictures. [start] opens the camera chosen by [facing] once the
 * preview surface is ready; [stop] releases it. Pictures reach the [Callback]s added with
 * [addCallback] as JPEG data whose EXIF orientation says how to turn them upright.
 */
class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Told when the camera opens and closes, and given each picture taken.
     */
    abstract class Callback {
        open fun onCameraOpened(cameraView: CameraView) {}

        open fun onCameraClosed(cameraView: CameraView) {}

        open fun onPictureTaken(cameraView: CameraView, data: ByteArray) {}
    }

    private val textureView = TextureView(context)
    private val callbacks = ArrayList<Callback>()
    /**
     * Non-null exactly while a camera is open; releaseCamera nulls it before stopping, so the
     * picture handler can tell whether the camera it holds is still current.
     */
    private var camera: Camera? = null
    /**
     * A reused buffer that openCamera refills for the chosen camera; setDisplayOrientation and
     * pictureRotation read its facing and sensor orientation.
     */
    private val cameraInfo = Camera.CameraInfo()
    /**
     * Set by start and cleared by stop, so onSurfaceTextureAvailable knows whether start came
     * before the surface was ready.
     */
    private var started = false
    private var autoFocus = true

    /**
     * [FACING_BACK] or [FACING_FRONT]; changing it while the camera is open switches cameras.
     */
    var facing: Int = FACING_BACK
        set(value) {
            if (field == value) return
            // The old camera is released before the new one opens, because openCamera picks its id
            // from the new facing.
            field = value
            if (camera != null) {
                releaseCamera()
                openCamera()
            }
        }

    /**
     * One of [FLASH_OFF], [FLASH_ON], [FLASH_TORCH], [FLASH_AUTO] and [FLASH_RED_EYE]. A mode the
     * camera lacks leaves the camera's flash as it was.
     */
    var flash: Int = FLASH_AUTO
        set(value) {
            // Stored even while the camera is closed, so the next openCamera applies it through
            // applyParameters.
            field = value
            camera?.let { applyParameters(it) }
        }

    var aspectRatio: AspectRatio = DEFAULT_ASPECT_RATIO
        set(value) {
            if (field == value) return
            field = value
            // The preview is stopped around the change because applyParameters may pick a new
            // preview size for the new ratio.
            camera?.let {
                it.stopPreview()
                applyParameters(it)
                it.startPreview()
            }
        }

    val isCameraOpened: Boolean
        get() = camera != null

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Covers the case where start ran before the surface existed.
                if (started && camera == null) openCamera()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                // The display rotation may have changed along with the size, so the preview turn
                // is recomputed.
                camera?.let { setDisplayOrientation(it) }
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Returning true lets TextureView release the surface texture, now that no camera
                // draws into it.
                releaseCamera()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    /**
     * Opens the camera now if the preview surface is ready, or as soon as it is.
     */
    fun start() {
        started = true
        // Without an available surface, the listener opens the camera later, since started is now
        // true.
        if (textureView.isAvailable && camera == null) openCamera()
    }

    fun stop() {
        // Cleared first so that a surface arriving later does not reopen the camera.
        started = false
        releaseCamera()
    }

    fun getAutoFocus(): Boolean = autoFocus

    /**
     * Continuous focus when true, fixed focus otherwise.
     */
    fun setAutoFocus(autoFocus: Boolean) {
        this.autoFocus = autoFocus
        camera?.let { applyParameters(it) }
    }

    /**
     * Focuses and meters on the area around the point (in this view's pixels), where the camera
     * supports focus areas.
     */
    fun setFocusRect(x: Int, y: Int) {
        val camera = camera ?: return
        // A zero size would divide by zero in the mapping below.
        if (width == 0 || height == 0) return
        val parameters = camera.parameters
        if (parameters.maxNumFocusAreas <= 0 || Camera.Parameters.FOCUS_MODE_AUTO !in parameters.supportedFocusModes) return
        // Camera areas run from -1000 to 1000 on both axes, whatever the preview size.
        val centerX = x * 2000 / width - 1000
        // For a 1080-pixel-tall view, a tap at y = 270 gives 270 * 2000 / 1080 - 1000 = -500, a
        // quarter of the way down.
        val centerY = y * 2000 / height - 1000
        // A square 200 units wide around the point, clipped at the edges: centerX = 950 gives left
        // 850 and right 1000, so the area shrinks rather than shifts.
        val rect = Rect(
            max(-1000, centerX - FOCUS_AREA_HALF_SIZE),
            max(-1000, centerY - FOCUS_AREA_HALF_SIZE),
            min(1000, centerX + FOCUS_AREA_HALF_SIZE),
            min(1000, centerY + FOCUS_AREA_HALF_SIZE)
        )
        // A single area, so its weight of 1000 has nothing to be weighed against.
        val areas = listOf(Camera.Area(rect, 1000))
        // Any running focus pass is cancelled before switching to single-shot auto mode on the new
        // areas.
        camera.cancelAutoFocus()
        parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        parameters.focusAreas = areas
        if (parameters.maxNumMeteringAreas > 0) parameters.meteringAreas = areas
        try {
            camera.parameters = parameters
            // Starts the focus pass on the tapped area; its result is ignored, and the mode stays
            // auto until applyParameters runs again.
            camera.autoFocus { _, _ -> }
        } catch (e: RuntimeException) {
            Ln.e(e, "Could not focus on the tapped area")
        }
    }

    /**
     * Takes a picture, after focusing when auto focus is on; the callbacks get its JPEG data.
     */
    fun takePicture() {
        val camera = camera ?: return
        // With fixed focus there is nothing to wait for, so the picture is taken at once.
        if (autoFocus && camera.parameters.focusMode != Camera.Parameters.FOCUS_MODE_FIXED) {
            try {
                camera.cancelAutoFocus()
                // The picture waits for the focus pass to end, whether it succeeded or not; if
                // focusing cannot start, control falls through to an immediate picture.
                camera.autoFocus { _, focusedCamera -> takePictureNow(focusedCamera) }
                return
            } catch (e: RuntimeException) {
                Ln.e(e, "Auto focus failed before the picture")
            }
        }
        takePictureNow(camera)
    }

    override fun onSaveInstanceState(): Parcelable {
        // Only settings are saved; started is not, so the camera stays closed after a restore
        // until start is called.
        return SavedState(super.onSaveInstanceState()).also {
            it.facing = facing
            it.ratio = aspectRatio
            it.autoFocus = autoFocus
            it.flash = flash
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Each assignment goes through its setter, so a camera that is already open picks up the
        // restored settings.
        facing = state.facing
        state.ratio?.let { aspectRatio = it }
        setAutoFocus(state.autoFocus)
        flash = state.flash
    }

    override fun onDetachedFromWindow() {
        // Frees the camera if the view leaves the window without stop.
        releaseCamera()
        super.onDetachedFromWindow()
    }

    private fun takePictureNow(camera: Camera) {
        try {
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            camera.takePicture(null, null) { data, taken ->
                callbacks.forEach { it.onPictureTaken(this, data) }
                // The preview stops once a picture is taken; it goes on for the next one.
                if (this.camera === taken) taken.startPreview()
            }
        } catch (e: RuntimeException) {
            Ln.e(e, "Could not take the picture")
        }
    }

    private fun openCamera() {
        // Any facing value other than FACING_FRONT selects the back camera.
        val wanted = if (facing == FACING_FRONT) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        // The first camera with the wanted facing; with none, nothing opens and no callback fires.
        val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
            Camera.getCameraInfo(id, cameraInfo)
            cameraInfo.facing == wanted
        } ?: return
        Camera.getCameraInfo(cameraId, cameraInfo)
        val opened = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            Ln.e(e, "Could not open the camera")
            return
        }
        // Stored before setup, so setters and releaseCamera reach the camera even if setup fails
        // below.
        camera = opened
        // A setup failure is only logged: the camera stays open and onCameraOpened is still sent.
        try {
            applyParameters(opened)
            setDisplayOrientation(opened)
            opened.setPreviewTexture(textureView.surfaceTexture)
            opened.startPreview()
        } catch (e: Exception) {
            Ln.e(e, "Could not start the camera preview")
        }
        callbacks.forEach { it.onCameraOpened(this) }
    }

    private fun releaseCamera() {
        // Nulling camera first makes a second call do nothing.
        val opened = camera ?: return
        camera = null
        opened.stopPreview()
        opened.release()
        callbacks.forEach { it.onCameraClosed(this) }
    }

    private fun applyParameters(camera: Camera) {
        val parameters = camera.parameters
        // Preview and picture sizes are chosen separately, each matching aspectRatio where the
        // camera offers such a size.
        chooseSize(parameters.supportedPreviewSizes)?.let { parameters.setPreviewSize(it.width, it.height) }
        chooseSize(parameters.supportedPictureSizes)?.let { parameters.setPictureSize(it.width, it.height) }
        // The rotation the camera records for each JPEG, taken from pictureRotation.
        parameters.setRotation(pictureRotation())
        val focusModes = parameters.supportedFocusModes.orEmpty()
        // Continuous focus only when autoFocus is on and supported; otherwise fixed, then
        // infinity, then the current mode.
        parameters.focusMode = when {
            autoFocus && Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in focusModes -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            Camera.Parameters.FOCUS_MODE_FIXED in focusModes -> Camera.Parameters.FOCUS_MODE_FIXED
            Camera.Parameters.FOCUS_MODE_INFINITY in focusModes -> Camera.Parameters.FOCUS_MODE_INFINITY
            else -> parameters.focusMode
        }
        // Null for an unknown flash value, which leaves the camera's flash mode as it was.
        val flashMode = FLASH_MODES[flash]
        if (flashMode != null && flashMode in parameters.supportedFlashModes.orEmpty()) {
            parameters.flashMode = flashMode
        }
        try {
            camera.parameters = parameters
        } catch (e: RuntimeException) {
            Ln.e(e, "Camera refused its parameters")
        }
    }

    /**
     * The largest size of the chosen aspect ratio, or the largest size when none has it.
     */
    private fun chooseSize(sizes: List<Camera.Size>?): Camera.Size? {
        if (sizes.isNullOrEmpty()) return null
        val matching = sizes.filter { aspectRatio.matches(it.width, it.height) }
        // Area is computed as a Long so width times height cannot overflow; with 4:3 among
        // 1920x1080, 1280x960 and 640x480, this picks 1280x960.
        return (matching.ifEmpty { sizes }).maxByOrNull { it.width.toLong() * it.height }
    }

    private fun displayRotationDegrees(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // Rotation 0 is assumed when there is no window manager.
        return when (windowManager?.defaultDisplay?.rotation ?: Surface.ROTATION_0) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    private fun setDisplayOrientation(camera: Camera) {
        val degrees = displayRotationDegrees()
        // Back camera, sensor 90, display 90: (90 - 90 + 360) % 360 = 0; front camera, sensor 270,
        // display 0: (360 - 270) % 360 = 90.
        val orientation = if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so its turn is taken the other way.
            (360 - (cameraInfo.orientation + degrees) % 360) % 360
        } else {
            (cameraInfo.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(orientation)
    }

    private fun pictureRotation(): Int {
        val degrees = displayRotationDegrees()
        // Front pictures use the sum rather than the mirrored turn: sensor 270 with display 90
        // gives (270 + 90) % 360 = 0.
        return if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (cameraInfo.orientation + degrees) % 360
        } else {
            (cameraInfo.orientation - degrees + 360) % 360
        }
    }

    companion object {
        const val FACING_BACK = 0
        const val FACING_FRONT = 1

        const val FLASH_OFF = 0
        const val FLASH_ON = 1
        const val FLASH_TORCH = 2
        const val FLASH_AUTO = 3
        const val FLASH_RED_EYE = 4

        /**
         * The ratio used until aspectRatio is set or restored.
         */
        @JvmField
        val DEFAULT_ASPECT_RATIO: AspectRatio = AspectRatio.of(4, 3)

        /**
         * Half the side of a tap's focus square, in the camera's -1000 to 1000 units.
         */
        private const val FOCUS_AREA_HALF_SIZE = 100

        /**
         * Maps each FLASH_ constant to the camera API's flash mode string; applyParameters uses it
         * only when the camera lists that mode.
         */
        private val FLASH_MODES = mapOf(
            FLASH_OFF to Camera.Parameters.FLASH_MODE_OFF,
            FLASH_ON to Camera.Parameters.FLASH_MODE_ON,
            FLASH_TORCH to Camera.Parameters.FLASH_MODE_TORCH,
            FLASH_AUTO to Camera.Parameters.FLASH_MODE_AUTO,
            FLASH_RED_EYE to Camera.Parameters.FLASH_MODE_RED_EYE
        )
    }
}
