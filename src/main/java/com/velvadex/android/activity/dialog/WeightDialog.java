/*
 * Configures the shared number-entry dialog for workout weight, which is kept in pounds. When the
 * user is not on English units, displayValue converts to kilograms for display and parseValue
 * converts typed kilograms back to pounds. The unit label follows the same setting.
 */
package com.velvadex.android.activity.dialog;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class WeightDialog extends AbstractNumberDialog<Double>
{
	@Override
	public String displayValue(Double value)
	{
		// For example, 154.32 stored pounds shows as "154.3" in English units; otherwise the
		// kilogram value is formatted. The decimal separator follows the default locale.
		String displayValue = null;
		if (UserInfo.isEnglishUnits())
		{
			/* We only want 1 digit of accuracy */
			displayValue = String.format(Locale.getDefault(), "%1$.1f", value);
		}
		else
		{
			Double kg = Utils.lbsToKilos(value);
			displayValue = String.format(Locale.getDefault(), "%1$.1f", kg);
		}
		
		return displayValue;
	}

	@Override
	public Double parseValue(String input)
	{
		Double value = 0.0;
		try
		{
			// This uses the default locale, matching the separator that displayValue writes, so
			// "72,5" reads as 72.5 where a comma is the decimal mark.
			NumberFormat nf = NumberFormat.getInstance();
			value = nf.parse(input).doubleValue();
		}
		catch (ParseException e)
		{
			// On a parse failure the value stays 0.0 and is still run through the unit conversion
			// below.
			MmfLogger.error("Unable to parse input as double",e);
		}
		
		// Metric input is in kilograms, so it is converted to the pounds that the value is kept
		// in.
		if (!UserInfo.isEnglishUnits())
		{
			value = Utils.kilosToLbs(value);
		}
		
		return value;
	}

	@Override
	public String getTitle()
	{
		return getActivity().getString(R.string.setWorkoutWeight);
	}

	@Override
	public String getHint()
	{
		return getActivity().getString(R.string.enterWorkoutWeight);
	}

	@Override
	public String getLabel()
	{
		return UserInfo.isEnglishUnits() ? 
				getActivity().getString(R.string.pounds) : 
					getActivity().getString(R.string.kilogram);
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
