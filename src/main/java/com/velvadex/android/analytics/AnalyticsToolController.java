package com.velvadex.android.analytics;

import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.AnalyticsDebugCache;
import com.velvadex.android.debug.DebugOverlayView;
import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;

/**
 * Shows the analytics debug overlay over the host screen while the analytics debug tool is on,
 * refreshing it (and optionally flashing a snackbar) for every event the debug cache records.
 */
public class AnalyticsToolController {

    @Inject
    AnalyticsDebugCache analyticsDebugCache;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AnalyticsDebugCache.Listener listener = this::onAnalyticsEvent;
    private DebugOverlayView debugOverlayView;

    @Inject
    public AnalyticsToolController() {
    }

    /**
     * Only one view is held. Until it is set, updateOverlay does nothing.
     */
    public void setDebugOverlayView(DebugOverlayView debugOverlayView) {
        this.debugOverlayView = debugOverlayView;
    }

    public void register() {
        analyticsDebugCache.addListener(listener);
    }

    public void unregister() {
        analyticsDebugCache.removeListener(listener);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reads the debug flags on every call, so toggling them takes effect on the next update.
     */
    public void updateOverlay() {
        if (debugOverlayView == null) {
            return;
        }
        if (isEnabled() && UserInfo.getUserInfoDataBoolean(AnalyticsManager.KEY_ANALYTICS_DEBUG_OVERLAY, false)) {
            debugOverlayView
                    .show()
                    .logs(analyticsDebugCache.getMessages())
                    .overlay();
        } else {
            debugOverlayView.hide();
        }
    }

    private void onAnalyticsEvent(String message) {
        // Events can be recorded on any thread; the view is only touched on the main thread.
        mainHandler.post(() -> {
            updateOverlay();
            if (debugOverlayView != null && isEnabled()
                    && UserInfo.getUserInfoDataBoolean(AnalyticsManager.KEY_ANALYTICS_DEBUG_SNACKBAR, false)) {
                debugOverlayView.snackbar(message, null);
            }
        });
    }

    private boolean isEnabled() {
        return UserInfo.getUserInfoDataBoolean(AnalyticsManager.KEY_ANALYTICS_DEBUG_ENABLED, false);
    }
}
