package com.velvadex.android.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * A {@link android.widget.NumberPicker} whose text colour can be set and whose shown value is
 * always run through its formatter, including the first one shown before any scroll (the
 * platform picker shows the raw number there).
 */
public class NumberPicker extends android.widget.NumberPicker {

    private Formatter formatter;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    /**
     * Paints the input field (and, from Android 10, the wheel) in the given colour and shows
     * initialText in the input field until the value changes.
     */
    public void setNumberPickerColor(int color, String initialText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
        }
        EditText input = findInput();
        if (input != null) {
            // The platform's input filter keeps digits only, which cut the formatted values down to a bare day.
            input.setFilters(new InputFilter[0]);
            input.setTextColor(color);
            input.setText(initialText);
        }
        invalidate();
    }

    /**
     * Redraws the wheel after its range or formatter changed and shows the current value in the
     * input field, formatted.
     */
    public void updateUi() {
        EditText input = findInput();
        if (input != null) {
            int value = getValue();
            input.setText(formatter != null ? formatter.format(value) : String.valueOf(value));
        }
        requestLayout();
        invalidate();
    }

    private EditText findInput() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }
}
