/*
 * Request payload of client, device and location details, filled field by field through setters
 * and turned into JSON by Gson. Gson reads the fields directly, so none of the classes needs
 * getters. Each nested class is static, so it can be built on its own and then attached with
 * setClient, setDevice or setLocation. Under Gson's default settings a null field is left out of
 * the JSON, so any part that is never set is simply absent.
 */
package com.ua.jalriro.api.premiumStatus;

import com.google.gson.annotations.SerializedName;

/**
 * Client, device and location details sent to the premium status service.
 */
public class PremiumStatusRequestBody {

    @SerializedName("client")
    private Client client;

    @SerializedName("device")
    private Device device;

    @SerializedName("location")
    private Location location;

    /**
     * Setters only assign, so calling one again replaces the earlier value, and the last call
     * before serialization wins.
     */
    public void setClient(Client client) {
        this.client = client;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Where the device is; every field stays null without location permission.
     */
    public static class Location {

        @SerializedName("region")
        private String region;

        @SerializedName("country_code")
        private String countryCode;

        /**
         * Boxed, so an unset latitude stays null and is left out instead of being sent as 0.0,
         * which is a real coordinate.
         */
        @SerializedName("latitude")
        private Double latitude;

        @SerializedName("longitude")
        private Double longitude;

        @SerializedName("locality")
        private String locality;

        @SerializedName("postal_code")
        private String postalCode;

        public void setRegion(String region) {
            this.region = region;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        /**
         * Latitude and longitude are set separately; nothing here keeps them paired, so one may be
         * sent without the other.
         */
        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }
    }

    /**
     * All plain strings passed through as set; nothing in this class checks or formats them.
     */
    public static class Device {

        @SerializedName("app_store")
        private String appStore;

        @SerializedName("app_version")
        private String appVersion;

        @SerializedName("carrier")
        private String carrier;

        @SerializedName("locale")
        private String locale;

        @SerializedName("make")
        private String make;

        @SerializedName("model")
        private String model;

        /**
         * Serialized under the key platform inside the device object, distinct from the client
         * object's own platform key.
         */
        @SerializedName("platform")
        private String platform;

        @SerializedName("platform_version")
        private String platformVersion;

        public void setAppStore(String appStore) {
            this.appStore = appStore;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setPlatformVersion(String platformVersion) {
            this.platformVersion = platformVersion;
        }
    }

    /**
     * Identifies the calling app install; its platform and version are separate from the device's
     * platform fields.
     */
    public static class Client {

        @SerializedName("platform")
        private String platform;

        @SerializedName("version")
        private String version;

        @SerializedName("source")
        private String source;

        @SerializedName("name")
        private String name;

        @SerializedName("install_id")
        private String installId;

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setInstallId(String installId) {
            this.installId = installId;
        }
    }
}
