// Stand-in for the Kotlin Android Extensions accessors of layout fragment_connections on a View (kotlin-android-extensions synthetic properties, gone in Kotlin 2).
package kotlinx.android.synthetic.main.fragment_connections.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R

val View.connections: RecyclerView
    get() = findViewById(R.id.connections)

val View.progress_bar: ProgressBar
    get() = findViewById(R.id.progress_bar)
