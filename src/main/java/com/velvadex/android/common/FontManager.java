package com.velvadex.android.common;

import com.velvadex.android.config.BaseApplication;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontManager
{
	private static FontManager instance;
	
	private static Typeface robotoMedium;
	
    public static synchronized FontManager getInstance()
    {
        if (instance == null)
        {
            instance = new FontManager();
        }
        return instance;
    }
    
    /**
     * Turns text view font to Roboto Medium.
     */
    public void setAsRobotoMedium(TextView view)
    {
    	// The typeface is loaded from assets once and then shared, because loading it on every
    	// call is costly. BaseApplication.context must be set before the first call.
    	if(robotoMedium == null) 
    	{
    		Context ctx = BaseApplication.context;
	    	robotoMedium = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Medium.ttf");
    	}

    	view.setTypeface(robotoMedium);
    }
}
