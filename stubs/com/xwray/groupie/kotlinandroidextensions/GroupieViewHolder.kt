// Stand-in for com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder (Groupie's kotlin-android-extensions module, com.github.lisawray.groupie, not served by any registry here).
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

/** A Groupie view holder that is a [LayoutContainer], its row view being the container. */
open class GroupieViewHolder(override val containerView: View) :
    com.xwray.groupie.GroupieViewHolder(containerView), LayoutContainer
