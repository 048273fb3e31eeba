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
 * com.velvadex.android.activity.login.TourFragment
 * class and object responsible for injecting it's fields
 */
public final class TourFragment$$InjectAdapter extends Binding<TourFragment> implements MembersInjector<TourFragment>, Provider<TourFragment> {
    private Binding<BaseFragment> supertype;

    public TourFragment$$InjectAdapter() {
        super("com.velvadex.android.activity.login.TourFragment", "members/com.velvadex.android.activity.login.TourFragment", false, com.velvadex.android.activity.login.TourFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    // No generic type available
    public void attach(Linker linker) {
        supertype = (Binding<BaseFragment>) linker.requestBinding(
                "members/com.velvadex.android.config.BaseFragment", TourFragment.class,
                getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully injected instance of the class
     * {@code com.velvadex.android.activity.login.TourFragment}.
     * Injects dependencies through the public no-arg constructor and
     * the supertype's members injection.
     *
     * @return Fully-injected instance of
     * {@code com.velvadex.android.activity.login.TourFragment}.
     */
    @Override
    public TourFragment get() {
        TourFragment result = new TourFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     *
     * @param object An object of type
     *               {@code com.velvadex.android.activity.login.TourFragment}.
     */
    @Override
    public void injectMembers(TourFragment object) {
        supertype.injectMembers(object);
    }
}
