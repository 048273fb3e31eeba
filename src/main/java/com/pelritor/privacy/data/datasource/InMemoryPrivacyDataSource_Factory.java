/*
 * Supplies InMemoryPrivacyDataSource objects for the dependency graph. The factory has no
 * dependencies, so create hands back one shared factory, while get still builds a fresh data
 * source on every call. The Singleton scope metadata records the scope, but this class caches
 * nothing.
 */
package com.pelritor.privacy.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class InMemoryPrivacyDataSource_Factory implements Factory<InMemoryPrivacyDataSource> {
    @Override
    public InMemoryPrivacyDataSource get() {
        return newInstance();
    }

    public static InMemoryPrivacyDataSource_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InMemoryPrivacyDataSource newInstance() {
        return new InMemoryPrivacyDataSource();
    }

    // Holder idiom: INSTANCE is built when this class is first touched, which the JVM does once
    // and thread-safely.
    public static final class InstanceHolder {
        static final InMemoryPrivacyDataSource_Factory INSTANCE = new InMemoryPrivacyDataSource_Factory();

        private InstanceHolder() {
        }
    }
}
