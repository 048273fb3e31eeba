package com.velvadex.android.record.popups;

import javax.inject.Inject;

/**
 * A popup the {@link PopupCoordinator} may show over the record screen. Each popup names its
 * {@link PopupSettings.PopupType}; by default it shows while its settings entry says it should,
 * and launching it marks it as shown before it opens.
 */
public abstract class FragmentPopup {

    @Inject
    protected PopupSettings popupSettings;

    public abstract PopupSettings.PopupType getPopupKey();

    public boolean shouldShow() {
        return popupSettings.shouldShowPopup(getPopupKey());
    }

    /**
     * Opens the popup; called by {@link #launchPopup()}.
     */
    protected abstract void showPopup();

    /**
     * Marks the popup as shown, so it is not offered again, and opens it.
     */
    public void launchPopup() {
        popupSettings.setPopupShown(getPopupKey());
        showPopup();
    }
}
