// Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdRequest (Google Mobile Ads, play-services-ads, not served by any registry here).
package com.google.android.gms.ads.doubleclick;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class PublisherAdRequest extends AdRequest {

    public static final int GENDER_UNKNOWN = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private final Date birthday;
    private final int gender;
    private final Location location;

    private PublisherAdRequest(List<String> keywords, Map<String, String> customTargeting, Bundle networkExtras,
            Date birthday, int gender, Location location) {
        super(keywords, customTargeting, networkExtras);
        this.birthday = birthday;
        this.gender = gender;
        this.location = location;
    }

    public Date getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public Location getLocation() {
        return location;
    }

    public static final class Builder extends AdRequest.Builder {
        private Date birthday;
        private int gender = GENDER_UNKNOWN;
        private Location location;

        @Override
        public Builder addKeyword(String keyword) {
            super.addKeyword(keyword);
            return this;
        }

        @Override
        public Builder addCustomTargeting(String key, String value) {
            super.addCustomTargeting(key, value);
            return this;
        }

        /**
         * Keeps only an AdMobExtras bundle, replacing any earlier one, and silently drops any
         * other NetworkExtras, which the library keeps for its network.
         */
        public Builder addNetworkExtras(NetworkExtras extras) {
            if (extras instanceof AdMobExtras) {
                networkExtras = ((AdMobExtras) extras).getExtras();
            }
            return this;
        }

        public Builder setBirthday(Date birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        @Override
        public PublisherAdRequest build() {
            return new PublisherAdRequest(keywords, customTargeting, networkExtras, birthday, gender, location);
        }
    }
}
