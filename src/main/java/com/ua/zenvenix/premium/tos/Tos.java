package com.ua.zenvenix.premium.tos;

import com.ua.zenvenix.Entity;

/**
 * A version of the terms of service and the privacy policy.
 */
public interface Tos extends Entity<TosRef> {

    /**
     * @return where the terms of service are shown as a web page.
     */
    TosHtmlRef getTosHtmlRef();

    /**
     * @return where the privacy policy is shown as a web page.
     */
    TosHtmlRef getPrivacyPolicyHtmlRef();
}
