package com.velvadex.core.di.scope

import javax.inject.Qualifier

/**
 * Marks the context of the screen a binding serves: the activity that hosts its fragment.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ForFragment
