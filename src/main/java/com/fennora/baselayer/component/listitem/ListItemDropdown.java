package com.fennora.baselayer.component.listitem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;

/**
 * A row whose value is picked from a drop-down (a spinner at the row's end).
 */
public class ListItemDropdown extends ListItem {
    private final Spinner spinner;
    @Nullable
    private OnListItemDropDownClickListener dropDownClickListener;

    /**
     * Receives the touches on the drop-down, before it opens; returning true consumes them.
     */
    public interface OnListItemDropDownClickListener {
        boolean onTouch(View view, MotionEvent motionEvent);

        /**
         * Receives the clicks on the row; by default the row does what a finger lifted from its drop-down does: the
         * touch goes to {@link #onTouch}, and the drop-down opens only if that leaves the touch unconsumed.
         */
        default void onClick(View view) {
            ListItemDropdown row = (ListItemDropdown) view;
            long now = SystemClock.uptimeMillis();
            MotionEvent lift = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0);
            if (!onTouch(row.getSpinner(), lift)) {
                row.performSpinnerClick();
            }
            lift.recycle();
        }
    }

    public ListItemDropdown(Context context) {
        this(context, null);
    }

    public ListItemDropdown(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemDropdown(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        spinner.setBackground(null);
        addAccessoryView(spinner);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dropDownClickListener != null) {
                    dropDownClickListener.onClick(ListItemDropdown.this);
                } else {
                    performSpinnerClick();
                }
            }
        });
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public void setAdapter(SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public SpinnerAdapter getAdapter() {
        return spinner.getAdapter();
    }

    public void setOnItemSelectedListener(@Nullable AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setListItemDropDownClickListener(@Nullable final OnListItemDropDownClickListener listener) {
        dropDownClickListener = listener;
        if (listener == null) {
            spinner.setOnTouchListener(null);
            return;
        }
        spinner.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return listener.onTouch(v, event);
            }
        });
    }

    public void setSelection(int position) {
        spinner.setSelection(position);
    }

    public int getSelectedItemPosition() {
        return spinner.getSelectedItemPosition();
    }

    /**
     * Opens the drop-down as a tap on it would.
     */
    public void performSpinnerClick() {
        spinner.performClick();
    }
}
