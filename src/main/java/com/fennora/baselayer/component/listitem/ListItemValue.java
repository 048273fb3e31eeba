package com.fennora.baselayer.component.listitem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.fennora.baselayer.R;

/**
 * A row whose value column shows a value and, below it, a sub value.
 */
public class ListItemValue extends ListItem {

    public ListItemValue(Context context) {
        super(context);
    }

    public ListItemValue(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ListItemValue(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_value;
    }
}
