package com.velvadex.android.config.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;
import javax.inject.Singleton;

import dagger.hilt.migration.AliasOf;

/**
 * Scopes a binding to the application: one instance for the whole process.
 */
@Scope
@AliasOf(Singleton.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
