/*
 * Holds two shared component references; each must be assigned before it is read.
 */
package io.uacf.gymworkouts.ui.common

import io.uacf.gymworkouts.ui.internal.integration.RoutineFeedItemComponent

object DaggerWrapper {

    internal lateinit var sdkComponent: SdkComponent
    internal lateinit var routineFeedItemComponent: RoutineFeedItemComponent
}
