/*
 * Builds a bottom sheet dialog with two options, sharing as an image or as a link. A tap on either
 * option calls the matching listener method, if one is set, and then dismisses the sheet. The
 * listener must be set before a tap to receive it.
 */
package com.velvadex.android.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

/**
 * Bottom sheet asking whether to share a workout as an image or as a link.
 */
public class ShareOptionsBottomSheetDialog extends BaseDialogFragment {

    /**
     * Null until set; a tap with no listener only dismisses the sheet.
     */
    @Nullable
    private ShareOptionsListener shareOptionsListener;

    public interface ShareOptionsListener {
        void onShareImage();

        void onShareLink();
    }

    public void setShareOptionsListener(@Nullable ShareOptionsListener shareOptionsListener) {
        this.shareOptionsListener = shareOptionsListener;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialogSafe(@Nullable Bundle savedInstanceState) {
        // The layout and the dialog are both built in the bottom sheet theme, so they share its
        // styling.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getActivity(), R.style.MmfBottomSheetDialog);
        View view = View.inflate(contextWrapper, R.layout.bottom_sheet_dialog_share_options, null);
        view.findViewById(R.id.option_share_image).setOnClickListener(v -> {
            if (shareOptionsListener != null) {
                shareOptionsListener.onShareImage();
            }
            // Dismisses after the callback, so the listener runs while the dialog is still shown.
            dismiss();
        });
        view.findViewById(R.id.option_share_link).setOnClickListener(v -> {
            if (shareOptionsListener != null) {
                shareOptionsListener.onShareLink();
            }
            dismiss();
        });
        BottomSheetDialog dialog = new BottomSheetDialog(contextWrapper);
        dialog.setContentView(view);
        return dialog;
    }

    @Nullable
    @Override
    public String getAnalyticsKey() {
        return null;
    }
}
