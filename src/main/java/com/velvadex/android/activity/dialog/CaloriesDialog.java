/*
 * Configures the shared number-entry dialog for calories as whole, unsigned Integers. Values are
 * shown with Integer.toString and read with Integer.parseInt. The title, hint and unit label come
 * from string resources.
 */
package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;

public class CaloriesDialog extends AbstractNumberDialog<Integer>
{
	@Override
	public String displayValue(Integer value)
	{
		return value.toString();
	}

	@Override
	public Integer parseValue(String input)
	{
		// Integer.parseInt throws NumberFormatException on empty text, on decimals such as "12.5",
		// and on values outside the int range.
		return Integer.parseInt(input);
	}

	@Override
	public String getTitle()
	{
		return getActivity().getString(R.string.setCalories);
	}

	@Override
	public String getHint()
	{
		return getActivity().getString(R.string.enterCalories);
	}

	@Override
	public String getLabel()
	{
		return getActivity().getString(R.string.cal);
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
