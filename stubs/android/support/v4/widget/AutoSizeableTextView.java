// Stand-in for android.support.v4.widget.AutoSizeableTextView (com.android.support:support-compat 28.0.0; its AAR would replace the support-v4 19.1.0 classes the tree uses).
package android.support.v4.widget;

import android.os.Build;

/** A text view whose text size can follow its bounds (AppCompatTextView implements it and reads the flag). */
public interface AutoSizeableTextView {
    boolean PLATFORM_SUPPORTS_AUTOSIZE = Build.VERSION.SDK_INT >= 27;
}
