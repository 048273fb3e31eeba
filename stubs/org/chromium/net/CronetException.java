// Stand-in for org.chromium.net.CronetException (Cronet API, org.chromium.net:cronet-api, not served by any registry here).
package org.chromium.net;

import java.io.IOException;

public abstract class CronetException extends IOException {

    protected CronetException(String message, Throwable cause) {
        super(message, cause);
    }
}
