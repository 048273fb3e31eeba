package com.velvadex.android.sponsorship;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.SponsorCampaignEvent;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.LinkListRef;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaign;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The sponsor campaign the current user takes part in. A campaign unlocks the features it
 * sponsors for free users too; until the first fetch succeeds the user counts as unsponsored.
 */
@Singleton
public class SponsorshipManager {

    private static final String USER_SPONSOR_CAMPAIGNS_PATH = "/v7.2/sponsor_campaign/";

    private final SponsorCampaignManager sponsorCampaignManager;
    private final EventBus eventBus;

    private volatile SponsorCampaign sponsorCampaign;

    @Inject
    public SponsorshipManager(SponsorCampaignManager sponsorCampaignManager, EventBus eventBus) {
        this.sponsorCampaignManager = sponsorCampaignManager;
        this.eventBus = eventBus;
    }

    /**
     * @return true when the user takes part in a sponsor campaign
     */
    public boolean shouldFeatureBeEnabledForSponsorCampaign() {
        return sponsorCampaign != null;
    }

    /**
     * Fetches the user's sponsor campaigns in the background and posts a
     * {@link SponsorCampaignEvent} with the first one (or none). A failed fetch keeps the last
     * known campaign and posts nothing.
     */
    public void fetchSponsorCampaignsForUser() {
        sponsorCampaignManager.fetchSponsorCampaignList(new LinkListRef<>(USER_SPONSOR_CAMPAIGNS_PATH),
                new FetchCallback<EntityList<SponsorCampaign>>() {
                    @Override
                    public void onFetched(EntityList<SponsorCampaign> campaigns, UaException e) {
                        if (e != null || campaigns == null) {
                            MmfLogger.error(SponsorshipManager.class, "Unable to fetch sponsor campaigns", e);
                            return;
                        }
                        sponsorCampaign = campaigns.getSize() > 0 ? campaigns.get(0) : null;
                        eventBus.post(new SponsorCampaignEvent(sponsorCampaign));
                    }
                });
    }
}
