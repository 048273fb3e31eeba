/*
 * A centred vertical LinearLayout that creates its title, message and button children in code and
 * starts with all three hidden. configureText and configureButton show or hide each part through
 * the shared setText helper. Both no-connection helpers are fixed combinations of those two calls.
 */
package com.fennora.baselayer.component.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fennora.baselayer.R;
import com.fennora.baselayer.component.button.Button;

/**
 * A centred message for empty or failed screens: a title, an optional message and an optional
 * action button. A resource id of 0 hides the part.
 */
public class UAMessageView extends LinearLayout {
    private final TextView titleView;
    private final TextView messageView;
    private final Button button;

    public UAMessageView(Context context) {
        this(context, null);
    }

    public UAMessageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UAMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // dp multiplies by screen density and rounds: at density 2.0 this padding is 48px, at 1.5
        // it is 36px.
        int padding = dp(24);
        setPadding(padding, padding, padding, padding);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Margins stack in order: none above the title, 8dp above the message, 16dp above the
        // button. LinearLayout skips a GONE child together with its margin.
        addView(titleView, wrap(0));

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, wrap(dp(8)));

        button = new Button(context);
        addView(button, wrap(dp(16)));

        // Starts with every part hidden and no click listener, so a view shown before
        // configuration is only empty padding.
        configureText(0, 0);
        configureButton(0, null);
    }

    public void configureText(@StringRes int titleRes, @StringRes int messageRes) {
        setText(titleView, titleRes);
        setText(messageView, messageRes);
    }

    public void configureButton(@StringRes int buttonTitleRes, @Nullable View.OnClickListener listener) {
        setText(button, buttonTitleRes);
        // A null listener replaces any earlier one, so the old action no longer runs.
        button.setOnClickListener(listener);
    }

    /**
     * The standard no-connection message, without a button.
     */
    public void showNoConnectionMessage() {
        showNoConnectionMessage(R.string.empty_no_connection_main, R.string.empty_no_connection_info);
    }

    public void showNoConnectionMessage(@StringRes int titleRes, @StringRes int messageRes) {
        configureText(titleRes, messageRes);
        // Also hides the button and drops its listener, so a button configured earlier does not
        // stay behind.
        configureButton(0, null);
    }

    private static void setText(TextView view, @StringRes int resId) {
        // Resource id 0 clears the text and uses GONE rather than INVISIBLE, so the part takes no
        // space.
        if (resId == 0) {
            view.setText(null);
            view.setVisibility(GONE);
        } else {
            view.setText(resId);
            view.setVisibility(VISIBLE);
        }
    }

    private LayoutParams wrap(int topMargin) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        return params;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
