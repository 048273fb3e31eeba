// Stand-in for the Kotlin Android Extensions accessors of layout fragment_camera on a View (kotlin-android-extensions synthetic properties, gone in Kotlin 2).
package kotlinx.android.synthetic.main.fragment_camera.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import io.uacf.camera.CameraView
import io.uacf.camera.TapToFocusView
import io.uacf.thumbprint.ui.R

/**
 * A view without this id throws here on access, unlike the synthetic property, whose platform type
 * gives null.
 */
val View.camera_view: CameraView
    get() = findViewById(R.id.camera_view)

val View.capture_animation_view: FrameLayout
    get() = findViewById(R.id.capture_animation_view)

val View.close_button: ImageButton
    get() = findViewById(R.id.close_button)

val View.flash_button: ImageButton
    get() = findViewById(R.id.flash_button)

val View.flip_button: ImageView
    get() = findViewById(R.id.flip_button)

val View.gallery_button: ImageView
    get() = findViewById(R.id.gallery_button)

val View.take_picture_button: Button
    get() = findViewById(R.id.take_picture_button)

val View.tap_to_focus_view: TapToFocusView
    get() = findViewById(R.id.tap_to_focus_view)
