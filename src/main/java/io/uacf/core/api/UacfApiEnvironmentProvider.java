package io.uacf.core.api;

/**
 * Supplies the current environment of one API service.
 */
public interface UacfApiEnvironmentProvider {
    UacfApiEnvironment get();
}
