// Stand-in for com.samsung.android.sdk.accessory.SAPeerAgent (Samsung Accessory SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.accessory;

public class SAPeerAgent {

    private final String peerId;
    private final String appName;
    /** The watch app behind this peer, when one of them asks to connect. */
    WatchPeer watch;

    public SAPeerAgent(String peerId, String appName) {
        this.peerId = peerId;
        this.appName = appName;
    }

    public String getPeerId() {
        return peerId;
    }

    public String getAppName() {
        return appName;
    }
}
