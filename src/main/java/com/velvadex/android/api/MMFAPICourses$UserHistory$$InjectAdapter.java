/*
 * Dagger binding that supplies UserHistory instances through its empty constructor, creating one
 * on each get.
 */
package com.velvadex.android.api;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MMFAPICourses$UserHistory$$InjectAdapter extends Binding<MMFAPICourses.UserHistory>
        implements Provider<MMFAPICourses.UserHistory>
{

    public MMFAPICourses$UserHistory$$InjectAdapter()
    {
        // The false argument declares the binding not a singleton.
        super("com.velvadex.android.api.MMFAPICourses$UserHistory", "members/com.velvadex.android.api.MMFAPICourses$UserHistory", false, MMFAPICourses.UserHistory.class);
    }

    @Override
    public MMFAPICourses.UserHistory get()
    {
        // Both ids stay 0 until setParams is called.
        MMFAPICourses.UserHistory result = new MMFAPICourses.UserHistory();
        return result;
    }
}
