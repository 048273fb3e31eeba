package com.jalrino.android.sdk;

import android.os.Bundle;

/**
 * Hears the outcome of an authorization. On completion the bundle holds access_token,
 * refresh_token and user_id.
 */
public interface MfpAuthListener {
    void onComplete(Bundle values);

    void onCancel(Bundle values);

    void onError(MfpWebError error);

    void onMfpError(MfpAuthError error);
}
