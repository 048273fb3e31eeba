// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads;

public class RequestConfiguration {

    public enum PublisherPrivacyPersonalizationState {
        DEFAULT,
        ENABLED,
        DISABLED
    }

    private final PublisherPrivacyPersonalizationState personalizationState;

    private RequestConfiguration(PublisherPrivacyPersonalizationState personalizationState) {
        this.personalizationState = personalizationState;
    }

    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() {
        return personalizationState;
    }

    public static class Builder {
        private PublisherPrivacyPersonalizationState personalizationState = PublisherPrivacyPersonalizationState.DEFAULT;

        public Builder setPublisherPrivacyPersonalizationState(PublisherPrivacyPersonalizationState state) {
            personalizationState = state;
            return this;
        }

        /**
         * Keeps only the personalization state, unlike the library's configuration, which also
         * holds child-directed, content-rating and test-device settings.
         */
        public RequestConfiguration build() {
            return new RequestConfiguration(personalizationState);
        }
    }
}
