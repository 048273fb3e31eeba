/*
 * Collects what a Device needs to open a connection, through a Builder that requires only a
 * Context. The private constructor fills the gaps: the default connect strategy, a main-thread
 * executor for callbacks, a zero timeout and a null provider. A missing DeviceCallback stays null.
 */
package com.ua.dalnelia;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What a Device needs to open a connection.
 */
public class DeviceConnectionSettings {

    private final Context context;
    private final ConnectStrategy connectStrategy;
    private final DeviceCallback deviceCallback;
    private final Executor callbackExecutor;
    private final long timeout;
    private final Provider provider;

    private DeviceConnectionSettings(Builder builder) {
        context = builder.context;
        // An unset or null strategy becomes ConnectStrategy.DEFAULT, which is one direct attempt
        // followed by unlimited reconnects.
        connectStrategy = builder.connectStrategy != null ? builder.connectStrategy : ConnectStrategy.DEFAULT;
        deviceCallback = builder.deviceCallback;
        // Without an executor, callbacks go through a Provider.MainThreadExecutor, and each
        // settings object gets its own instance.
        callbackExecutor = builder.callbackExecutor != null ? builder.callbackExecutor : new Provider.MainThreadExecutor();
        timeout = builder.timeout;
        provider = builder.provider;
    }

    public Context getContext() {
        return context;
    }

    public ConnectStrategy getConnectStrategy() {
        return connectStrategy;
    }

    public DeviceCallback getDeviceCallback() {
        return deviceCallback;
    }

    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    /**
     * Connection timeout in milliseconds; 0 means none.
     */
    public long getTimeout() {
        return timeout;
    }

    /**
     * The provider of gatt wrappers, or null for the platform one.
     */
    public Provider getProvider() {
        return provider;
    }

    public static class Builder {
        private final Context context;
        private ConnectStrategy connectStrategy;
        private DeviceCallback deviceCallback;
        private Executor callbackExecutor;
        private long timeout;
        private Provider provider;

        public Builder(Context context) {
            // Context is the only value checked, so a missing one fails when the builder is
            // created rather than later at connect.
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }
            this.context = context;
        }

        public Builder setConnectStrategy(ConnectStrategy connectStrategy) {
            this.connectStrategy = connectStrategy;
            return this;
        }

        public Builder setDeviceCallback(DeviceCallback deviceCallback) {
            this.deviceCallback = deviceCallback;
            return this;
        }

        public Builder setCallbackExecutor(Executor callbackExecutor) {
            this.callbackExecutor = callbackExecutor;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setProvider(Provider provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Each call builds a new settings object from the builder's current values, so one builder
         * can produce several variants.
         */
        public DeviceConnectionSettings build() {
            return new DeviceConnectionSettings(this);
        }
    }
}
