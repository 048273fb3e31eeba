/*
 * Holds a section row's icon and label. The icon is searched only inside the section_holder view,
 * which must be a LinearLayout.
 */
package com.velvadex.android.view.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvadex.android.ResourceIds

class SectionViewHolder (view: View): BaseViewHolder(view) {
  val sectionIcon: ImageView = view.findViewById<LinearLayout>(ResourceIds.ViewIds.section_holder).findViewById(ResourceIds.ViewIds.section_icon)
  val sectionLabel: TextView = view.findViewById(ResourceIds.ViewIds.section_label)
}
