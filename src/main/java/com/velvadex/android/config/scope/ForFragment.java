package com.velvadex.android.config.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scopes a binding to the hosting fragment.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ForFragment {
}
