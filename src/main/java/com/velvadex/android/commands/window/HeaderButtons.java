package com.velvadex.android.commands.window;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.velvadex.android.commands.MmfCommand;

import java.util.Map;

/**
 * Command from a web page to show or hide the header's back (up) button: parameter "back" is
 * "true" or "false".
 */
public class HeaderButtons extends MmfCommand {
    public static final String BACK = "back";

    public HeaderButtons(Map<String, Object> data) {
        super(data);
    }

    @Override
    public boolean execute(Activity activity) {
        Object back = data != null ? data.get(BACK) : null;
        ActionBar actionBar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (back == null || actionBar == null) {
            return false;
        }
        boolean showBack = Boolean.parseBoolean(String.valueOf(back));
        actionBar.setDisplayHomeAsUpEnabled(showBack);
        actionBar.setHomeButtonEnabled(showBack);
        return true;
    }
}
