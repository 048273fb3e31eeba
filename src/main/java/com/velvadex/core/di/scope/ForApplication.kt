package com.velvadex.core.di.scope

import javax.inject.Scope

/**
 * Scopes a binding to the application: one instance for the whole process.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
