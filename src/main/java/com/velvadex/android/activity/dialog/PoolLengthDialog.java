/*
 * Provides AbstractNumberDialog's integer hooks for the pool length. Values convert to and from
 * text, one title serves as hint and label, sign and decimals are both off, and order is natural
 * integer order.
 */
package com.velvadex.android.activity.dialog;

import android.os.Bundle;

import com.velvadex.android.R;

/**
 * Edits the pool length as a whole number of meters.
 */
public class PoolLengthDialog extends AbstractNumberDialog<Integer>
{
	public PoolLengthDialog()
	{
		setArguments(new Bundle());
	}

	@Override
	public String displayValue(Integer value)
	{
		return value.toString();
	}

	@Override
	public Integer parseValue(String input)
	{
		// Integer.parseInt throws NumberFormatException for empty text, non-numeric text, or input
		// like 25.0.
		return Integer.parseInt(input);
	}

	@Override
	public String getTitle()
	{
		return getActivity().getString(R.string.poolLength);
	}

	@Override
	public String getHint()
	{
		return getTitle();
	}

	@Override
	public String getLabel()
	{
		return getTitle();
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
