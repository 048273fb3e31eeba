/*
 * Serializes a Provision to JSON with the Gson instance built by GsonFactory.newProvisionInstance
 * and handed to AbstractGsonWriter. write passes Provision.class as the declared type, so that
 * configured Gson decides how the interface type is written.
 */
package com.ua.zenvenix.internal.provision;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class ProvisionJsonWriter extends AbstractGsonWriter<Provision> {

    public ProvisionJsonWriter() {
        super(GsonFactory.newProvisionInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(Provision entity, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(entity, Provision.class, writer);
    }
}
