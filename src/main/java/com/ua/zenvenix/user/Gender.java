package com.ua.zenvenix.user;

/**
 * The gender of a user, written "M" or "F" by the server.
 */
public enum Gender {
    MALE("M"),
    FEMALE("F");

    private final String value;

    Gender(String value) {
        this.value = value;
    }

    /**
     * @return the server's value of this gender.
     */
    public String getValue() {
        return value;
    }

    /**
     * @return the gender of the server's value ("M"/"F", or a full word), or null if unknown.
     */
    public static Gender fromValue(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        char c = Character.toUpperCase(value.charAt(0));
        return c == 'M' ? MALE : c == 'F' ? FEMALE : null;
    }
}
