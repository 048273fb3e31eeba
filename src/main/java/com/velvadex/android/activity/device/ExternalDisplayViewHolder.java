/*
 * Fills one row of the external display list with its label, which also serves as its
 * accessibility description, and shows at most one of two status labels. Taps on the row's card
 * selector go to the Listener passed to the constructor, along with the holder's adapter position.
 */
package com.velvadex.android.activity.device;

import android.view.View;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.velvadex.android.ui.widget.TextView;

/**
 * The View Holder for external display item in the external device pairing list.
 */
public class ExternalDisplayViewHolder extends BaseViewHolder {

    private TextView text;
    private TextView connectedText;
    private TextView disconnectedText;
    private Listener listener;

    /**
     * Receives the position reported by getAdapterPosition at tap time rather than a bound item,
     * so the receiver looks the item up itself.
     */
    public interface Listener {
        void onClick(int adapterPosition);
    }

    public ExternalDisplayViewHolder(View itemView,
                                     Listener listener) {
        super(itemView);
        text = (TextView) itemView.findViewById(R.id.connection_text);
        connectedText = (TextView) itemView.findViewById(R.id.connected_text);
        disconnectedText = (TextView) itemView.findViewById(R.id.disconnected_text);
        View backgroundView = itemView.findViewById(R.id.card_view_selector);

        // The click listener is attached to the card selector view only, not to itemView.
        backgroundView.setOnClickListener(new MyItemClickListener());

        this.listener = listener;
    }

    public void bind(String externalDisplayText, boolean isConnected, boolean isRecent) {
        text.setText(externalDisplayText);

        // Connected takes priority over recent: a row flagged both shows only the connected label,
        // and a row flagged neither shows no status label.
        if (isConnected) {
            connectedText.setVisibility(View.VISIBLE);
            disconnectedText.setVisibility(View.GONE);
        } else if (isRecent) {
            connectedText.setVisibility(View.GONE);
            disconnectedText.setVisibility(View.VISIBLE);
        } else {
            connectedText.setVisibility(View.GONE);
            disconnectedText.setVisibility(View.GONE);
        }

        itemView.setContentDescription(externalDisplayText);
    }

    private class MyItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            listener.onClick(ExternalDisplayViewHolder.this.getAdapterPosition());
        }

    }
}
