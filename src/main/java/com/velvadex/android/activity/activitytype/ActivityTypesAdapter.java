/*
 * RecyclerView adapter that lists activity types, optionally headed by a row at position 0 for the
 * parent type. The header exists when a parent type is set or the any-type flag is on;
 * getItemCount adds one row for it and onBindViewHolder shifts later positions down by one. init
 * stores the click listener given to each new view holder, and updateList swaps in new data and
 * refreshes every row. The injected helper supplies the localized name shown for each row.
 */
package com.velvadex.android.activity.activitytype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.databinding.ActivityTypeItemBinding;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.ArrayList;

import javax.inject.Inject;

public class ActivityTypesAdapter extends RecyclerView.Adapter<ActivityTypeViewHolder> {

    /**
     * Filled in by the generated injection binding; it must be set before any row is bound, since
     * every bind asks it for a localized name.
     */
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;

    private ActivityTypeViewHolder.Listener listener;

    private ActivityType parentActivityType;

    private ArrayList<ActivityType> activityTypes;

    private boolean showChildren;

    private boolean anyTypeAvailable;

    /**
     * Must run before the first view holder is created, because onCreateViewHolder passes this
     * listener into each holder and would pass null otherwise.
     */
    protected void init(ActivityTypeViewHolder.Listener listener) {
        this.listener = listener;
    }

    protected void updateList(ArrayList<ActivityType> tempActivityTypes,
                              ActivityType tempParentActivityType, boolean showChildren, boolean anyTypeAvailable) {
        this.showChildren = showChildren;
        this.anyTypeAvailable = anyTypeAvailable;
        activityTypes = tempActivityTypes;
        parentActivityType = tempParentActivityType;
        // The list is stored by reference with no copy, and all rows are redrawn because no finer
        // change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public ActivityTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityTypeViewHolder(ActivityTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    @Override
    public void onBindViewHolder(ActivityTypeViewHolder holder, int position) {
        ActivityType currentActivityType;
        //if parent category or the any type then set position 0 to be the ActivityCategory
        if(parentActivityType!=null||anyTypeAvailable){
            if(position==0){
                holder.bind(new ActivityTypeListItemModel(parentActivityType, activityTypeManagerHelper.getNameLocale(parentActivityType)), true, showChildren);
                return;
            }
            // Shifts into list indexes: with a header, position 3 reads activityTypes index 2.
            position--;
        }
        currentActivityType = activityTypes.get(position);
        holder.bind(new ActivityTypeListItemModel(currentActivityType, activityTypeManagerHelper.getNameLocale(currentActivityType)), false, showChildren);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, so the header is not shown either.
        if (activityTypes == null) return 0;
        // With a header, four types give five rows.
        if(parentActivityType!=null||anyTypeAvailable) return activityTypes.size()+1;
        return activityTypes.size();
    }


}
