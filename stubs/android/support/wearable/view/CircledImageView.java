// Stand-in for android.support.wearable.view.CircledImageView (old Wearable Support Library com.google.android.support:wearable, not served by any registry here).
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view; the circle behind the image is not drawn. */
public class CircledImageView extends ImageView {

    public CircledImageView(Context context) {
        super(context);
    }

    public CircledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircledImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
