package com.velvadex.core.di.scope

import javax.inject.Qualifier

/**
 * Marks a binding tied to the current fragment, such as the fragment's context.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ForFragment
