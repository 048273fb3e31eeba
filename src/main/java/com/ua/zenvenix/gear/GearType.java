package com.ua.zenvenix.gear;

/**
 * The kinds of gear the service knows.
 */
public enum GearType {
    SHOES("shoes"),
    WEARABLE("wearable"),
    BIKE("bike"),
    OTHER("other");

    private final String value;

    GearType(String value) {
        this.value = value;
    }

    /**
     * @return the value the server uses for this kind.
     */
    public String getValue() {
        return value;
    }
}
