// Stand-in for androidx.databinding.adapters.Converters (androidx.databinding:databinding-adapters, not served by any registry here).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Binding conversions. */
public class Converters {
    /** A color int bound where a Drawable is expected becomes a ColorDrawable of that color. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
