package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fennora.baselayer.component.listitem.ListItem;
import com.velvadex.android.R;

/**
 * A button row with its text over its extra text (e.g. a setting and its description).
 *
 * @param <T> type of the data the row carries
 */
public class MmfItemButtonVertical<T> extends MmfItemButton<T> {

    public MmfItemButtonVertical(Context c, String text, String extraText, OnClickListener<T> listener) {
        super(c, text, extraText, false, listener);
    }

    public MmfItemButtonVertical(Context c, String text, String extraText, T data, OnClickListener<T> listener) {
        super(c, text, extraText, false, data, listener);
    }

    /** Icon drawn ahead of the texts; 0 for none. */
    private int iconResId;

    public MmfItemButtonVertical(Context c, String text, String extraText, int iconResId, T data, OnClickListener<T> listener) {
        this(c, text, extraText, data, listener);
        this.iconResId = iconResId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmfitembuttonvertical;
    }

    @Override
    public void customizeView(View v) {
        ListItem item = (ListItem) v.findViewById(R.id.tvItem);
        if (item != null) {
            item.setTitleText(text);
            item.setSubtitleText(extraText);
            ImageView icon = (ImageView) item.findViewWithTag("icon");
            if (icon == null && iconResId != 0) {
                icon = new ImageView(v.getContext());
                icon.setTag("icon");
                item.addView(icon, 0);
            }
            if (icon != null) {
                icon.setImageResource(iconResId);
            }
        }
    }
}
