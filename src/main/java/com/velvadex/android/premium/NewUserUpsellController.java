/*
 * Has six fields and no behaviour. The empty @Inject constructor lets Dagger build it and then set
 * each field afterwards, so all of them are still null inside the constructor.
 */
package com.velvadex.android.premium;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.rollout.RolloutManager;

import javax.inject.Inject;

class NewUserUpsellController {
    @Inject
    Context context;
    @Inject
    BaseApplication appContext;
    @Inject
    Resources res;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    BranchManager branchManager;

    @Inject
    NewUserUpsellController() {
    }
}
