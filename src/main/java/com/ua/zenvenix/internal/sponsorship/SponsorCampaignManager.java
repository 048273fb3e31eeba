/*
 * Declares read-only access to sponsor campaigns, single or paged. Each comes in a blocking form
 * that throws UaException and a callback form that returns a Request. Nothing here creates,
 * changes or deletes a campaign.
 */
package com.ua.zenvenix.internal.sponsorship;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads sponsor campaigns.
 */
public interface SponsorCampaignManager {

    SponsorCampaign fetchSponsorCampaign(EntityRef<SponsorCampaign> ref) throws UaException;

    Request fetchSponsorCampaign(EntityRef<SponsorCampaign> ref, FetchCallback<SponsorCampaign> callback);

    EntityList<SponsorCampaign> fetchSponsorCampaignList(EntityListRef<SponsorCampaign> ref) throws UaException;

    Request fetchSponsorCampaignList(EntityListRef<SponsorCampaign> ref, FetchCallback<EntityList<SponsorCampaign>> callback);
}
