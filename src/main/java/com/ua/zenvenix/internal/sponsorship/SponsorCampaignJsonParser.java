/*
 * Binds one sponsor campaign's JSON to SponsorCampaign, whose fields carry @SerializedName keys.
 * It uses a Gson made from GsonFactory's default builder rather than a type-specific instance.
 */
package com.ua.zenvenix.internal.sponsorship;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one sponsor campaign.
 */
public class SponsorCampaignJsonParser extends AbstractGsonParser<SponsorCampaign> {

    public SponsorCampaignJsonParser() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected SponsorCampaign read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, SponsorCampaign.class);
    }
}
