package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;

/**
 * Edits calories as an unsigned whole number; input with a fraction or sign cannot be parsed.
 */
public class CaloriesDialog extends AbstractNumberDialog<Integer>
{
	@Override
	protected String displayValue(Integer value)
	{
		return value.toString();
	}

	@Override
	protected Integer parseValue(String input)
	{
		// Integer.parseInt throws NumberFormatException on empty input or values beyond the int
		// range.
		return Integer.parseInt(input);
	}

	@Override
	protected String getTitle()
	{
		return getActivity().getString(R.string.setCalories);
	}

	@Override
	protected String getHint()
	{
		return getActivity().getString(R.string.enterCalories);
	}

	@Override
	protected String getLabel()
	{
		return getActivity().getString(R.string.cal);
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
