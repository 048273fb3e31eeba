/*
 * A display-only item that writes its text and optional extra text into the mmfitemtext layout and
 * reports itself as not selectable. Only setText changes it after construction, and it then calls
 * notifyItemDataChanged.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * A row that only shows a text (e.g. "no results"); it does not react to taps.
 */
public class MmfItemText extends AbstractItemBase {
    protected String text;
    protected String extraText;

    /**
     * Leaves text null, which is shown as an empty string.
     */
    public MmfItemText(Context c) {
    }

    public MmfItemText(Context c, String text) {
        this.text = text;
    }

    public MmfItemText(Context c, String text, String extraText) {
        this.text = text;
        this.extraText = extraText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmfitemtext;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void customizeView(View v) {
        TextView tvItem = (TextView) v.findViewById(R.id.tvMmfItem);
        if (tvItem != null) {
            tvItem.setText(text != null ? text : "");
        }
        TextView tvExtra = (TextView) v.findViewById(R.id.tvMmfItemTextExtra);
        if (tvExtra != null) {
            tvExtra.setText(extraText != null ? extraText : "");
            // Unlike the button row, an empty non-null extra text still makes the extra view
            // visible; only null hides it.
            tvExtra.setVisibility(extraText != null ? View.VISIBLE : View.GONE);
        }
    }

    public void setText(String text) {
        this.text = text;
        notifyItemDataChanged();
    }
}
