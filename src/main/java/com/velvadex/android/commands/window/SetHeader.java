/*
 * Sets the window title from the command's "title" value. It uses the support action bar when the
 * activity has one, and the activity's own title otherwise.
 */
package com.velvadex.android.commands.window;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.velvadex.android.commands.MmfCommand;

import java.util.Map;

/**
 * Command from a web page to set the window's header title.
 */
public class SetHeader extends MmfCommand {
    public static final String KEY = "setHeader";
    public static final String TITLE = "title";

    public SetHeader(Map<String, Object> data) {
        super(data);
    }

    @Override
    public boolean execute(Activity activity) {
        Object title = data != null ? data.get(TITLE) : null;
        // A missing map, a missing key or a non-string title returns false without touching the
        // title, while an empty string is accepted.
        if (!(title instanceof String)) {
            return false;
        }
        ActionBar actionBar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setTitle((String) title);
        } else {
            activity.setTitle((String) title);
        }
        return true;
    }
}
