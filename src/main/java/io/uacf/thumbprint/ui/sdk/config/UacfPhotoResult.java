package io.uacf.thumbprint.ui.sdk.config;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Follows a simple pattern to obtain the result of a photo request from the thumbprint-ui-sdk. Takes the users selected photo as a {@link File} to do with as you please.
 */
public interface UacfPhotoResult {
    /**
     * Receive a result from a photo selection request
     * @param file Photo users chose
     */
    void resultCallback(@NotNull File file);
}
