/*
 * Keeps the text, description and image child views of one row, looked up once, so callers can
 * reuse them without searching the view tree again. It extends no holder base class, so the caller
 * decides where to keep an instance. The fields are not final, and the setters let callers swap
 * any cached view.
 */
package com.velvadex.android.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ViewHolder {

    public static final int $stable = 8;

    @NotNull
    private TextView description;

    @NotNull
    private ImageView image;

    @NotNull
    private TextView text;

    public ViewHolder(@NotNull View view) {
        // The view passed in must contain a TextView with id text, a TextView with id desc and an
        // ImageView with id image, or these casts fail.
        View findViewById = view.findViewById(R.id.text);
        this.text = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.desc);
        this.description = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.image);
        this.image = (ImageView) findViewById3;
    }

    @NotNull
    public final TextView getDescription() {
        return this.description;
    }

    @NotNull
    public final ImageView getImage() {
        return this.image;
    }

    @NotNull
    public final TextView getText() {
        return this.text;
    }

    /**
     * Only the cached reference changes; the view hierarchy is left as it is.
     */
    public final void setDescription(@NotNull TextView textView) {
        this.description = textView;
    }

    public final void setImage(@NotNull ImageView imageView) {
        this.image = imageView;
    }

    public final void setText(@NotNull TextView textView) {
        this.text = textView;
    }
}
