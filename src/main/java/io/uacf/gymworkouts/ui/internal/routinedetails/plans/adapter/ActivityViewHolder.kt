/*
 * Fills one activity row of a plan's routine details list with the activity's name, per-set target
 * cells, instructions, rest marker, round border, separator and a tappable thumbnail. bind sets
 * every text and visibility at once, then loads the thumbnail in one of two ways: a video lookup
 * through the view model that answers in a callback, or a placeholder image. A bind counter links
 * bind to that callback so a late answer for an earlier item is dropped. recycle clears the Glide
 * request on the thumbnail when the holder is reused.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.bumptech.glide.Glide

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.brandroutines.ImageCache
import io.uacf.gymworkouts.ui.internal.brightcove.findHostActivity
import io.uacf.gymworkouts.ui.internal.integration.RoutineViewHolder
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsViewModel
import io.uacf.gymworkouts.ui.internal.util.applyStyles

import kotlinx.android.extensions.LayoutContainer

/**
 * When styleProvider is null, the title and instruction views keep the styles from the layout.
 */
internal class ActivityViewHolder(
    override val containerView: View,
    styleProvider: UacfStyleProvider?,
    private val plansRoutineDetailsViewModel: PlansRoutineDetailsViewModel
) : RoutineViewHolder(containerView), LayoutContainer {
    companion object {
        private const val TAG = "SectionHeaderItem"
    }

    /**
     * Counts binds on this holder. Each bind captures the new value, and the video callback acts
     * only if it still matches. Example: binding item A takes token 1, rebinding to item B takes
     * token 2, and A's late callback then sees 1 against 2 and does nothing.
     */
    private var bindCount = 0

    /**
     * Styles are applied once here rather than in bind, since the same views are reused for every
     * item.
     */
    init {
        styleProvider?.let {
            containerView.findViewById<TextView>(R.id.activityName).applyStyles(it.getTextStyle(UacfTextStyle.Type.PLAN_ROUTINE_ACTIVITY_TITLE))
            containerView.findViewById<TextView>(R.id.activityInstructions).applyStyles(it.getTextStyle(UacfTextStyle.Type.PLAN_ROUTINE_ACTIVITY_INSTRUCTIONS))
        }
    }

    private fun setupStatRows(activityViewHolderData: ActivityViewHolderData) {
        val view = containerView.findViewById<LinearLayout>(R.id.activityStatTargetContainer)
        // The holder is reused, so the old cells must go first; otherwise cells from earlier items
        // would pile up in the container.
        view.removeAllViews()

        val statTargetInfo = activityViewHolderData.getStatTargetInfo()
        if (statTargetInfo != null) {
            // Each target string gets its own cell, numbered from 1 by its position in the list.
            statTargetInfo.forEachIndexed { index, targetText ->
                val inflater = LayoutInflater.from(view.context)
                // Passing false makes the inflater use the container's layout params without
                // attaching the cell; addView below attaches it.
                val layoutInflater = inflater.inflate(R.layout.plan_activity_stat_target_cell, view.findViewById<LinearLayout>(R.id.activityStatTargetContainer), false)
                layoutInflater.findViewById<TextView>(R.id.activityStatTarget).text = targetText
                // A single target hides the set number; with three targets the cells read 1, 2 and
                // 3.
                if (statTargetInfo.size == 1) {
                    layoutInflater.findViewById<TextView>(R.id.activityStatTargetSetCount).visibility = View.GONE
                } else {
                    layoutInflater.findViewById<TextView>(R.id.activityStatTargetSetCount).visibility = View.VISIBLE
                }
                layoutInflater.findViewById<TextView>(R.id.activityStatTargetSetCount).text = (index + 1).toString()
                view.addView(layoutInflater)
            }
            view.visibility = View.VISIBLE
        } else {
            // Only a null list hides the container; an empty list leaves it visible but with no
            // cells.
            view.visibility = View.GONE
        }
    }

    fun bind(activityViewHolderData: ActivityViewHolderData) {
        // Captured here so the async video callback can tell whether this bind is still current.
        val bindToken = ++bindCount
        containerView.findViewById<TextView>(R.id.activityName).text = activityViewHolderData.getPrimaryName(containerView.context)

        setupStatRows(activityViewHolderData)

        containerView.findViewById<TextView>(R.id.activityInstructions).let { textView ->
            val text = activityViewHolderData.getInstructions(textView.context)
            if (text != null) {
                textView.text = text
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }

        containerView.findViewById<TextView>(R.id.restText).visibility = if (activityViewHolderData.isRest) View.VISIBLE else View.GONE
        // Starts hidden on every bind and is shown only after a video lookup succeeds.
        containerView.findViewById<ImageView>(R.id.activityThumbnailPlayButton).visibility = View.GONE
        containerView.findViewById<ImageView>(R.id.activityThumbnail).let { imageView ->
            imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, if (activityViewHolderData.isRest) R.color.text_normal else R.color.transparent))

            imageView.setOnClickListener {
                // Launch the exercise video if there is one; otherwise only
                // report which kind of media was tapped.

                activityViewHolderData.getPrimaryName(imageView.context)?.let {
                    plansRoutineDetailsViewModel.reportPlanExerciseInfoTapped(it)
                }

                // The click uses activityVideoId, while the thumbnail lookup below uses videoId.
                val videoId = activityViewHolderData.activityVideoId
                if (!videoId.isNullOrEmpty()) {
                    // If no host activity is found, nothing launches, but the click is still
                    // reported as "activity_video".
                    imageView.findViewById<ImageView>(R.id.activityThumbnail).context.findHostActivity()?.let { activity ->
                        activity.showExerciseVideoActivity(
                            activityViewHolderData.activityVideoId!!
                        )
                    }
                    plansRoutineDetailsViewModel.reportActivityMediaClicked("activity_video")
                } else {
                    // Without a video, the report says whether the row had a placeholder image or
                    // nothing at all.
                    val thumbPlaceholder = activityViewHolderData.videoThumbnailPlaceholder
                    if (!thumbPlaceholder.isNullOrEmpty()) {
                        plansRoutineDetailsViewModel.reportActivityMediaClicked("activity_image")
                    } else {
                        plansRoutineDetailsViewModel.reportActivityMediaClicked("activity_placeholder")
                    }
                }
            }
        }

        // A video id takes priority over the placeholder. With neither, bind starts no image load.
        if (!activityViewHolderData.videoId.isNullOrEmpty()) {
            activityViewHolderData.videoId?.let { videoId: String ->
                containerView.let { view ->
                    plansRoutineDetailsViewModel.findVideo(
                        videoId,
                        object : VideoListener() {
                            // This callback can arrive after the holder has been rebound to
                            // another item, so it is ignored unless this bind is still current.
                            override fun onVideo(brightcoveVideo: Video?) {
                                // A null video or a stale token means no thumbnail is loaded and
                                // no play button is shown.
                                if (brightcoveVideo != null && bindToken == bindCount) {
                                    // Any failure while loading is logged, and the play button
                                    // stays hidden.
                                    try {
                                        ImageCache().loadImage(
                                            view.findViewById<ImageView>(R.id.activityThumbnail),
                                            brightcoveVideo.thumbnail.toString())
                                        view.findViewById<ImageView>(R.id.activityThumbnailPlayButton).visibility = View.VISIBLE
                                    } catch (exception: Exception) {
                                        // this will fail in some cases, let's log it.
                                        Log.e(TAG, "video fetch failed, most likely related to lifecycle: " + exception.localizedMessage)
                                    }
                                }
                            }
                        })
                }
            }
        } else if (!activityViewHolderData.videoThumbnailPlaceholder.isNullOrEmpty()) {
            val imageCache = ImageCache()
            imageCache.loadImage(
                containerView.findViewById<ImageView>(R.id.activityThumbnail),
                activityViewHolderData.videoThumbnailPlaceholder)
        }

        // The data supplies a ready View visibility constant, which is used as is.
        containerView.findViewById<View>(R.id.roundBorder).visibility = activityViewHolderData.roundsBorderVisibility

        // Rows in a named section, and the last row, get no separator line.
        if (activityViewHolderData.isInNamedSection() || activityViewHolderData.isLast) containerView.findViewById<View>(R.id.activitySeparator).visibility = View.GONE else containerView.findViewById<View>(R.id.activitySeparator).visibility = View.VISIBLE
    }

    fun recycle() {
        // Call when the holder is recycled so a pending thumbnail load is not shown on the next
        // item.
        Glide.with(itemView).clear(containerView.findViewById<ImageView>(R.id.activityThumbnail))
    }
}
