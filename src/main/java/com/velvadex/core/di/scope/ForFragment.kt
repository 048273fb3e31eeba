package com.velvadex.core.di.scope

import javax.inject.Scope

/**
 * Scopes a binding to the current fragment.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ForFragment
