// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (androidx.databinding:databinding-adapters, not served by any registry here).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for View attributes. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
