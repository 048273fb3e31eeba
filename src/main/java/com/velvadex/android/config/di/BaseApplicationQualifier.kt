package com.velvadex.android.config.di

import javax.inject.Qualifier

/**
 * Marks the binding of the running [com.velvadex.android.config.BaseApplication] itself.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseApplicationQualifier
