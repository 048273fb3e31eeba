package com.velvadex.android.activity.device;

import android.view.View;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A row of the connections list for a Bluetooth sensor, such as a heart rate monitor.
 */
public final class DevicesViewHolder extends BaseViewHolder {

    @NotNull
    private final ListItemStartImage deviceItemView;

    public interface Listener {
        void onClick(int itemPosition);
    }

    public DevicesViewHolder(@NotNull View itemView, @NotNull Listener listener) {
        super(itemView);
        this.deviceItemView = itemView.findViewById(R.id.connection_item);
        deviceItemView.setImage(R.drawable.hr_connect);
        // Position is read at click time, so it follows the holder after rebinding.
        deviceItemView.setOnClickListener(clickedView -> listener.onClick(getAdapterPosition()));
    }

    public void bind(@Nullable String name, boolean isConnected, boolean displayDisconnected) {
        deviceItemView.setTitleText(name);
        // Connected wins; with neither flag the subtitle is cleared so a recycled row shows no
        // stale status.
        if (isConnected) {
            deviceItemView.setSubtitleText(itemView.getContext().getString(R.string.device_connect_connected));
        } else if (displayDisconnected) {
            deviceItemView.setSubtitleText(itemView.getContext().getString(R.string.disconnected));
        } else {
            deviceItemView.setSubtitleText(null);
        }
    }
}
