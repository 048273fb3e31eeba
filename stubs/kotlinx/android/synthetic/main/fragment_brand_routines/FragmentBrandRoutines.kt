// Stand-in for the Kotlin Android Extensions accessors of layout fragment_brand_routines on a Fragment (kotlin-android-extensions synthetic properties, gone in Kotlin 2).
package kotlinx.android.synthetic.main.fragment_brand_routines

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.uacf.gymworkouts.ui.R

/** Looked up in the fragment's view, which must exist. */
val Fragment.brandRoutineRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.brandRoutineRecyclerView)

val Fragment.brand_routines_nested_scroll: NestedScrollView
    get() = requireView().findViewById(R.id.brand_routines_nested_scroll)
