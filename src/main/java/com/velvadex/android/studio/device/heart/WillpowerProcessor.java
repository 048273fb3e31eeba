/*
 * Turns aggregate heart-rate events into willpower events, using the current user's heart-rate
 * zones. The first input builds a CoreCalculator and starts an asynchronous fetch of the zones.
 * Inputs are dropped until that fetch stores a non-empty zones entity. After that, each event that
 * carries a "function" attribute refreshes the cached max, min and avg. Only "avg" events trigger
 * a calculation and an output event.
 */
package com.velvadex.android.studio.device.heart;

import androidx.annotation.NonNull;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.AggregateEventHelper;
import com.ua.zenvenix.CoreCalculator;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.heartrate.HeartRateZones;
import com.ua.zenvenix.heartrate.HeartRateZonesListRef;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import com.velvadex.android.studio.Processor;

public class WillpowerProcessor extends Processor {

  private UserManager userManager;
  private HeartRateZonesManager heartRateZonesManager;
  private AggregateEventHelper aggregateEventHelper;

  private CoreCalculator calculator;
  private HeartRateZones zones;

  private Float max;
  private Float min;
  private Float avg;
  /**
   * Running result that is fed back into each calculation, so each value depends on the ones
   * before it. Starts at 0.0.
   */
  private Double willpower = 0.0;

  public WillpowerProcessor(UserManager userManager, HeartRateZonesManager heartRateZonesManager, AggregateEventHelper aggregateEventHelper, String studioId) {
    this.userManager = userManager;
    this.heartRateZonesManager = heartRateZonesManager;
    this.aggregateEventHelper = aggregateEventHelper;
    this.studioId = studioId;
  }

  @Override
  protected void onInput(@NonNull Event event, @NonNull Callback callback) {

    // The calculator also serves as the "fetch started" flag, so the zones request is sent only
    // once per instance, even if it fails or returns nothing.
    if (calculator == null) {
      calculator = new CoreCalculator(userManager.getCurrentUser());
      heartRateZonesManager.fetchHeartRateZonesList(HeartRateZonesListRef.getBuilder()
              .setUserId(userManager.getCurrentUserRef().getId())
              .build(), new FetchCallback<EntityList<HeartRateZones>>() {
        @Override public void onFetched(EntityList<HeartRateZones> zonesEntityList, UaException e) {
          if (zonesEntityList == null || zonesEntityList.isEmpty()) {
            return;
          }
          // Only the first zones entity in the fetched list is used.
          zones = zonesEntityList.get(0);
        }
      });
    }

    if (zones == null) {
      return;
    }
    if (zones.getZones().isEmpty()) {
      return;
    }

    String function = event.get("function", String.class);
    if (function == null) {
      return;
    }

    // Cached in fields before the switch, so that calculateWp reads the values taken from this
    // same event.
    max = aggregateEventHelper.get(event, "max", Key.HEART_RATE, Float.class);
    min = aggregateEventHelper.get(event, "min", Key.HEART_RATE, Float.class);
    avg = aggregateEventHelper.get(event, "avg", Key.HEART_RATE, Float.class);

    switch (function) {
      case "avg":
        calculateWp(event, callback);
        break;
    }
  }

  private void calculateWp(Event event, Callback callback) {
    if (max == null || min == null || avg == null) {
      return;
    }
    // Passes the upper bound of the zone at index 4, the truncated max, min and avg (151.8 becomes
    // 151) and the previous willpower. The result replaces the stored willpower.
    willpower = calculator.getWillpower(zones.getZone(4).getEnd(), max.intValue(), min.intValue(), avg.intValue(), willpower);
    callback.onProcess(asEvent(event, Key.WILLPOWER, String.valueOf(willpower)));
  }

}
