package io.uacf.gymworkouts.ui.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder with injected members. The subclass calls [injectMembers] from its own init,
 * before it touches any of them.
 */
abstract class InjectableViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Injects this view holder from the SDK component.
     */
    protected fun injectMembers() {
        inject(DaggerWrapper.sdkComponent)
    }

    internal abstract fun inject(component: SdkComponent)
}
