package com.velvadex.android.start;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Runs the watch app: the same resources as the phone app under the watch's own manifest
 * (src/wear/AndroidManifest.xml), as build-tools/aapt.sh writes them in wear_test_config.properties.
 */
public class WearTestRunner extends RobolectricTestRunner {

    public WearTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = new Properties();
        try (InputStream in = WearTestRunner.class.getResourceAsStream("/com/android/tools/wear_test_config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }
}
