package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;

/**
 * Edits heart rate in beats per minute as an unsigned whole number.
 */
public class HeartRateDialog extends AbstractNumberDialog<Integer>
{
	@Override
	protected String displayValue(Integer value)
	{
		return value.toString();
	}

	@Override
	protected Integer parseValue(String input)
	{
		// Integer.parseInt throws NumberFormatException on empty or non-numeric input.
		return Integer.parseInt(input);
	}

	@Override
	protected String getTitle()
	{
		return getActivity().getString(R.string.setHeartRate);
	}

	@Override
	protected String getHint()
	{
		return getActivity().getString(R.string.enterHeartRate);
	}

	@Override
	protected String getLabel()
	{
		return getActivity().getString(R.string.beatsPerMinute);
	}

	@Override
	protected boolean isAllowSigned()
	{
		return false;
	}

	@Override
	protected boolean isAllowDecimal()
	{
		return false;
	}
}
