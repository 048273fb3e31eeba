// Stands in for ActionBarSherlock's ActionBar: hands each call on to the platform action bar.
package com.actionbarsherlock.app;

import android.content.Context;

/**
 * Concrete here and built from a platform bar, whereas ActionBarSherlock's ActionBar is abstract
 * and is made by the library.
 */
public class ActionBar {
    public static final int DISPLAY_SHOW_TITLE = android.app.ActionBar.DISPLAY_SHOW_TITLE;

    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }
    public void setDisplayUseLogoEnabled(boolean enabled) { bar.setDisplayUseLogoEnabled(enabled); }
    public void setDisplayShowTitleEnabled(boolean enabled) { bar.setDisplayShowTitleEnabled(enabled); }
    public void setHomeButtonEnabled(boolean enabled) { bar.setHomeButtonEnabled(enabled); }
    public void setDisplayOptions(int options, int mask) { bar.setDisplayOptions(options, mask); }
    public void setTitle(int resId) { bar.setTitle(resId); }
    public void setLogo(int resId) { bar.setLogo(resId); }
    public void setIcon(int resId) { bar.setIcon(resId); }
    public int getSelectedNavigationIndex() { return bar.getSelectedNavigationIndex(); }
    public Context getThemedContext() { return bar.getThemedContext(); }
}
