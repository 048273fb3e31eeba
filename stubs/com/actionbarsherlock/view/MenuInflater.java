// Stands in for ActionBarSherlock's MenuInflater: the platform menu inflater.
package com.actionbarsherlock.view;

import android.content.Context;

public class MenuInflater extends android.view.MenuInflater {
    public MenuInflater(Context context) {
        super(context);
    }
}
