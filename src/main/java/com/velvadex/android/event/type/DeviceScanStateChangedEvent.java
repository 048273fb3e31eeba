/*
 * Carries no data; subscribers act on the event type alone.
 */
package com.velvadex.android.event.type;

public class DeviceScanStateChangedEvent {
}
