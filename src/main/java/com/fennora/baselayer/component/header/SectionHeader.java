/*
 * Header view that inflates its binding into itself and shows a title and a subtitle. The
 * constructor reads android:title and android:summary and passes them through the same setters
 * used at runtime, so XML and code follow one hiding rule.
 */
package com.fennora.baselayer.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.fennora.baselayer.databinding.SectionHeaderBinding;

/**
 * A list section's header with an optional subtitle; empty texts hide their view. In XML,
 * android:title and android:summary set the texts.
 */
public class SectionHeader extends FrameLayout {
    private final SectionHeaderBinding binding;

    public SectionHeader(Context context) {
        this(context, null);
    }

    public SectionHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = SectionHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        // Index 0 is title and index 1 is summary, following this array's order. The TypedArray is
        // recycled as soon as both are read.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.title, android.R.attr.summary});
        CharSequence title = a.getText(0);
        CharSequence subtitle = a.getText(1);
        a.recycle();
        setHeader(title);
        setSubtitle(subtitle);
    }

    public void setHeader(@Nullable CharSequence text) {
        binding.sectionHeader.setText(text);
        // GONE rather than INVISIBLE, so a header with null or empty text takes no space.
        binding.sectionHeader.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setSubtitle(@Nullable CharSequence text) {
        binding.subtitle.setText(text);
        binding.subtitle.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
