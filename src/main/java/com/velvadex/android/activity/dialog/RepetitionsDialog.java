package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;

/**
 * Edits a whole, unsigned count: laps of a workout or repetitions of an exercise, depending on the
 * display mode, which only changes the words shown.
 */
public class RepetitionsDialog extends AbstractNumberDialog<Integer> {

    /**
     * What the count stands for.
     */
    public enum DisplayMode {
        LAPS,
        REPETITIONS
    }

    private DisplayMode displayMode = DisplayMode.LAPS;

    /**
     * @param startNumber the count shown when the dialog opens
     * @param minNumber the smallest count accepted
     */
    public static RepetitionsDialog newInstance(int startNumber, int minNumber) {
        RepetitionsDialog dialog = new RepetitionsDialog();
        dialog.setArguments(createArgs(startNumber, minNumber, null));
        return dialog;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    private int getCountName() {
        return displayMode == DisplayMode.REPETITIONS ? R.string.repetitions : R.string.laps;
    }

    @Override
    public String displayValue(Integer value) {
        return value.toString();
    }

    @Override
    public Integer parseValue(String input) {
        // Integer.parseInt throws NumberFormatException on empty input or values beyond the int
        // range; the OK button stays disabled for such text.
        return Integer.parseInt(input);
    }

    @Override
    public String getTitle() {
        return getActivity().getString(getCountName());
    }

    @Override
    public String getHint() {
        return getActivity().getString(getCountName());
    }

    @Override
    public String getLabel() {
        return getActivity().getString(getCountName());
    }

    @Override
    public boolean isAllowSigned() {
        return false;
    }

    @Override
    public boolean isAllowDecimal() {
        return false;
    }

    @Override
    public int compareTo(Integer a, Integer b) {
        return a.compareTo(b);
    }
}
