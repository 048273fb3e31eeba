/*
 * Screen for writing or editing a single note. The starting text arrives in the arguments built by
 * createArgs, and a text listener keeps note current as the user types. Leaving through back or
 * the home arrow hands note back as a RESULT_OK extra under ARG_NOTE. While the screen exists the
 * host window uses adjust-resize input mode; the previous mode is saved in onCreateSafe and put
 * back in onDestroySafe.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.ui.widget.EditText;

import javax.inject.Inject;

public class TrainingPlanAddNoteFragment extends BaseFragment {

	public static final String ARG_NOTE = "ARG_NOTE";

	private EditText noteEditText;
	private String note;
	private int softInputMode;

	@Inject
	InputMethodManager inputMethodManager;

	public static Bundle createArgs(String note) {
		Bundle args = new Bundle();
		args.putString(ARG_NOTE, note);
		return args;
	}

	@Override
	public String getAnalyticsKey() {
		return "training_plan_session_add_note";
	}

	@Override
	public void onCreateSafe(Bundle savedInstanceState) {
		super.onCreateSafe(savedInstanceState);

		getHostActivity().setContentTitle(getString(R.string.tp_notes_add));

		// Must be captured before the next line changes it, or onDestroySafe would restore the
		// wrong mode.
		softInputMode = getHostActivity().getWindow().getAttributes().softInputMode;

		getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		if (getArguments() != null) {
			note = getArguments().getString(ARG_NOTE);
		}
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		View v = inflater.inflate(R.layout.fragment_training_plan_add_note, container, false);

		noteEditText = (EditText) v.findViewById(R.id.tp_add_note_edittext);


		if (!TextUtils.isEmpty(note)) {
			noteEditText.setText(note);
			// Selecting the existing note lets the first keystroke replace it.
			noteEditText.selectAll();
		}


		// Use InputMethodManager to show the keyboard
		noteEditText.requestFocus();
		// Focus is requested first because the input manager shows the keyboard for the focused
		// view.
		inputMethodManager.showSoftInput(noteEditText, InputMethodManager.SHOW_IMPLICIT);

		// Added after setText, so the prefill does not fire it; note already holds that value.
		noteEditText.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				note = s.toString();
			}
		});

		return v;
	}

	@Override
	public boolean onOptionsItemSelectedSafe(MenuItem item) {
		boolean value;
		switch (item.getItemId()) {
			case android.R.id.home:
				value = onBackPressed();
				break;
			default:
				value = super.onOptionsItemSelectedSafe(item);
				break;
		}
		return value;
	}

	@Override
	public boolean onBackPressed() {
		// The result is sent even if nothing changed, and note is null when no argument was given
		// and nothing was typed.
		Intent intent = new Intent();
		intent.putExtra(ARG_NOTE, note);
		setResult(Activity.RESULT_OK, intent);

		finish();

		return super.onBackPressed();
	}

	@Override
	public void onDestroySafe() {
		super.onDestroySafe();
		getHostActivity().getWindow().setSoftInputMode(softInputMode);
	}
}
