/*
 * A base dialog fragment that prompts for one value of type T. Subclasses supply the title, the
 * hint, the EditText, and the conversions between text and T, while this class handles the soft
 * keyboard. show schedules focus, select-all and the keyboard 200 ms after the dialog is shown,
 * and dismiss hides the keyboard before closing. inputManager is only set in onCreateSafe, so both
 * keyboard steps check it for null. Results reach the caller through the listener passed to
 * setListener.
 */
package com.velvadex.android.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * Abstract class to prompt user for input
 *
 */
public abstract class AbstractInputDialog<T> extends BaseDialogFragment {

    @Inject @ApplicationContext
    protected Context appContext;
    protected Context context;
    protected Handler handler;
    protected InputDialogListener<T> listener;

    protected InputMethodManager inputManager;

    public AbstractInputDialog() {
        // A Handler made with no arguments is tied to the looper of the thread that constructs the
        // fragment. The delayed keyboard work below therefore runs on that thread.
        this.handler = new Handler();
    }

    public abstract String getHint();

    public abstract String getTitle();

    public abstract T parseValue(String value);

    public abstract String displayValue(T value);

    public abstract EditText getInput();

    public void setListener(InputDialogListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        EditText input = getInput();
        // The keyboard is hidden before super.dismiss, while the input still has a window token to
        // pass.
        if (inputManager != null && input != null) {
            inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }

        super.dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);

        // super.show only commits a fragment transaction, so the dialog's views may not exist yet.
        // The 200 ms delay gives them time to appear, and the null check below covers the case
        // where they still do not.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final EditText input = getInput();
                if (input == null) {
                    return;
                }
                input.requestFocus();
                input.selectAll();
                // Posting to the input's own queue makes the keyboard request run after the focus
                // change has been processed by the view.
                input.post(new Runnable() {
                    @Override
                    public void run() {
                        if (inputManager != null) {
                            inputManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                });
            }
        }, 200);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Kept as a field so subclasses can build views with the dialog theme applied.
        context = new ContextThemeWrapper(super.getActivity(), com.velvadex.android.R.style.MmfDialog);

        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Receives the parsed value when the user confirms.
     */
    public interface InputDialogListener<T> {
        void onResult(T result);
    }
}
