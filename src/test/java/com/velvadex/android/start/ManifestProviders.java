package com.velvadex.android.start;

import javax.inject.Inject;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * Has Robolectric create the manifest's content providers before the application, as the system does when it starts
 * the app's process (Robolectric leaves them out unless told). The merged manifest's InitializationProvider runs the
 * libraries' initializers this way (ProcessLifecycleOwner among them), and the other libraries' providers get their
 * context. Registered in META-INF/services, so every test and the start command run with it.
 */
public final class ManifestProviders implements TestEnvironmentLifecyclePlugin {

    private final Injector injector;

    @Inject
    public ManifestProviders(Injector injector) {
        this.injector = injector;
    }

    private boolean processStarted;

    @Override
    public void onSetupApplicationState() {
        // A test class's tests share one sandbox, the process the providers were created in: like the system, that
        // creates them once (their libraries keep what they set up, and some refuse a second start).
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(!processStarted);
        processStarted = true;
    }
}
