/*
 * Binds one workout row of the dashboard workouts list to a ListItemCard and forwards taps on it
 * to WorkoutVHInterface. The card view is looked up once when the holder is created. init then
 * stores the item and position and attaches the listeners, and populateCardImage and
 * populateWorkoutData fill in the title, image, subtitles, checkbox and chiclet row. The click
 * handlers read the stored item and position at tap time, so a rebound holder reports its latest
 * values. Call init before populateWorkoutData, because the chiclet row is built from the stored
 * item, not from the parameter.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

import android.view.View
import com.velvadex.android.R
import com.velvadex.android.ui.view.BaseViewHolder
import com.fennora.baselayer.component.listitem.ListItemCard
import java.security.InvalidParameterException

class WorkoutCardViewHolder(
    view: View,
    private val workoutVHInterface: WorkoutVHInterface
) : BaseViewHolder(view) {

    /**
     * Set by init and read by the click handlers and populateChicletRow; it stays null until init
     * is first called.
     */
    private var workoutListItem: WorkoutListItem? = null
    private var listPosition: Int = 0
    /**
     * Inside these lambdas this is the holder, so the handlers read workoutListItem and
     * listPosition as they are at the moment of the tap.
     */
    private val workoutItemOnClickListener: View.OnClickListener = View.OnClickListener {
        handleItemClick(this)
    }

    private val workoutItemOnLongClickListener: View.OnLongClickListener = View.OnLongClickListener {
        handleItemLongClick(this)
    }

    /**
     * Assigned in the init block below. If the layout has no R.id.card_item, this stays null and
     * every later call on it is skipped.
     */
    private var cardListitem: ListItemCard?

    fun init(workoutListItem: WorkoutListItem, listPosition: Int) {
        this.listPosition = listPosition
        this.workoutListItem = workoutListItem

        cardListitem?.setCardClickListener(workoutItemOnClickListener)
        // The checkbox shares the card's click listener, so tapping either one reports the same
        // selection event.
        cardListitem?.setCheckBoxClickListener(workoutItemOnClickListener)
        cardListitem?.setCardLongClickListener(workoutItemOnLongClickListener)
    }

    private fun handleItemClick(holder: WorkoutCardViewHolder): Unit {
        workoutVHInterface.onWorkoutSelected(
            holder.workoutListItem,
            holder.listPosition
        )
    }
    private fun handleItemLongClick(holder: WorkoutCardViewHolder): Boolean {
        workoutVHInterface.onLongClick(holder.listPosition)
        // Returning true consumes the long press, so no plain click is delivered after it.
        return true
    }

    fun populateCardImage(workoutListItem: WorkoutListItem, image: Int?) {
        cardListitem?.setTitleText(workoutListItem.title)
        val url = workoutListItem.route?.thumbnailLink
        // A remote thumbnail is loaded only when the route has a non-empty link and image is
        // exactly 0. For example, a non-zero image shows that drawable, and null shows the generic
        // drawable.
        if (url.isNullOrEmpty() || image == null || image != 0) {
            cardListitem?.setImage(image ?: R.drawable.activity_generic)
        } else {
            try {
                var normalizedUrl: String = url
                // Links that don't start with "http:" or "https:" get an "https:" prefix
                if (!normalizedUrl.startsWith("http:") && !normalizedUrl.startsWith("https:")) {
                    normalizedUrl = "https:" + normalizedUrl
                }
                cardListitem?.startImage?.let { imageLoader.loadImage(it, normalizedUrl) }
            } catch (e: InvalidParameterException) {
                // If the loader rejects the link, the image view is hidden.
                cardListitem?.startImage?.visibility = View.GONE
            }

        }

        populateCardDetails(workoutListItem)

    }

    private fun populateCardDetails(workoutListItem: WorkoutListItem) {
        val duration = workoutListItem.duration
        val distance = workoutListItem.distance
        val speed = workoutListItem.speed
        val date = workoutListItem.date

        val durationText = duration?.let { workoutVHInterface.formatDuration(it) }
        val distanceText = distance?.let { workoutVHInterface.formatDistance(it) }
        // Speed appears only when the activity type is known and a distance text exists, so
        // distance = null hides speed even when speed is set. The !! is needed because
        // activityType is a mutable property, which Kotlin does not smart-cast.
        val speedText = if (speed != null &&
                workoutListItem.activityType != null &&
                distanceText != null) {
            workoutVHInterface.formatSpeed(speed, workoutListItem.activityType!!)
        } else null

        val dateText = date?.let { workoutVHInterface.formatDate(it) }

        cardListitem?.buildSubtitleText(arrayOf(durationText, distanceText, speedText, dateText), true)
        cardListitem?.setSecondSubtitleText(workoutListItem.garminSource ?: "")
    }


    fun populateWorkoutData(workoutListItem: WorkoutListItem, editMode: Boolean) {
        // This formatted title replaces the raw title set by populateCardImage, so whichever of
        // the two runs last decides what is shown.
        cardListitem?.setTitleText(workoutVHInterface.formatTitle(workoutListItem))

        cardListitem?.showCheckBox(editMode)
        if (editMode) {
            cardListitem?.isChecked(workoutListItem.isSelected)
        }

        populateChicletRow()

    }

    private fun populateChicletRow() {
        val builder = ListItemCard.Builder()
        // Without a stored item no chiclet row is built, and the card keeps whatever it showed
        // before.
        workoutListItem?.let { item ->
            builder
                .hasAtlasEquipped(item.isAtlasEquipped)
                .hasCoachingInsight(item.hasCoachingInsight)
                .hasAppleWatchEquipped(item.isAppWatchEquipped)
                .hasSamsungWatchEquipped(item.isSamsungWatchEquipped)
                .hasSamsungWatchUAEditionEquipped(item.isSamsungWatchUAEditionEquipped)
                .hasGymWorkoutAttribution(item.hasGymWorkoutAttribution)
            cardListitem?.buildChicletRow(builder)
        }

    }

    init {
        cardListitem = view.findViewById(R.id.card_item)
    }
}
