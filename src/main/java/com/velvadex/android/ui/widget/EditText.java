/*
 * An AppCompatEditText that applies a custom typeface from the EditText styleable and, when the
 * disableRichText attribute is true, attaches a watcher that removes alignment spans after each
 * text change. The single-argument constructor applies only the typeface, with no attributes, so
 * it never adds the watcher.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.velvadex.android.R;

public class EditText extends AppCompatEditText {
    public EditText(Context context) {
        super(context);
        TypefaceHelper.updateTypefaceWidget(this, null, R.attr.editTextStyle, R.styleable.EditText, R.styleable.EditText_typeface);
    }

    public EditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypefaceHelper.updateTypefaceWidget(this, attrs, R.attr.editTextStyle, R.styleable.EditText, R.styleable.EditText_typeface);
        disableRichText(attrs);
    }

    public EditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passes the caller's defStyleAttr to the typeface lookup instead of editTextStyle.
        TypefaceHelper.updateTypefaceWidget(this, attrs, defStyleAttr, R.styleable.EditText, R.styleable.EditText_typeface);
        disableRichText(attrs);
    }

    /**
     * The attribute defaults to false, so the watcher is added only when a layout sets it to true;
     * the finally block recycles the TypedArray even if reading throws.
     */
    private void disableRichText(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.EditText, 0, 0);
        try {
            boolean disableRichText = typedArray.getBoolean(R.styleable.EditText_disableRichText, false);
            if (disableRichText) {
                FilterOutRichText filterOutRichTextWatcher = new FilterOutRichText();
                this.addTextChangedListener(filterOutRichTextWatcher);
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Static, so it holds no reference to an EditText and can be attached to any text view.
     */
    public static class FilterOutRichText implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {

            // Strip out AlignmentSpan.Standard (Alignment)
            AlignmentSpan.Standard spans[] = s.getSpans(0, s.length(), AlignmentSpan.Standard.class);

            // The spans are collected into an array first and then removed one by one.
            for (AlignmentSpan.Standard align : spans) {
                s.removeSpan(align);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
