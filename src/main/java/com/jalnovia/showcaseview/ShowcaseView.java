package com.jalnovia.showcaseview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnovia.showcaseview.targets.Target;

/**
 * A coach-mark overlay laid over the whole window. It dims the screen, leaves a clear shape around
 * the target's point and shows a title and text in the free half of the screen, with an end
 * button and optional custom buttons.
 */
public class ShowcaseView extends FrameLayout {
    private static final float BASE_RADIUS_DP = 48f;

    private final ConfigOptions configOptions;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final RectF highlight = new RectF();
    private final LinearLayout textBlock;
    private final TextView titleView;
    private final TextView textView;
    private final Button endButton;
    private Target target;
    private Point point;
    // While the highlight moves to a new target it is drawn between these two points.
    private Point movedFrom;
    private float moveFraction;
    private float scaleMultiplier = 1f;
    private View customButtons;

    /**
     * Options read when the showcase is shown and drawn.
     */
    public static class ConfigOptions {
        public enum Shape { CIRCLE, OVAL }

        // When true every touch is eaten; otherwise touches on the clear shape reach the target.
        public boolean blockAll;
        public int fadeInDuration;
        public int fadeOutDuration;
        public Shape shape = Shape.CIRCLE;
    }

    private ShowcaseView(Context context, ConfigOptions configOptions) {
        super(context);
        this.configOptions = configOptions;
        dimPaint.setColor(0xB3000000);
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        int margin = dp(24);

        textBlock = new LinearLayout(context);
        textBlock.setOrientation(LinearLayout.VERTICAL);
        textBlock.setPadding(margin, margin, margin, margin);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(24);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textBlock.addView(titleView);
        textBlock.addView(textView);
        addView(textBlock, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        endButton = new Button(context);
        endButton.setText(android.R.string.ok);
        endButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        LayoutParams endParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        endParams.setMargins(margin, margin, margin, margin);
        addView(endButton, endParams);
    }

    /**
     * Adds a showcase over the activity's window, pointing at target, and fades it in.
     */
    public static ShowcaseView insertShowcaseView(Target target, Activity activity, int titleRes, int textRes, ConfigOptions options) {
        ShowcaseView showcaseView = new ShowcaseView(activity, options);
        showcaseView.setShowcase(target, false);
        showcaseView.setText(titleRes, textRes);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(showcaseView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showcaseView.setAlpha(0f);
        // Laying out again after the fade-in catches a target that moved meanwhile (e.g. in an
        // opening drawer).
        showcaseView.animate().alpha(1f).setDuration(options.fadeInDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                showcaseView.requestLayout();
            }
        });
        return showcaseView;
    }

    public ConfigOptions getConfigOptions() {
        return configOptions;
    }

    /**
     * Points the showcase at a new target; with animate the clear shape slides there.
     */
    public void setShowcase(Target target, boolean animate) {
        Point from = point;
        this.target = target;
        updatePoint();
        if (animate && from != null && point != null) {
            movedFrom = from;
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    moveFraction = (Float) animation.getAnimatedValue();
                    if (moveFraction >= 1f) {
                        movedFrom = null;
                    }
                    invalidate();
                }
            });
            animator.start();
        }
        requestLayout();
        invalidate();
    }

    public void setScaleMultiplier(float scaleMultiplier) {
        this.scaleMultiplier = scaleMultiplier;
        requestLayout();
        invalidate();
    }

    public void setText(int titleRes, int textRes) {
        titleView.setText(titleRes);
        titleView.setVisibility(TextUtils.isEmpty(titleView.getText()) ? GONE : VISIBLE);
        textView.setText(textRes);
    }

    /**
     * Replaces what the end button does when clicked (by default it hides the showcase).
     */
    public void overrideButtonClick(OnClickListener listener) {
        endButton.setOnClickListener(listener);
    }

    public void hideEndButton() {
        endButton.setVisibility(GONE);
    }

    /**
     * Shows buttons in place of any shown before: under the text when belowText is true,
     * otherwise in the bottom start corner.
     */
    public void showCustomButtons(View buttons, boolean belowText) {
        hideCustomButtons();
        customButtons = buttons;
        if (belowText) {
            textBlock.addView(buttons);
        } else {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
            int margin = dp(24);
            params.setMargins(margin, margin, margin, margin);
            addView(buttons, params);
        }
    }

    public void hideCustomButtons() {
        if (customButtons != null) {
            ((ViewGroup) customButtons.getParent()).removeView(customButtons);
            customButtons = null;
        }
    }

    /**
     * Fades the showcase out and then removes it from the window.
     */
    public void hide() {
        animate().alpha(0f).setDuration(configOptions.fadeOutDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(ShowcaseView.this);
                }
            }
        });
    }

    /**
     * Reads the target's screen point into this view's coordinates; true when it has changed.
     */
    private boolean updatePoint() {
        Point screenPoint = target.getPoint();
        if (screenPoint == null) {
            return false;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        Point newPoint = new Point(screenPoint.x - location[0], screenPoint.y - location[1]);
        boolean changed = !newPoint.equals(point);
        point = newPoint;
        return changed;
    }

    private float radius() {
        return dp(BASE_RADIUS_DP) * scaleMultiplier;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (updatePoint()) {
            invalidate();
        }
        if (point == null) {
            return;
        }
        // The text goes in the middle of the half of the screen away from the target.
        int height = bottom - top;
        int areaTop = point.y < height / 2 ? (int) (point.y + radius()) : 0;
        int areaBottom = point.y < height / 2 ? height : (int) (point.y - radius());
        int blockTop = areaTop + Math.max(0, (areaBottom - areaTop - textBlock.getMeasuredHeight()) / 2);
        textBlock.layout(0, blockTop, textBlock.getMeasuredWidth(), blockTop + textBlock.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (point != null) {
            float x = point.x;
            float y = point.y;
            if (movedFrom != null) {
                x = movedFrom.x + (point.x - movedFrom.x) * moveFraction;
                y = movedFrom.y + (point.y - movedFrom.y) * moveFraction;
            }
            float radius = radius();
            float width = configOptions.shape == ConfigOptions.Shape.OVAL ? radius * 1.5f : radius;
            highlight.set(x - width, y - radius, x + width, y + radius);
        } else {
            highlight.setEmpty();
        }
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addOval(highlight, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return configOptions.blockAll || !highlight.contains(event.getX(), event.getY());
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
