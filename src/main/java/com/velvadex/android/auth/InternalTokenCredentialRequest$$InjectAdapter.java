/*
 * Lets Dagger create InternalTokenCredentialRequest with its no-argument constructor and then
 * inject its AuthorizationManager field. attach resolves that binding and must run before get or
 * injectMembers uses it.
 */
package com.velvadex.android.auth;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from javax.inject.Inject and members injections for com.velvadex.android.auth.InternalTokenCredentialRequest.
 */
public final class InternalTokenCredentialRequest$$InjectAdapter extends Binding<InternalTokenCredentialRequest> implements Provider<InternalTokenCredentialRequest>, MembersInjector<InternalTokenCredentialRequest> {
    private Binding<AuthorizationManager> legacyAuthManager;

    public InternalTokenCredentialRequest$$InjectAdapter() {
        // The false flag leaves this binding unscoped, so each get call builds a new request
        // object. The AuthorizationManager it receives comes from that manager's own singleton
        // binding.
        super("com.velvadex.android.auth.InternalTokenCredentialRequest",
                "members/com.velvadex.android.auth.InternalTokenCredentialRequest",
                false,
                InternalTokenCredentialRequest.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        legacyAuthManager = (Binding<AuthorizationManager>) linker.requestBinding(
                "com.velvadex.android.auth.AuthorizationManager",
                InternalTokenCredentialRequest.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Reported as a members dependency because the manager is assigned to a field after
        // construction.
        injectMembersBindings.add(legacyAuthManager);
    }

    @Override
    public InternalTokenCredentialRequest get() {
        InternalTokenCredentialRequest result = new InternalTokenCredentialRequest();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(InternalTokenCredentialRequest object) {
        object.legacyAuthManager = legacyAuthManager.get();
    }

}
