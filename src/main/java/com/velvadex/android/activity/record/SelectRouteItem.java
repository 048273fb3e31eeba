/*
 * Shows either a placeholder prompt or a summary of one chosen route (distance with its unit
 * label, name, elevation gain and location), and forwards taps to a listener. The constructor
 * inflates the layout, wires three click handlers and calls setRouteInfo(null), so the view starts
 * in the placeholder state. setRouteInfo switches between the two states and fills the summary
 * using formatters that are created on first use. Tapping the placeholder asks the listener to
 * choose a route, and tapping the summary asks it to display the route. The clear button resets
 * the view before it notifies the listener.
 */
package com.velvadex.android.activity.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;

public class SelectRouteItem extends RelativeLayout
{
    private DistanceFormat distanceFormat;
    private ElevationFormat elevationFormat;
    private OnSelectRouteClickListener routeListener;

    private RelativeLayout defaultContent;
    private RelativeLayout routeContentParent;
    private TextView routeDistance;
    private TextView routeUnits;
    private TextView routeName;
    private TextView routeGainAmount;
    private TextView routeCityAndState;
    
    public SelectRouteItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        // Passing this as the root attaches the inflated children to this layout, so the lookups
        // below find them.
        View view = inflate(context, R.layout.view_select_route, this);

        defaultContent = (RelativeLayout)view.findViewById(R.id.defaultContent);
        // A tap on the placeholder is forwarded as onChooseRoute.
        defaultContent.setOnClickListener(new RootLayoutClickListener());
        
        routeContentParent = (RelativeLayout)view.findViewById(R.id.routeContentParent);
        LinearLayout routeContent = (LinearLayout)view.findViewById(R.id.routeContent);
        // A tap on the filled route summary is forwarded as onDisplayRoute.
        routeContent.setOnClickListener(new ContentClickListener());
        routeDistance = (TextView)view.findViewById(R.id.routeDistance);
        routeUnits = (TextView)view.findViewById(R.id.routeUnits);
        routeName = (TextView)view.findViewById(R.id.routeTitle);
        routeGainAmount = (TextView)view.findViewById(R.id.routeGainAmount);
        routeCityAndState = (TextView)view.findViewById(R.id.routeCityAndState);
        
        View clearButton = view.findViewById(R.id.clearRouteButton);
        clearButton.setOnClickListener(new ClearRouteClickListener());
        
        // Starting with null hides the route summary until a caller supplies a route.
        setRouteInfo(null);
    }

    /**
     * The listener may stay null; each click handler checks for null before calling it.
     */
    public void setOnSelectRouteClickListener(OnSelectRouteClickListener l)
    {
        routeListener = l;
    }

    public void setRouteInfo(RouteInfo routeInfo)
    {
        // A null route only swaps visibility and returns, so the previous route's texts stay in
        // the hidden views.
        if (routeInfo == null)
        {
            defaultContent.setVisibility(View.VISIBLE);
            routeContentParent.setVisibility(View.GONE);
            return;
        }
        else
        {
            defaultContent.setVisibility(View.GONE);
            routeContentParent.setVisibility(View.VISIBLE);
        }
        
        // The unit label comes from the same DistanceFormat setting that formats the number, so
        // the value and its label agree.
        boolean english = getDistanceFormat().useImperialForDistance();
        //if the text is distance - update the units based of units pref
        routeDistance.setText(getDistanceFormat().format(routeInfo.distance));
        String units = english 
        		? getContext().getString(com.velvadex.android.R.string.mileTextLowerCase)
                : getContext().getString(com.velvadex.android.R.string.kmTextLowerCase);
        routeUnits.setText(units);
        
        routeName.setText(routeInfo.getRouteName());
        
        // A missing ascent is shown as a gain of zero instead of being left blank.
        double ascent = 0;
        if (routeInfo.ascent != null)
        {
            ascent = routeInfo.ascent;
        }
        
        String gain = getElevationFormat().formatWithDecimalNoUnits(ascent);
        routeGainAmount.setText(gain);

        String location = "";
        // For city "A" and state "B" this gives "A, B". With only one of them set, that one is
        // shown alone. With neither set, location stays empty and the row is hidden below.
        if (!Utils.isEmpty(routeInfo.city) && !Utils.isEmpty(routeInfo.state))
        {
            location = String.format("%1$s, %2$s", routeInfo.city, routeInfo.state);
        }
        else if (!Utils.isEmpty(routeInfo.city))
        {
            location = routeInfo.city;
        }
        else if (!Utils.isEmpty(routeInfo.state))
        {
            location = routeInfo.state;
        }

        if (!Utils.isEmpty(location))
        {
            routeCityAndState.setText(location);
            routeCityAndState.setVisibility(View.VISIBLE);
        }
        else
        {
            routeCityAndState.setVisibility(View.GONE);
        }
    }
    
    /**
     * Created on first use and then reused for every later route.
     */
    private ElevationFormat getElevationFormat()
    {
        if (elevationFormat == null)
        {
            elevationFormat = new ElevationFormat();
        }
        
        return elevationFormat;
    }
    
    private DistanceFormat getDistanceFormat()
    {
        if (distanceFormat == null)
        {
            distanceFormat = new DistanceFormat();
        }
        
        return distanceFormat;
    }

    private class RootLayoutClickListener implements OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            if (routeListener != null)
            {
                routeListener.onChooseRoute();
            }
        }
    }
    
    private class ContentClickListener implements OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            if (routeListener != null)
            {
                routeListener.onDisplayRoute();
            }
        }
    }
    
    /**
     * The view is reset before onRouteClear runs, so the listener already sees the placeholder
     * state.
     */
    private class ClearRouteClickListener implements OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            setRouteInfo(null);
            if (routeListener != null)
            {
                routeListener.onRouteClear();
            }
        }
    }
    
    /**
     * Callbacks for the three tap targets: placeholder, route summary and clear button.
     */
    public interface OnSelectRouteClickListener
    {
        public void onChooseRoute();

        public void onDisplayRoute();
        
        public void onRouteClear();
    }
}
