// Stands in for ActionBarSherlock's MenuItem: the platform menu item under this library's name.
package com.actionbarsherlock.view;

public interface MenuItem extends android.view.MenuItem {
}
