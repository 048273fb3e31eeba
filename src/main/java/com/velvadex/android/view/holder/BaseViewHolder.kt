/*
 * Shared supertype for the stat and section list row holders.
 */
package com.velvadex.android.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View): RecyclerView.ViewHolder(view)
