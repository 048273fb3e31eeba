/*
 * Plugs into ItemTouchHelper. onSelectedChanged and clearView bracket a swipe by turning the
 * refresh callback off and then on again. onChildDraw paints the background under the moving row
 * on every frame, and onSwiped hands the row's position to onDelete once the row has left.
 */
package com.velvadex.android.activity.notifications

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-delete for the inbox rows: a row swiped to the left shows the delete color with the
 * trash icon behind it and is deleted when the swipe completes. Pull-to-refresh is switched off
 * while a row is being swiped.
 */
class NotificationSwipeCallback(
    private val deleteDrawable: Drawable?,
    private val deleteColor: ColorDrawable,
    private val enableRefresh: (Boolean) -> Unit,
    private val onDelete: (Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Returning false refuses moves, and since the drag flags are 0, no drag starts anyway.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is no longer
        // bound, so onDelete must accept that value.
        onDelete(viewHolder.bindingAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            enableRefresh(false)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // clearView runs when the interaction ends, whether the swipe completed or the row snapped
        // back, so refresh is turned back on in both cases.
        enableRefresh(true)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is negative while the row is swiped left. For example, dX = -120 on a row whose right
        // edge is at x = 1080 fills the color from x 960 to 1080.
        if (dX < 0) {
            deleteColor.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            deleteColor.draw(c)
            deleteDrawable?.let { icon ->
                val margin = (itemView.height - icon.intrinsicHeight) / 2
                val top = itemView.top + margin
                val right = itemView.right - margin
                icon.setBounds(right - icon.intrinsicWidth, top, right, top + icon.intrinsicHeight)
                icon.draw(c)
            }
        }
        // Called last so the row itself is drawn on top of the background.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
