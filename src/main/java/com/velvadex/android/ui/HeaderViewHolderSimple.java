/*
 * Binds the row's layout once in the constructor, so each later setText call only writes a string
 * resource into the bound text view.
 */
package com.velvadex.android.ui;

import android.view.View;

import com.velvadex.android.databinding.HeaderListItemNoBordersBinding;
import com.velvadex.android.ui.view.BaseViewHolder;

/**
 * Section header row holding a single text view.
 */
public class HeaderViewHolderSimple extends BaseViewHolder {

    private final HeaderListItemNoBordersBinding binding;

    public HeaderViewHolderSimple(View itemView) {
        super(itemView);
        // Binding here rather than in setText keeps the view lookup to once per holder, however
        // often the text changes.
        binding = HeaderListItemNoBordersBinding.bind(itemView);
    }

    public void setText(int resId) {
        binding.text.setText(resId);
    }
}
