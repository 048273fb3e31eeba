/*
 * Keeps the Health Connect row of the connections list: fixed image, title and tap handling are
 * set up once, and bind sets the connection status line.
 */
package com.velvadex.android.activity.device;

import android.view.View;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import org.jetbrains.annotations.NotNull;

/**
 * The Health Connect row of the connections list.
 */
public final class HealthConnectViewHolder extends BaseViewHolder {

    @NotNull
    private final ListItemStartImage deviceItemView;

    public interface Listener {
        void onClick(int position);
    }

    /**
     * Image, title and click listener are fixed for this row, so bind only updates the subtitle.
     */
    public HealthConnectViewHolder(@NotNull View itemView, @NotNull Listener listener) {
        super(itemView);
        this.deviceItemView = itemView.findViewById(R.id.connection_item);
        deviceItemView.setImage(R.drawable.health_connect);
        deviceItemView.setTitleText(itemView.getContext().getString(R.string.health_connect));
        // Passes the position current at tap time, not the one at construction, since the holder
        // can be reused for other positions.
        deviceItemView.setOnClickListener(clickedView -> listener.onClick(getAdapterPosition()));
    }

    public void bind(boolean isConnected, boolean displayDisconnected) {
        // Connected takes priority: (true, true) shows connected, (false, true) shows
        // disconnected, and (false, false) clears the subtitle so a reused row keeps no old
        // status.
        if (isConnected) {
            deviceItemView.setSubtitleText(itemView.getContext().getString(R.string.device_connect_connected));
        } else if (displayDisconnected) {
            deviceItemView.setSubtitleText(itemView.getContext().getString(R.string.disconnected));
        } else {
            deviceItemView.setSubtitleText(null);
        }
    }
}
