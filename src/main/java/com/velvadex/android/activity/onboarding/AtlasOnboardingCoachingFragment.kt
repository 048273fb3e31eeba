/*
 * Plays one looping clip on a texture view, above a title and a body text, for the onboarding
 * coaching screens. The text and video come from content published by the activity's view model,
 * and each new value resets the scroll, replaces the text and restarts playback. Playback needs
 * both a video and a surface, so the observer and the surface callback each try to start it, and
 * whichever runs second succeeds. The player and surface are released when the surface or the view
 * goes away. Playback errors are logged and passed to the host if it implements
 * OnboardingCoachingListener.
 */
package com.velvadex.android.activity.onboarding

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.databinding.FragmentOnboardingCoachingBinding

/**
 * One coaching screen of the shoe onboarding: a looping video above a title and a body text. The
 * content comes from the activity's view model, so the activity moves through the screens by
 * posting new content; a video that cannot play is reported to the activity.
 */
class AtlasOnboardingCoachingFragment : Fragment() {

    /**
     * Told when a coaching screen cannot be shown.
     */
    interface OnboardingCoachingListener {
        fun onCoachingError()
    }

    /**
     * Scoped to the activity, so content that the activity publishes reaches this fragment.
     */
    private val viewModel: AtlasOnboardingActivityViewModel by activityViewModels()

    private var _binding: FragmentOnboardingCoachingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    private var listener: OnboardingCoachingListener? = null
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var videoUri: Uri? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement the interface. Errors are then only logged.
        listener = context as? OnboardingCoachingListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingCoachingBinding.inflate(inflater, container, false)
        // The factories supply the text views that the title and body views create, sized by the
        // constants below.
        binding.onboardingCoachingTitleView.setFactory { createTextView(inflater.context, isTitle = true) }
        binding.onboardingCoachingBodyView.setFactory { createTextView(inflater.context, isTitle = false) }
        // Only the first texture view shows the video; the second stays hidden.
        binding.onboardingCoachingVideoView2.visibility = View.GONE
        binding.onboardingCoachingVideoView1.surfaceTextureListener = VideoSurfaceListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it stops before the binding is cleared.
        viewModel.onboardingCoachingViewModel.observe(viewLifecycleOwner) { content ->
            binding.onboardingCoachingTitleView.setText(content.titleText)
            binding.onboardingCoachingBodyView.setText(content.bodyText)
            // Scrolls back to the top so each new screen's text starts at its beginning.
            binding.onboardingCoachingScrollView.scrollTo(0, 0)
            videoUri = content.videoResource
            playVideo()
        }
    }

    override fun onDestroyView() {
        // Released here as well because the texture view goes away with the view. If the surface
        // callback already released them, the null checks make this do nothing.
        releasePlayer()
        surface?.release()
        surface = null
        _binding = null
        super.onDestroyView()
    }

    private fun createTextView(context: Context, isTitle: Boolean): View =
        TextView(context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            textSize = if (isTitle) TITLE_TEXT_SIZE_SP else BODY_TEXT_SIZE_SP
        }

    /**
     * Starts the current video once both it and the surface are ready; the previous one stops.
     */
    private fun playVideo() {
        // Returns quietly if either one is missing, because the other trigger will call again.
        val uri = videoUri ?: return
        val targetSurface = surface ?: return
        // Releases any earlier player first, so at most one player exists at a time.
        releasePlayer()
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(requireContext(), uri)
                setSurface(targetSurface)
                isLooping = true
                // prepareAsync does not block, so playback starts from this callback.
                setOnPreparedListener { it.start() }
                setOnErrorListener { _, what, extra ->
                    MmfLogger.error(AtlasOnboardingCoachingFragment::class.java, "Coaching video failed: $what/$extra")
                    listener?.onCoachingError()
                    // Returning true marks the error as handled, so the completion listener is not
                    // called.
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            MmfLogger.error(AtlasOnboardingCoachingFragment::class.java, "Coaching video could not start", e)
            releasePlayer()
            listener?.onCoachingError()
        }
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private inner class VideoSurfaceListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            // Wraps the texture in a new Surface that this fragment owns and must release.
            surface = Surface(texture)
            playVideo()
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            releasePlayer()
            surface?.release()
            surface = null
            // Returning true tells the TextureView to release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
    }

    companion object {
        private const val TITLE_TEXT_SIZE_SP = 24f
        private const val BODY_TEXT_SIZE_SP = 16f
    }
}
