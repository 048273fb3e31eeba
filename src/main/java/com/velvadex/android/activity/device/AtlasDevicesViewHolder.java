/*
 * Holds the shoe row: the constructor sets the fixed title and forwards taps with the holder's
 * current adapter position, and bind changes only the image.
 */
package com.velvadex.android.activity.device;

import android.view.View;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import org.jetbrains.annotations.NotNull;

/**
 * The row of the connections list that leads to the connected shoes.
 */
public final class AtlasDevicesViewHolder extends BaseViewHolder {

    @NotNull
    private final ListItemStartImage deviceItemView;

    public interface Listener {
        void onClick(int itemPosition);
    }

    public AtlasDevicesViewHolder(@NotNull View itemView, @NotNull Listener listener) {
        super(itemView);
        this.deviceItemView = itemView.findViewById(R.id.connection_item);
        deviceItemView.setTitleText(itemView.getContext().getString(R.string.hovr_shoe_variant_title));
        // The position is read at tap time, so it is current after rows move; RecyclerView reports
        // -1 for a row no longer in the adapter.
        deviceItemView.setOnClickListener(clickedView -> listener.onClick(getAdapterPosition()));
    }

    public void bind(int imageRes) {
        deviceItemView.setImage(imageRes);
        deviceItemView.setSubtitleText(null);
    }
}
