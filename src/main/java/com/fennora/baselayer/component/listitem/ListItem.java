/*
 * Row view that inflates the layout from getLayoutId() into itself as a weighted child. It then
 * looks up optional title, subtitle and value text views and fills them from XML. Subclasses
 * change the content by overriding getLayoutId() and append end views with addAccessoryView after
 * the base constructor returns. Subtitle, value and sub value go through setOptionalText, which
 * hides a view whose text is null or empty; the title is set as given. The sub value view is
 * created only when the first non-empty sub value arrives.
 */
package com.fennora.baselayer.component.listitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fennora.baselayer.R;

/**
 * A settings-style row: a title, an optional subtitle and an optional value at the end. The row
 * inflates {@link #getLayoutId()}, whose views with the ids title, subtitle and value (each
 * optional) hold the texts; subclasses give their own layout. In XML, android:title,
 * android:summary and android:text set the title, subtitle and value. Empty subtitle and value
 * texts hide their views.
 */
public class ListItem extends LinearLayout {
    /**
     * The getText indexes in the constructor follow this order: 0 is text (value), 1 is title and
     * 2 is summary (subtitle).
     */
    private static final int[] TEXT_ATTRS = {android.R.attr.text, android.R.attr.title, android.R.attr.summary};

    private final View root;
    @Nullable
    private final TextView title;
    @Nullable
    private final TextView subtitle;
    @Nullable
    private final TextView value;
    @Nullable
    private TextView subValue;

    public ListItem(Context context) {
        this(context, null);
    }

    public ListItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // getLayoutId() runs here, inside the base constructor, before a subclass's own fields are
        // assigned, so an override must not depend on them. Inflating with a null parent lets the
        // root be added next with the row's own params.
        root = inflate(context, getLayoutId(), null);
        // Width 0 with weight 1 makes the content take the width left over after the accessory
        // views appended later.
        addView(root, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // Each lookup returns null when the layout lacks that id, which is why every accessor
        // checks for null.
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        value = root.findViewById(R.id.value);

        TypedArray a = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
        CharSequence valueText = a.getText(0);
        CharSequence titleText = a.getText(1);
        CharSequence subtitleText = a.getText(2);
        a.recycle();
        setTitleText(titleText);
        setSubtitleText(subtitleText);
        setValueText(valueText);
    }

    /**
     * The layout inflated as the row's content.
     */
    @LayoutRes
    public int getLayoutId() {
        return R.layout.list_item_value;
    }

    /**
     * The inflated content view.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // Unchecked cast: the caller picks T, and a wrong type throws ClassCastException where the
        // result is assigned.
        return (T) root;
    }

    /**
     * Unlike the subtitle and value, the title view stays visible even when its text is null or
     * empty.
     */
    public void setTitleText(@Nullable CharSequence text) {
        if (title != null) {
            title.setText(text);
        }
    }

    public void setTitleText(@StringRes int resId) {
        setTitleText(getContext().getText(resId));
    }

    @Nullable
    public CharSequence getTitleText() {
        return title != null ? title.getText() : null;
    }

    public void setTitleTextColor(@ColorInt int color) {
        if (title != null) {
            title.setTextColor(color);
        }
    }

    public void setSubtitleText(@Nullable CharSequence text) {
        setOptionalText(subtitle, text);
    }

    public void setSubtitleText(@StringRes int resId) {
        setSubtitleText(getContext().getText(resId));
    }

    @Nullable
    public CharSequence getSubtitleText() {
        return subtitle != null ? subtitle.getText() : null;
    }

    public void setSubtitleTextColor(@ColorInt int color) {
        if (subtitle != null) {
            subtitle.setTextColor(color);
        }
    }

    /**
     * Colours the subtitle with the colour the theme gives the attribute.
     */
    public void setSubtitleTextColorFromAttribute(@AttrRes int attr) {
        TypedValue typedValue = new TypedValue();
        // Resolves the attribute following references. If it names a resource, the colour is read
        // from that resource; otherwise the raw data is used as the colour. An attribute that does
        // not resolve leaves the colour unchanged.
        if (getContext().getTheme().resolveAttribute(attr, typedValue, true)) {
            if (typedValue.resourceId != 0) {
                setSubtitleTextColor(getContext().getColor(typedValue.resourceId));
            } else {
                setSubtitleTextColor(typedValue.data);
            }
        }
    }

    public void setValueText(@Nullable CharSequence text) {
        setOptionalText(value, text);
    }

    public void setValueText(@StringRes int resId) {
        setValueText(getContext().getText(resId));
    }

    @Nullable
    public CharSequence getValueText() {
        return value != null ? value.getText() : null;
    }

    /**
     * A second, smaller line under the value.
     */
    public void setSubValueText(@Nullable CharSequence text) {
        // No view is created for null or empty text, so rows that never get a sub value add no
        // extra view.
        if (subValue == null) {
            if (text == null || text.length() == 0) {
                return;
            }
            subValue = createSubValueView();
        }
        setOptionalText(subValue, text);
    }

    @Nullable
    public CharSequence getSubValueText() {
        return subValue != null ? subValue.getText() : null;
    }

    private TextView createSubValueView() {
        TextView view = new TextView(getContext());
        if (value != null) {
            view.setTextColor(value.getTextColors());
            // Sub value text is 85% of the value's pixel size: a 20px value gives 17px. Without a
            // value view, the TextView keeps its default colour and size.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.getTextSize() * 0.85f);
        }
        view.setGravity(Gravity.END);
        // The sub value goes into the value_linear_layout column, under the value, when the layout
        // has one. Otherwise it is appended to the row after any accessory views added so far.
        View column = root.findViewById(R.id.value_linear_layout);
        if (column instanceof LinearLayout) {
            ((LinearLayout) column).addView(view);
        } else {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /**
     * Adds a view at the row's end, after the content.
     */
    protected void addAccessoryView(View view) {
        // Views are appended in call order, so the order of addAccessoryView calls sets their
        // order at the row's end.
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static void setOptionalText(@Nullable TextView view, @Nullable CharSequence text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        // An empty string hides the view just as null does.
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
