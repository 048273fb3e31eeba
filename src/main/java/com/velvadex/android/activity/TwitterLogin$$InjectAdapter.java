/*
 * Dagger binding that creates TwitterLogin, injects its task provider, then passes the instance to
 * the BaseFragment members binding. attach resolves both bindings by string key, getDependencies
 * reports them for member injection, and get and injectMembers depend on attach having run.
 */
package com.velvadex.android.activity;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.TwitterManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TwitterLogin$$InjectAdapter extends Binding<TwitterLogin>
        implements MembersInjector<TwitterLogin>, Provider<TwitterLogin> {
    /**
     * This binds a Provider rather than a task, so the fragment receives a factory and calls get
     * itself.
     */
    private Binding<Provider<TwitterManager.MyReceiveTokenTask>> receiveTokenTaskProvider;
    private Binding<BaseFragment> supertype;

    public TwitterLogin$$InjectAdapter() {
        super("com.velvadex.android.activity.TwitterLogin", "members/com.velvadex.android.activity.TwitterLogin", false, TwitterLogin.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // The key is the parameterized Provider type as a string, with "$" naming the nested task
        // class, and it has to match that form exactly.
        receiveTokenTaskProvider = (Binding<Provider<TwitterManager.MyReceiveTokenTask>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.social.TwitterManager$MyReceiveTokenTask>", TwitterLogin.class, getClass().getClassLoader());
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", TwitterLogin.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect the bindings needed for member injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(receiveTokenTaskProvider);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a provided instance.
     */
    @Override public TwitterLogin get() {
        // Construction takes no dependencies; only field injection follows.
        TwitterLogin result = new TwitterLogin();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@literal @}{@code Inject} annotated fields in the
     * supplied instance.
     */
    @Override public void injectMembers(TwitterLogin object) {
        object.receiveTokenTaskProvider = receiveTokenTaskProvider.get();
        // Inherited fields are injected after this class's own field.
        supertype.injectMembers(object);
    }
}
