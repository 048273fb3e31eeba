/*
 * Decides whether the premium nag is due and keeps its state in SharedPreferences named per
 * current user. configure runs the gates in order: the disabled flag, a yearly reset of the
 * impression count, a cap of ten impressions, first load, and then whether the stored next-due
 * time has passed. It sets the shouldShow field that shouldShow() reports. schedule, through
 * updateTime, moves the next-due time one day ahead; incrementImpressionCount records a showing
 * and its time, and showingNag only clears the in-memory flag.
 */
package com.velvadex.android.premium;

import android.content.Context;
import android.content.SharedPreferences;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.uacf.rollouts.sdk.UacfVariantSdk;

import java.util.Date;

import javax.inject.Inject;

public class PremiumNagManager {
    protected static final String NAG_DATE = "premiumNagDate";
    protected static final String NAG_FIRST_LOAD = "premiumNagFirstLoadKey";
    protected static final String NAG_IMPRESSION_COUNT = "premiumNagImpressionCount";
    protected static final String NAG_IS_DISABLED = "premiumNagIsDisabled";
    protected static final String NAG_LAST_SHOWN_DATE = "premiumNagLastShownDate";

    private static final int MAX_IMPRESSIONS = 10;
    /**
     * This is 365 × 86,400,000 ms. It is compared with >=, so a gap of exactly 31,536,000,000 ms
     * already counts as a year.
     */
    private static final long DAYS_365_TO_MILLIS = 31_536_000_000L;
    private static final long DAY_TO_MILLIS = 86_400_000L;

    @Inject
    @ApplicationContext
    Context context;

    @Inject
    UserManager userManager;

    @Inject
    UacfVariantSdk uacfVariantSdk;

    protected boolean shouldShow;

    @Inject
    public PremiumNagManager() {}

    private boolean has365DaysElapsed() {
        long lastShownDate = getNagPreferences().getLong(NAG_LAST_SHOWN_DATE, 0L);
        // Zero is the default when nothing was recorded, and resetImpressionCount also writes it,
        // so a never-shown or freshly reset nag never triggers the yearly reset.
        if (lastShownDate == 0L) {
            return false;
        }
        return new Date().getTime() - lastShownDate >= DAYS_365_TO_MILLIS;
    }

    private boolean hasReachedImpressionCap() {
        // With MAX_IMPRESSIONS at 10, a stored count of 9 still allows showing, and 10 blocks it
        // until the yearly reset clears the count.
        return getImpressionCount() >= MAX_IMPRESSIONS;
    }

    private void setFirstLoad() {
        SharedPreferences.Editor editor = getNagPreferences().edit();
        editor.putBoolean(NAG_FIRST_LOAD, false);
        editor.apply();
    }

    private void updateTime() {
        // Next nag is due 24 hours from now
        long nagDate = new Date().getTime() + DAY_TO_MILLIS;
        SharedPreferences.Editor editor = getNagPreferences().edit();
        editor.putLong(NAG_DATE, nagDate);
        editor.apply();
    }

    public boolean configure() {
        SharedPreferences nagPrefs = getNagPreferences();

        if (isDisabled()) {
            shouldShow = false;
            return false;
        }

        // Runs before the cap check, so a user who hit 10 impressions a year ago gets a count of 0
        // and can pass the cap again.
        if (has365DaysElapsed()) {
            resetImpressionCount();
        }

        if (hasReachedImpressionCap()) {
            shouldShow = false;
            return false;
        }

        // On first load the nag is reported due at once and the next due time is set a day out;
        // the first-load flag is then stored as false.
        if (isFirstLoad()) {
            schedule();
            setFirstLoad();
            return true;
        }

        // The current time must be strictly later than the stored due time. With no stored time,
        // the default 0 makes any current time count as elapsed.
        boolean timeElapsed = new Date().getTime() > nagPrefs.getLong(NAG_DATE, 0L);
        shouldShow = timeElapsed;

        if (shouldShow) {
            schedule();
            return true;
        }

        return false;
    }

    public void disable() {
        SharedPreferences.Editor editor = getNagPreferences().edit();
        editor.putBoolean(NAG_IS_DISABLED, true);
        editor.apply();
    }

    public int getImpressionCount() {
        return getNagPreferences().getInt(NAG_IMPRESSION_COUNT, 0);
    }

    public long getNagDate() {
        return getNagPreferences().getLong(NAG_DATE, 0L);
    }

    public SharedPreferences getNagPreferences() {
        // The user id is read on every call, so each read and write goes to the store of whichever
        // user is current at that moment.
        String prefName = "PremiumNagServicePreferences" + userManager.getCurrentUser().getId();
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public void incrementImpressionCount() {
        SharedPreferences prefs = getNagPreferences();
        int oldCount = prefs.getInt(NAG_IMPRESSION_COUNT, 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(NAG_IMPRESSION_COUNT, oldCount + 1);
        // Stamps the showing time that has365DaysElapsed measures from.
        editor.putLong(NAG_LAST_SHOWN_DATE, new Date().getTime());
        editor.apply();
    }

    public boolean isDisabled() {
        return getNagPreferences().getBoolean(NAG_IS_DISABLED, false);
    }

    public boolean isFirstLoad() {
        return getNagPreferences().getBoolean(NAG_FIRST_LOAD, true);
    }

    public void resetImpressionCount() {
        SharedPreferences.Editor editor = getNagPreferences().edit();
        editor.putInt(NAG_IMPRESSION_COUNT, 0);
        editor.putLong(NAG_LAST_SHOWN_DATE, 0L);
        editor.apply();
    }

    public void schedule() {
        // A disabled nag keeps its previous due time.
        if (isDisabled()) {

            return;
        }

        updateTime();
    }

    public boolean shouldShow() {
        return shouldShow;
    }

    public void showingNag() {
        // Clears only the field; the impression count and due time in preferences stay unchanged.
        shouldShow = false;
    }
}
