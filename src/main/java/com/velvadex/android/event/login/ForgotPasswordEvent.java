/*
 * Event carrying whether a forgot-password request succeeded; its name is the fixed string
 * "ForgotPasswordEvent".
 */
package com.velvadex.android.event.login;

import com.velvadex.android.event.type.AbstractEvent;

public class ForgotPasswordEvent extends AbstractEvent {

    private final boolean successful;

    public ForgotPasswordEvent(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public String getEventName() {
        return "ForgotPasswordEvent";
    }

}
