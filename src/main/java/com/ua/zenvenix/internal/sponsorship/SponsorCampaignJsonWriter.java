/*
 * Serialises a sponsor campaign to JSON with Gson, using the same @SerializedName keys the parser
 * reads, so a written campaign maps back onto the same fields.
 */
package com.ua.zenvenix.internal.sponsorship;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes a sponsor campaign.
 */
public class SponsorCampaignJsonWriter extends AbstractGsonWriter<SponsorCampaign> {

    public SponsorCampaignJsonWriter() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected void write(SponsorCampaign object, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(object, writer);
    }
}
