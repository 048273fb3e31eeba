// Stand-in for org.chromium.net.UrlResponseInfo (Cronet API, org.chromium.net:cronet-api, not served by any registry here).
package org.chromium.net;

public abstract class UrlResponseInfo {

    public abstract String getUrl();

    public abstract int getHttpStatusCode();

    public abstract String getHttpStatusText();
}
