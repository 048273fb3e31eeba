package io.uacf.camera

/**
 * Where a picture came from. Parcels store the ordinal, so new entries go last.
 */
enum class ImageSource {
    CAMERA,
    GALLERY
}
