// Stand-in for android.support.wearable.view.WatchViewStub (old Wearable Support Library com.google.android.support:wearable, not served by any registry here).
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Inflates its rect layout (this stand-in treats every screen as rectangular, falling back to the round layout
 * when no rect layout is set) once attached, then tells its listener.
 */
public class WatchViewStub extends FrameLayout {

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private int rectLayout;
    private int roundLayout;
    private boolean inflated;
    private OnLayoutInflatedListener listener;

    public WatchViewStub(Context context) {
        this(context, null);
    }

    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            rectLayout = attrs.getAttributeResourceValue(APP_NAMESPACE, "rectLayout", 0);
            roundLayout = attrs.getAttributeResourceValue(APP_NAMESPACE, "roundLayout", 0);
        }
    }

    public void setRectLayout(int layoutRes) {
        rectLayout = layoutRes;
    }

    public void setRoundLayout(int layoutRes) {
        roundLayout = layoutRes;
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.listener = listener;
        if (inflated && listener != null) {
            listener.onLayoutInflated(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        inflate();
    }

    private void inflate() {
        if (inflated) {
            return;
        }
        int layout = rectLayout != 0 ? rectLayout : roundLayout;
        if (layout == 0) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(layout, this, true);
        inflated = true;
        if (listener != null) {
            listener.onLayoutInflated(this);
        }
    }
}
