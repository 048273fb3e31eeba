package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcelable
import androidx.annotation.DrawableRes
import io.uacf.gymworkouts.ui.R
import kotlinx.android.parcel.Parcelize

/**
 * Class used to provide configuration for the Video Player View.
 *
 * @property loadingIndicatorRes android drawable resource used to indicate the video is loading
 */
@Parcelize
data class VideoPlayerConfig(
        @DrawableRes val loadingIndicatorRes: Int
) : IBaseConfig<VideoPlayerConfig>, Parcelable {

    companion object {
        /**
         * Getters return a fresh instance per read rather than a shared constant.
         */
        val mfpConfig: VideoPlayerConfig
            get() = VideoPlayerConfig(R.drawable.video_loading_indicator_mfp)

        val mmfConfig: VideoPlayerConfig
            get() = VideoPlayerConfig(R.drawable.video_loading_indicator_mmf)
    }

    /**
     * A shallow copy is enough since the only field is an immutable Int.
     */
    override fun copyConfig() = copy()
}
