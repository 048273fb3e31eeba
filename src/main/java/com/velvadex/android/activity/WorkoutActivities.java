/*
 * Lets the user pick a workout activity type and hands the choice back to the caller as an
 * activity result. Two tabs, recent and all, mirror the first two pages of a ViewPager, and each
 * page is a list fragment showing a subset of the types. Tapping an item with children appends a
 * child page after the tapped list; tapping any other item records it as recent, puts it in the
 * result intent and finishes. The activity holds lazily loaded lists of all types and recent
 * types, which every fragment's loader and search read. The pager adapter listens to both the
 * TabHost and the ViewPager so that tab and page selection follow each other.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.dal.Request;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class WorkoutActivities extends MMFBaseActivity
{

	/**
	 * Key of the result extra holding the chosen WorkoutActivity, set only when the activity
	 * finishes with RESULT_OK.
	 */
	public static final String WORKOUT_ACTIVITY_EXTRA = "workoutActivity";
	private TabWidget tabWidget;
	private TabHost tabHost;
	private ViewPager viewPager;

	private WorkoutManager workoutManager;
	private MyFragmentPagerAdapter tabsAdapter;

	/**
	 * Filled on first use and then reused for the life of the activity; null means not loaded yet.
	 * Every list fragment, search included, reads the same list.
	 */
	private List<WorkoutActivity> allActivityTypesCache = null;
	private List<WorkoutActivity> recentActivityTypesCache = null;

	public WorkoutActivities()
	{
		super(R.layout.workoutactivities, R.string.activity, false);
	}

	public static void show(int requestCode, Activity caller)
	{
		// Started for result so the caller receives the picked type under WORKOUT_ACTIVITY_EXTRA.
		caller.startActivityForResult(new Intent(caller, WorkoutActivities.class), requestCode);
	}

	@Override
	public String getAnalyticsKey()
	{
		return "Workout_Activity_Types";
	}

	@Override
	public void setupViews(Bundle savedInstanceState)
	{
		tabWidget = (TabWidget) findViewById(android.R.id.tabs);
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// setup() has to run before the adapter is created, because the adapter's constructor adds
		// the tabs.
		tabHost.setup();

		viewPager = (ViewPager) findViewById(R.id.pager);
		tabsAdapter = new MyFragmentPagerAdapter(this, tabHost, viewPager);

		if (savedInstanceState != null)
		{
			// Only the tab tag is restored; child pages start empty in a new adapter, so they are
			// not brought back.
			tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
		}

		workoutManager = new WorkoutManager(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The saved tag is either "recent" or "all"; child pages are not saved.
		outState.putString("tab", tabHost.getCurrentTabTag());
	}

	@Override
	public void onBackPressed()
	{
		// Pages 0 and 1 are the tab pages, so back leaves the activity from there; from a child
		// page it steps one page left, e.g. page 3 goes to page 2.
		int currentPage = viewPager.getCurrentItem();

		// If we on top level page or all, just go back. Otherwise go to the page below
		if (currentPage == 0 || currentPage == 1)
		{
			super.onBackPressed();
		}
		else
		{
			viewPager.setCurrentItem(currentPage - 1);
		}
	}

	private void showChildrenActivityTypeList(MyWorkoutActivityListFragment parentList, long parentActivityTypeId)
	{
		tabsAdapter.addChildPage(parentList, parentActivityTypeId);
		// The new page lands directly after the tapped list, so moving one page right shows it.
		// Recent lists never contain items with children, so the parent here is the ALL page or a
		// child page.
		viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
	}

	private Bundle createArgsForFragment(MyWorkoutActivityListFragment.DisplayMode mode, Long parentactivityTypeId)
	{
		Bundle answer = new Bundle();
		answer.putString(MyWorkoutActivityListFragment.DISPLAY_MODE_BUNDLE_KEY, mode.toString());
		// Null for the tab pages; onViewCreated reads it back only in CHILDREN mode.
		answer.putSerializable(MyWorkoutActivityListFragment.PARENT_ACTIVITY_TYPE_ID_BUNDLE_KEY, parentactivityTypeId);
		return answer;
	}

	private List<WorkoutActivity> getAllSelectableActivityTypes()
	{
		if (allActivityTypesCache == null)
		{
			// Blocking call, reached from the onExecute of the fragments' loader and search; false
			// fetches the full list, true the recent list.
			allActivityTypesCache = workoutManager.getWorkoutActivitiesBlocking(false);
		}
		return allActivityTypesCache;
	}

	private List<WorkoutActivity> getRecentActivityTypes()
	{
		if (recentActivityTypesCache == null)
		{
			recentActivityTypesCache = workoutManager.getWorkoutActivitiesBlocking(true);
		}
		return recentActivityTypesCache;
	}

	private void selectWorkoutActivity(WorkoutActivity workoutActivity)
	{
		workoutManager.updateRecentWorkoutActivity(workoutActivity);

		// The result carries the WorkoutActivity object itself; finish() returns it to the
		// activity that called show.
		Intent result = new Intent();
		result.putExtra(WORKOUT_ACTIVITY_EXTRA, workoutActivity);
		setResult(Activity.RESULT_OK, result);
		finish();
	}

	/**
	 * One page of the pager. Its DisplayMode argument chooses which subset of the cached types it
	 * lists, and its item clicks call back into the hosting WorkoutActivities, so it only works
	 * inside that activity.
	 */
	public static class MyWorkoutActivityListFragment extends SherlockListFragment
	{
		private static final String DISPLAY_MODE_BUNDLE_KEY = "displayMode";
		private static final String PARENT_ACTIVITY_TYPE_ID_BUNDLE_KEY = "parentActivityTypeId";

		// Store what mode we are using
		public enum DisplayMode
		{
			RECENT, ALL, CHILDREN
		}

		/**
		 * Used when the arguments carry no mode.
		 */
		private DisplayMode mode = DisplayMode.ALL;
		private Long parentActivityTypeId;
		private MyWorkoutActivityAdapter adapter;
		private MyWorkoutActivityLoader currentLoader;
		private MyWorkoutActivitySearch currentSearch;

		/**
		 * Unfiltered result of the last completed load; null until then. Search results are never
		 * stored here, so closing the search can restore it.
		 */
		private List<WorkoutActivity> workoutActivities;

		@Override
		public void onActivityCreated(Bundle savedInstanceState)
		{
			super.onActivityCreated(savedInstanceState);
		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState)
		{
			super.onViewCreated(view, savedInstanceState);

			// Find out what mode we are using from the arguments. If not defined
			// use default
			String modeArg = getArguments().getString(DISPLAY_MODE_BUNDLE_KEY);
			if (modeArg != null)
			{
				// The stored string comes from mode.toString(), which for this enum is its name,
				// so valueOf maps it back.
				mode = DisplayMode.valueOf(modeArg);
			}

			if (mode == DisplayMode.CHILDREN)
			{
				// Null unless the page was created by addChildPage.
				parentActivityTypeId = (Long) getArguments().getSerializable(PARENT_ACTIVITY_TYPE_ID_BUNDLE_KEY);
			}

			setEmptyText(getString(R.string.noResults));

			setHasOptionsMenu(true);
		}

		@Override
		public void onResume()
		{
			super.onResume();

			if (adapter == null)
			{
				// Created once per fragment instance and kept across pause and resume.
				adapter = new MyWorkoutActivityAdapter();
				setListAdapter(adapter);
			}

			// Loads only the first time; afterwards the earlier result is still in the adapter and
			// the list is just shown again.
			if (workoutActivities == null)
			{
				currentLoader = new MyWorkoutActivityLoader();
				currentLoader.execute();
			}
			else
			{
				// Getting workout types is most likely cached internally so just reuse it
				if (getListView() != null)
				{
					setListShown(true);
				}
			}
		}

		@Override
		public void onPause()
		{
			super.onPause();

			// Cancelling on pause makes a pending onPostExecute see isCancelled() and leave the
			// list alone.
			cancelAllLoaders();
		}

		private void cancelAllLoaders()
		{
			if (currentLoader != null && currentLoader.isRunning())
			{
				currentLoader.cancel();
			}

			if (currentSearch != null && currentSearch.isRunning())
			{
				currentSearch.cancel();
			}
		}

		@Override
		public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
		{
			// Search is offered only on the ALL page and only on Froyo or later.
			if (mode == DisplayMode.ALL && Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
			{
				MenuItem item = menu.add(getString(R.string.searchTextHint));
				item.setIcon(R.drawable.ic_action_search);
				item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

				SearchView searchView = new SearchView(getSherlockActivity().getSupportActionBar().getThemedContext());
				searchView.setQueryHint(getString(R.string.searchTextHint));

				searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
				{
					@Override
					public boolean onQueryTextSubmit(String query)
					{
						// Returning false leaves submit handling to the SearchView itself.
						return false;
					}

					@Override
					public boolean onQueryTextChange(String newText)
					{
						// Cancelling first keeps an older query from overwriting newer results;
						// typing "ru" then "run" drops the "ru" result.
						cancelAllLoaders();
						if (newText.length() == 0)
						{
							// If text is empty, reload the full list and reset results
							currentLoader = new MyWorkoutActivityLoader();
							currentLoader.execute();
						}
						else
						{
							currentSearch = new MyWorkoutActivitySearch(newText);
							currentSearch.execute();
						}

						return true;
					}
				});

				searchView.setOnCloseListener(new SearchView.OnCloseListener()
				{
					@Override
					public boolean onClose()
					{
						// Restores the unfiltered list from the last load, not a fresh load.
						adapter.setItems(workoutActivities);
						return true;
					}
				});

				item.setActionView(searchView);
			}
		}

		@Override
		public void onListItemClick(ListView listView, View view, int position, long id)
		{
			WorkoutActivities activity = (WorkoutActivities) getActivity();
			WorkoutActivity workoutActivity = (WorkoutActivity) adapter.getItem(position);
			// Items with children open another page; any other item ends the activity with that
			// item.
			if (workoutActivity.getHasChildren())
			{
				activity.showChildrenActivityTypeList(this, workoutActivity.getId());
			}
			else
			{
				activity.selectWorkoutActivity(workoutActivity);
			}
		}

		/**
		 * Asynctask that filters all workouttypes from string passed to constructor
		 */
		private class MyWorkoutActivitySearch extends Request<Void, Void, List<WorkoutActivity>>
		{
			private String search;

			public MyWorkoutActivitySearch(String search)
			{
				this.search = search;
			}

			@Override
			protected List<WorkoutActivity> onExecute(Void... params)
			{
				List<WorkoutActivity> result = new ArrayList<WorkoutActivity>();

				// Run search in lowercase
				Locale locale = Locale.getDefault();
				WorkoutActivities activity = (WorkoutActivities) getActivity();
				// The query and each name and keyword are lowercased with the same default locale,
				// so matching ignores case; "Run" matches a name containing "running".
				search = search.toLowerCase(locale);

				// Search all cached activities and try to match name and keywords if any
				for (WorkoutActivity item : activity.getAllSelectableActivityTypes())
				{
					// An item matching by name is added once; keywords are checked only otherwise,
					// and the break stops after the first keyword hit, so no item is added twice.
					if (item.getLegacyName().toLowerCase(locale).contains(search))
					{
						result.add(item);
					}
					else
					{
						// If there was no match in name, look in keywords
						String[] keywords = item.getKeywords();
						if (keywords != null)
						{
							for (String keyword : keywords)
							{
								if (keyword.toLowerCase(locale).contains(search))
								{
									result.add(item);
									break;
								}
							}
						}
					}
				}

				return result;
			}

			@Override
			protected void onPostExecute(List<WorkoutActivity> result)
			{
				if (!isCancelled())
				{
					// Just update adapter with the resuls. No point in caching these cause it's not a complete list
					adapter.setItems(result);

					// Shows the list again if a loader hid it before being cancelled.
					setListShown(true);
				}
			}

		}

		private class MyWorkoutActivityLoader extends Request<Void, Void, List<WorkoutActivity>>
		{
			@Override
			protected void onPreExecute()
			{
				// Hides the list so the list fragment shows its progress indicator until
				// onPostExecute.
				setListShown(false);
			}

			@Override
			protected List<WorkoutActivity> onExecute(Void... params)
			{
				List<WorkoutActivity> result = new ArrayList<WorkoutActivity>();
				WorkoutActivities activity = (WorkoutActivities) getActivity();

				// Find out what mode we are running and find right subset from cache
				switch (mode)
				{
				case RECENT:
					List<WorkoutActivity> recent = activity.getRecentActivityTypes();
					for (WorkoutActivity item : recent)
					{
						// Only items without children are listed, so every recent row is a direct
						// pick.
						if (!item.getHasChildren())
						{
							result.add(item);
						}
					}
					break;

				case ALL:
					List<WorkoutActivity> all = activity.getAllSelectableActivityTypes();
					for (WorkoutActivity item : all)
					{
						// Top-level types are the ones with no parent id.
						if (item.getParentId() == null)
						{
							result.add(item);
						}
					}
					break;

				case CHILDREN:
					List<WorkoutActivity> all2 = activity.getAllSelectableActivityTypes();
					for (WorkoutActivity item : all2)
					{
						// The null check comes first because getParentId() returns an object, and
						// equals compares the Long values, not their identity.
						if (item.getParentId() != null && item.getParentId().equals(parentActivityTypeId))
						{
							result.add(item);
						}
					}
					break;
				}

				return result;
			}

			@Override
			protected void onPostExecute(List<WorkoutActivity> result)
			{
				if (!isCancelled())
				{
					// Only the loader writes workoutActivities, so it always holds a full subset
					// and never a search result.
					workoutActivities = result;
					adapter.setItems(workoutActivities);

					if (getListView() != null)
					{
						setListShown(true);
					}
				}
			}

		}

		private class MyWorkoutActivityAdapter extends BaseAdapter
		{
			private LayoutInflater inflator;
			private List<WorkoutActivity> items;

			public MyWorkoutActivityAdapter()
			{
				super();
				inflator = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
				items = new ArrayList<WorkoutActivity>();
			}

			public void setItems(List<WorkoutActivity> items)
			{
				this.items = items;
				notifyDataSetChanged();
			}

			@Override
			public int getCount()
			{
				// A null list, e.g. from setItems(null), counts as empty.
				return items != null ? items.size() : 0;
			}

			@Override
			public Object getItem(int position)
			{
				return items != null ? items.get(position) : null;
			}

			@Override
			public long getItemId(int position)
			{
				return items != null ? items.get(position).getId() : 0;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				Holder holder;
				// No null check is needed here, since getCount() returns 0 for a null list and no
				// row is then requested.
				WorkoutActivity item = items.get(position);

				// New rows store their view lookups in a Holder tag, so recycled rows skip
				// findViewById.
				if (convertView == null)
				{
					convertView = inflator.inflate(R.layout.activitieslistitem, null);
					holder = new Holder();
					convertView.setTag(holder);
					holder.label = (TextView) convertView.findViewById(R.id.tvMmfItem);
					holder.image = (ImageView) convertView.findViewById(R.id.ivMmfItemButton);
				}
				else
				{
					holder = (Holder) convertView.getTag();
				}

				holder.label.setText(item.getLegacyName());

				// The arrow image marks the same items that open a child page when tapped.
				if (item.getHasChildren())
				{
					holder.image.setVisibility(View.VISIBLE);
				}
				else
				{
					holder.image.setVisibility(View.GONE);
				}
				return convertView;
			}

			private class Holder
			{
				TextView label;
				ImageView image;
			}
		}
	}

	/**
	 * Pages 0 and 1 are the recent and all lists tied to the two tabs; pages from index 2 on form
	 * a chain of child lists, each opened from the page before it.
	 */
	private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener
	{
		private static final String RECENT_TAG = "recent";
		private static final String ALL_TAG = "all";

		private final Context context;
		private final TabHost tabHost;
		private final ViewPager viewPager;

		private MyWorkoutActivityListFragment recent;
		private MyWorkoutActivityListFragment all;

		// Child pages shown after the two tab pages, regenerated on data set change
		private List<MyWorkoutActivityListFragment> childPages;

		/**
		 * We use it to fake tab tags to be able to scroll and use the tabhost indicator
		 */
		private class DummyTabFactory implements TabHost.TabContentFactory
		{
			private final Context mContext;

			public DummyTabFactory(Context context)
			{
				mContext = context;
			}

			@Override
			public View createTabContent(String tag)
			{
				// A zero-size view takes no space under the tabs.
				View v = new View(mContext);
				v.setMinimumWidth(0);
				v.setMinimumHeight(0);
				return v;
			}
		}

		public MyFragmentPagerAdapter(FragmentActivity activity, TabHost tabHost, ViewPager pager)
		{
			super(activity.getSupportFragmentManager());

			// Init vars
			childPages = new ArrayList<MyWorkoutActivityListFragment>();
			context = activity;
			this.tabHost = tabHost;
			viewPager = pager;
			// Registering before the tabs are added lets addTab's first tab selection reach
			// onTabChanged as well.
			tabHost.setOnTabChangedListener(this);
			viewPager.setAdapter(this);
			viewPager.setOnPageChangeListener(this);

			// Create recent tab
			TabHost.TabSpec recentTab = tabHost.newTabSpec(RECENT_TAG);
			recentTab.setIndicator(getString(R.string.recent));
			recentTab.setContent(new DummyTabFactory(context));
			tabHost.addTab(recentTab);

			recent = new MyWorkoutActivityListFragment();
			recent.setArguments(createArgsForFragment(MyWorkoutActivityListFragment.DisplayMode.RECENT, null));

			// Create all tab
			TabHost.TabSpec allTab = tabHost.newTabSpec(ALL_TAG);
			allTab.setIndicator(getString(R.string.all));
			allTab.setContent(new DummyTabFactory(context));
			tabHost.addTab(allTab);

			all = new MyWorkoutActivityListFragment();
			all.setArguments(createArgsForFragment(MyWorkoutActivityListFragment.DisplayMode.ALL, null));
		}

		/**
		 * This method exists because we want to regenerate the fragments in childpages array. This call with POSITION_NONE makes the pager
		 * instantiateItem to be called for that particular position again which will return a new instance
		 */
		@Override
		public int getItemPosition(Object item)
		{
			return POSITION_NONE;
		}

		/**
		 * Adds a new page to end of the pager. Also remove any existing child pages below parentList if there is any
		 */
		public void addChildPage(MyWorkoutActivityListFragment parentList, Long parentActivityTypeId)
		{
			// The arguments are built first; the trimming below only touches childPages.
			Bundle args = createArgsForFragment(MyWorkoutActivityListFragment.DisplayMode.CHILDREN, parentActivityTypeId);

			// If the parent fragment was recent/all, just remove all child pages
			if (parentList == all || parentList == recent)
			{
				childPages.clear();

			}
			else
			{
				// Remove all childpages below parent
				Iterator<MyWorkoutActivityListFragment> childPageItr = childPages.listIterator();
				boolean foundParent = false;
				while (childPageItr.hasNext())
				{
					MyWorkoutActivityListFragment page = childPageItr.next();
					if (foundParent)
					{
						childPageItr.remove();
					}
					else if (page == parentList)
					{
						foundParent = true;
					}
				}
			}

			MyWorkoutActivityListFragment fragment = new MyWorkoutActivityListFragment();
			fragment.setArguments(args);
			childPages.add(fragment);

			// Together with getItemPosition returning POSITION_NONE, this makes the pager rebuild
			// its pages from getItem.
			notifyDataSetChanged();
		}

		@Override
		public int getCount()
		{
			// Two tab pages plus the child chain, so the count is never below 2.
			return 2 + childPages.size();
		}

		@Override
		public Fragment getItem(int position)
		{
			// Position 2 maps to childPages index 0.
			return position == 0 ? recent : (position == 1 ? all : childPages.get(position - 2));
		}

		@Override
		public void onTabChanged(String tabId)
		{
			// Tags other than the two tab tags are ignored.
			if (tabId.equals(RECENT_TAG))
			{
				viewPager.setCurrentItem(0);
			}
			else if (tabId.equals(ALL_TAG))
			{
				viewPager.setCurrentItem(1);
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{

		}

		@Override
		public void onPageSelected(int position)
		{
			// If tab pages, then just go to the tabs
			if (position == 0 || position == 1)
			{
				TabWidget widget = tabHost.getTabWidget();
				// Focus into the tab widget's children is blocked only while the tab is switched,
				// then the old setting is restored.
				int oldFocusability = widget.getDescendantFocusability();
				widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
				tabHost.setCurrentTab(position);
				widget.setDescendantFocusability(oldFocusability);
				// tabWidget is the activity's view of the same tab strip; it is shown again when
				// returning to a tab page.
				tabWidget.setVisibility(View.VISIBLE);
			}
			else
			{
				// Just hide tabs on all other pager fragments
				tabWidget.setVisibility(View.GONE);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state)
		{
		}
	}

}
