package io.uacf.gymworkouts.ui.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder with injected members; it injects itself from the SDK component when created.
 */
abstract class InjectableViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    init {
        @Suppress("LeakingThis")
        inject(DaggerWrapper.sdkComponent)
    }

    internal abstract fun inject(component: SdkComponent)
}
