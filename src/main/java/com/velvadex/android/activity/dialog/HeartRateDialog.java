/*
 * Configures the shared number-entry dialog for heart rate as whole, unsigned Integers. The title,
 * hint and beats-per-minute label come from string resources.
 */
package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;

public class HeartRateDialog extends AbstractNumberDialog<Integer>
{
	@Override
	public String displayValue(Integer value)
	{
		return value.toString();
	}

	@Override
	public Integer parseValue(String input)
	{
		// Integer.parseInt throws NumberFormatException on empty text, on decimals, or when the
		// value overflows int.
		return Integer.parseInt(input);
	}

	@Override
	public String getTitle()
	{
		return getActivity().getString(R.string.setHeartRate);
	}

	@Override
	public String getHint()
	{
		return getActivity().getString(R.string.enterHeartRate);
	}

	@Override
	public String getLabel()
	{
		return getActivity().getString(R.string.beatsPerMinute);
	}

	@Override
	public boolean isAllowSigned()
	{
		return false;
	}

	@Override
	public boolean isAllowDecimal()
	{
		return false;
	}

	@Override
	public int compareTo(Integer a, Integer b)
	{
		return a.compareTo(b);
	}
}
