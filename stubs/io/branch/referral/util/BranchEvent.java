// Stand-in for the Branch SDK's io.branch.referral.util.BranchEvent (io.branch.sdk.android:library).
package io.branch.referral.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Custom events are kept in memory; there is no Branch service to send them to. */
public class BranchEvent {

    private static final List<BranchEvent> LOGGED = Collections.synchronizedList(new ArrayList<>());

    private final String eventName;
    private final Map<String, String> customData = new LinkedHashMap<>();

    public BranchEvent(String eventName) {
        this.eventName = eventName;
    }

    public BranchEvent addCustomDataProperty(String propertyName, String propertyValue) {
        customData.put(propertyName, propertyValue);
        return this;
    }

    public boolean logEvent(Context context) {
        LOGGED.add(this);
        return true;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getCustomData() {
        return Collections.unmodifiableMap(customData);
    }

    /** The events logged so far in this process. */
    public static List<BranchEvent> getLoggedEvents() {
        synchronized (LOGGED) {
            return new ArrayList<>(LOGGED);
        }
    }
}
