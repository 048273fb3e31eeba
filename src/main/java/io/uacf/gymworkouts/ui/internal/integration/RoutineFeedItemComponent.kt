package io.uacf.gymworkouts.ui.internal.integration

import dagger.Component
import io.uacf.gymworkouts.ui.common.SdkComponent

/**
 * Injects the routine rows the app's activity feed shows, from the SDK component's formatters.
 */
@Component(dependencies = [SdkComponent::class], modules = [RoutineFeedItemModule::class])
internal interface RoutineFeedItemComponent {
    fun inject(viewHolder: RoutineFeedDetailViewHolder)
}
