// Stand-in for the Kotlin Android Extensions accessors of layout modify_stats_item on a View (kotlin-android-extensions synthetic properties, gone in Kotlin 2).
package kotlinx.android.synthetic.main.modify_stats_item.view

import android.view.View
import android.widget.Switch
import io.uacf.gymworkouts.ui.R

val View.modifyStatsItemToggle: Switch
    get() = findViewById(R.id.modifyStatsItemToggle)
