package com.velvadex.android.ui.model;

import androidx.annotation.Nullable;

/**
 * One stat of a photo composition: its type, the formatted value, its label and, for a map stat,
 * the route image url.
 */
public class ComposerStatModel {
    public final LayoutStatType type;
    public final String value;
    public final String label;
    @Nullable
    public final String imageUrl;

    public ComposerStatModel(LayoutStatType type, String value, String label) {
        this(type, value, label, null);
    }

    public ComposerStatModel(LayoutStatType type, String value, String label, @Nullable String imageUrl) {
        this.type = type;
        this.value = value;
        this.label = label;
        this.imageUrl = imageUrl;
    }
}
