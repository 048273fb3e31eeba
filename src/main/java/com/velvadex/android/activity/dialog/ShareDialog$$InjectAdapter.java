/*
 * Provides ShareDialog instances to the dependency-injection graph and fills their injected
 * fields. attach() looks up bindings for the social manager, the analytics manager, the layout
 * inflater and the BaseDialogFragment members; getDependencies reports all four as members
 * dependencies. get() builds a dialog with the no-argument constructor and calls injectMembers,
 * which sets the three fields and then lets the superclass binding fill the inherited ones.
 */
package com.velvadex.android.activity.dialog;

import android.view.LayoutInflater;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.social.SocialManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ShareDialog$$InjectAdapter extends Binding<ShareDialog> implements MembersInjector<ShareDialog>, Provider<ShareDialog> 
{
    private Binding<SocialManager> socialManager;
    private Binding<AnalyticsManager> analytics;
    private Binding<LayoutInflater> layoutInflater;
    private Binding<BaseDialogFragment> supertype;

    public ShareDialog$$InjectAdapter() 
	{
        // The first two strings are the keys for providing a ShareDialog and for injecting its
        // members.
        super("com.velvadex.android.activity.dialog.ShareDialog", "members/com.velvadex.android.activity.dialog.ShareDialog", false, ShareDialog.class);
    }

    @Override
    public void attach(Linker linker) 
	{
        socialManager = (Binding<SocialManager>) linker.requestBinding("com.velvadex.android.social.SocialManager", ShareDialog.class, getClass().getClassLoader());
        analytics = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", ShareDialog.class, getClass().getClassLoader());
        layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", ShareDialog.class, getClass().getClassLoader());
        // The "members/" key returns the superclass's members injector, used only to fill
        // inherited fields.
        supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseDialogFragment", ShareDialog.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) 
	{
        // Only the members set is filled because the constructor takes no arguments.
        injectMembersBindings.add(socialManager);
        injectMembersBindings.add(analytics);
        injectMembersBindings.add(layoutInflater);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ShareDialog get() 
	{
        ShareDialog result = new ShareDialog();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ShareDialog object) 
	{
        // Fields are assigned directly, so they must stay visible to this class in the same
        // package.
        object.socialManager = socialManager.get();
        object.analytics = analytics.get();
        object.layoutInflater = layoutInflater.get();
        // Superclass members are injected after this class's own fields.
        supertype.injectMembers(object);
    }
}
