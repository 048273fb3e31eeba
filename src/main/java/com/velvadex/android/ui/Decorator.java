/*
 * Contract for a tagged view add-on that attaches to and detaches from a layout.
 */
package com.velvadex.android.ui;

import android.view.ViewGroup;

public interface Decorator {
    void setTag(String tag);

    String getTag();

    void attach(ViewGroup layout);

    void detach();
}
