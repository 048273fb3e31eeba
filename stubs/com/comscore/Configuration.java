// Stand-in for com.comscore.Configuration (comScore analytics SDK, not served by any registry here).
package com.comscore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {

    private final Map<String, PublisherConfiguration> publishers = new LinkedHashMap<>();

    Configuration() {
    }

    public synchronized void addClient(PublisherConfiguration configuration) {
        publishers.put(configuration.getPublisherId(), configuration);
    }

    public synchronized PublisherConfiguration getPublisherConfiguration(String publisherId) {
        return publishers.get(publisherId);
    }
}
