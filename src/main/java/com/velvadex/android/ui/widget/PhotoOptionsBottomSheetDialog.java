/*
 * Shows a bottom sheet with three photo actions and hands the chosen one, together with the image
 * URI given to init, to a caller-supplied listener before closing the sheet. The view is built in
 * onCreateDialogSafe. It uses a context wrapped in a bottom sheet theme, so both the inflated
 * layout and the BottomSheetDialog use that style. Each inner click listener reads the shared
 * imageUri and listener fields only when tapped, so init must run before the user picks an option.
 * The delete option also reports an analytics event before its callback.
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

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Map;

/**
 * Bottom sheet dialog that presents photo options for users (set as cover, replace or delete the photo)
 */
@AndroidEntryPoint
public class PhotoOptionsBottomSheetDialog extends Hilt_PhotoOptionsBottomSheetDialog {

    /**
     * Passed unchanged to every photo callback; stays null until init is called.
     */
    private String imageUri;
    /**
     * May be null, in which case tapping any option only dismisses the sheet.
     */
    private PhotoOptionsListener listener;

    public interface PhotoOptionsListener {

        void onPhotoDelete(String imageUri);
        void onPhotoReplace(String imageUri);
        void onSetHeroPhoto(String imageUri);
        /**
         * Called here only from the delete option, with a null parameters map, so implementations
         * must accept null.
         */
        void onAnalyticsEvent(String event, Map<String, Object> parameters);
    }

    /**
     * Both values are read at click time, so calling init again changes what later taps report.
     */
    public void init(String imageUri, PhotoOptionsListener listener) {
        this.imageUri = imageUri;
        this.listener = listener;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialogSafe(@Nullable Bundle savedInstanceState) {

        // The dialog and the inflated view share this themed wrapper, so both resolve attributes
        // from the bottom sheet style.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(
                getActivity(),
                R.style.MmfBottomSheetDialog);

        // No parent is given, so layout params on the XML root are not applied; the suppressed
        // lint warning covers this.
        View view = View.inflate(contextWrapper, R.layout.bottom_sheet_dialog_photo_options, null);
        view.findViewById(R.id.option_set_cover_photo).setOnClickListener(new SetCoverClickListener());
        view.findViewById(R.id.option_replace).setOnClickListener(new ReplaceClickListener());
        view.findViewById(R.id.option_delete).setOnClickListener(new DeleteClickListener());
        BottomSheetDialog dialog = new BottomSheetDialog(contextWrapper);
        dialog.setContentView(view);
        return dialog;
    }

    @Nullable
    @Override
    public String getAnalyticsKey() {
        return null;
    }

    private class SetCoverClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onSetHeroPhoto(imageUri);
            }
            // Runs whether or not a listener is set, so each tap closes the sheet.
            dismiss();
        }
    }

    private class ReplaceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onPhotoReplace(imageUri);
            }
            dismiss();
        }
    }

    private class DeleteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The analytics event goes first, with no parameters, then the delete callback.
                listener.onAnalyticsEvent("photo_deleted", null);
                listener.onPhotoDelete(imageUri);
            }
            dismiss();
        }
    }
}
