package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

public class NumberFormat extends BaseFormat {

	public String numberRollup(double number) {
		return numberRollup(number, true);
	}

	@Inject
	public NumberFormat() {
		super();
	}

	/**
	 * Formats a given number using the rollup rules of numberRollup, keeping one decimal for small values.
	 *
	 * @param number number to be formatted
	 *
	 * @return formatted string
	 */
	public String formatShort(long number) {
		return numberRollup(number);
	}

	/**
	 * Formats a given number in full with grouping separators, e.g. 1,234,567.
	 *
	 * @param number number to be formatted
	 *
	 * @return formatted string
	 */
	public String formatLong(long number) {
		return String.format(Locale.getDefault(), "%1$,d", number);
	}

	/**
	 * Formats a number using the following rules:
	 * values of a million or more are rolled up to millions with one decimal (1.2M),
	 * values of a thousand or more are rolled up to thousands with one decimal,
	 * smaller values are written in full, with one decimal if withDecimal is true.
	 *
	 * @param number		Number to be rolled up
	 * @param withDecimal	whether values below a thousand keep one decimal
	 */
	public String numberRollup(double number, boolean withDecimal)
	{
		String string = "#.#";
		String representation = "";

		if(number >= 1000000f)
		{
			double numberd = number / 1000000d;
			DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();

			// In Japanese and Chinese the rollup character takes the place of the decimal point.
			if(res.getConfiguration().locale.equals(Locale.JAPAN) || res.getConfiguration().locale.equals(Locale.CHINA))
			{
				symbols.setDecimalSeparator(res.getString(R.string.millionsRollup).charAt(0));
			}
			else
			{
				string = "#.#'" + res.getString(R.string.millionsRollup) + "'";
			}

			DecimalFormat decimalFormat = new DecimalFormat(string, symbols);
			decimalFormat.setDecimalSeparatorAlwaysShown(res.getConfiguration().locale.equals(Locale.JAPAN) || res.getConfiguration().locale.equals(Locale.CHINA));
			representation = decimalFormat.format(numberd);

		}
		else if(number >= 1000f)
		{
			DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();

			// In Japanese and Chinese the rollup character takes the place of the decimal point.
			if(res.getConfiguration().locale.equals(Locale.JAPAN) || res.getConfiguration().locale.equals(Locale.CHINA))
			{
				symbols.setDecimalSeparator(res.getString(R.string.thousandsRollup).charAt(0));
			}
			else
			{
				string = "#.#'" + res.getString(R.string.thousandsRollup) + "'";
			}

			DecimalFormat decimalFormat = new DecimalFormat(string, symbols);
			decimalFormat.setDecimalSeparatorAlwaysShown(res.getConfiguration().locale.equals(Locale.JAPAN) || res.getConfiguration().locale.equals(Locale.CHINA));
			representation = decimalFormat.format(number / 1000f);
		}
		else
		{
			if(withDecimal)
			{
				representation = String.format(Locale.getDefault(), "%1$,.1f", number);
			}
			else
			{
				representation = String.format(Locale.getDefault(), "%1$,d", (int)number);
			}
		}
		return representation;
	}
}
