// Stand-in for com.xwray.groupie.kotlinandroidextensions.Item (Groupie's kotlin-android-extensions module, com.github.lisawray.groupie, not served by any registry here).
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

/** A Groupie item whose holder is a [GroupieViewHolder] with the row as its container view. */
abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>() {

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}
