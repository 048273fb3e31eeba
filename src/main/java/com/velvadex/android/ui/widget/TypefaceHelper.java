package com.velvadex.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;

import java.util.Locale;

/**
 * Looks up the app's typefaces and applies them to widgets. Fonts are loaded once and kept.
 */
public final class TypefaceHelper {

    private static final SparseArray<Typeface> FONT_CACHE = new SparseArray<>();

    private TypefaceHelper() {
    }

    /**
     * Applies the 'typeface' attribute read from {@code attrs} (with {@code defStyleAttr} as the
     * default style) to {@code view}. The value is a {@link FontStyle} name (e.g. "H4") or a system
     * font family (e.g. "sans-serif-medium"). Without the attribute the view keeps its typeface.
     */
    public static void updateTypefaceWidget(@NonNull android.widget.TextView view, @Nullable AttributeSet attrs,
                                            int defStyleAttr, @NonNull int[] styleable, int typefaceIndex) {
        Context context = view.getContext();
        TypedArray attributes = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
        String typefaceName;
        try {
            typefaceName = attributes.getString(typefaceIndex);
        } finally {
            attributes.recycle();
        }
        if (typefaceName == null || typefaceName.isEmpty()) {
            return;
        }
        Typeface typeface = getTypefaceByName(context, typefaceName);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    @Nullable
    public static Typeface getTypefaceByStyle(@NonNull Context context, @NonNull FontStyle fontStyle) {
        return getFont(context, fontStyle.getFontRes());
    }

    /** The heavy condensed face used for big headlines. */
    @Nullable
    public static Typeface getDefaultCondensedBlack(@NonNull Context context) {
        return getFont(context, R.font.barlow_condensed_bold);
    }

    /** Sets the tab labels of {@code tabLayout} in the button face. */
    public static void updateTypefaceTabLayout(@NonNull TabLayout tabLayout) {
        Typeface typeface = getTypefaceByStyle(tabLayout.getContext(), FontStyle.BUTTON1);
        if (typeface == null || tabLayout.getChildCount() == 0) {
            return;
        }
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            applyToTextViews(tabStrip.getChildAt(i), typeface);
        }
    }

    private static void applyToTextViews(View view, Typeface typeface) {
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyToTextViews(group.getChildAt(i), typeface);
            }
        }
    }

    @Nullable
    private static Typeface getTypefaceByName(Context context, String typefaceName) {
        for (FontStyle fontStyle : FontStyle.values()) {
            if (fontStyle.name().equals(typefaceName.toUpperCase(Locale.US))) {
                return getTypefaceByStyle(context, fontStyle);
            }
        }
        return Typeface.create(typefaceName, Typeface.NORMAL);
    }

    @Nullable
    private static Typeface getFont(Context context, @FontRes int fontRes) {
        synchronized (FONT_CACHE) {
            Typeface typeface = FONT_CACHE.get(fontRes);
            if (typeface == null) {
                typeface = ResourcesCompat.getFont(context, fontRes);
                if (typeface != null) {
                    FONT_CACHE.put(fontRes, typeface);
                }
            }
            return typeface;
        }
    }
}
