package com.velvadex.core.di.scope

import javax.inject.Qualifier

/**
 * Marks a binding that lives as long as the application, such as the application context.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
