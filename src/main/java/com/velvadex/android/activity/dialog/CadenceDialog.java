/*
 * Configures the shared number-entry dialog for cadence. Values are Floats, shown with
 * Float.toString and read with Float.parseFloat. Input is reported as unsigned but decimal. The
 * title, hint and revolutions-per-minute label come from string resources.
 */
package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;

public class CadenceDialog extends AbstractNumberDialog<Float>
{
	@Override
	public String displayValue(Float value)
	{
		return value.toString();
	}

	@Override
	public Float parseValue(String input)
	{
		// Float.parseFloat throws NumberFormatException on empty or non-numeric text.
		return Float.parseFloat(input);
	}

	@Override
	public String getTitle()
	{
		return getActivity().getString(R.string.setCadence);
	}

	@Override
	public String getHint()
	{
		return getActivity().getString(R.string.enterCadence);
	}

	@Override
	public String getLabel()
	{
		return getActivity().getString(R.string.revolutionsPerMinute);
	}

	@Override
	public boolean isAllowSigned()
	{
		return false;
	}

	@Override
	public boolean isAllowDecimal()
	{
		return true;
	}

	@Override
	public int compareTo(Float a, Float b)
	{
		return a.compareTo(b);
	}
}
