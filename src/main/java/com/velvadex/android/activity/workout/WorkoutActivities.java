/*
 * Presents a picker for workout activity types as a swipeable pager: two tabbed top-level lists,
 * recent and all, followed by a stack of drill-down pages for types that have children. The outer
 * fragment builds the TabHost, the ViewPager and MyFragmentPagerAdapter, which keeps the selected
 * tab and the pager position in step in both directions. Each page is a
 * MyWorkoutActivityListFragment that loads its rows with an ExecutorTask, filtered by its
 * DisplayMode; in ALL mode it also offers a search box that swaps in a search task. Clicking a row
 * finds the outer fragment through the container id in the page's arguments and either pushes a
 * children page or returns the chosen activity as the result and finishes.
 */
package com.velvadex.android.activity.workout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.BaseListFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.ui.widget.TextView;
import com.torvano.android2.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WorkoutActivities extends BaseFragment
{
    /**
     * Filled by the Dagger members injector before any view is created; used here only when a
     * selection is saved.
     */
    @Inject
    WorkoutManager workoutManager;
    
    /**
     * Defaults to true; only an explicit arguments key, read in onCreateViewSafe, can turn saving
     * off.
     */
    private boolean saveSelectedActivity = true;

    private TabHost tabHost;
    private TabWidget tabWidget;
    private ViewPager viewPager;
    private MyFragmentPagerAdapter tabsAdapter;

    /**
     * Gives an empty bundle, so saveSelectedActivity keeps its default of true.
     */
    public static Bundle createArgs()
    {
        Bundle args = new Bundle();
        return args;
    }
    
    /**
     * This key is the one onCreateViewSafe reads; passing false makes a picked activity come back
     * without being marked recent or saved.
     */
    public static Bundle createArgs(boolean saveSelectedActivity)
    {
        Bundle args = new Bundle();
        args.putBoolean("workout_activity_save_selection_as_recent", saveSelectedActivity);
        
        return args;
    }
    
	@Override
	public String getAnalyticsKey()
	{
		return "Workout_Activity_Types";
	}
	
	@Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Context context = getContext();
        	
        View view = inflater.inflate(R.layout.workoutactivities, container, false);
        
        getHostActivity().setContentTitle(com.velvadex.android.R.string.activity);
        
        tabWidget = (TabWidget) view.findViewById(android.R.id.tabs);
        tabHost = (TabHost) view.findViewById(android.R.id.tabhost);
        // TabHost.setup must run before any tab is added, and the adapter constructor below adds
        // both tabs, so this call has to come first.
        tabHost.setup();
        
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        // Building the adapter wires it to the pager and tab host and creates the recent and all
        // pages; getId() is this fragment's id, which every page keeps so it can look this
        // fragment up again.
        tabsAdapter = new MyFragmentPagerAdapter(context, getFragmentManager(), getId(), tabHost, viewPager);

        if(savedInstanceState != null)
        {
            // Restores the tab tag stored by onSaveInstanceStateSafe; because the adapter already
            // listens to the tab host, a tab change here also moves the pager to the matching
            // page.
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
        
        Bundle args = getArguments();
        
        if(args != null)
        { 
            // Only an explicit key overrides the default, so a bundle from createArgs() keeps
            // saving on.
            if(args.containsKey("workout_activity_save_selection_as_recent"))
            {
                saveSelectedActivity = args.getBoolean("workout_activity_save_selection_as_recent");
            }
        }

        return view;
    }
	
    @Override
    public void onSaveInstanceStateSafe(Bundle outState)
    {
        // Only the tab tag is kept, which is one of "recent" or "all", the two tabs the adapter
        // adds.
        outState.putString("tab", tabHost.getCurrentTabTag());
    }
    
    @Override
    public boolean onBackPressed()
    {
        boolean pressHandled = true;
        
        // Positions 0 and 1 are the top-level tabs and 2 upward are children pages; from a
        // children page back steps one page left, for example from 3 to 2.
        int position = viewPager.getCurrentItem();
        
        if (position != 0 && position != 1) {
            viewPager.setCurrentItem(position-1);
        } else {
            //Nothing to do
            pressHandled = false;
        }
        
        return pressHandled;
    }
    
    /**
     * The adapter drops pages beyond parentList and appends the new page; the pager then moves one
     * step right. Clicking on "all" (position 1) clears the stack, adds the page at position 2 and
     * moves from 1 to 2.
     */
    private void showChildrenActivityTypeList(MyWorkoutActivityListFragment parentList, long parentActivityTypeId)
    {
        tabsAdapter.addChildPage(parentList, parentActivityTypeId);
        viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
    }
    
    /**
     * Read back by MyWorkoutActivityListFragment.onViewCreatedSafe; the mode is stored by enum
     * name so valueOf can restore it, and parentActivityTypeId is null for the two top-level
     * pages.
     */
    private Bundle createArgsForFragment(int containerFragmentId, MyWorkoutActivityListFragment.DisplayMode mode, Long parentActivityTypeId)
    {
        Bundle answer = new Bundle();
        answer.putInt("containerFragmentId", containerFragmentId);
        answer.putString("displayMode", mode.toString());
        answer.putSerializable("parentActivityTypeId", parentActivityTypeId);
        return answer;
    }
    
    private void selectWorkoutActivity(WorkoutActivity workoutActivity)
    {
        // When saving is on, the activity is first marked as recent and then saved, both before
        // the result is set.
        if(saveSelectedActivity)
        {
            workoutManager.updateRecentWorkoutActivity(workoutActivity);
            workoutManager.saveWorkoutActivity(workoutActivity);
        }

        // The chosen activity travels back under the "workoutActivity" extra with RESULT_OK, and
        // finish closes the host.
        Intent result = new Intent();
        result.putExtra("workoutActivity", workoutActivity);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
    
    /*
     * Workout Activity List Fragment
     */
    public static class MyWorkoutActivityListFragment extends BaseListFragment
    {
        /**
         * Filled by its own generated members injector, which also injects the BaseListFragment
         * members.
         */
        @Inject
        WorkoutManager workoutManager;
        
        /**
         * Created lazily on first resume, so getActivity() is available to the adapter
         * constructor.
         */
        private MyWorkoutActivityAdapter adapter;
        /**
         * Holds the unfiltered rows from the last completed load; the search close listener
         * restores the list from here.
         */
        private List<WorkoutActivity> workoutActivities;
        
        private int containerFragmentId;
        /**
         * Used when no displayMode argument is present.
         */
        private DisplayMode mode = DisplayMode.ALL;
        private Long parentActivityTypeId;
        
        /**
         * The running tasks are kept so cancelAllLoaders can stop them on pause or on a new query.
         */
        private MyWorkoutActivityLoader currentLoader;
        private MyWorkoutActivitySearch currentSearch;
        
        public enum DisplayMode {RECENT, ALL, CHILDREN}

        public MyWorkoutActivityListFragment(){}

    	@Override
    	public String getAnalyticsKey()
    	{
    		return null;
    	}
    	
        @Override
        public void onViewCreatedSafe(View view, Bundle savedInstanceState)
        {
            // Every page built by MyFragmentPagerAdapter has its arguments set, which this line
            // relies on.
            containerFragmentId = getArguments().getInt("containerFragmentId");
            
            String modeArg = getArguments().getString("displayMode");
            if(modeArg != null)
            {
                // Reverses the toString stored by createArgsForFragment; a name that matches no
                // constant throws IllegalArgumentException.
                mode = DisplayMode.valueOf(modeArg);
            }
            
            if(mode == DisplayMode.CHILDREN)
            {
                // Only children pages carry a parent id; for the other modes it stays null.
                parentActivityTypeId = (Long) getArguments().getSerializable("parentActivityTypeId");
            }
            
            setEmptyText(getString(com.velvadex.android.R.string.noResults));
          
            // Lets the page add menu items; only ALL pages add one, in onCreateOptionsMenuSafe.
            setHasOptionsMenu(true);
        }
        
        @Override
        public void onResumeSafe()
        {
            // create adapter if needed
            if(adapter == null)
            {   
                adapter = new MyWorkoutActivityAdapter();
                setListAdapter(adapter);
            }
            
            // Rows load once per page instance; later resumes show the cached list without a new
            // fetch.
            if(workoutActivities == null)
            {
                currentLoader = new MyWorkoutActivityLoader();
                currentLoader.execute();  
            }
            // otherwise just present the list
            else if(getListView() != null)
            {
                setListShown(true);
            }
        }
        
        @Override
        public void onPauseSafe()
        {
            // Cancelling here means a task that ends after the pause is dropped by the isCancelled
            // check in its onPostExecute.
            cancelAllLoaders();
        }
        
        private void cancelAllLoaders()
        {
            if(currentLoader != null && currentLoader.isRunning())
            {
                currentLoader.cancel();  
            }
            
            if(currentSearch != null && currentSearch.isRunning())
            {
                currentSearch.cancel();  
            }
        }
        
        @Override
        public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater)
        {
            // Only the ALL page gets the search action.
            if(mode == DisplayMode.ALL)
            {
                MenuItem item = menu.add(getString(com.velvadex.android.R.string.searchTextHint));
                item.setIcon(com.velvadex.android.R.drawable.ic_action_search);
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                
    
                SearchView searchView = new SearchView(getSherlockActivity().getSupportActionBar().getThemedContext());
                searchView.setQueryHint(getString(com.velvadex.android.R.string.searchTextHint));
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
					
					// Returning false leaves submit to the SearchView's own handling; results
					// already follow each text change.
					@Override
					public boolean onQueryTextSubmit(String query) {
						//don't invoke on query click
						return false;
					}
					
					@Override
					public boolean onQueryTextChange(String newText)
					{
					    // Each keystroke cancels the earlier task, so results of an older query
					    // cannot overwrite those of a newer one.
					    cancelAllLoaders();
					    
					    // Cleared text reloads the full top-level list through the loader rather
					    // than running an empty search.
					    if(newText.length() == 0)
					    {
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
                
                searchView.setOnCloseListener(new SearchView.OnCloseListener() {
					
					@Override
					public boolean onClose() {
					    // Restores the cached list without a new fetch; if no load has finished
					    // yet this is null and the adapter shows zero rows.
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
            // containerFragmentId is the outer fragment's id, so the lookup returns that fragment
            // and the cast holds.
            WorkoutActivities targetFragment = (WorkoutActivities) getFragmentManager().findFragmentById(containerFragmentId);
            
            WorkoutActivity workoutActivity = (WorkoutActivity) adapter.getItem(position);
            
            // Types with children open a drill-down page; any other type is selected and returned.
            if(workoutActivity.getHasChildren())
            {
                targetFragment.showChildrenActivityTypeList(this, workoutActivity.getId());
            }
            else
            {
                targetFragment.selectWorkoutActivity(workoutActivity);
            }
        }
        
        /**
         * items can become null through setItems, so the count and lookups guard against it;
         * getView does not, since the list asks only for positions below getCount.
         */
        protected class MyWorkoutActivityAdapter extends BaseAdapter
        {
            private LayoutInflater inflater;
            private List<WorkoutActivity> items;

            public MyWorkoutActivityAdapter()
            {
                inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
                // Returns 0 as the id when there are no items.
                return items != null ? items.get(position).getId() : 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                WorkoutActivity item = items.get(position);
                Holder holder = null;             
                
                // View holder pattern: a row is inflated once, its child views are cached in the
                // tag, and recycled rows reuse them.
                if(convertView == null)
                {
                    convertView = inflater.inflate(R.layout.activitieslistitem, null);
                    holder = new Holder();
                    convertView.setTag(holder);
                    holder.label = (TextView) convertView.findViewById(R.id.tvMmfItem);
                    holder.image = (ImageView) convertView.findViewById(R.id.ivMmfItemButton);
                }
                else
                {
                    holder = (Holder) convertView.getTag();
                }
                
                holder.label.setText(item.getNameLocale(appContext));
                
                // The image marks rows that open a children page; GONE removes it from the layout
                // for leaf types.
                if(item.getHasChildren())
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
       
        /**
         * onPreExecute hides the list, onExecute fetches and filters by mode, and onPostExecute
         * stores and shows the rows unless cancelled.
         */
        protected class MyWorkoutActivityLoader extends ExecutorTask<Void, Void, List<WorkoutActivity>>
        {
            public MyWorkoutActivityLoader(){}
            
            @Override
            protected void onPreExecute()
            {
                setListShown(false);
            }
            
            @Override
            protected List<WorkoutActivity> onExecute(Void... params)
            {
                List<WorkoutActivity> result = new ArrayList<WorkoutActivity>();
                WorkoutActivities targetFragment = (WorkoutActivities) getTargetFragment();
                
                switch(mode)
                {
                    // Recent mode keeps only types without children, so every row there can be
                    // picked directly.
                    case RECENT:
                        List<WorkoutActivity> recent = workoutManager.getWorkoutActivitiesBlocking(true);
                        for(WorkoutActivity activity : recent)
                        {
                            if(!activity.getHasChildren())
                            {
                                result.add(activity);
                            }
                        }
                        break;
                        
                    // All mode keeps only top-level types, those with no parent id.
                    case ALL:
                        List<WorkoutActivity> all = workoutManager.getWorkoutActivitiesBlocking(false);
                        for(WorkoutActivity activity : all)
                        {
                            if(activity.getParentId() == null)
                            {
                                result.add(activity);
                            }
                        }
                        break;
                        
                    case CHILDREN:
                        List<WorkoutActivity> all2 = workoutManager.getWorkoutActivitiesBlocking(false);
                        for(WorkoutActivity activity : all2)
                        {
                            // The null check comes first because calling equals on a null parent
                            // would throw; equals is needed because the ids are boxed Long values.
                            // With parentActivityTypeId 7, only rows whose parent id is 7 are
                            // kept.
                            if(activity.getParentId() != null && activity.getParentId().equals(parentActivityTypeId))
                            {
                                result.add(activity);
                            }
                        }
                        break;
                }
                return result;
            }

            @Override
            protected void onPostExecute(List<WorkoutActivity> result)
            {
                // Only a finished, uncancelled load replaces the cached list; search results never
                // do.
                if(!isCancelled())
                {
                    workoutActivities = result;
                    adapter.setItems(workoutActivities);
                    
                    // The list view may be absent when the load ends, so it is shown only if
                    // present.
                    if(getListView() != null)
                    {
                        setListShown(true);
                    }
                }
            }
        }
        
        /**
         * Matches across every activity type, children included, by a case-insensitive substring
         * of the localized name and, failing that, of any keyword.
         */
        protected class MyWorkoutActivitySearch extends ExecutorTask<Void, Void, List<WorkoutActivity>>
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

                Locale locale = Locale.getDefault();
                String lStr;
                
                List<WorkoutActivity> all = workoutManager.getWorkoutActivitiesBlocking(false);
                // Both the query and each name are lowercased with the same default locale so the
                // comparison agrees.
                search = search.toLowerCase(locale);
                
                for(WorkoutActivity item : all)
                {
                    lStr = item.getNameLocale(appContext).toLowerCase(locale);
                    if(lStr.contains(search))
                    {
                        result.add(item);
                    }
                    else
                    {
                        // Keywords are checked only when the name misses, and the loop breaks at
                        // the first hit, so each item is added at most once.
                        String[] keywords = item.getKeywords();
                        if(keywords != null)
                        {
                            for(String keyword : keywords)
                            {
                                keyword = keyword.toLowerCase(locale);
                                if(keyword.contains(search))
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
                if(!isCancelled())
                {
                    // Search results replace the adapter's items but not the cached list, so
                    // closing the search brings the full list back.
                    adapter.setItems(result);
                    setListShown(true);
                }
            }
        }
    }
    
	/*
	 * Tab Pager Adapter 
	 */
	protected class MyFragmentPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener
	{
	    private final Context context;
	    private final TabHost tabHost;
	    private final ViewPager viewPager;
	    private final int containerFragmentId;
	    /**
	     * Position 0 always returns this recent page and position 1 the all page; both are created
	     * once in the constructor.
	     */
	    private MyWorkoutActivityListFragment recent;
	    private MyWorkoutActivityListFragment all;
	    
	    /**
	     * Children pages in drill-down order, shown from position 2 onward.
	     */
	    private List<MyWorkoutActivityListFragment> childPages;
	    
	    public MyFragmentPagerAdapter(Context context, FragmentManager fragmentManager, int containerFragmentId, TabHost tabHost, ViewPager pager)
	    {
	        super(fragmentManager);
	        childPages = new ArrayList<MyWorkoutActivityListFragment>();
	        this.context = context;
	        this.containerFragmentId = containerFragmentId;
	        this.tabHost = tabHost;
	        this.viewPager = pager;
	        // The adapter listens to both the tab host and the pager so each can follow the other.
	        tabHost.setOnTabChangedListener(this);
	        viewPager.setAdapter(this);
	        viewPager.setOnPageChangeListener(this);
	
	        TabHost.TabSpec tabSpec = tabHost.newTabSpec("recent");
	        tabSpec.setIndicator(getTabIndicator(getContext(), com.velvadex.android.R.string.recent));
	        // Tabs only label the pages; their content is an empty placeholder, and the real pages
	        // live in the ViewPager.
	        tabSpec.setContent(new DummyTabFactory(context));
	        tabHost.addTab(tabSpec);
	        
	        recent = new MyWorkoutActivityListFragment();
	        recent.setArguments(createArgsForFragment(containerFragmentId, MyWorkoutActivityListFragment.DisplayMode.RECENT, null));
	        
	        TabHost.TabSpec tabSpecAll = tabHost.newTabSpec("all");
	        tabSpecAll.setIndicator(getString(com.velvadex.android.R.string.all));
	        tabSpecAll.setIndicator(getTabIndicator(getContext(), com.velvadex.android.R.string.all));
	        tabSpecAll.setContent(new DummyTabFactory(context));
	        tabHost.addTab(tabSpecAll);
	        
	        all = new MyWorkoutActivityListFragment();
	        all.setArguments(createArgsForFragment(containerFragmentId, MyWorkoutActivityListFragment.DisplayMode.ALL, null));
	    }
	    
	    private View getTabIndicator(Context context, int title)
	    {
	        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
	        TextView tv = (TextView) view.findViewById(R.id.textView);
	        tv.setText(title);
	        return view;
	    }

	    @Override
	    public int getItemPosition(Object item)
	    {
	        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
	        // so a children page replaced at the same position is rebuilt, for example a new list
	        // at position 2 after choosing another parent on "all".
	        return POSITION_NONE;
	    }
	    
	    public void addChildPage(MyWorkoutActivityListFragment parentList, Long parentActivityTypeId)
	    {
	        Bundle args = createArgsForFragment(containerFragmentId, MyWorkoutActivityListFragment.DisplayMode.CHILDREN, parentActivityTypeId);
	        
	        // A click on a top-level page empties the whole stack; otherwise every page after
	        // parentList is removed and parentList is kept. With a stack [A, B, C], a click in A
	        // leaves [A] before the new page is added, giving [A, D]. If parentList is not in the
	        // stack, nothing is removed.
	        if(parentList == all || parentList == recent)
	        {
	            childPages.clear();
	        }
	        else
	        {
	            Iterator<MyWorkoutActivityListFragment> childPageItr = childPages.listIterator();
	            
	            boolean foundParent = false;
	            
	            while(childPageItr.hasNext())
	            {
	                MyWorkoutActivityListFragment page = childPageItr.next();
	                
	                if(foundParent)
	                {
	                    childPageItr.remove();
	                    continue;
	                }
	                
	                if(page == parentList)
	                {
	                    foundParent = true;
	                }
	            }
	        }
	        
	        MyWorkoutActivityListFragment fragment = new MyWorkoutActivityListFragment();
	        fragment.setArguments(args);
	        childPages.add(fragment);
	        
	        // Tells the pager the page set changed, so it rebuilds pages through getItemPosition.
	        notifyDataSetChanged();
	    }
	    
	    @Override
	    public int getCount()
	    {
	        // Two fixed tab pages plus one page per stacked children list.
	        return childPages.size() + 2;
	    }
	
	    @Override
	    public Fragment getItem(int position)
	    {
	        if (position == 0)
	        {
	            return recent;
	        }
	        else if (position == 1)
	        {
	            return all;
	        }
	        else
	        {
	            // Position 2 maps to the first children page, position 3 to the second, and so on.
	            return childPages.get(position-2);
	        }
	    }
	
	    @Override
	    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	    {
	        //called by the viewpager
	    }
	
	    @Override
	    public void onPageSelected(int position)
	    {
	        //called by the viewpager
	        if(position == 0 || position == 1)
	        {
	            // Focus from descendants is blocked while the tab changes, so the tab widget does
	            // not take focus when the pager drives it; the earlier value is then restored.
	            TabWidget widget = tabHost.getTabWidget();
	            int oldFocusability = widget.getDescendantFocusability();
	            widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
	            tabHost.setCurrentTab(position);
	            widget.setDescendantFocusability(oldFocusability);
	            
	            tabWidget.setVisibility(View.VISIBLE);
	        }
	        else
	        {
	            // Children pages have no tab, so the tab strip is hidden while one is shown.
	            tabWidget.setVisibility(View.GONE);
	        }
	    }
	
	    @Override
	    public void onPageScrollStateChanged(int state)
	    {
	        //called by the viewpager
	    }
	
	    @Override
	    public void onTabChanged(String tabId)
	    {
	        //called by the tabhost
	        if (tabId.equals("recent"))
	        {
	            // Each tab tag maps to its fixed page: "recent" to 0 and "all" to 1.
	            viewPager.setCurrentItem(0);
	        }
	        else if (tabId.equals("all"))
	        {
	            viewPager.setCurrentItem(1);
	        }
	    }
	
	    /**
	     * TabHost needs content for each tab; this supplies a plain View with zero minimum size.
	     */
	    private class DummyTabFactory implements TabHost.TabContentFactory {
	
	        private final Context mContext;
	
	        public DummyTabFactory(Context context) {
	            mContext = context;
	        }
	
	        @Override
	        public View createTabContent(String tag) {
	            View v = new View(mContext);
	            v.setMinimumWidth(0);
	            v.setMinimumHeight(0);
	            return v;
	        }
	    }
	}
}
