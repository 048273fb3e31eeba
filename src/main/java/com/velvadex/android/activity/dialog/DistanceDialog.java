package com.velvadex.android.activity.dialog;

import android.os.Bundle;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;

import java.util.Locale;

/**
 * Edits a distance. The value is in meters; the user sees and types miles or kilometers,
 * following the unit setting.
 */
public class DistanceDialog extends AbstractNumberDialog<Double>
{
	public DistanceDialog()
	{
		// shown without arguments when no start value is given
		setArguments(new Bundle());
	}

	@Override
	public String displayValue(Double meters)
	{
		double value = UserInfo.isEnglishUnits() ? Utils.metersToMiles(meters) : Utils.metersToKM(meters);
		return String.format(Locale.getDefault(), "%1$.2f", value);
	}

	@Override
	public Double parseValue(String input)
	{
		double value = Double.parseDouble(input.replace(',', '.'));
		return UserInfo.isEnglishUnits() ? Utils.milesToMeters(value) : Utils.kmToMeters(value);
	}

	@Override
	public String getTitle()
	{
		return getActivity().getString(R.string.distance);
	}

	@Override
	public String getHint()
	{
		return getLabel();
	}

	@Override
	public String getLabel()
	{
		return getActivity().getString(UserInfo.isEnglishUnits() ? R.string.miles : R.string.kilometers);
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
	public int compareTo(Double a, Double b)
	{
		return a.compareTo(b);
	}
}
