/*
 * Shows a premium message chosen by a DialogType and logs both its display and its cancellation to
 * analytics. The type and an optional entry point travel in the arguments, set by setType or
 * setArguments. getType falls back to WELCOME when the type is missing. onCreateDialogSafe sets
 * the image and text from the type, logs a view event, and builds one of two button layouts.
 * WELCOME gets a single OK that calls the listener. Every other type gets a title, an upgrade
 * button that opens the upsell screen and then calls the listener, and a notNow button that
 * cancels. onCancel logs a dismissal with the same type and entry point.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.databinding.DialogPremiumRequestBinding;
import com.velvadex.android.premium.PremiumUpsellFragment;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Tells the user about premium. WELCOME thanks a user who just upgraded; the other types explain
 * that a feature needs premium and offer the upgrade screen.
 */
@AndroidEntryPoint
public class PremiumUpgradeDialog extends Hilt_PremiumUpgradeDialog {

    private static final String ARG_TYPE = "type";
    private static final String ARG_ENTRY_POINT = "entryPoint";

    /**
     * Each constant pairs the image and message the dialog shows. A new constant gets the upgrade
     * buttons, since only WELCOME is handled separately.
     */
    public enum DialogType {
        WELCOME(R.drawable.mvp_shield, R.string.premium_upgrade_welcome_message),
        SPLITS(R.drawable.mvp_upsell_title_icon, R.string.premium_upgrade_splits_message),
        COACHING(R.drawable.mvp_upsell_title_icon, R.string.premium_upgrade_coaching_message);

        /**
         * Package-private fields, read directly by onCreateDialogSafe.
         */
        final int imageResId;
        final int messageResId;

        DialogType(int imageResId, int messageResId) {
            this.imageResId = imageResId;
            this.messageResId = messageResId;
        }
    }

    /**
     * Filled on attach, before onCreateDialogSafe and onCancel use it for tracking.
     */
    @Inject
    AnalyticsManager analyticsManager;

    private PremiumUpgradeDialogListener listener;

    @Inject
    public PremiumUpgradeDialog() {
    }

    /**
     * Replaces the whole bundle and passes a null entry point, so any earlier entry point is
     * cleared.
     */
    public void setType(DialogType type) {
        setArguments(type, null);
    }

    public void setArguments(DialogType type, String entryPoint) {
        Bundle args = new Bundle();
        // The enum is stored as Serializable and read back by getType with a cast.
        args.putSerializable(ARG_TYPE, type);
        args.putString(ARG_ENTRY_POINT, entryPoint);
        setArguments(args);
    }

    public void setDialogListener(PremiumUpgradeDialogListener listener) {
        this.listener = listener;
    }

    private DialogType getType() {
        Bundle args = getArguments();
        // A missing bundle or a missing key leaves this null.
        DialogType type = args == null ? null : (DialogType) args.getSerializable(ARG_TYPE);
        // For example, a dialog shown without setType or setArguments gets WELCOME.
        return type == null ? DialogType.WELCOME : type;
    }

    private String getEntryPoint() {
        Bundle args = getArguments();
        // Null when unset or when setType was used. That null goes into the analytics map as it
        // is.
        return args == null ? null : args.getString(ARG_ENTRY_POINT);
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        final DialogType type = getType();
        Context themedContext = new ContextThemeWrapper(getActivity(), R.style.UaDialog);

        DialogPremiumRequestBinding binding = DialogPremiumRequestBinding.inflate(LayoutInflater.from(themedContext));
        binding.image.setImageResource(type.imageResId);
        binding.text.setText(type.messageResId);

        // Logged on every call to this method, not once per user action.
        analyticsManager.trackGenericEvent(AnalyticsKeys.PREMIUM_UPGRADE_MODAL_VIEWED,
                AnalyticsManager.mapOf("type", type.name(), "entry_point", getEntryPoint()));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(themedContext)
                .setView(binding.getRoot());
        // WELCOME has no title and no negative button. Apart from OK it can only be closed by
        // cancelling, which onCancel logs.
        if (type == DialogType.WELCOME) {
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                        if (listener != null) {
                            listener.onOk();
                        }
                    });
        } else {
            builder.setTitle(R.string.upgradeToPremium)
                    .setPositiveButton(R.string.upgrade, (dialog, which) -> {
                        // When the host activity is null the upsell screen is skipped, but the
                        // listener still gets onOk.
                        if (getHostActivity() != null) {
                            getHostActivity().show(PremiumUpsellFragment.class, null);
                        }
                        if (listener != null) {
                            listener.onOk();
                        }
                    })
                    .setNegativeButton(R.string.notNow, (dialog, which) -> dialog.cancel());
        }
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs only on cancel paths. OK and upgrade dismiss the dialog and are not logged here.
        analyticsManager.trackGenericEvent(AnalyticsKeys.PREMIUM_UPGRADE_DISMISSED,
                AnalyticsManager.mapOf("type", getType().name(), "entry_point", getEntryPoint()));
    }

    public interface PremiumUpgradeDialogListener {
        /**
         * Called after OK for WELCOME and after upgrade for other types, never on cancel.
         */
        void onOk();
    }
}
