/*
 * Declares the operations on one link: connecting with an optional timeout, feature discovery and
 * lookup by class, callback registration and the connect strategy that governs reconnects.
 */
package com.ua.dalnelia;

import java.util.List;

/**
 * A connection to a Device and the features it offers.
 */
public interface DeviceConnection {

    void addCallback(DeviceCallback callback);

    boolean removeCallback(DeviceCallback callback);

    void close();

    void connect();

    void connect(long connectionTimeout);

    void disconnect();

    void discoverFeatures();

    Device getDevice();

    List<DeviceFeature> getFeatures();

    <F extends DeviceFeature> F getFeature(Class<F> featureClass);

    boolean isClosed();

    boolean isConnected();

    void refreshCachesOnDisconnect();

    void setConnectStrategy(ConnectStrategy connectStrategy);
}
