/*
 * Supplies DateDialog instances to the dependency-injection graph: get() builds one with the
 * no-argument constructor and then runs injectMembers on it. DateDialog declares no injected
 * fields of its own, so injecting members only forwards to the BaseDialogFragment members binding
 * that attach() looks up.
 */
package com.velvadex.android.activity.dialog;

import com.velvadex.android.config.BaseDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DateDialog$$InjectAdapter extends Binding<DateDialog> implements MembersInjector<DateDialog>, Provider<DateDialog> 
{
    private Binding<BaseDialogFragment> supertype;

    public DateDialog$$InjectAdapter() 
	{
        super("com.velvadex.android.activity.dialog.DateDialog", "members/com.velvadex.android.activity.dialog.DateDialog", false, DateDialog.class);
    }

    @Override
    public void attach(Linker linker) 
	{
        // The "members/" key asks the linker for the superclass's members injector, not a
        // provider, since only the inherited fields need filling.
        supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseDialogFragment", DateDialog.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) 
	{
        // Only the members set is filled because construction needs no injected values.
        injectMembersBindings.add(supertype);
    }

    @Override
    public DateDialog get() 
	{
        DateDialog result = new DateDialog();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DateDialog object) 
	{
        supertype.injectMembers(object);
    }
}
