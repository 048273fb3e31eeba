/*
 * A list item that shows a main text, an optional extra text and an optional arrow, and hands taps
 * and long presses, with its carried data, to typed listeners. The constructors chain into the
 * six-argument one, which stores the fields. customizeView writes those fields into whichever of
 * the expected views the layout has, while setText and setExtraText change a field and call
 * notifyItemDataChanged. The item counts as selectable only while a click or long-click listener
 * is set.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.velvadex.android.R;

/**
 * A row with a text, an optional extra text and, when it leads somewhere, an arrow; a tap hands
 * the row's data to its listener.
 *
 * @param <T> type of the data the row carries
 */
public class MmfItemButton<T> extends AbstractItemBase {

    public interface OnClickListener<T> {
        /**
         * @return true when the tap was used
         */
        boolean onClick(View view, T data);
    }

    public interface OnLongClickListener<T> {
        /**
         * @return true when the press was used
         */
        boolean onLongClick(View view, T data);
    }

    private final Context context;
    protected String text;
    protected String extraText;
    protected boolean showArrow;
    protected T data;
    protected OnClickListener<T> listener;
    protected OnLongClickListener<T> longClickListener;

    /**
     * Gives subclasses a row with no arrow, data or listener, so it is not selectable until a
     * listener is set.
     */
    protected MmfItemButton(Context c, String text, String extraText) {
        this(c, text, extraText, false, null, null);
    }

    public MmfItemButton(Context c, String text, String extraText, boolean showArrow, OnClickListener<T> listener) {
        this(c, text, extraText, showArrow, null, listener);
    }

    public MmfItemButton(Context c, String text, String extraText, boolean showArrow, T data, OnClickListener<T> listener) {
        this.context = c;
        this.text = text;
        this.extraText = extraText;
        this.showArrow = showArrow;
        this.data = data;
        this.listener = listener;
    }

    /** Row layout given by the caller; 0 for the default one. */
    private int layoutId;

    /**
     * customizeView fills only those expected view ids that this caller layout has; any that are
     * missing are skipped.
     */
    public MmfItemButton(Context c, String text, String extraText, @LayoutRes int layoutId, OnClickListener<T> listener) {
        this(c, text, extraText, false, null, listener);
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutId() {
        // A layoutId of 0, which is the field default for the other constructors, falls back to
        // the standard row.
        return layoutId != 0 ? layoutId : R.layout.mmfitembutton;
    }

    @Override
    public void customizeView(View v) {
        TextView tvItem = (TextView) v.findViewById(R.id.tvMmfItem);
        if (tvItem != null) {
            tvItem.setText(text != null ? text : "");
        }
        TextView tvExtra = (TextView) v.findViewById(R.id.tvMmfItemButtonExtra);
        if (tvExtra != null) {
            // An empty extra text is treated like null: the view is cleared and set GONE, so it
            // takes no space in the row.
            if (extraText != null && extraText.length() > 0) {
                tvExtra.setText(extraText);
                tvExtra.setVisibility(View.VISIBLE);
            } else {
                tvExtra.setText("");
                tvExtra.setVisibility(View.GONE);
            }
        }
        ImageView ivArrow = (ImageView) v.findViewById(R.id.ivMmfItemButton);
        if (ivArrow != null) {
            ivArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isSelectable() {
        // For example, a row built with a null click listener becomes selectable once
        // setOnLongClickListener gives it a long-click listener.
        return listener != null || longClickListener != null;
    }

    @Override
    public boolean onClick(View v, int x, int y) {
        // Without a listener the tap is reported as unused. Otherwise the listener's own answer is
        // returned, and it receives the row's data, which may be null.
        return listener != null && listener.onClick(v, data);
    }

    @Override
    public boolean onLongClick(View v) {
        return longClickListener != null && longClickListener.onLongClick(v, data);
    }

    public void setOnLongClickListener(OnLongClickListener<T> longClickListener) {
        this.longClickListener = longClickListener;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyItemDataChanged();
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
        notifyItemDataChanged();
    }

    public T getData() {
        return data;
    }

    protected Context getContext() {
        return context;
    }

    protected String getString(@StringRes int resId) {
        return context.getString(resId);
    }
}
