/*
 * Provides AbstractNumberDialog's float hooks for power. It converts values to and from text, uses
 * the power title with watts as both label and hint, rejects a sign, allows decimals, and orders
 * values naturally.
 */
package com.velvadex.android.activity.dialog;

import android.os.Bundle;

import com.velvadex.android.R;

/**
 * Edits average power in watts as an unsigned decimal.
 */
public class PowerDialog extends AbstractNumberDialog<Float>
{
	public PowerDialog()
	{
		setArguments(new Bundle());
	}

	@Override
	public String displayValue(Float value)
	{
		// Float.toString always adds a fraction digit for whole values, so 250 displays as 250.0.
		return value.toString();
	}

	@Override
	public Float parseValue(String input)
	{
		return Float.parseFloat(input);
	}

	@Override
	public String getTitle()
	{
		return getActivity().getString(R.string.power);
	}

	@Override
	public String getHint()
	{
		return getLabel();
	}

	@Override
	public String getLabel()
	{
		return getActivity().getString(R.string.watts);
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
		// Float.compareTo puts NaN above every other value and orders -0.0 before 0.0.
		return a.compareTo(b);
	}
}
