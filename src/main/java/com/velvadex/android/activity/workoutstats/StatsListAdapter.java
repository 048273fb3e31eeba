package com.velvadex.android.activity.workoutstats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvadex.android.dal.workouts.WorkoutInfo;

import java.util.List;

/**
 * The StatsListAdapter class displays workout statistics in a ListView.  It accepts a list of "StatsItems" as
 * input into the constructor and displays them in the list.
 *
 */
public class StatsListAdapter extends BaseAdapter
{
	/**
	 * Used only to alternate the row background between two shades, not as the adapter's view type
	 * count.
	 */
	private static final int VIEW_TYPE_COUNT = 2;

	protected WorkoutInfo workoutInfo = null;
	protected List<StatsItem> items = null;
	protected LayoutInflater inflator = null;
	
	/**
	 * Create a new adapter for the specified list of items.
	 * @param c
	 * @param workoutInfo
	 * @param listItems
	 * @throws NullPointerException if listItems is null
	 */
	public StatsListAdapter(Context c, WorkoutInfo workoutInfo, List<StatsItem> listItems) throws NullPointerException
	{
		super();

		if( listItems == null )
			throw new NullPointerException();

		this.workoutInfo = workoutInfo;
		this.items = listItems;

		inflator = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount()
	{
		return(items.size());
	}

	@Override
	public Object getItem(int position)
	{
		// Positions past the end give null and an id of -1 instead of throwing.
		return(position < items.size() ? items.get(position) : null);
	}

	@Override
	public long getItemId(int position)
	{
		return(position < items.size() ? position : -1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if(position < items.size())
		{
			StatsItem item = items.get(position);
			if(convertView == null || convertView.getTag(item.getDisplayLayoutId()) == null)
			{
				// A recycled convertView is reused only if it was inflated from this item's layout,
				// since items using the single layout and the avg/max layout can be handed each other's views.
				convertView = inflator.inflate(item.getDisplayLayoutId(), null);
				convertView.setTag(item.getDisplayLayoutId(), Boolean.TRUE);
			}

			item.getDisplayView(workoutInfo, convertView, parent);
			// Even positions get a lighter background and odd positions a darker one, producing
			// striped rows.
			convertView.setBackgroundColor(position % VIEW_TYPE_COUNT == 0 ? 0xFFFCFCFC : 0xFFF2F2F2);
		}

		return(convertView);
	}
}
