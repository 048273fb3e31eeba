package io.uacf.gymworkouts.ui.config.screen

/**
 * A screen configuration that can hand out an independent copy of itself.
 */
interface IBaseConfig<T> {

    fun copyConfig(): T
}
