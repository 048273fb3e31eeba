/*
 * Row positions come from three parts: zero or one label row, zero or one parent row, then the
 * items. getItemViewType, onBindViewHolder and getItemCount all count with the same labelCount and
 * parentCount. updateList replaces every part at once and redraws all rows. init must be called
 * before view holders are created, because each holder keeps the listener it was built with.
 */
package com.velvadex.android.activity.activitytype

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.databinding.ActivityTypeItemBinding
import com.ua.zenvenix.activitytype.ActivityType
import javax.inject.Inject

/**
 * Rows of the activity type picker: an optional label (such as the number of search results),
 * then, inside a category, the category itself, then the activity types.
 */
class SimpleActivityTypesAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: ActivityTypeViewHolder.Listener? = null
    private var items: List<ActivityTypeListItemModel> = emptyList()
    private var parentItem: ActivityTypeListItemModel? = null
    private var label: CharSequence? = null
    private var showChildren = false

    fun init(listener: ActivityTypeViewHolder.Listener) {
        this.listener = listener
    }

    /**
     * Replaces the rows. The parent, when given, is shown first under the name of its entry in the
     * list, so it can be chosen as it is.
     */
    fun updateList(
        list: List<ActivityTypeListItemModel>?,
        parentActivityType: ActivityType?,
        showChildren: Boolean,
        anyTypeAvailable: Boolean,
        countString: CharSequence?
    ) {
        items = list ?: emptyList()
        // The parent row is a new model whose title is parent.name, or empty when that is null;
        // its topActivitiesString stays null.
        parentItem = parentActivityType?.let { parent ->
            ActivityTypeListItemModel(parent, parent.name ?: "")
        }
        this.showChildren = showChildren
        label = countString
        notifyDataSetChanged()
    }

    private val labelCount get() = if (label != null) 1 else 0
    private val parentCount get() = if (parentItem != null) 1 else 0

    /**
     * Example with a label, a parent and 3 items: position 0 is TYPE_LABEL, 1 is TYPE_PARENT, 2 to
     * 4 are TYPE_ITEM, and getItemCount is 5.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            position < labelCount -> TYPE_LABEL
            position < labelCount + parentCount -> TYPE_PARENT
            else -> TYPE_ITEM
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_LABEL) {
            LabelViewHolder(TextView(parent.context))
        } else {
            // TYPE_PARENT and TYPE_ITEM share this holder; only bind's isParentRow tells them
            // apart.
            ActivityTypeViewHolder(
                ActivityTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LabelViewHolder -> holder.textView.text = label
            is ActivityTypeViewHolder -> if (getItemViewType(position) == TYPE_PARENT) {
                // parentItem is not null whenever a parent position exists, so the let only guards
                // the nullable type.
                parentItem?.let { holder.bind(it, true, showChildren) }
            } else {
                // The index skips the rows before the items: with a label and a parent present,
                // position 2 maps to items[0].
                holder.bind(items[position - labelCount - parentCount], false, showChildren)
            }
        }
    }

    override fun getItemCount(): Int = labelCount + parentCount + items.size

    private class LabelViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private companion object {
        /**
         * The label row must stay first, so getItemViewType checks TYPE_LABEL before TYPE_PARENT.
         */
        const val TYPE_LABEL = 0
        const val TYPE_PARENT = 1
        const val TYPE_ITEM = 2
    }
}
