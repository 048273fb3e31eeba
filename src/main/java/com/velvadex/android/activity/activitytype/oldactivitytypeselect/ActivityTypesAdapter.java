/*
 * Feeds a RecyclerView with a list of activity types, optionally topped by one header row that
 * shows the parent type or the "any type" choice. updateList replaces the list and its flags
 * together and then redraws everything. getItemCount and onBindViewHolder both shift positions by
 * one when a header exists, so the two must stay in step. init must run before any holder is
 * created, because each holder receives the listener when it is built. Display names are looked up
 * through the injected helper each time a row is bound.
 */
package com.velvadex.android.activity.activitytype.oldactivitytypeselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypeListItemModel;
import com.velvadex.android.activity.activitytype.ActivityTypeViewHolder;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.databinding.ActivityTypeItemBinding;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.ArrayList;

import javax.inject.Inject;

public class ActivityTypesAdapter extends RecyclerView.Adapter<ActivityTypeViewHolder> {

    /**
     * The only view type getItemViewType returns, so every row, header included, uses the same
     * holder layout.
     */
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * Stays null until updateList first runs; getItemCount reports 0 rows in that state.
     */
    private ArrayList<ActivityType> activityTypes;
    private ActivityType parentActivityType;
    /**
     * Together with parentActivityType, decides whether row 0 is a header.
     */
    private boolean anyTypeAvailable;
    private boolean showChildren;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    private ActivityTypeViewHolder.Listener listener;

    @Inject
    public ActivityTypesAdapter() {
    }

    /**
     * The listener is passed to each holder in onCreateViewHolder, so holders created before this
     * call keep a null listener.
     */
    protected void init(ActivityTypeViewHolder.Listener listener) {
        this.listener = listener;
    }

    public void updateList(ArrayList<ActivityType> activityTypes, ActivityType parent,
                           boolean showChildren, boolean anyTypeAvailable) {
        this.showChildren = showChildren;
        this.anyTypeAvailable = anyTypeAvailable;

        this.activityTypes = activityTypes;
        parentActivityType = parent;

        notifyDataSetChanged();
    }

    @Override
    public ActivityTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityTypeViewHolder(ActivityTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    @Override
    public void onBindViewHolder(ActivityTypeViewHolder holder, int position) {
        // Starts as the adapter position and is moved back by one when a header occupies row 0.
        int fixedPosition = position;
        // the first row shows the parent type (or "any type") when one is present
        if (parentActivityType != null || anyTypeAvailable) {
            if (position == 0) {
                // The true flag marks the header row; parentActivityType may be null here when the
                // row exists only because anyTypeAvailable is set.
                holder.bind(new ActivityTypeListItemModel(parentActivityType, activityTypeManagerHelper.getNameLocale(parentActivityType)), true, showChildren);
                return;
            } else {
                // Example: with a header, position 3 binds activityTypes.get(2).
                fixedPosition = position - 1;
            }
        }

        // The bound name is looked up with getNameLocale every time the row is bound, not cached.
        holder.bind(new ActivityTypeListItemModel(activityTypes.get(fixedPosition), activityTypeManagerHelper.getNameLocale(activityTypes.get(fixedPosition))), false, showChildren);
    }

    @Override
    public int getItemCount() {
        if (activityTypes == null) {
            return 0;
        }
        if (parentActivityType == null && !anyTypeAvailable) {
            return activityTypes.size();
        }
        // One extra row for the header; for example, 5 types plus a header gives 6 rows.
        return activityTypes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

}
