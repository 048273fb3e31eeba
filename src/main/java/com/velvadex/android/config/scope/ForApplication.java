package com.velvadex.android.config.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scopes a binding to the application: one instance for the whole process.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
