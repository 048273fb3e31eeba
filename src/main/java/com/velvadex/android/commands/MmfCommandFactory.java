/*
 * Turns a command data map into a concrete MmfCommand, chosen by the string under
 * "__actionIdentifier__". Commands that need services receive the injected managers, which the
 * generated inject adapter sets on the package-private fields. Returns null when no command
 * matches.
 */
package com.velvadex.android.commands;

import com.velvadex.android.commands.social.SocialLogin;
import com.velvadex.android.commands.window.GoToWindow;
import com.velvadex.android.commands.window.HeaderButtons;
import com.velvadex.android.commands.window.HideLoader;
import com.velvadex.android.commands.window.SetHeader;
import com.velvadex.android.commands.workout.LoadRoute;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.dal.routes.RouteManager;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.social.SocialManager;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Command factory
 */
public class MmfCommandFactory {

    @Inject SocialManager socialManager;
    @Inject RecordTimer recordTimer;
    @Inject WorkoutManager workoutManager;
    @Inject RouteManager routeManager;

    public MmfCommand getCommand(Map<String, Object> data) {
        // The value must be a String or absent; any other type throws ClassCastException here.
        String actionId = (String) data.get("__actionIdentifier__");
        if (actionId != null) {
            // Every branch matches case-insensitively except the window-close key, which uses
            // equals and so must match exactly.
            if ("sociallogin".equalsIgnoreCase(actionId)) {
                return new SocialLogin(data, socialManager);
            } else if (GoToWindow.KEY.equalsIgnoreCase(actionId)) {
                return new GoToWindow(data);
            } else if (GoToWindow.KEY_CLOSE.equals(actionId)) {
                //build the dict with LOC_BACK
                Map<String, Object> newData = new TreeMap<String, Object>();
                newData.put(GoToWindow.LOCATION, GoToWindow.LOC_BACK);
                return new GoToWindow(newData);
            } else if ("headerButtons".equalsIgnoreCase(actionId)) {
                return new HeaderButtons(data);
            } else if (HideLoader.KEY.equalsIgnoreCase(actionId)) {
                    return new HideLoader(data);
            } else if (SetHeader.KEY.equalsIgnoreCase(actionId)) {
                return new SetHeader(data);
            } else if ("route".equalsIgnoreCase(actionId)) {
                return new LoadRoute(data, recordTimer, workoutManager, routeManager);
            }
        }

        // Reached when the identifier is missing or matches no branch; callers get null and must
        // check for it before execute.
        MmfLogger.error("Unknown actionId: " + actionId);
        return null;
    }
}
