package com.velvadex.core.di.scope

import dagger.hilt.migration.AliasOf
import javax.inject.Scope
import javax.inject.Singleton

/**
 * Scopes a binding to the application: one instance for the whole process.
 */
@Scope
@AliasOf(Singleton::class)
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
