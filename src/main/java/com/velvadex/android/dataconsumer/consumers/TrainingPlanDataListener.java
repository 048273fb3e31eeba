/*
 * Listener with empty hooks for training plan events: a patched session and a sponsor campaign.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.dataconsumer.DataListener;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaign;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public class TrainingPlanDataListener extends DataListener {
    public static final int $stable = 0;

    public void patchedSessionWithCompleteWorkoutReceived() {
    }

    /**
     * The campaign is nullable, so an override must handle a null value.
     */
    public void sponsorCampaignReceived(@Nullable SponsorCampaign sponsorCampaign) {
    }
}
