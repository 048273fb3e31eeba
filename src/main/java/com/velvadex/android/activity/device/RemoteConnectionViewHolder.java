/*
 * Shows one remote connection as a tappable list row with an icon, a title and a status subtitle,
 * and reports taps to a Listener as the row's adapter position. The constructor finds the list
 * item view once. bind fills that view again each time the row is reused. The click path reads the
 * position only when the tap happens.
 */
package com.velvadex.android.activity.device;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RemoteConnectionViewHolder extends BaseViewHolder {

    public static final int $stable = 8;

    @NotNull
    private final ListItemStartImage deviceItemView;

    @NotNull
    private final Listener listener;

    public interface Listener {
        void onClick(int position);
    }

    public RemoteConnectionViewHolder(@NotNull View itemView, @NotNull Listener listener) {
        super(itemView);
        // The row layout must hold a ListItemStartImage with id connection_item, or this cast
        // fails.
        View findViewById = itemView.findViewById(R.id.connection_item);
        this.deviceItemView = (ListItemStartImage) findViewById;
        this.listener = listener;
    }

    /**
     * The position is read at tap time, not bind time, so a row that has moved since it was bound
     * still reports where it is now.
     */
    public static final void onItemClicked(RemoteConnectionViewHolder holder, View view) {
        holder.listener.onClick(holder.getAdapterPosition());
    }

    /**
     * Connected takes priority: (true, any) shows the connected text, (false, true) shows the
     * disconnected text, and (false, false) shows no subtitle.
     */
    public final void bind(@Nullable String title, int icon, boolean isConnected, boolean displayDisconnected) {
        this.deviceItemView.setImage(icon);
        this.deviceItemView.setTitleText(title);
        // The handler is set again on every bind and only captures this holder, so replacing it
        // does no harm.
        this.deviceItemView.setOnClickListener(clickedView -> onItemClicked(this, clickedView));
        if (isConnected) {
            this.deviceItemView.setSubtitleText(itemView.getContext().getString(R.string.device_connect_connected));
        } else if (displayDisconnected) {
            this.deviceItemView.setSubtitleText(itemView.getContext().getString(R.string.disconnected));
        } else {
            // The subtitle is cleared to null so a reused row does not keep an old status.
            this.deviceItemView.setSubtitleText(null);
        }
    }
}
