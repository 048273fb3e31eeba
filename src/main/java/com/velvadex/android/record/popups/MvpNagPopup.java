/*
 * Premium upgrade nag popup. PremiumManager decides whether it shows, and showing it counts an
 * impression and opens the premium fragment in the host activity with nag arguments.
 */
package com.velvadex.android.record.popups;

import android.content.Context;
import android.os.Bundle;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;

import dagger.hilt.android.qualifiers.ActivityContext;

import javax.inject.Inject;

public class MvpNagPopup extends FragmentPopup {

    @Inject @ActivityContext Context context;
    @Inject PremiumManager premiumManager;


    @Inject
    public MvpNagPopup() {
    }

    @Override
    public PopupSettings.PopupType getPopupKey() {
        return PopupSettings.PopupType.MVP_NAG;
    }

    @Override
    public boolean shouldShow() {
        return premiumManager.shouldShowUpgradeNag();
    }

    @Override
    public void showPopup() {
        // The impression is counted before the fragment opens. The cast below needs the injected
        // context to be a HostActivity, or it throws ClassCastException.
        premiumManager.incrementNagImpressionCount();
        Bundle mvpIntroArgs = PremiumUpgradeArgBuilder.getBuilder().setIsRoot(false).setIsNag(true).setEntryPoint("interstitial_at_launch").build();
        ((HostActivity) context).showPremiumFragment(mvpIntroArgs);
    }
}
