package com.velvadex.android.event.type;

/**
 * The user logged in.
 */
public class LoginEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "LoginEvent";
    }
}
