/*
 * A row holding a switch whose state lives in the checked field. customizeView copies that field
 * and the in-progress flag into the views, and user changes flow back through setCheckedFromUser.
 * A tap anywhere on the row calls onClick, which flips the switch view so that the switch's
 * listener does the reporting. When the layout has no switch, onClick flips the field directly.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;

/**
 * A row with a text, an optional description and a switch; a tap on the row flips the switch.
 */
public class MmfItemToggleButton extends AbstractItemBase {

    public interface OnToggleListener {
        void onToggle(View view, boolean isChecked);
    }

    protected String text;
    protected String extraText;
    protected boolean checked;
    protected boolean inProgress;
    protected OnToggleListener listener;

    public MmfItemToggleButton(Context c, String text, boolean checked, OnToggleListener listener) {
        this(c, text, null, checked, listener);
    }

    public MmfItemToggleButton(Context c, String text, String extraText, boolean checked, OnToggleListener listener) {
        this.text = text;
        this.extraText = extraText;
        this.checked = checked;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmfitemtogglebutton;
    }

    @Override
    public void customizeView(View v) {
        TextView tvItem = (TextView) v.findViewById(R.id.tvMmfItem);
        if (tvItem != null) {
            tvItem.setText(text != null ? text : "");
        }
        TextView tvExtra = (TextView) v.findViewById(R.id.tvMmfItemExtra);
        if (tvExtra != null) {
            tvExtra.setText(extraText != null ? extraText : "");
            tvExtra.setVisibility(extraText != null ? View.VISIBLE : View.GONE);
        }
        ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.pbMmfProgressBar);
        if (progressBar != null) {
            progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        }
        final SwitchCompat toggle = (SwitchCompat) v.findViewById(R.id.btnMmfToggle);
        if (toggle != null) {
            // detached while the recycled switch is set, so setting it reports nothing
            toggle.setOnCheckedChangeListener(null);
            toggle.setChecked(checked);
            // INVISIBLE keeps the switch's space while the spinner shows, so the row does not
            // shift.
            toggle.setVisibility(inProgress ? View.INVISIBLE : View.VISIBLE);
            toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setCheckedFromUser(buttonView, isChecked);
                }
            });
        }
    }

    @Override
    public boolean onClick(View v, int x, int y) {
        SwitchCompat toggle = (SwitchCompat) v.findViewById(R.id.btnMmfToggle);
        if (toggle != null) {
            // toggle() fires the listener attached in customizeView, so the change is reported
            // once, through the same path as touching the switch.
            toggle.toggle();
        } else {
            // Without a switch view the field is flipped and reported here; for example, checked
            // true becomes false and onToggle gets false.
            setCheckedFromUser(v, !checked);
        }
        return true;
    }

    private void setCheckedFromUser(View view, boolean isChecked) {
        // The field is set before the listener runs, so isChecked already returns the new state
        // inside onToggle.
        checked = isChecked;
        if (listener != null) {
            listener.onToggle(view, isChecked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes the state from code without calling the listener. customizeView later writes it into
     * the switch while the switch's listener is detached.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyItemDataChanged();
    }

    /**
     * Shows a spinner in place of the switch while the change is being made.
     */
    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
        notifyItemDataChanged();
    }
}
