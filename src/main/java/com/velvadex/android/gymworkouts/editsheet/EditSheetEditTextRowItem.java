/*
 * Provides one editable row of a workout edit sheet. setField configures the label, unit text,
 * length limit, key listener and text watcher for one field kind: load, distance, repetitions,
 * speed or active time. The watchers and the focus listener call updateDataModel, which parses the
 * text into a stat target and passes its value, with the row index, to the row listener. Time
 * fields are regrouped into colon form as the user types and are re-shown through the injected
 * DurationFormat when focus leaves. The unit button flips the imperial flag and converts the shown
 * load or distance. setImperial should come before setField, which reads it for the unit labels,
 * and the listener must be set before any edit or focus change, since those paths call it
 * directly.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.scope.ForFragment;
import io.uacf.gymworkouts.ui.internal.util.DecimalSignedKeyListener;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.FitnessSessionDataValue;
import io.uacf.fitnesssession.sdk.model.activity.UacfField;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget;

import javax.inject.Inject;

import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class EditSheetEditTextRowItem  extends LinearLayout {
    /**
     * Character caps applied through a LengthFilter in setField; 8 fits the longest text
     * hhmmssFormat produces, such as 12:34:56.
     */
    private final static int MAX_LENGTH_REPS = 3;
    private final static int MAX_LENGTH_LOAD = 5;
    private final static int MAX_LENGTH_DURATION = 8;
    private final static String ACTIVE_TIME_HINT = "--:--";

    private UacfField field;
    /**
     * Built on the first updateDataModel call and then reused; later updates only replace its
     * target value.
     */
    private UacfStatTarget dataValue;
    private EditSheetEditTextRowItemListener listener;
    public EditText inputEditText;
    private TextView txtMetric;
    private View activeEditView;
    private TextView textView;
    private EditSheetEditTextFocusChangedListener editSheetEditTextFocusChangedListener;
    /**
     * Passed back unchanged with every setRowValue call.
     */
    private int indexOfParentRow;

    /**
     * Set by field injection after the constructor returns, so it is still null during init; only
     * updateDataModel reads it, when reformatting a time on focus loss.
     */
    @Inject
    DurationFormat durationFormat;

    /**
     * Inflates and wires the views at once; everything that depends on the field kind waits for
     * setField.
     */
    @Inject
    public EditSheetEditTextRowItem(@ForFragment Context context) {
        super(context);
        init(context);
    }

    /**
     * Only load and distance accept decimals. This reads field, so setField must have run; the
     * result goes to the listener's onHasFocus.
     */
    private boolean showDecimal() {
        boolean showDecimal;
        switch (field.getField()) {
            case LOAD:
            case DISTANCE:
                showDecimal = true;
                break;
            default:
                showDecimal = false;
        }
        return showDecimal;
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this LinearLayout puts the inflated views inside the row, so the
        // findViewById calls below search this row.
        inflater.inflate(R.layout.edit_sheet_edittext_row_item, this, true);
        inputEditText = findViewById(R.id.inputEditText);
        activeEditView = findViewById(R.id.activeEditView);
        textView = findViewById(R.id.txtForEditText);
        txtMetric = findViewById(R.id.txtRowItemMetric);

        if (editSheetEditTextFocusChangedListener == null) {
            editSheetEditTextFocusChangedListener = new EditSheetEditTextFocusChangedListener(this);
        }
        inputEditText.setOnFocusChangeListener(editSheetEditTextFocusChangedListener);

        // setField only sets this view visible for load and distance, and the click handler only
        // converts those two kinds.
        activeEditView.setOnClickListener(new UnitsToggleClickListener());
    }


    /**
     * Unit system for display and typing: true means pounds, miles and minutes per mile. Stored
     * values stay metric: load in kilograms, distance in metres, speed in metres per second.
     */
    private boolean imperial = false;

    public EditSheetEditTextRowItem setIndex(int index) {
        indexOfParentRow = index;
        return this;
    }

    public EditSheetEditTextRowItem setListener(EditSheetEditTextRowItemListener listener) {
        this.listener = listener;
        return this;
    }

    public EditSheetEditTextRowItem setImperial(boolean imperial) {
        this.imperial = imperial;
        return this;
    }

    /**
     * Kinds not handled in the switch keep the layout's defaults; the unit labels use whatever
     * imperial is at the time of this call.
     */
    public EditSheetEditTextRowItem setField(UacfField field) {
        this.field = field;
        switch (field.getField()) {
            case LOAD:
                activeEditView.setVisibility(View.VISIBLE);
                txtMetric.setText(imperial ? getContext().getString(R.string.pounds) : getContext().getString(R.string.kilogram));
                textView.setText(R.string.edit_sheet_weight);

                inputEditText.setFilters(setInputFilterForLength(MAX_LENGTH_LOAD));
                // Load takes no sign but does take a decimal. Distance, below, does the same.
                inputEditText.setKeyListener(DigitsKeyListener.getInstance(false, true));
                inputEditText.addTextChangedListener(editSheetEditListener);
                break;
            case DISTANCE:
                activeEditView.setVisibility(View.VISIBLE);
                txtMetric.setText(imperial ? getContext().getString(R.string.mileText) : getContext().getString(R.string.km));
                inputEditText.setHint(R.string.dash);
                textView.setText(R.string.edit_sheet_distance);

                inputEditText.setFilters(setInputFilterForLength(MAX_LENGTH_DURATION));
                inputEditText.setKeyListener(DigitsKeyListener.getInstance(false, true));
                inputEditText.addTextChangedListener(editSheetEditListener);
                break;
            case REPETITIONS:
                textView.setText(R.string.edit_sheet_reps);

                inputEditText.setFilters(setInputFilterForLength(MAX_LENGTH_REPS));
                // Reps take neither sign nor decimal point, so only whole digits reach
                // Integer.valueOf.
                inputEditText.setKeyListener(DigitsKeyListener.getInstance(false, false));
                inputEditText.addTextChangedListener(editSheetEditListener);
                break;
            case SPEED: {
                // The pace hint fills its format placeholder with the distance unit's name.
                inputEditText.setHint(String.format(getContext().getString(R.string.edit_sheet_pace_placeholder), imperial ? getContext().getString(R.string.mileText) : getContext().getString(R.string.km)));
                textView.setText(R.string.edit_sheet_pace);

                inputEditText.setFilters(setInputFilterForLength(MAX_LENGTH_DURATION));
                // Time fields use the watcher that regroups digits into colon form, not the plain
                // editSheetEditListener.
                inputEditText.addTextChangedListener(timeFormatTextWatcher);

                DecimalSignedKeyListener keyListener = new DecimalSignedKeyListener(DigitsKeyListener.getInstance(false,  false));
                inputEditText.setKeyListener(keyListener);
            }
            break;
            case ACTIVE_TIME: {
                inputEditText.setHint(ACTIVE_TIME_HINT);
                textView.setText(R.string.edit_sheet_duration);

                inputEditText.setFilters(setInputFilterForLength(MAX_LENGTH_DURATION));
                inputEditText.addTextChangedListener(timeFormatTextWatcher);

                DecimalSignedKeyListener keyListener = new DecimalSignedKeyListener(DigitsKeyListener.getInstance(false,  false));
                inputEditText.setKeyListener(keyListener);
            }
            break;
        }

        return this;
    }

    /**
     * Parses the text for the current field kind and converts it to metric. It stores the result
     * in dataValue, building the stat target on first use and later replacing its target value
     * with a fresh FitnessSessionDataValue, then reports that value to the listener. Empty or
     * unparsable text is logged and counts as zero. formatText is true only on focus loss, where
     * time fields get their text rewritten, which fires the time watcher again.
     */
    private void updateDataModel(boolean formatText) {
        int seconds;
        float numericValue;
        FitnessSessionDataValue dataValueSet;
        switch (field.getField()) {
            case LOAD:
                numericValue = 0.0f;
                if (inputEditText.getText() != null) {
                    try {
                        // Imperial text is pounds and is converted to kilograms. Surrounding
                        // spaces are trimmed first, so " 12.5 " parses as 12.5.
                        numericValue = imperial ? Utils.lbsToKilos(Float.valueOf(inputEditText.getText().toString().trim()))
                                : Float.valueOf(inputEditText.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        String inputEntered = inputEditText.getText().toString();
                        MmfLogger.error(EditSheetEditTextRowItem.class, "Ran into load number format exception for :" + inputEntered);
                    }
                }
                if (dataValue == null) {
                    dataValue = new UacfLoadStatTarget(numericValue);
                } else {
                    dataValueSet = new FitnessSessionDataValue();
                    dataValueSet.setField(field.getField());
                    dataValueSet.setFieldType(field.getField().getType());
                    dataValueSet.setFloatValue(numericValue);
                    dataValue.setTargetValue(dataValueSet);
                }
                listener.setRowValue(dataValue.getTargetValue(), indexOfParentRow);
                break;
            case DISTANCE:
                numericValue = 0.0f;
                if (inputEditText.getText() != null) {
                    try {
                        numericValue = Float.parseFloat(inputEditText.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        String inputEntered = inputEditText.getText().toString();
                        MmfLogger.error(EditSheetEditTextRowItem.class, "Ran into distance number format exception for :" + inputEntered);
                    }
                }
                // Distance is stored in metres whichever unit was typed.
                numericValue = imperial ? Utils.milesToMeters(numericValue) : Utils.kmToMeters(numericValue);
                if (dataValue == null) {
                    dataValue = new UacfDistanceStatTarget(numericValue);
                } else {
                    dataValueSet = new FitnessSessionDataValue();
                    dataValueSet.setField(field.getField());
                    dataValueSet.setFieldType(field.getField().getType());
                    dataValueSet.setFloatValue(numericValue);
                    dataValue.setTargetValue(dataValueSet);
                }
                listener.setRowValue(dataValue.getTargetValue(), indexOfParentRow);
                break;
            case REPETITIONS:
                int numRepetitions = 0;
                if (inputEditText.getText() != null) {
                    try {
                        numRepetitions = Integer.valueOf(inputEditText.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        String inputEntered = inputEditText.getText().toString();
                        MmfLogger.error(EditSheetEditTextRowItem.class, "Ran into reps number format exception for :" + inputEntered);
                    }
                }
                if (dataValue == null) {
                    dataValue = new UacfRepetitionsStatTarget(numRepetitions);
                } else {
                    dataValueSet = new FitnessSessionDataValue();
                    dataValueSet.setField(field.getField());
                    dataValueSet.setFieldType(field.getField().getType());
                    dataValueSet.setIntValue(numRepetitions);
                    dataValue.setTargetValue(dataValueSet);
                }
                listener.setRowValue(dataValue.getTargetValue(), indexOfParentRow);
                break;
            case SPEED:
                PeriodFormatter periodFormatter;
                // Text with exactly one colon is read as mm:ss; any other colon count uses
                // HH:mm:ss. For example, "5:30" splits into 2 parts and uses mm:ss, while
                // "1:05:30" splits into 3 and uses HH:mm:ss.
                boolean needsHH = inputEditText.getText() != null && inputEditText.getText().toString().trim().split(":").length != 2;
                if (needsHH) {
                    //user has input 5-6 digits and HH:mm:ss will be used for formatting
                    periodFormatter = getPeriodFormatterForHHMMSS();
                } else {
                    //user has input <=4 digits and mm:ss will be used for formatting
                    periodFormatter = getPeriodFormatterForMMSS();
                }

                seconds = 0;
                try {
                    // A parse failure leaves seconds at 0. For example, "5:30" gives 5 × 60 + 30 =
                    // 330 seconds.
                    seconds = periodFormatter.parsePeriod(inputEditText.getText().toString().trim()).toStandardSeconds().getSeconds();
                } catch (IllegalArgumentException e) {
                    String inputEntered = inputEditText.getText().toString();
                    MmfLogger.error(EditSheetEditTextRowItem.class, "Tried to format and invalid argument: " + inputEntered);
                }
                double metersPerSecond = 0.0;
                // The pace in minutes per unit becomes metres per second; 330 s is passed as 5.5
                // minutes per km or mile. A zero pace skips the conversion and stores 0.
                if (seconds > 0) {
                    metersPerSecond = imperial ? Utils.minPerMileToMetersPerSecond(seconds / 60.0f) : Utils.minPerKilometerToMetersPerSecond(seconds / 60.0f);
                }
                if (dataValue == null) {
                    dataValue = new UacfSpeedStatTarget((float) metersPerSecond);
                } else {
                    dataValueSet = new FitnessSessionDataValue();
                    dataValueSet.setField(field.getField());
                    dataValueSet.setFieldType(field.getField().getType());
                    dataValueSet.setFloatValue((float) metersPerSecond);
                    dataValue.setTargetValue(dataValueSet);
                }
                listener.setRowValue(dataValue.getTargetValue(), indexOfParentRow);

                if (formatText) {
                    // A zero or failed parse empties the box instead of showing a zero time.
                    if (seconds == 0) {
                        inputEditText.getText().clear();
                    } else {
                        inputEditText.setText(durationFormat.formatShort(seconds));
                    }
                }
                break;
            case ACTIVE_TIME:
                boolean needsHH_activetime = inputEditText.getText() != null && inputEditText.getText().toString().trim().split(":").length != 2;
                if (needsHH_activetime) {
                    //user has input 5-6 digits and HH:mm:ss will be used for formatting
                    periodFormatter = getPeriodFormatterForHHMMSS();
                } else {
                    //user has input <=4 digits and mm:ss will be used for formatting
                    periodFormatter = getPeriodFormatterForMMSS();
                }

                // Stored as a float count of seconds; "1:05:30" gives 3600 + 300 + 30 = 3930.
                Float activeTime = 0f;
                try {
                    activeTime = (float) periodFormatter.parsePeriod(inputEditText.getText().toString().trim()).toStandardSeconds().getSeconds();
                } catch (IllegalArgumentException e) {
                    String inputEntered = inputEditText.getText().toString();
                    MmfLogger.error(EditSheetEditTextRowItem.class, "Tried to parse incorrect time format: " + inputEntered);
                }
                if (dataValue == null) {
                    dataValue = new UacfActiveTimeStatTarget(activeTime);
                } else {
                    dataValueSet = new FitnessSessionDataValue();
                    dataValueSet.setField(field.getField());
                    dataValueSet.setFieldType(field.getField().getType());
                    dataValueSet.setFloatValue(activeTime);
                    dataValue.setTargetValue(dataValueSet);
                }
                listener.setRowValue(dataValue.getTargetValue(), indexOfParentRow);
                if(formatText) {
                    if (activeTime == 0) {
                        inputEditText.getText().clear();
                    } else {
                        inputEditText.setText(durationFormat.formatShort(activeTime.intValue()));
                    }
                }
                break;
        }
    }

    /**
     * Returns a one-element array capping input at maxLength characters; setFilters replaces any
     * filters set earlier.
     */
    private InputFilter[] setInputFilterForLength(int maxLength) {
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
    }

    /**
     * Reads minutes, a colon, then seconds; "12:05" is 12 min 5 s.
     */
    private PeriodFormatter getPeriodFormatterForMMSS() {
        return new PeriodFormatterBuilder().appendMinutes().appendSeparator(":").appendSeconds().toFormatter();
    }

    /**
     * Reads hours, minutes and seconds, each separated by a colon, as in "1:05:30".
     */
    private PeriodFormatter getPeriodFormatterForHHMMSS() {
        return new PeriodFormatterBuilder().appendHours().appendSeparator(":").appendMinutes().appendSeparator(":").appendSeconds().toFormatter();
    }

    /**
     * On each length change, regroups the digits into colon form and pushes the text to the model
     * when it differs from the last pushed value. hhmmssFormat's replace re-enters this watcher,
     * and the nesting ends once a replace leaves the length unchanged. For example, typing "5"
     * becomes "0:05", whose digits 005 parse back to 5 and give the same text.
     */
    private TextWatcher timeFormatTextWatcher = new TextWatcher() {
        String lastValue = "";
        int previousLength = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Reads the length before the change; this also runs for the nested replaces made by
            // hhmmssFormat.
            previousLength = inputEditText.getText().length();
        }

        @Override
        public void afterTextChanged(Editable edit) {
            int currentLength = edit.length();
            if (currentLength > 0 && previousLength != currentLength) {
                try {
                    hhmmssFormat(edit);
                } catch (NumberFormatException e) {
                    edit.clear();
                    return;
                }
                String valueStr = edit.toString();
                if (!lastValue.equals(valueStr)) {
                    lastValue = valueStr;
                    updateDataModel(false);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    /**
     * Used for load, distance and reps. It pushes each distinct text to the model as typed,
     * without reformatting, so "12." parses as 12.0 and an empty box as 0.
     */
    TextWatcher editSheetEditListener = new TextWatcher() {
        private String lastValue = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable edit) {
            String valueStr = edit.toString();
            if (!valueStr.equals(lastValue)) {
                lastValue = valueStr;
                updateDataModel(false);
            }
        }
    };

    /**
     * Gaining focus highlights the row and informs the listener; losing focus restores the colours
     * and commits with formatText set to true.
     */
    private class EditSheetEditTextFocusChangedListener implements OnFocusChangeListener {
        private final EditSheetEditTextRowItem editSheetEditTextRowItem;

        EditSheetEditTextFocusChangedListener(EditSheetEditTextRowItem editSheetEditTextRowItem) {
            this.editSheetEditTextRowItem = editSheetEditTextRowItem;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                editSheetEditTextRowItem.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.workouts_blue_light));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.workouts_blue));
                listener.onHasFocus(editSheetEditTextRowItem, showDecimal());
                // Select all text automatically when user clicks on the row
                inputEditText.selectAll();
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
                editSheetEditTextRowItem.setBackgroundColor(ContextCompat.getColor(v.getContext(), android.R.color.transparent));

                //Commit the entered value and reformat the text
                updateDataModel(true);
            }
        }
    }

    /**
     * Flips imperial, informs the listener, and rewrites the shown load or distance in the new
     * unit. The setText fires editSheetEditListener, which runs updateDataModel under the flipped
     * flag, so the model gets the converted value.
     */
    private class UnitsToggleClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            imperial = !imperial;
            listener.toggleMetric(imperial);

            switch (field.getField()) {
                case LOAD:
                    float sourceLoad = 0.0f;
                    if (inputEditText.getText() != null) {
                        try {
                            sourceLoad = Float.valueOf(inputEditText.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            String inputEntered = inputEditText.getText().toString();
                            MmfLogger.error(EditSheetEditTextRowItem.class, "Ran into load number format exception for :" + inputEntered);
                        }
                    }
                    // The text is still in the old unit: kilograms when switching to imperial,
                    // pounds otherwise.
                    float displayLoad = imperial ? Utils.kilosToLbs(sourceLoad) : Utils.lbsToKilos(sourceLoad);
                    inputEditText.setOnFocusChangeListener(null);
                    inputEditText.setText(GymWorkoutsFormatter.getDistanceDecimalFormat().format(displayLoad));
                    txtMetric.setText(imperial ? getContext().getString(R.string.pounds) : getContext().getString(R.string.kilogram));
                    inputEditText.setOnFocusChangeListener(editSheetEditTextFocusChangedListener);
                    break;
                case DISTANCE:
                    float sourceDistance = 0.0f;
                    if (inputEditText.getText() != null) {
                        try {
                            sourceDistance = Float.parseFloat(inputEditText.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            String inputEntered = inputEditText.getText().toString();
                            MmfLogger.error(EditSheetEditTextRowItem.class, "Ran into distance number format exception for :" + inputEntered);
                        }
                    }
                    // Converts through metres; the text holds the unit from before the flip.
                    float displayDistance = imperial ? Utils.metersToMiles(Utils.kmToMeters(sourceDistance)) : Utils.metersToKilometers(Utils.milesToMeters(sourceDistance));
                    inputEditText.setOnFocusChangeListener(null);
                    inputEditText.setText(GymWorkoutsFormatter.getDistanceDecimalFormat().format(displayDistance));
                    txtMetric.setText(imperial ? getContext().getString(R.string.mileText) : getContext().getString(R.string.km));
                    inputEditText.setOnFocusChangeListener(editSheetEditTextFocusChangedListener);
                    break;
            }
        }
    }

    /**
     * Strips the colons and parses the digits to an int, which drops leading zeros. It then
     * regroups from the right into m:ss, mm:ss, h:mm:ss or hh:mm:ss, depending on the digit count.
     * For example, "0:053" becomes 53 and then "0:53", and "12345" becomes "1:23:45". Seven or
     * more digits are left unchanged. Text with no digits throws NumberFormatException, which the
     * caller handles.
     */
    private void hhmmssFormat(Editable edit) throws NumberFormatException {
        int itemValue = Integer.valueOf(edit.toString().replace(":", "").trim());
        String hhmmss = String.valueOf(itemValue);

        if (hhmmss.length() == 1) {
            edit.replace(0, edit.length(), "0:0" + hhmmss);
        } else if (hhmmss.length() == 2) {
            edit.replace(0, edit.length(), "0:" + hhmmss);
        } else if (hhmmss.length() == 3) {
            edit.replace(0, edit.length(), hhmmss.substring(0, 1) + ":" + hhmmss.substring(1, 3));
        } else if (hhmmss.length() == 4) {
            edit.replace(0, edit.length(), hhmmss.substring(0, 2) + ":" + hhmmss.substring(2, 4));
        } else if (hhmmss.length() == 5) {
            edit.replace(0, edit.length(), hhmmss.substring(0, 1) + ":" + hhmmss.substring(1, 3) + ":" + hhmmss.substring(3, 5));
        } else if (hhmmss.length() == 6) {
            edit.replace(0, edit.length(), hhmmss.substring(0, 2) + ":" + hhmmss.substring(2, 4) + ":" + hhmmss.substring(4, 6));
        }
    }

    /**
     * Implemented by the owner of the row. onHasFocus runs on focus gain with the showDecimal
     * result, setRowValue after every model update with the row index, and toggleMetric after each
     * unit flip.
     */
    public interface EditSheetEditTextRowItemListener {

        void onHasFocus(EditSheetEditTextRowItem rowItem, boolean b);

        void setRowValue(FitnessSessionDataValue dataValue, int indexOfParentRow);

        void toggleMetric(boolean imperial);
    }
}
