/*
 * Formats LocalDate values as numeric dates in the device's preferred field order, or as a long
 * date with an abbreviated month name.
 */
package com.velvadex.android.gear;

import android.content.Context;
import android.text.format.DateFormat;

import com.velvadex.android.config.qualifier.ForApplication;
import com.ua.zenvenix.LocalDate;

import java.text.DateFormatSymbols;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalDateFormat {
	Context context;
	
	@Inject
	public LocalDateFormat(@ForApplication Context context){
		this.context = context;
	}

	// M = month
	// d = day
	// y = year
	public String convertDate(LocalDate date){
		// The order follows the first character of the device setting: 'M' gives month/day/year,
		// 'd' gives day/month/year, and anything else gives year/month/day. For example, with a
		// day-first setting, month index 2 on day 5 of 2020 prints 5/3/2020.
		char[] dateFormatOrder = DateFormat.getDateFormatOrder(context);
		if(dateFormatOrder.length > 0 && dateFormatOrder[0] == 'M'){
			return String.format("%d/%d/%d", date.getMonth()+1, date.getDayOfMonth(), date.getYear());
		} else if(dateFormatOrder[0] == 'd'){
			return String.format("%d/%d/%d", date.getDayOfMonth(), date.getMonth()+1, date.getYear());
		} else{
			return String.format("%d/%d/%d", date.getYear(), date.getMonth()+1, date.getDayOfMonth());
		}
	}
	
	public String convertToLongDate(LocalDate date){
		return String.format("%s %d, %d", getMonthName(date.getMonth()), date.getDayOfMonth(), date.getYear());
	}

	/**
	 * monthNumber is zero-based, so 0 returns the first short month name in the default locale.
	 * The +1 is used only for the numeric forms.
	 */
	public String getMonthName(int monthNumber){
		DateFormatSymbols symbols = new DateFormatSymbols();
	    String[] shortMonths = symbols.getShortMonths();
	    
	    return shortMonths[monthNumber];
	}
}
