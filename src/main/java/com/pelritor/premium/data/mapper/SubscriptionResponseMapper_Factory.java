/*
 * Supplies SubscriptionResponseMapper instances for dependency injection. create returns one
 * shared factory, while get and newInstance build a new mapper on every call, leaving singleton
 * reuse to the component's scope.
 */
package com.pelritor.premium.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SubscriptionResponseMapper_Factory implements Factory<SubscriptionResponseMapper> {
    @Override
    public SubscriptionResponseMapper get() {
        return newInstance();
    }

    public static SubscriptionResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SubscriptionResponseMapper newInstance() {
        return new SubscriptionResponseMapper();
    }

    public static final class InstanceHolder {
        /**
         * Initialised on the first access to InstanceHolder, so the factory object is built once
         * and on demand.
         */
        static final SubscriptionResponseMapper_Factory INSTANCE = new SubscriptionResponseMapper_Factory();

        private InstanceHolder() {
        }
    }
}
