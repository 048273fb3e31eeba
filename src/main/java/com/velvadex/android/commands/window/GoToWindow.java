/*
 * Reads a "location" text from the command data and, comparing without case, acts on it. It goes
 * back, shows the default home, opens the record screen, or opens a web view window on the
 * nutrition or food-log URL, with screens shown through HostActivity. execute logs an error and
 * returns false when the location is missing, not a string, or unknown, and returns true
 * otherwise.
 */
package com.velvadex.android.commands.window;

import android.app.Activity;

import com.velvadex.android.R;
import com.velvadex.android.activity.WebViewWindow;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;

import java.util.Map;

/**
 * Command from a web page to move to another window of the app: back, home, record, nutrition or
 * the food log.
 */
public class GoToWindow extends MmfCommand {
    public static final String KEY = "goToWindow";
    public static final String KEY_CLOSE = "closeWindow";
    public static final String LOCATION = "location";

    public static final String LOC_BACK = "back";
    public static final String LOC_HOME = "home";
    public static final String LOC_RECORD = "record";
    public static final String LOC_NUTRITION = "nutrition";
    public static final String LOC_LOG_FOOD = "logFood";

    public GoToWindow(Map<String, Object> data) {
        super(data);
    }

    @Override
    public boolean execute(Activity activity) {
        Object location = data != null ? data.get(LOCATION) : null;
        // A null data map, an absent key and a non-string value all fail this check.
        if (!(location instanceof String)) {
            MmfLogger.error("GoToWindow without a location");
            return false;
        }
        String loc = (String) location;
        // equalsIgnoreCase lets "Back", "BACK" and "back" all match the same branch.
        if (LOC_BACK.equalsIgnoreCase(loc)) {
            // Back is left to the activity's own back handling, so the result depends on what that
            // screen does with it.
            activity.onBackPressed();
        } else if (LOC_HOME.equalsIgnoreCase(loc)) {
            HostActivity.showDefaultHome(activity);
        } else if (LOC_RECORD.equalsIgnoreCase(loc)) {
            HostActivity.show(activity, RecordFragment.class, RecordFragment.createArgs(), true);
        } else if (LOC_NUTRITION.equalsIgnoreCase(loc)) {
            // The two web view branches differ only in URL and title. They share the tracking name
            // "Webview_Nutrition" and the nutrition ad placement.
            HostActivity.show(activity, WebViewWindow.class, WebViewWindow.createArgs(MMFAPIWebView.getNutritionUrl(),
                    BaseApplication.res.getString(R.string.nutrition), true, WebViewWindow.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                    WebViewWindow.MenuKeyAction.DEFAULT_MENU, true, true, "Webview_Nutrition",
                    AdsPlacement.NUTRITION), true);
        } else if (LOC_LOG_FOOD.equalsIgnoreCase(loc)) {
            HostActivity.show(activity, WebViewWindow.class, WebViewWindow.createArgs(MMFAPIWebView.getLogFoodUrl(),
                    BaseApplication.res.getString(R.string.logFood), true, WebViewWindow.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                    WebViewWindow.MenuKeyAction.DEFAULT_MENU, true, true, "Webview_Nutrition",
                    AdsPlacement.NUTRITION), true);
        } else {
            MmfLogger.error("GoToWindow: unknown location " + loc);
            return false;
        }
        return true;
    }
}
