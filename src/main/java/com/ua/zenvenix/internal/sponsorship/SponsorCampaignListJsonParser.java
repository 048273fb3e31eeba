/*
 * Reads a page of sponsor campaigns into SponsorCampaignList. Its Gson is built the same way as
 * the single-campaign parser's and writer's, from GsonFactory's default builder.
 */
package com.ua.zenvenix.internal.sponsorship;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of sponsor campaigns.
 */
public class SponsorCampaignListJsonParser extends AbstractGsonParser<SponsorCampaignList> {

    public SponsorCampaignListJsonParser() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected SponsorCampaignList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, SponsorCampaignList.class);
    }
}
