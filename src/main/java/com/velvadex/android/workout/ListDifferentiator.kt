package com.velvadex.android.workout

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs two lists of row models. Each module gives one model type, so rows of the same class are
 * the same item; their contents are the same when the models are equal.
 */
class ListDifferentiator<T : Any>(private val oldList: List<T>, private val newList: List<T>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition]::class == newList[newItemPosition]::class
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
