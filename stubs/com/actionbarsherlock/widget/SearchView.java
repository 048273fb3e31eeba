// Stands in for ActionBarSherlock's SearchView: the platform search view.
package com.actionbarsherlock.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }
}
