package com.velvadex.android.activity.login;

import com.velvadex.android.config.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger's build-in tools.
 * This class representing binding between object of
 * com.velvadex.android.activity.login.LoginIntroSliderFragment
 * class and object responsible for injecting it's fields
 */
public final class LoginIntroSliderFragment$$InjectAdapter extends Binding<LoginIntroSliderFragment> implements MembersInjector<LoginIntroSliderFragment>, Provider<LoginIntroSliderFragment> {
    /**
     * This fragment has no injected fields of its own, so all injection is handed to the
     * BaseFragment members binding.
     */
    private Binding<BaseFragment> supertype;

    public LoginIntroSliderFragment$$InjectAdapter() {
        // The arguments are the provider key, the members key, a flag saying the binding is not a
        // singleton, and the injected class.
        super("com.velvadex.android.activity.login.LoginIntroSliderFragment", "members/com.velvadex.android.activity.login.LoginIntroSliderFragment", false, com.velvadex.android.activity.login.LoginIntroSliderFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    // No generic type available
    public void attach(Linker linker) {
        // The members/ prefix asks for BaseFragment's field injector, not for a way to construct a
        // BaseFragment.
        supertype = (Binding<BaseFragment>) linker.requestBinding(
                "members/com.velvadex.android.config.BaseFragment", LoginIntroSliderFragment.class,
                getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // This is recorded only as a members-injection dependency. The graph checks it for cycles
        // but does not treat it as a constructor argument.
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully injected instance of the class
     * {@code com.velvadex.android.activity.login.LoginIntroSliderFragment}.
     * Injects dependencies through the public no-arg constructor and
     * the supertype's members injection.
     *
     * @return Fully-injected instance of
     * {@code com.velvadex.android.activity.login.LoginIntroSliderFragment}.
     */
    @Override
    public LoginIntroSliderFragment get() {
        // Fields are filled only after the @Inject no-arg constructor returns, so the constructor
        // cannot use them.
        LoginIntroSliderFragment result = new LoginIntroSliderFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     *
     * @param object An object of type
     *               {@code com.velvadex.android.activity.login.LoginIntroSliderFragment}.
     */
    @Override
    public void injectMembers(LoginIntroSliderFragment object) {
        supertype.injectMembers(object);
    }
}
