/*
 * Shows the fixed health-service entry as a tappable list row and passes taps to a Listener as the
 * row's adapter position. Unlike a per-item row, the image, the title and the click handler are
 * set once in the constructor, because they never change between binds. bind only refreshes the
 * status subtitle. The Listener is not kept in a field; only the click lambda holds it.
 */
package com.velvadex.android.activity.device;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SHealthViewHolder extends BaseViewHolder {

    public static final int $stable = 8;

    @NotNull
    private final ListItemStartImage deviceItemView;

    public interface Listener {
        void onClick(int position);
    }

    public SHealthViewHolder(@NotNull View itemView, @NotNull Listener listener) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.connection_item);
        ListItemStartImage listItemStartImage = (ListItemStartImage) findViewById;
        this.deviceItemView = listItemStartImage;
        listItemStartImage.setImage(R.drawable.shealth_connect);
        listItemStartImage.setTitleText(itemView.getContext().getString(R.string.s_health));
        // The listener is captured here instead of stored, since only this click path uses it.
        listItemStartImage.setOnClickListener(clickedView -> onItemClicked(listener, this, clickedView));
    }

    /**
     * The adapter position is read when the tap happens, so it reflects any move since binding.
     */
    public static final void onItemClicked(Listener listener, SHealthViewHolder holder, View view) {
        listener.onClick(holder.getAdapterPosition());
    }

    /**
     * isConnected wins over displayDisconnected; with both false, the subtitle is cleared.
     */
    public final void bind(boolean isConnected, boolean displayDisconnected) {
        if (isConnected) {
            this.deviceItemView.setSubtitleText(itemView.getContext().getString(R.string.device_connect_connected));
        } else if (displayDisconnected) {
            this.deviceItemView.setSubtitleText(itemView.getContext().getString(R.string.disconnected));
        } else {
            // Clearing to null stops a reused row from showing an old status.
            this.deviceItemView.setSubtitleText(null);
        }
    }
}
