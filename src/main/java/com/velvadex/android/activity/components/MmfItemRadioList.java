/*
 * A settings row that shows a title and the option at the selected index. A tap opens a
 * single-choice AlertDialog over the same options. Picking an option dismisses the dialog, stores
 * the index through setSelected, and then tells the listener, so the row's state is updated before
 * the listener runs.
 */
package com.velvadex.android.activity.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.fennora.baselayer.component.listitem.ListItem;
import com.velvadex.android.R;

/**
 * A row showing a choice and its current option; a tap offers the options in a dialog and the
 * listener gets the index picked.
 */
public class MmfItemRadioList extends AbstractItemBase {

    public interface OnClickListener {
        void onClick(int which);
    }

    private final Context context;
    protected final String title;
    protected final String[] options;
    protected int selected;
    protected final OnClickListener listener;

    public MmfItemRadioList(Context c, String title, String[] options, int selected, OnClickListener listener) {
        this.context = c;
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmfitembuttonvertical;
    }

    @Override
    public void customizeView(View v) {
        ListItem item = (ListItem) v.findViewById(R.id.tvItem);
        if (item != null) {
            item.setTitleText(title);
            // An index outside the array, such as -1, passes null as the subtitle instead of
            // indexing out of range.
            item.setSubtitleText(selected >= 0 && selected < options.length ? options[selected] : null);
        }
    }

    @Override
    public boolean onClick(View v, int x, int y) {
        // The current index is pre-checked in the dialog; with -1, no item is checked.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(options, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setSelected(which);
                        if (listener != null) {
                            listener.onClick(which);
                        }
                    }
                })
                .show();
        // Always reports the tap as used, even though the choice arrives later in the dialog
        // callback.
        return true;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyItemDataChanged();
    }
}
