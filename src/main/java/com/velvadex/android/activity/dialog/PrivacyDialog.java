/*
 * Shows a Material list dialog with one row per privacy level, each row drawn by an inner
 * BaseAdapter from a title and an icon chosen per level. The LEVELS array fixes the row order, and
 * the same array turns the tapped row index back into a level, so the adapter's positions and the
 * click handler's indexes agree. A tap sends that level to the listener, if one is set, and then
 * dismisses the dialog.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ua.zenvenix.privacy.Privacy;
import com.velvadex.android.R;
import com.velvadex.android.databinding.PrivacydialogcellBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Lets the user pick who sees a post or a workout: everyone, friends, or only the user. The
 * listener gets the level tapped; closing the dialog any other way reports nothing.
 */
@AndroidEntryPoint
public class PrivacyDialog extends Hilt_PrivacyDialog {

    /**
     * Row order of the list; getView and the click handler both index into it, so reordering it
     * moves the rows and their results together.
     */
    private static final Privacy.Level[] LEVELS = {
            Privacy.Level.PUBLIC, Privacy.Level.FRIENDS, Privacy.Level.PRIVATE
    };

    private PrivacyDialogListener listener;

    @Inject
    public PrivacyDialog() {
    }

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // One themed context serves both the builder and the adapter's inflater, so the rows are
        // drawn in the dialog style.
        Context context = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        return new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.privacy)
                .setAdapter(new PrivacyAdapter(context), (dialog, which) -> {
                    if (listener != null) {
                        listener.onResult(LEVELS[which]);
                    }
                    // Runs whether or not a listener is set, so a tap closes the dialog in every
                    // case.
                    dialog.dismiss();
                })
                .create();
    }

    /**
     * Any level other than PUBLIC or FRIENDS gets the private title; getIconResId falls back the
     * same way.
     */
    private static int getTitleResId(Privacy.Level level) {
        switch (level) {
            case PUBLIC:
                return R.string.privacyPublic;
            case FRIENDS:
                return R.string.privacyMyFriends;
            default:
                return R.string.privacyPrivate;
        }
    }

    private static int getIconResId(Privacy.Level level) {
        switch (level) {
            case PUBLIC:
                return R.drawable.ic_privacy_public;
            case FRIENDS:
                return R.drawable.ic_privacy_friends;
            default:
                return R.drawable.ic_privacy_me;
        }
    }

    private static class PrivacyAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        PrivacyAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return LEVELS.length;
        }

        @Override
        public Privacy.Level getItem(int position) {
            return LEVELS[position];
        }

        @Override
        public long getItemId(int position) {
            // The level's own id, not the row position.
            return LEVELS[position].id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound rather than inflated again; a new row inflates with attach
            // set to false so the list adds it itself.
            PrivacydialogcellBinding binding = convertView == null
                    ? PrivacydialogcellBinding.inflate(inflater, parent, false)
                    : PrivacydialogcellBinding.bind(convertView);
            Privacy.Level level = LEVELS[position];
            binding.tvMmfItem.setText(getTitleResId(level));
            binding.ivMmfItemPrivacy.setImageResource(getIconResId(level));
            return binding.getRoot();
        }
    }

    public interface PrivacyDialogListener {
        void onResult(Privacy.Level level);
    }
}
