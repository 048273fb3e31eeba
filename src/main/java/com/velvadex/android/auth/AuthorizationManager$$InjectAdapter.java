/*
 * Lets Dagger create and fill in AuthorizationManager. attach looks up the bindings for the
 * ForApplication Context and for the XAuthResetPasswordTask provider. getDependencies reports both
 * as field-injection needs. get builds the object with its no-argument constructor, then
 * injectMembers assigns the two fields. attach must run before get or injectMembers, because both
 * read the bindings it stores.
 */
package com.velvadex.android.auth;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from javax.inject.Inject and members injections for com.velvadex.android.auth.AuthorizationManager.
 */
public final class AuthorizationManager$$InjectAdapter extends Binding<AuthorizationManager> implements Provider<AuthorizationManager>, MembersInjector<AuthorizationManager> {
    private Binding<Context> context;
    private Binding<Provider<XAuthResetPasswordTask>> xAuthResetPasswordTaskProvider;

    public AuthorizationManager$$InjectAdapter() {
        // The true flag marks this binding as a singleton, in line with @Singleton on the class,
        // so Dagger shares one instance.
        super("com.velvadex.android.auth.AuthorizationManager",
                "members/com.velvadex.android.auth.AuthorizationManager",
                true,
                AuthorizationManager.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        context = (Binding<Context>) linker.requestBinding(
                "@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context",
                AuthorizationManager.class,
                getClass().getClassLoader());
        xAuthResetPasswordTaskProvider = (Binding<Provider<XAuthResetPasswordTask>>) linker.requestBinding(
                "javax.inject.Provider<com.velvadex.android.auth.XAuthResetPasswordTask>",
                AuthorizationManager.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Both go into the members set rather than getBindings because they are assigned to fields
        // after construction, and the constructor takes no arguments.
        injectMembersBindings.add(context);
        injectMembersBindings.add(xAuthResetPasswordTaskProvider);
    }

    @Override
    public AuthorizationManager get() {
        AuthorizationManager result = new AuthorizationManager();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AuthorizationManager object) {
        object.context = context.get();
        object.xAuthResetPasswordTaskProvider = xAuthResetPasswordTaskProvider.get();
    }

}
