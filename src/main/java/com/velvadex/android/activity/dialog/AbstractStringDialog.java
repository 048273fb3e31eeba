package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.databinding.StringDialogBinding;

/**
 * Prompts for one line of free text. Subclasses supply the title and the hint; the text typed is
 * handed to the listener when OK is tapped, and nothing is handed over on cancel.
 */
public abstract class AbstractStringDialog extends BaseDialogFragment {

    private AbstractInputDialog.InputDialogListener<String> listener;
    private StringDialogBinding binding;

    protected abstract String getTitle();

    protected abstract String getHint();

    public void setListener(AbstractInputDialog.InputDialogListener<String> listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), R.style.MmfDialog);
        binding = StringDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvInput.setHint(getHint());

        return new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.UaDialog))
                .setTitle(getTitle())
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onResult(binding.tvInput.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }
}
