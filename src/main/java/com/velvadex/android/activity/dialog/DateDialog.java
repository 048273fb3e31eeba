/*
 * Shows a date picker inside an alert dialog and reports the picked day to a caller-supplied
 * listener when OK is pressed. Callers store the initial date, the title resource and an age-limit
 * flag in the fragment arguments through setArguments; onCreateDialogSafe reads them back, builds
 * the picker, caps its latest date and sets its starting value. When the flag is set, the latest
 * selectable date is thirteen years before the moment the class was loaded; otherwise it is the
 * current time. Cancel and touches outside the dialog close it without calling the listener.
 */
package com.velvadex.android.activity.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.velvadex.android.common.DateTime;
import com.velvadex.android.config.BaseDialogFragment;
import com.torvano.android2.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class DateDialog extends BaseDialogFragment
{
	/**
	 * Receives the picked year, month and day as a Calendar; it is called only from the OK button,
	 * never on cancel.
	 */
	public interface DateDialogListener 
	{
		public void onResult(Calendar cal);
	}

	private static final long THIRTEEN_YEARS_AGO;
	
	/**
	 * Runs once at class load, so the cutoff stays fixed for the life of the process; if the class
	 * loads on a day in year Y, the latest pickable date is that same day in year Y minus 13.
	 */
	static
	{
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.YEAR, -13);
		THIRTEEN_YEARS_AGO = cal.getTimeInMillis();
	}
	
	private DateTime dateTime;
	private int titleResId;
	
	/**
	 * When true, the picker's maximum date is the thirteen-year cutoff instead of now.
	 */
	private boolean coppaCompliant;
	
	private DateDialogListener listener;
    
    @Override
    public String getAnalyticsKey()
    {
            return null;
    }
	
	@Inject
	public DateDialog() {
	}
	
	/**
	 * Same as the three-argument form with the age limit turned off.
	 */
	public void setArguments(DateTime dateTime, int titleId) 
	{
		setArguments(dateTime, titleId, false);
	}
	
	/**
	 * Values go into the argument Bundle so onCreateDialogSafe can read them back under the same
	 * three keys; the date must be non-null, because the picker is initialised from it
	 * unconditionally.
	 */
	public void setArguments(DateTime dateTime, int titleId, boolean coppaCompliant)
	{
		Bundle bundle = new Bundle();
		bundle.putSerializable("date", dateTime);
		bundle.putInt("titleId", titleId);
		bundle.putBoolean("coppaCompliant", coppaCompliant);
		super.setArguments(bundle);
	}
	
	public void setDateDialogListener(DateDialogListener listener)
	{
		this.listener = listener;
	}
	
    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) 
	{
		Context context = new ContextThemeWrapper(getActivity(), R.style.MmfDialog);

    	Bundle bundleArgs = getArguments();
    	// With no arguments the fields keep their previous values; a dialog whose arguments were
    	// never set has no date to show.
    	if (bundleArgs != null) 
    	{
    		dateTime = (DateTime)bundleArgs.getSerializable("date");
    		titleResId = bundleArgs.getInt("titleId");
    		coppaCompliant = bundleArgs.getBoolean("coppaCompliant");
    	}
    	
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Get the layout inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflate and set the layout for the dialog
		// Pass null as the parent view because its going in the dialog layout
        View dialogView = inflater.inflate(R.layout.dialog_dob, null);
        
        final DatePicker dp = (DatePicker)dialogView.findViewById(R.id.dobPicker);
        
        // setMaxDate exists only from API 11, so older devices get no upper limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
        	dp.setMaxDate(coppaCompliant ? THIRTEEN_YEARS_AGO : System.currentTimeMillis());
        }
        
        dp.updateDate(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
        
        builder.setTitle(titleResId);

        builder.setView(dialogView)
            .setPositiveButton(com.velvadex.android.R.string.ok, new DialogInterface.OnClickListener() 
            {
                @Override
            	public void onClick(DialogInterface dialog, int id) 
                {
                	// The listener is optional; OK still dismisses the dialog when none is set.
                	if (listener != null)
                	{
                		@SuppressWarnings("deprecation")
						Calendar c = new GregorianCalendar(dp.getYear(), dp.getMonth(),
                				        dp.getDayOfMonth());
                		listener.onResult(c);
                	}
                	
					dismiss();
                }
            })
            .setNegativeButton(com.velvadex.android.R.string.cancel, new DialogInterface.OnClickListener() 
            { 
            	@Override
				public void onClick(DialogInterface dialog, int id) 
            	{
            		dismiss();
            	}
            });
        
        Dialog dialog = builder.create();
        // Touching outside the dialog cancels it without notifying the listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
	}
}
