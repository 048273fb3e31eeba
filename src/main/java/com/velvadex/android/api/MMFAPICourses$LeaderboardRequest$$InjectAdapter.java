/*
 * Dagger binding that supplies LeaderboardRequest instances through its empty constructor; each
 * get builds a new one.
 */
package com.velvadex.android.api;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MMFAPICourses$LeaderboardRequest$$InjectAdapter extends Binding<MMFAPICourses.LeaderboardRequest>
        implements Provider<MMFAPICourses.LeaderboardRequest>
{

    public MMFAPICourses$LeaderboardRequest$$InjectAdapter()
    {
        // The false argument declares the binding not a singleton.
        super("com.velvadex.android.api.MMFAPICourses$LeaderboardRequest", "members/com.velvadex.android.api.MMFAPICourses$LeaderboardRequest", false, MMFAPICourses.LeaderboardRequest.class);
    }

    @Override
    public MMFAPICourses.LeaderboardRequest get()
    {
        // Comes back unconfigured; callers must call setParams before executing it.
        MMFAPICourses.LeaderboardRequest result = new MMFAPICourses.LeaderboardRequest();
        return result;
    }
}
