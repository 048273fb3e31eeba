/*
 * Builds a toolbar button in code: a 24 dp icon centred in the frame, with an 8 dp oval dot at the
 * top end whose colour and visibility show a state. Each public show method goes through show,
 * which stops any pulse, records the state and then either hides the dot for the default state or
 * colours and shows it. Only showConnecting adds an endless alpha pulse, and the next show call or
 * clearState cancels it and restores full alpha. setEnabled dims only the icon.
 */
package com.velvadex.android.activity.record.shoehomebutton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;

/**
 * The shoe button of the record screen's toolbar: a shoe with a dot that tells how the user's
 * connected shoe is doing. {@link #getState()} gives the state last shown, in the numbers of the
 * Bluetooth profile states (0 disconnected, 1 connecting, 2 connected) plus
 * {@link #STATE_UPDATE_AVAILABLE}, {@link #STATE_BLUETOOTH_ERROR} and {@link #STATE_DEFAULT}.
 */
public class AtlasShoeHomeButton extends FrameLayout {

    public static final int STATE_DEFAULT = -1;
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_UPDATE_AVAILABLE = 9;
    public static final int STATE_BLUETOOTH_ERROR = 78;

    private static final int COLOR_CONNECTED = Color.rgb(0x2E, 0xB8, 0x5C);
    private static final int COLOR_CONNECTING = Color.rgb(0x2E, 0x8B, 0xE6);
    private static final int COLOR_DISCONNECTED = Color.rgb(0x9E, 0x9E, 0x9E);
    private static final int COLOR_ERROR = Color.rgb(0xD3, 0x2F, 0x2F);
    /**
     * One fade from alpha 1 to 0.2; in reverse mode a full out-and-back cycle takes twice this,
     * 1200 ms.
     */
    private static final long PULSE_DURATION_MS = 600;

    private ImageView shoeImage;
    private View statusDot;
    private GradientDrawable statusDotDrawable;
    private ObjectAnimator pulseAnimator;
    private int state = STATE_DEFAULT;

    public AtlasShoeHomeButton(Context context) {
        super(context);
        init(context);
    }

    public AtlasShoeHomeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Sizes are dp times density; at density 2.0 the padding is 16 px, the icon 48 px and the
        // dot 16 px, and the int casts drop fractional pixels.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        setFocusable(true);
        setContentDescription("Shoe Home");

        shoeImage = new ImageView(context);
        shoeImage.setImageResource(R.drawable.ic_class_black);
        int iconSize = (int) (24 * density);
        addView(shoeImage, new LayoutParams(iconSize, iconSize, Gravity.CENTER));

        statusDotDrawable = new GradientDrawable();
        statusDotDrawable.setShape(GradientDrawable.OVAL);
        statusDot = new View(context);
        statusDot.setBackground(statusDotDrawable);
        int dotSize = (int) (8 * density);
        addView(statusDot, new LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));

        showDefault();
    }

    public int getState() {
        return state;
    }

    /**
     * No shoe is known: the plain shoe, without a dot.
     */
    public void showDefault() {
        // The colour 0 is never applied, because show hides the dot for the default state without
        // setting a colour.
        show(STATE_DEFAULT, 0);
    }

    public void showDisconnected() {
        show(STATE_DISCONNECTED, COLOR_DISCONNECTED);
    }

    /**
     * The dot pulses until another state is shown.
     */
    public void showConnecting() {
        // show must run first, because it cancels pulseAnimator; creating the animator before it
        // would cancel the new pulse at once.
        show(STATE_CONNECTING, COLOR_CONNECTING);
        pulseAnimator = ObjectAnimator.ofFloat(statusDot, View.ALPHA, 1f, 0.2f);
        pulseAnimator.setDuration(PULSE_DURATION_MS);
        // The pulse never ends on its own, so it is kept in pulseAnimator for stopPulse to cancel.
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.start();
    }

    public void showConnected() {
        show(STATE_CONNECTED, COLOR_CONNECTED);
    }

    public void showUpdateAvailable() {
        show(STATE_UPDATE_AVAILABLE, ContextCompat.getColor(getContext(), R.color.atlas_shoe_home_update_available_yellow));
    }

    public void showBluetoothError() {
        show(STATE_BLUETOOTH_ERROR, COLOR_ERROR);
    }

    /**
     * Stops the connecting pulse and forgets the state, such as when the screen's view goes.
     */
    public void clearState() {
        // Ends as showDefault does: no pulse, full alpha, state -1 and the dot gone.
        stopPulse();
        state = STATE_DEFAULT;
        statusDot.setVisibility(GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The dot's alpha is left alone, so its colour and any running pulse stay as they are.
        shoeImage.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Every state change passes here, so a pulse never outlives the connecting state unless
     * showConnecting starts a new one.
     */
    private void show(int newState, int dotColor) {
        stopPulse();
        state = newState;
        if (newState == STATE_DEFAULT) {
            statusDot.setVisibility(GONE);
        } else {
            statusDotDrawable.setColor(dotColor);
            statusDot.setVisibility(VISIBLE);
        }
    }

    private void stopPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        // Reset even without an animator, because a cancelled pulse leaves the dot at the alpha it
        // had reached, e.g. 0.5 mid-fade.
        statusDot.setAlpha(1f);
    }
}
