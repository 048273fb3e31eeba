// Stand-in for com.comscore.PublisherConfiguration (comScore analytics SDK, not served by any registry here).
package com.comscore;

import java.util.HashMap;
import java.util.Map;

/**
 * Labels are only stored and read back here; the comScore SDK sends them along with its
 * measurements.
 */
public class PublisherConfiguration {

    private final String publisherId;
    private final Map<String, String> persistentLabels;

    private PublisherConfiguration(String publisherId, Map<String, String> persistentLabels) {
        this.publisherId = publisherId;
        this.persistentLabels = persistentLabels;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public synchronized void addPersistentLabels(Map<String, String> labels) {
        persistentLabels.putAll(labels);
    }

    public synchronized String getPersistentLabel(String name) {
        return persistentLabels.get(name);
    }

    public static class Builder {
        private String publisherId;
        private final Map<String, String> persistentLabels = new HashMap<>();

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder persistentLabels(Map<String, String> labels) {
            persistentLabels.putAll(labels);
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(publisherId, persistentLabels);
        }
    }
}
