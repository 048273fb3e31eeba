/*
 * Row that adds a SwitchCompat at its end and implements Checkable by delegating to it. One
 * optional listener gets both the switch's checked changes and taps on a locked row. A row tap
 * toggles the switch, or, while locked, calls the listener's onClick instead. Locked status forces
 * the switch off and disables it. setEnabled and setMvpStatus both recompute the switch's enabled
 * state from the row's state and the status, so they may be called in either order.
 */
package com.fennora.baselayer.component.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.fennora.baselayer.component.common.MvpStatus;

/**
 * A row that ends in a switch. Tapping the row toggles the switch. A locked premium feature
 * keeps the switch off; tapping its row reports a click instead (for example to offer the
 * upgrade). In XML, android:checked sets the start state.
 */
public class ListItemSwitch extends ListItem implements Checkable {
    private final SwitchCompat switchView;
    @Nullable
    private OnSettingsChangedListener listener;
    /**
     * Never null: setMvpStatus maps null to MVP_AGNOSTIC.
     */
    private MvpStatus mvpStatus = MvpStatus.MVP_AGNOSTIC;

    /**
     * Hears the user's and the code's changes of the switch, and taps on a locked row.
     */
    public interface OnSettingsChangedListener extends CompoundButton.OnCheckedChangeListener, OnClickListener {
        /**
         * The no-op default leaves onCheckedChanged as the only abstract method, so a lambda can
         * implement this listener.
         */
        @Override
        default void onClick(View view) {
        }
    }

    public ListItemSwitch(Context context) {
        this(context, null);
    }

    public ListItemSwitch(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        switchView = new SwitchCompat(context);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checked});
        // The switch starts off when android:checked is absent.
        switchView.setChecked(a.getBoolean(0, false));
        a.recycle();
        addAccessoryView(switchView);
        // The listener field is read at each change, so a listener set later still hears it.
        // Changes from setChecked, toggle and the forced-off in setMvpStatus are reported too.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A locked row never toggles. It only reports the tap, and does nothing without a
                // listener.
                if (mvpStatus == MvpStatus.MVP_LOCKED) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                } else if (switchView.isEnabled()) {
                    // While the switch is disabled, for example after setEnabled(false), a tap on
                    // an unlocked row does nothing.
                    toggle();
                }
            }
        });
    }

    public void setOnSettingsChangedListener(@Nullable OnSettingsChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return switchView.isChecked();
    }

    @Override
    public void toggle() {
        switchView.toggle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A locked row's switch stays disabled even when the row is enabled: setEnabled(true)
        // while locked gives a disabled switch.
        switchView.setEnabled(enabled && mvpStatus != MvpStatus.MVP_LOCKED);
    }

    public SwitchCompat getSwitch() {
        return switchView;
    }

    public void setMvpStatus(@Nullable MvpStatus status) {
        mvpStatus = status == null ? MvpStatus.MVP_AGNOSTIC : status;
        if (mvpStatus == MvpStatus.MVP_LOCKED) {
            // Turning the switch off here reports a change to the listener if it was on.
            switchView.setChecked(false);
        }
        switchView.setEnabled(isEnabled() && mvpStatus != MvpStatus.MVP_LOCKED);
    }

    public MvpStatus getMvpStatus() {
        return mvpStatus;
    }
}
