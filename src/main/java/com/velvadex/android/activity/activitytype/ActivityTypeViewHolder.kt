package com.velvadex.android.activity.activitytype

import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.databinding.ActivityTypeItemBinding
import com.ua.zenvenix.activitytype.ActivityType

/**
 * One row of the activity type picker. The row of the category being shown selects the category
 * itself; any other row opens its children or selects it when it has none.
 */
class ActivityTypeViewHolder(
    private val binding: ActivityTypeItemBinding,
    private val listener: Listener?
) : RecyclerView.ViewHolder(binding.root) {

    interface Listener {
        /** isRoot is true for the row of the category being shown, which selects it as it is. */
        fun onActivitySelected(activityType: ActivityType, isRoot: Boolean)
    }

    fun bind(model: ActivityTypeListItemModel, isParentRow: Boolean, showChildren: Boolean) {
        binding.root.setTitleText(model.localizedName)
        // The best known activities of a category are shown only in the lists that open
        // categories.
        binding.root.setSubtitleText(if (showChildren && !isParentRow) model.topActivitiesString else null)
        binding.root.setOnClickListener {
            listener?.onActivitySelected(model.activityType, isParentRow)
        }
    }
}
