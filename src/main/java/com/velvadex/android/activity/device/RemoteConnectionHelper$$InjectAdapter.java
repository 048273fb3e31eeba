/*
 * Dagger binding that builds RemoteConnectionHelper objects and sets their two injected manager
 * fields. The linker calls attach first to resolve bindings for RemoteConnectionManager and
 * RemoteConnectionTypeManager. Only then can get or injectMembers run, since both fields are null
 * until attach.
 */
package com.velvadex.android.activity.device;

import com.velvadex.mmdk.RemoteConnectionManager;
import com.velvadex.mmdk.RemoteConnectionTypeManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A struct which tells Dagger how to inject RemoteConnectionHelper
 */
public final class RemoteConnectionHelper$$InjectAdapter extends Binding<RemoteConnectionHelper>
    implements MembersInjector<RemoteConnectionHelper>, Provider<RemoteConnectionHelper> {
    private Binding<RemoteConnectionManager> remoteConnectionManager;
    private Binding<RemoteConnectionTypeManager> remoteConnectionTypeManager;

    public RemoteConnectionHelper$$InjectAdapter() {
        // The keys are the helper's provider and members-injection keys, and false marks the
        // binding as not a singleton, so each get builds a new helper.
        super("com.velvadex.android.activity.device.RemoteConnectionHelper", "members/com.velvadex.android.activity.device.RemoteConnectionHelper", false,
            RemoteConnectionHelper.class);
    }

    @Override
    public void attach(Linker linker) {
        remoteConnectionManager = (Binding<RemoteConnectionManager>) linker.requestBinding("com.velvadex.mmdk.RemoteConnectionManager", RemoteConnectionHelper.class,
            getClass().getClassLoader());
        remoteConnectionTypeManager = (Binding<RemoteConnectionTypeManager>) linker.requestBinding("com.velvadex.mmdk.RemoteConnectionTypeManager", RemoteConnectionHelper.class,
            getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both managers are reported as field-injection dependencies, since the helper takes no
        // constructor arguments.
        injectMembersBindings.add(remoteConnectionManager);
        injectMembersBindings.add(remoteConnectionTypeManager);
    }

    @Override
    public RemoteConnectionHelper get() {
        RemoteConnectionHelper result = new RemoteConnectionHelper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RemoteConnectionHelper object) {
        // Fills the helper's protected fields directly, which works because this class shares the
        // helper's package.
        object.remoteConnectionManager = remoteConnectionManager.get();
        object.remoteConnectionTypeManager = remoteConnectionTypeManager.get();
    }
}
