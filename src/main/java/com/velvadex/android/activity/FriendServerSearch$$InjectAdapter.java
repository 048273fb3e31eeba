/*
 * Dagger 1 binding that constructs FriendServerSearch and fills its injected fields. attach must
 * run first: it asks the Linker for the FriendManager, InputMethodManager and BaseFragment members
 * bindings, which get and injectMembers then read. getDependencies reports all three so the graph
 * can link and check them.
 */
package com.velvadex.android.activity;

import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.FriendManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Inject adapter for FriendServerSearch
 */
public final class FriendServerSearch$$InjectAdapter extends Binding<FriendServerSearch> implements MembersInjector<FriendServerSearch>, Provider<FriendServerSearch> {
    private Binding<FriendManager> friendManager;
    private Binding<InputMethodManager>imm;
    private Binding<BaseFragment> supertype;

    /**
     * The provide key is the class name and the members key adds the "members/" prefix; false
     * marks the binding as not a singleton, so each get builds a new fragment.
     */
    public FriendServerSearch$$InjectAdapter() {
        super("com.velvadex.android.activity.FriendServerSearch", "members/com.velvadex.android.activity.FriendServerSearch", false, FriendServerSearch.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        friendManager = (Binding<FriendManager>)linker.requestBinding("com.velvadex.android.social.FriendManager", FriendServerSearch.class, getClass().getClassLoader());
        imm = (Binding<InputMethodManager>)linker.requestBinding("android.view.inputmethod.InputMethodManager", FriendServerSearch.class, getClass().getClassLoader());
        // A members key for BaseFragment; the trailing flags say it need not have injectable
        // fields and mark it as library-level.
        supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.velvadex.android.config.BaseFragment", FriendServerSearch.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(friendManager);
        injectMembersBindings.add(imm);
        injectMembersBindings.add(supertype);
    }

    @Override public FriendServerSearch get() {
        FriendServerSearch result = new FriendServerSearch();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(FriendServerSearch object) {
        object.friendManager = friendManager.get();
        object.imm = imm.get();
        // Superclass fields are injected after this class's own, through the BaseFragment binding.
        supertype.injectMembers(object);
    }
}
