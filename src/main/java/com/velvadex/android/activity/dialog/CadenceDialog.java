package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;

/**
 * Edits cadence in revolutions per minute as an unsigned decimal; values go through Float.toString
 * and Float.parseFloat unchanged.
 */
public class CadenceDialog extends AbstractNumberDialog<Float>
{
	@Override
	protected String displayValue(Float value)
	{
		return value.toString();
	}

	@Override
	protected Float parseValue(String input)
	{
		// Float.parseFloat throws NumberFormatException on input that is empty or not a number.
		return Float.parseFloat(input);
	}

	@Override
	protected String getTitle()
	{
		return getActivity().getString(R.string.setCadence);
	}

	@Override
	protected String getHint()
	{
		return getActivity().getString(R.string.enterCadence);
	}

	@Override
	protected String getLabel()
	{
		return getActivity().getString(R.string.revolutionsPerMinute);
	}

	@Override
	protected boolean isAllowSigned()
	{
		return false;
	}

	@Override
	protected boolean isAllowDecimal()
	{
		return true;
	}
}
