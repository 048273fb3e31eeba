/*
 * Wraps a platform AlertDialog, built once in the constructor, around two number pickers inflated
 * from a layout, each limited to 0 through MAX_LENGTH. OK reads both pickers and sorts the pair
 * before calling the listener, while Cancel does nothing. The dialog is shown only through show.
 */
package com.velvadex.android.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * Asks for a route length range: two pickers (from, to) in whole units (miles or kilometers, as
 * the caller names them). OK hands the pair to the listener, the smaller first.
 */
public class RouteLengthDialog
{
	/** The longest length offered. */
	private static final int MAX_LENGTH = 100;

	public interface OnNumberSetListener
	{
		/**
		 * too is the upper bound; the listener gets a from that is never greater than too.
		 */
		void onNumberSet(int from, int too);
	}

	private final AlertDialog dialog;

	public RouteLengthDialog(Context context, int from, int too, String units, final OnNumberSetListener listener)
	{
		View layout = LayoutInflater.from(context).inflate(R.layout.routelengthdialog, null);
		final NumberPicker fromPicker = setupPicker((NumberPicker) layout.findViewById(R.id.npLower), from);
		final NumberPicker tooPicker = setupPicker((NumberPicker) layout.findViewById(R.id.npUpper), too);
		((TextView) layout.findViewById(R.id.tvLowerUnits)).setText(units);
		((TextView) layout.findViewById(R.id.tvToWord)).setText("-");
		((TextView) layout.findViewById(R.id.tvUpperUnits)).setText(units);

		dialog = new AlertDialog.Builder(context)
				.setTitle(R.string.filter)
				.setView(layout)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						int a = fromPicker.getValue();
						int b = tooPicker.getValue();
						// Sorting means crossed wheels still give a range: from 30 and to 10
						// arrive as (10, 30).
						listener.onNumberSet(Math.min(a, b), Math.max(a, b));
					}
				})
				.setNegativeButton(R.string.cancel, null)
				.create();
	}

	private static NumberPicker setupPicker(NumberPicker picker, int value)
	{
		picker.setMinValue(0);
		picker.setMaxValue(MAX_LENGTH);
		// Set after the range, so any value from 0 to MAX_LENGTH fits the picker.
		picker.setValue(value);
		return picker;
	}

	public void show()
	{
		dialog.show();
	}
}
