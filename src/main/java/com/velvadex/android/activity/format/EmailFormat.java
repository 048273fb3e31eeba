package com.velvadex.android.activity.format;

import javax.inject.Inject;

/**
 * Cleans up an email address as typed, before it is validated or sent.
 */
public class EmailFormat extends BaseFormat {

    @Inject
    public EmailFormat() {
        super();
    }

    /**
     * Drops the spaces around the address (keyboards often add one after a suggestion); a null
     * address gives an empty string.
     */
    public String format(String email) {
        if (email == null) {
            return "";
        }
        return email.trim();
    }
}
