package com.valtator.google;

import com.valtator.NimbusError;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.jetbrains.annotations.NotNull;

/**
 * Interface that defines callbacks for REWARDED ads
 */
public interface NimbusRewardCallback {

    /**
     * Callback that Nimbus calls when the user has earned the reward
     */
    void onUserEarnedReward(@NotNull RewardItem reward);

    /**
     * Callback that Nimbus calls after an error occurs
     */
    void onError(@NotNull NimbusError error);

    /**
     * Callback that Nimbus calls when the ad has been presented
     */
    void onAdPresented();

    /**
     * Callback that Nimbus calls when the ad is clicked on by the user
     */
    void onAdClicked();

    /**
     * Callback that Nimbus calls when the ad impression is recorded
     */
    void onAdImpression();

    /**
     * Callback that Nimbus calls when the ad is closed
     */
    void onAdClosed();
}
