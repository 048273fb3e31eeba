package com.ua.qualevel.core.feature.configuration;

/**
 * Result of writing a configuration value.
 */
public interface ConfigurationWriteCallback {

    void onWriteConfiguration(Exception e);
}
