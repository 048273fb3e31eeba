/*
 * Lets the user enter a title or a note, prefilled from the arguments, and posts the text on the
 * event bus when it is submitted. createArgs stores the input type and starting text, and
 * onCreateDialogSafe reads them back, builds an AlertDialog around the inflated layout and wires
 * the submit button. The input type chosen there drives both the title from getTitle and which
 * event class the button posts, so subscribers tell titles from notes by the event's type. Text
 * passes through parseValue and displayValue unchanged, since the value is already a String.
 */
package com.velvadex.android.activity.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velvadex.android.R;
import com.velvadex.android.config.qualifier.ForApplication;

import javax.inject.Inject;

public class TextInputDialog extends AbstractInputDialog<String> {
	public static final String ARG_INPUT_TYPE = "ARG_INPUT_TYPE";
	public static final String ARG_TEXT = "ARG_TEXT";

    public enum InputType {
        TITLE,
        NOTE,
    }

    public static Bundle createArgs(InputType inputType, String defaultText) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(ARG_INPUT_TYPE, inputType);
		bundle.putString(ARG_TEXT, defaultText);
		return bundle;
	}

	@Override
	public String getAnalyticsKey() {
		return null;
	}

	private EditText inputText;
	private InputType inputType;

	/**
	 * Set by the generated adapter before the superclass members are injected.
	 */
	@ForApplication
	@Inject
	protected Context appContext;

	@Override
	public String getTitle() {
		// With no arguments inputType stays null, which gives an empty title.
		return (inputType == InputType.TITLE) ? getString(R.string.tp_title_hint) :
                ((inputType == InputType.NOTE) ? getString(R.string.tp_notes_hint) : "");
    }

	@Override
	public String getHint() {
        return "";
    }

	@Override
	public EditText getInput() {
		return inputText;
	}

	@Override
	public String parseValue(String text) {
		return text;
	}

	@Override
	public String displayValue(String text) {
		return text;
	}

	@Override
	public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        String defaultText = "";

		Bundle args = getArguments();

		if (args != null) {
			// If there are no arguments, inputType stays null and defaultText stays empty.
			inputType = (InputType) args.getSerializable(ARG_INPUT_TYPE);
			defaultText = args.getString(ARG_TEXT);
		}

        // context is not declared in this class; it comes from the superclass.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_text_input, null);

        inputText = (EditText) dialogView.findViewById(R.id.input_field);
        // Minimum height is a quarter of the display height; a 1920 px display gives 480 px.
        inputText.setMinimumHeight(getActivity().getWindowManager().getDefaultDisplay().getHeight() / 4);
        inputText.setText(defaultText);
        
        Button submitButton = (Button) dialogView.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only NOTE and TITLE post an event; a null inputType just dismisses.
                if(inputType == InputType.NOTE) {
                    eventBus.post(new NoteAddedEvent(inputText.getText().toString()));
                } else if(inputType == InputType.TITLE) {
                    eventBus.post(new TitleAddedEvent(inputText.getText().toString()));
                }

                dismiss();
            }
        });
        
        builder.setTitle(getTitle());
        builder.setView(dialogView);
        
        Dialog dialog = builder.create();
        // Tapping outside closes the dialog without posting anything.
        dialog.setCanceledOnTouchOutside(true);
        
        return dialog;
	}
	
	/**
	 * Because this is an inner class, each event also holds a reference to the dialog that posted
	 * it.
	 */
	public class TitleAddedEvent {
		public String text;
		
		public TitleAddedEvent(String text) {
			this.text = text;
		}
	}
	
	public class NoteAddedEvent {
		public String text;
		
		public NoteAddedEvent(String text) {
			this.text = text;
		}
	}
}
