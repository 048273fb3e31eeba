/*
 * A number-entry dialog built on AbstractInputDialog. Optional start, minimum and maximum values
 * travel in the fragment arguments as Serializable. onCreateDialogSafe reads them, inflates the
 * number layout, configures the input type and key listener from isAllowSigned and isAllowDecimal,
 * and builds an AlertDialog. Each text change runs validateNumber through MyTextWatcher, which
 * disables OK and shows an error when the text is empty, unparsable or out of range. Pressing OK
 * parses non-empty text, hands the result to the listener, and dismisses the dialog.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;
import com.fennora.baselayer.component.edittext.SingleLineInputField;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public abstract class AbstractNumberDialog<T extends Number> extends AbstractInputDialog<T> {

    /**
     * This field hides AbstractInputDialog.appContext, so there are two separate fields that are
     * injected one after the other. Code in this class reads this one.
     */
    protected @Inject @ApplicationContext Context appContext;

    private static final String ARG_START_NUMBER = "startNumber";
    private static final String ARG_MIN_NUMBER = "minNumber";
    private static final String ARG_MAX_NUMBER = "maxNumber";

    private T initialNumber;
    private T minNumber;
    private T maxNumber;
    private AlertDialog alertDialog;


    private SingleLineInputField inputText;

    /**
     * A null value leaves its key out of the bundle entirely, so onCreateDialogSafe leaves that
     * limit unset. For example, createArgs(5, null, 10) gives a start of 5, no minimum and a
     * maximum of 10.
     */
    public static <T extends Number> Bundle createArgs(T startNumber, T minNumber, T maxNumber) {
        Bundle args = new Bundle();
        if (startNumber != null) {
            args.putSerializable(ARG_START_NUMBER, startNumber);
        }
        if (maxNumber != null) {
            args.putSerializable(ARG_MAX_NUMBER, maxNumber);
        }
        if (minNumber != null) {
            args.putSerializable(ARG_MIN_NUMBER, minNumber);
        }
        return args;
    }

    /**
     * The number the input starts with, for callers that create the dialog without createArgs.
     */
    public void setInitialNumber(T number) {
        // This replaces the whole argument bundle, so any minimum or maximum stored there earlier
        // is lost.
        setArguments(createArgs(number, null, null));
    }

    public abstract boolean isAllowSigned();

    public abstract boolean isAllowDecimal();

    public abstract int compareTo(final T a, final T b);

    public abstract String getLabel();

    @Override
    public EditText getInput() {
        return inputText.getTextInputEditText();
    }

    /**
     * Subclasses return true to swap the roles of minNumber and maxNumber in validation, along
     * with their error messages.
     */
    public boolean isMinMaxInverted() { return false; }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {

        Bundle args = getArguments();

        // When a key is absent the field keeps whatever value it already had; it is not cleared.
        if (args.containsKey(ARG_START_NUMBER)) {
            //noinspection unchecked
            initialNumber = (T) args.getSerializable(ARG_START_NUMBER);
        }
        if (args.containsKey(ARG_MIN_NUMBER)) {
            //noinspection unchecked
            minNumber = (T) args.getSerializable(ARG_MIN_NUMBER);
        }
        if (args.containsKey(ARG_MAX_NUMBER)) {
            //noinspection unchecked
            maxNumber = (T) args.getSerializable(ARG_MAX_NUMBER);
        }

        Context context = new ContextThemeWrapper(super.getActivity(), R.style.UaPickerDialogStyle);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.number_dialog, null);

        final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(new ContextThemeWrapper(context, R.style.UaDialog));

        // The flags are combined bitwise. Signed and decimal input gives TYPE_CLASS_NUMBER plus
        // both flags, and neither gives plain TYPE_CLASS_NUMBER.
        int inputType = isAllowSigned() ?InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_NUMBER;
        inputType = isAllowDecimal() ? inputType | InputType.TYPE_NUMBER_FLAG_DECIMAL : inputType;

        inputText = dialogView.findViewById(R.id.input);

        inputText.setLabel(getLabel());
        inputText.setTextFieldHint(getLabel());
        inputText.getTextInputEditText().setInputType(inputType);
        // This is set after setInputType because setting the input type also replaces the
        // TextView's key listener.
        inputText.getTextInputEditText().setKeyListener(new InternationalDigitsKeyListener(isAllowSigned(), isAllowDecimal()));
        inputText.getTextInputEditText().addTextChangedListener(new MyTextWatcher());

        // The watcher is already attached, so this text change triggers validation. alertDialog is
        // still null at this point, however, so validateNumber returns early and the OK button
        // stays in its default state.
        if (initialNumber != null) {
            inputText.setValueText(displayValue(initialNumber));
        }

        dialogBuilder.setTitle(getTitle());
        dialogBuilder.setView(dialogView)
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    if (listener != null) {
                        String value = inputText.getTextFieldInput();

                        // Empty text skips the listener but still dismisses the dialog. Any
                        // non-empty text, including text parseValue turns into null, is passed to
                        // the listener as parsed.
                        if (value.length() != 0) {
                            T resultNumber = parseValue(value);
                            listener.onResult(resultNumber);

                        }
                    }
                    AbstractNumberDialog.this.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> AbstractNumberDialog.this.dismiss());

        alertDialog = dialogBuilder.create();
        // Tapping outside the dialog closes it without calling the listener.
        alertDialog.setCanceledOnTouchOutside(true);

        return alertDialog;
    }

    /**
     * The static entry point the text watcher calls. It validates the dialog instance passed to
     * it.
     */
    public static void validateDialog(AbstractNumberDialog mCurrentDialog) {
        mCurrentDialog.validateNumber();
    }

    private void validateNumber() {
        // Before onCreateDialogSafe has built the dialog there is no button to enable or disable,
        // so the check is skipped.
        if (alertDialog == null ) {
            return;
        }
        TextInputLayout textInputLayout = inputText.getTextInputLayout();

        String value = inputText.getTextFieldInput();
        T number = null;
        // For example, with the inverted flag and a stored minimum of 10 and maximum of 2,
        // minLimit is 2 and maxLimit is 10. An entry of 1 then fails the lower check and shows
        // maxNumberError with the value 2.
        T minLimit = isMinMaxInverted() ? maxNumber : minNumber;
        T maxLimit = isMinMaxInverted() ? minNumber : maxNumber;

        if (value.length() != 0) {
            number = parseValue(value);
        }

        // Covers both empty text and text that parseValue could not turn into a number. OK is
        // disabled without setting an error message.
        if (number == null) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            return;
        }

        // The null check, the comparison and the message all use minLimit, which is minNumber
        // unless inverted, when it is maxNumber.
        if (minLimit != null) {
            if (compareTo(number, minLimit) < 0) {
                textInputLayout.setError(getString(isMinMaxInverted() ? R.string.maxNumberError: R.string.minNumberError,  displayValue(minLimit)));
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                return;
            }
        }

        // With a maximum of 10 and no inversion, an entry of 12 compares greater than 10, so
        // maxNumberError is shown with the value 10 and OK is disabled.
        if (maxLimit != null) {
            if (compareTo(number, maxLimit) > 0) {
                textInputLayout.setError(getString(isMinMaxInverted() ? R.string.minNumberError: R.string.maxNumberError,  displayValue(maxLimit)));
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                return;
            }
        }

        // This point is reached only when the value is inside every limit that is set, so any
        // previous error is cleared and OK is enabled again.
        textInputLayout.setError("");
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);

    }

    /**
     * Only onTextChanged does any work. It revalidates after every edit, including the
     * programmatic one made when the initial number is shown.
     */
    public class MyTextWatcher implements TextWatcher {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            validateDialog(AbstractNumberDialog.this);
        }
    }
}
