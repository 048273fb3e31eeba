/*
 * Plays one exercise video full screen. onCreate reads the video id placed by newIntent, then asks
 * a Brightcove Catalog, built from the account and policy string resources, to find that video.
 * When the video arrives it is added to the player and started. A play/pause button toggles
 * playback, and updatePlayIcon keeps the play icon in step with the player. onPause pauses
 * playback and onDestroy stops it. A missing or empty id closes the screen right away.
 */
package io.uacf.gymworkouts.ui.internal.brightcove

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.databinding.ExerciseVideoActivityBinding

/**
 * Plays one exercise video full screen, looked up by its Brightcove id.
 */
class ExerciseVideoActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any early return, and checked with isInitialized in onDestroy before
     * the player is touched.
     */
    private lateinit var binding: ExerciseVideoActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExerciseVideoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners are attached before the id check, so the close button works even while the
        // video is still loading.
        binding.closeVideoBtn.setOnClickListener { finish() }
        binding.playPauseBtn.setOnClickListener { togglePlayback() }

        val videoId = intent.getStringExtra(EXTRA_VIDEO_ID)
        // With no id there is nothing to look up, so the screen finishes and returns before a
        // catalog is built.
        if (videoId.isNullOrEmpty()) {
            finish()
            return
        }
        binding.loadingProgress.visibility = View.VISIBLE
        val catalog = Catalog.Builder(binding.player.eventEmitter, getString(R.string.ua_brc_account))
            .setPolicy(getString(R.string.ua_brc_policy))
            .build()
        // The lookup is asynchronous; either callback may run after the user has already left the
        // screen.
        catalog.findVideoByID(videoId, object : VideoListener() {
            override fun onVideo(video: Video) {
                // A video that arrives while the screen is finishing is dropped, so playback never
                // starts on a closing screen.
                if (isFinishing) return
                binding.loadingProgress.visibility = View.GONE
                binding.preview.visibility = View.GONE
                binding.player.add(video)
                binding.player.start()
                updatePlayIcon()
            }

            // On failure only the spinner is hidden; the preview stays and the screen stays open
            // until the user closes it.
            override fun onError(error: String) {
                Log.e(TAG, "Exercise video $videoId could not be loaded: $error")
                binding.loadingProgress.visibility = View.GONE
            }
        })
    }

    /**
     * Pausing when the screen leaves the foreground, then refreshing the icon, means the play icon
     * shows on return.
     */
    override fun onPause() {
        super.onPause()
        binding.player.pause()
        updatePlayIcon()
    }

    override fun onDestroy() {
        if (::binding.isInitialized) {
            binding.player.stopPlayback()
        }
        super.onDestroy()
    }

    private fun togglePlayback() {
        if (binding.player.isPlaying) binding.player.pause() else binding.player.start()
        updatePlayIcon()
    }

    private fun updatePlayIcon() {
        // The play icon shows while the video is paused.
        binding.playIcon.visibility = if (binding.player.isPlaying) View.GONE else View.VISIBLE
    }

    companion object {
        private const val TAG = "ExerciseVideoActivity"
        private const val EXTRA_VIDEO_ID = "extra_video_id"

        /**
         * This is the only place the id extra is set, because the key is private; onCreate expects
         * a non-empty videoId here.
         */
        fun newIntent(context: Context, videoId: String): Intent =
            Intent(context, ExerciseVideoActivity::class.java).putExtra(EXTRA_VIDEO_ID, videoId)
    }
}
