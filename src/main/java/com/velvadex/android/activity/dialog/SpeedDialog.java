package com.velvadex.android.activity.dialog;

import android.os.Bundle;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;

import java.util.Locale;

/**
 * Edits a speed. The value is in seconds per meter (as pace is); the user sees and types miles or
 * kilometers per hour, following the unit setting.
 */
public class SpeedDialog extends AbstractNumberDialog<Double>
{
	public SpeedDialog()
	{
		setArguments(new Bundle());
	}

	@Override
	public String displayValue(Double secondsPerMeter)
	{
		if (secondsPerMeter <= 0)
		{
			return "";
		}
		double value = UserInfo.isEnglishUnits() ? Utils.secondsPerMeterToMilesPerHour(secondsPerMeter) : Utils.secondsPerMeterToKilometersPerHour(secondsPerMeter);
		return String.format(Locale.getDefault(), "%1$.1f", value);
	}

	@Override
	public Double parseValue(String input)
	{
		double value = Double.parseDouble(input.replace(',', '.'));
		return UserInfo.isEnglishUnits() ? Utils.milesPerHourToSecondsPerMeter(value) : Utils.kilometersPerHourToSecondsPerMeter(value);
	}

	@Override
	public String getTitle()
	{
		return getActivity().getString(R.string.speed);
	}

	@Override
	public String getHint()
	{
		return getLabel();
	}

	@Override
	public String getLabel()
	{
		return getActivity().getString(UserInfo.isEnglishUnits() ? R.string.mph : R.string.kmh);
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

	/**
	 * Compares as speeds: fewer seconds per meter is faster.
	 */
	@Override
	public int compareTo(Double a, Double b)
	{
		return b.compareTo(a);
	}
}
