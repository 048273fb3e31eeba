// Stand-in for the Kotlin Android Extensions accessors of layout fragment_crop_image on a View (kotlin-android-extensions synthetic properties, gone in Kotlin 2).
package kotlinx.android.synthetic.main.fragment_crop_image.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.internal.photo.CropImageView

val View.confirm_button: Button
    get() = findViewById(R.id.confirm_button)

// CropImageView is internal to the module, so its accessor is too.
internal val View.crop_image_view: CropImageView
    get() = findViewById(R.id.crop_image_view)

val View.progress_bar: ProgressBar
    get() = findViewById(R.id.progress_bar)

val View.undo_button: ImageView
    get() = findViewById(R.id.undo_button)
