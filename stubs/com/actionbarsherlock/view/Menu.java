// Stands in for ActionBarSherlock's Menu: the platform menu, handing items back as this library's MenuItem.
package com.actionbarsherlock.view;

public interface Menu extends android.view.Menu {
    MenuItem add(CharSequence title);
    MenuItem add(int titleRes);
    MenuItem add(int groupId, int itemId, int order, CharSequence title);
    MenuItem add(int groupId, int itemId, int order, int titleRes);
    MenuItem findItem(int id);
    MenuItem getItem(int index);
}
