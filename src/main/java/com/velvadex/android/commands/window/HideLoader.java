package com.velvadex.android.commands.window;

import android.app.Activity;

import com.velvadex.android.commands.MmfCommand;

import java.util.Map;

/**
 * Command from a web page that its content is ready: the window hides its loading display.
 */
public class HideLoader extends MmfCommand {
    public static final String KEY = "hideLoader";

    public HideLoader(Map<String, Object> data) {
        super(data);
    }

    @Override
    public boolean execute(Activity activity) {
        Object listener = data != null ? data.get("__commandListener__") : null;
        if (!(listener instanceof MmfCommandListener)) {
            return false;
        }
        ((MmfCommandListener) listener).updateStatus(KEY, UpdateAction.HIDE_LOADING_DISPLAY, data);
        return true;
    }
}
