// Stand-in for com.samsung.android.sdk.accessory.SAAuthenticationToken (Samsung Accessory SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.accessory;

public class SAAuthenticationToken {

    public static final int AUTHENTICATION_TYPE_CERTIFICATE_X509 = 1;

    private final int authenticationType;
    private final byte[] key;

    public SAAuthenticationToken(int authenticationType, byte[] key) {
        this.authenticationType = authenticationType;
        this.key = key;
    }

    public int getAuthenticationType() {
        return authenticationType;
    }

    public byte[] getKey() {
        return key;
    }
}
