package com.velvadex.android.activity.format;

import java.util.Locale;

/**
 * Gives a repetition count as a whole number with grouping separators, e.g. 1,250.
 */
public class RepetitionsFormat {

	public String format(int repetitions) {
		return String.format(Locale.getDefault(), "%,d", repetitions);
	}
}
