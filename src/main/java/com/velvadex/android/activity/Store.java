/*
 * Builds a store menu screen as a fragment shown inside a host activity. When the view is created
 * it sets the title, paints the body white and requests a banner ad. It then fills a list with one
 * group of two vertical buttons, each tagged with an Integer (1 or 2). Taps come back through the
 * Integer overload of onClick, which opens the matching web page. The adapter is kept in a field
 * so that it can be invalidated when a launched screen returns a result.
 */
package com.velvadex.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonVertical;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.config.BaseFragment;
import com.torvano.android2.R;

import java.util.LinkedList;
import java.util.List;

public class Store extends BaseFragment implements MmfItemButton.OnClickListener
{
    // ------------------------------------------------------------------------
    // STATIC METHODS
    // ------------------------------------------------------------------------
    /**
     * Opens this screen in a host activity; the caller gets the result under requestCode.
     */
    public static void show(int requestCode, android.app.Activity caller) {
        // The fragment class and its arguments are wrapped in a host-activity intent. The result
        // of the started activity comes back to the caller under requestCode, not to this
        // fragment.
        caller.startActivityForResult(com.velvadex.android.activity.core.HostActivity.createHostActivityIntent(caller, Store.class, createArgs(), false), requestCode);
    }

    /**
     * The screen reads no arguments, so the bundle is always empty.
     */
    public static Bundle createArgs()
    {
        Bundle args = new Bundle();
        return args;
    }
    
	// ------------------------------------------------------------------------
	// INSTANCE VARIABLES
	// ------------------------------------------------------------------------
    private MmfListAdapter mAdapter;

	// ------------------------------------------------------------------------
	// LIFECYCLE METHODS
	// ------------------------------------------------------------------------
    @Override
    public String getAnalyticsKey()
    {
        return "Store";
    }

	// ------------------------------------------------------------------------
	// UI METHODS
	// ------------------------------------------------------------------------
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FragmentActivity context = getActivity();
        View view = inflater.inflate(R.layout.listadapteractivity, container, false);

        // The title and the banner go through the host activity, so this must run after the
        // fragment is attached.
        getHostActivity().setContentTitle(com.velvadex.android.R.string.store);
        
        RelativeLayout body = (RelativeLayout) view.findViewById(R.id.lListAdapterActivityBody);
        if (body != null) {
        	body.setBackgroundColor(Color.WHITE);
        }
        
        getHostActivity().setBannerAd(AdsPlacement.MORE_APPS);
        
        ListView mainFeed = (ListView) view.findViewById(R.id.listView);

        // Entries are added in display order; here there is a single group that holds both
        // buttons.
        List items = new LinkedList();
        MmfItemGroup group1 = new MmfItemGroup(context, com.velvadex.android.R.string.store);
        // The Integer passed here (1 for gear, 2 for apps) is the userData handed back to onClick,
        // and it selects the switch case. Passing this registers the fragment as the listener.
        group1.addItem(new MmfItemButtonVertical(context, getString(com.velvadex.android.R.string.buyGear), getString(com.velvadex.android.R.string.buyGearExtra), com.velvadex.android.R.drawable.store_gear, new Integer(1), this));
        group1.addItem(new MmfItemButtonVertical(context, getString(com.velvadex.android.R.string.getApps), getString(com.velvadex.android.R.string.getAppsExtra), com.velvadex.android.R.drawable.store_apps, new Integer(2), this));
        items.add(group1);
        
        // mAdapter binds the items to mainFeed and is assigned only here, so onActivityResultSafe
        // depends on this method having run.
        mAdapter = new MmfListAdapter(context, mainFeed, 2, items);

        return view;
    }
    
    /**
     * This is the listener-interface entry point. The cast makes Java pick the more specific
     * Integer overload below. A userData that is not an Integer throws ClassCastException.
     */
    public boolean onClick(View v, Object userData)
    {
        return onClick(v, (Integer) userData);
    }
    
    public boolean onClick(View v, Integer userData)
    {
        // Returns true when a tag is handled and false for any other value. For example, a button
        // tagged 3 would do nothing and report unhandled.
        switch (userData.intValue())
        {
	        case 1:
	        {
	        	WebViewWindow.showBuyGear(getHostActivity());
	        	break;
	        }
	        case 2:
	        {
	        	WebViewWindow.showGetApps(getHostActivity());
	        	break;
	        }
	        default:
	        	return false;
        }
        return true;
    }

	// ------------------------------------------------------------------------
	// ACTIVITY RESULT METHODS
	// ------------------------------------------------------------------------
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
    {
        // The list is invalidated so it redraws after a screen launched from here returns,
        // whatever its request or result code.
        mAdapter.notifyDataSetInvalidated();
    }
}
