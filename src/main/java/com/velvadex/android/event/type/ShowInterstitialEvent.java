/*
 * Carries no data; only the event type matters to subscribers.
 */
package com.velvadex.android.event.type;

public class ShowInterstitialEvent {

    public ShowInterstitialEvent() {}

}
